package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of com.calrotra.pinonmobile's layout/loading_screen (generated-code form), made by that
 * module's DataBinderMapperImpl: it holds the inflated root; the layout declares no variables.
 */
public class LoadingScreenBinding extends ViewDataBinding {
    public LoadingScreenBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
