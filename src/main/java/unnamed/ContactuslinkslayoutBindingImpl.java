package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/contactuslinkslayout that com.mellenex.mayfair.ui.DataBinderMapperImpl makes (generated-code
 * form): it holds the inflated root.
 */
public class ContactuslinkslayoutBindingImpl extends ViewDataBinding {
    public ContactuslinkslayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
