package unnamed;

import android.view.View;

import com.mellenex.loc.AtmBranchScreen;

/**
 * The back button of the branch map (loc/AtmBranchScreen, whose back key does nothing): closes the
 * map, back to the branch list.
 */
public final class AtmBackClickListener implements View.OnClickListener {
    public final AtmBranchScreen activity;
    public final int action;

    public AtmBackClickListener(AtmBranchScreen activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
