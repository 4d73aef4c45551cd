package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_nearest_branches (generated-code form): the views its users set.
 */
public abstract class ActivityNearestBranchesBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView titleText;
    public final RecyclerView branchList;

    protected ActivityNearestBranchesBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, TextView titleText, RecyclerView branchList) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.titleText = titleText;
        this.branchList = branchList;
    }
}
