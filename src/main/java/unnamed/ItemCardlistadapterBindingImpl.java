package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_cardlistadapter that com.mellenex.mayfair.ui.DataBinderMapperImpl makes (generated-code
 * form): it finds the views of ListEntryBinding.
 */
public class ItemCardlistadapterBindingImpl extends ListEntryBinding {
    public ItemCardlistadapterBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (TextView) root.findViewById(R.id.titleView), (TextView) root.findViewById(R.id.subtitleView));
    }
}
