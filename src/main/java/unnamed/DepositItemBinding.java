package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_viewdepositlay (generated-code form): the views its users set.
 */
public abstract class DepositItemBinding extends ViewDataBinding {
    public final LinearLayout rowLayout;
    public final TextView primaryLabel;
    public final TextView primaryValue;
    public final TextView secondaryLabel;
    public final TextView secondaryValue;
    public final TextView tertiaryLabel;
    public final TextView tertiaryValue;
    public final TextView extraLabel;

    protected DepositItemBinding(DataBindingComponent bindingComponent, View root, LinearLayout rowLayout, TextView primaryLabel, TextView primaryValue, TextView secondaryLabel, TextView secondaryValue, TextView tertiaryLabel, TextView tertiaryValue, TextView extraLabel) {
        super(bindingComponent, root, 0);
        this.rowLayout = rowLayout;
        this.primaryLabel = primaryLabel;
        this.primaryValue = primaryValue;
        this.secondaryLabel = secondaryLabel;
        this.secondaryValue = secondaryValue;
        this.tertiaryLabel = tertiaryLabel;
        this.tertiaryValue = tertiaryValue;
        this.extraLabel = extraLabel;
    }
}
