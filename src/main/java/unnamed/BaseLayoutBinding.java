/*
 * Holds the views of a data-binding layout: a root RelativeLayout and three TextViews, passed to
 * the constructor and kept in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView titleView;
    
    public static final int DEFAULT_FLAG = 0;


    public BaseLayoutBinding(Object bindingComponent, View root, RelativeLayout rootLayout, TextView subtitleView, TextView labelView, TextView titleView) {
        // The third ViewDataBinding constructor argument is the count of local observable fields,
        // so zero means this binding watches none.
        super(bindingComponent, root, DEFAULT_FLAG);
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.titleView = titleView;
    }
}
