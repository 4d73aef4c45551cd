package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/itembenadapter that com.mellenex.mayfair.ui.DataBinderMapperImpl makes (generated-code
 * form): it finds the views of BeneficiaryOptionItemBinding.
 */
public class ItembenadapterBindingImpl extends BeneficiaryOptionItemBinding {
    public ItembenadapterBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (ImageView) root.findViewById(R.id.imageIcon), (TextView) root.findViewById(R.id.textTitle));
    }
}
