package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_atm_branch_screen that com.mellenex.mayfair.ui.DataBinderMapperImpl makes (generated-code
 * form): it finds the views of ActivityAtmBranchScreenBinding.
 */
public class ActivityAtmBranchScreenBindingImpl extends ActivityAtmBranchScreenBinding {
    public ActivityAtmBranchScreenBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (RelativeLayout) root.findViewById(R.id.headerView), (ImageView) root.findViewById(R.id.backButton), (TextView) root.findViewById(R.id.titleText), (TextView) root.findViewById(R.id.labelText), (Button) root.findViewById(R.id.searchButton));
    }
}
