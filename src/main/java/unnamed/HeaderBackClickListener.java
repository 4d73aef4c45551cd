package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * The header back arrow of a screen that stacks its steps as fragments (OtherlocalBanksActivity,
 * whose back key does nothing): goes back one step, and closes the screen from its first step.
 */
public final class HeaderBackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final FragmentManager fragmentManager;

    public HeaderBackClickListener(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onClick(View view) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }
}
