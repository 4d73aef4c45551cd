package unnamed;

import android.view.View;

import com.mellenex.loc.NearestBranches;

/**
 * The header back arrow of the nearest-branches list: goes back as the back key does (to the login
 * screen).
 */
public final class NearestBranchesBackListener implements View.OnClickListener {
    public final NearestBranches activity;
    public final int action;

    public NearestBranchesBackListener(NearestBranches activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
