package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_locateus that com.mellenex.mayfair.ui.DataBinderMapperImpl makes (generated-code
 * form): it finds the views of ItemBranchBinding.
 */
public class ItemLocateusBindingImpl extends ItemBranchBinding {
    public ItemLocateusBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (TextView) root.findViewById(R.id.placeText), (TextView) root.findViewById(R.id.daysText), (TextView) root.findViewById(R.id.areaText), (TextView) root.findViewById(R.id.h1Text), (TextView) root.findViewById(R.id.h4Text), (ImageView) root.findViewById(R.id.addressButton), (ImageView) root.findViewById(R.id.callButton), (ImageView) root.findViewById(R.id.mapButton));
    }
}
