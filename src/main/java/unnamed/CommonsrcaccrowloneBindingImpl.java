package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/commonsrcaccrowlayone that com.mellenex.mayfair.ui.DataBinderMapperImpl makes (generated-code
 * form): it holds the inflated root. The layout declares no variables, so there is nothing to execute.
 */
public class CommonsrcaccrowloneBindingImpl extends ViewDataBinding {
    public CommonsrcaccrowloneBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
    }

    @Override
    protected void executeBindings() {
    }
}
