package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_viewdepositlay that com.mellenex.mayfair.ui.DataBinderMapperImpl makes (generated-code
 * form): it finds the views of DepositItemBinding.
 */
public class ItemViewdepositlayBindingImpl extends DepositItemBinding {
    public ItemViewdepositlayBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (LinearLayout) root, (TextView) root.findViewById(R.id.primaryLabel), (TextView) root.findViewById(R.id.primaryValue), (TextView) root.findViewById(R.id.secondaryLabel), (TextView) root.findViewById(R.id.secondaryValue), (TextView) root.findViewById(R.id.tertiaryLabel), (TextView) root.findViewById(R.id.tertiaryValue), (TextView) root.findViewById(R.id.extraLabel));
    }
}
