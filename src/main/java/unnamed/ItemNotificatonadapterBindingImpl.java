package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_notificatonadapter that com.mellenex.mayfair.ui.DataBinderMapperImpl makes (generated-code
 * form): it finds the views of ItemBinding.
 */
public class ItemNotificatonadapterBindingImpl extends ItemBinding {
    public ItemNotificatonadapterBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (RelativeLayout) root, (TextView) root.findViewById(R.id.subtitleView), (TextView) root.findViewById(R.id.labelView), (TextView) root.findViewById(R.id.titleView));
    }
}
