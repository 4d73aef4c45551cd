package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_cardrequestadapter that com.mellenex.mayfair.ui.DataBinderMapperImpl makes (generated-code
 * form): it holds the inflated root.
 */
public class ItemCardrequestadapterBindingImpl extends ViewDataBinding {
    public ItemCardrequestadapterBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
