package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_accountfeatureadapter that com.mellenex.mayfair.ui.DataBinderMapperImpl makes (generated-code
 * form): it holds the inflated root.
 */
public class ItemAccountfeatureadapterBindingImpl extends ViewDataBinding {
    public ItemAccountfeatureadapterBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
