package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/contactusadapter (generated-code form): the views its users set.
 */
public abstract class ContactItemBinding extends ViewDataBinding {
    public final ImageView image;

    protected ContactItemBinding(DataBindingComponent bindingComponent, View root, ImageView image) {
        super(bindingComponent, root, 0);
        this.image = image;
    }
}
