package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of a title/label/subtitle list row (layout/item_notificatonadapter), as ItemAdapter reads
 * it: BaseLayoutBinding's views.
 */
public abstract class ItemBinding extends BaseLayoutBinding {
    protected ItemBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            TextView subtitleView, TextView labelView, TextView titleView) {
        super(bindingComponent, root, rootLayout, subtitleView, labelView, titleView);
    }
}
