package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/contactusadapter that com.mellenex.mayfair.ui.DataBinderMapperImpl makes (generated-code
 * form): it finds the views of ContactItemBinding.
 */
public class ContactusadapterBindingImpl extends ContactItemBinding {
    public ContactusadapterBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (ImageView) root.findViewById(R.id.image));
    }
}
