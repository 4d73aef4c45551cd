package unnamed;

import android.view.View;

import com.mellenex.loc.AtmBranchScreen;

/**
 * The search button of the branch map (loc/AtmBranchScreen): opens the screen's options menu, whose
 * item is the search field.
 */
public final class AtmSearchClickListener implements View.OnClickListener {
    public final AtmBranchScreen activity;
    public final int action;

    public AtmSearchClickListener(AtmBranchScreen activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        activity.openOptionsMenu();
    }
}
