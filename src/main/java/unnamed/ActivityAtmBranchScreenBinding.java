package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_atm_branch_screen (generated-code form): the views its users set.
 */
public abstract class ActivityAtmBranchScreenBinding extends ViewDataBinding {
    public final RelativeLayout headerView;
    public final ImageView backButton;
    public final TextView titleText;
    public final TextView labelText;
    public final Button searchButton;

    protected ActivityAtmBranchScreenBinding(DataBindingComponent bindingComponent, View root, RelativeLayout headerView, ImageView backButton, TextView titleText, TextView labelText, Button searchButton) {
        super(bindingComponent, root, 0);
        this.headerView = headerView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.labelText = labelText;
        this.searchButton = searchButton;
    }
}
