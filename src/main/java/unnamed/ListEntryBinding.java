package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_cardlistadapter (generated-code form): the views its users set.
 */
public abstract class ListEntryBinding extends ViewDataBinding {
    /** Read by CardListAdapter before inflating; the generated code's SDK level of the runtime. */
    public static final int layoutFlag = android.os.Build.VERSION.SDK_INT;
    public final TextView titleView;
    public final TextView subtitleView;

    protected ListEntryBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
