package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/itembenadapter (generated-code form): the views its users set.
 */
public abstract class BeneficiaryOptionItemBinding extends ViewDataBinding {
    public final ImageView imageIcon;
    public final TextView textTitle;

    protected BeneficiaryOptionItemBinding(DataBindingComponent bindingComponent, View root, ImageView imageIcon, TextView textTitle) {
        super(bindingComponent, root, 0);
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
    }
}
