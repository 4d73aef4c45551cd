package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_nearest_branches that com.mellenex.mayfair.ui.DataBinderMapperImpl makes (generated-code
 * form): it finds the views of ActivityNearestBranchesBinding.
 */
public class ActivityNearestBranchesBindingImpl extends ActivityNearestBranchesBinding {
    public ActivityNearestBranchesBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (ImageView) root.findViewById(R.id.backButton), (TextView) root.findViewById(R.id.titleText), (RecyclerView) root.findViewById(R.id.branchList));
    }
}
