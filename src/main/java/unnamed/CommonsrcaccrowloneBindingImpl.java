package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/commonsrcaccrowlayone that com.mellenex.mayfair.ui.DataBinderMapperImpl makes (generated-code
 * form): it holds the inflated root.
 */
public class CommonsrcaccrowloneBindingImpl extends ViewDataBinding {
    public CommonsrcaccrowloneBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
