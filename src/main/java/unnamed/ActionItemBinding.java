package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/action_item (generated-code form): the title and subtitle ItemListAdapter sets. */
public abstract class ActionItemBinding extends ViewDataBinding {
    /** Read by ItemListAdapter before inflating; the generated code's SDK level of the runtime. */
    public static final int LAYOUT_FLAG = android.os.Build.VERSION.SDK_INT;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ActionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.action_item_title);
        this.subtitleText = root.findViewById(R.id.action_item_subtitle);
    }
}
