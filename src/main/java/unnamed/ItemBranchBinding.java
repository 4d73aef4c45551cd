package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_locateus (generated-code form): the views its users set.
 */
public abstract class ItemBranchBinding extends ViewDataBinding {
    public final TextView placeText;
    public final TextView daysText;
    public final TextView areaText;
    public final TextView h1Text;
    public final TextView h4Text;
    public final ImageView addressButton;
    public final ImageView callButton;
    public final ImageView mapButton;

    protected ItemBranchBinding(DataBindingComponent bindingComponent, View root, TextView placeText, TextView daysText, TextView areaText, TextView h1Text, TextView h4Text, ImageView addressButton, ImageView callButton, ImageView mapButton) {
        super(bindingComponent, root, 0);
        this.placeText = placeText;
        this.daysText = daysText;
        this.areaText = areaText;
        this.h1Text = h1Text;
        this.h4Text = h4Text;
        this.addressButton = addressButton;
        this.callButton = callButton;
        this.mapButton = mapButton;
    }
}
