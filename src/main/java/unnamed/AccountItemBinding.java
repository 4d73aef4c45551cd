package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/account_item (generated-code form): the radio button and the three texts
 * AccountAdapter sets and listens to.
 */
public abstract class AccountItemBinding extends ViewDataBinding {
    /** The row's layout (AccountAdapter reads it before inflating). */
    public static final int layoutId = com.mellenex.postlogin.mb.myacc.R.layout.account_item;
    public final RadioButton radioButton;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    protected AccountItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.radioButton = root.findViewById(R.id.account_item_radio);
        this.primaryText = root.findViewById(R.id.account_item_primary);
        this.secondaryText = root.findViewById(R.id.account_item_secondary);
        this.tertiaryText = root.findViewById(R.id.account_item_tertiary);
    }
}
