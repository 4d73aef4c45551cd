package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * A flow's header back (OtherMayfairActivity, mode 2): goes back one step inside the flow's
 * fragments, and leaves the flow from its first step.
 */
public final class BackClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int mode;

    public BackClickListener(AppCompatActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        if (fragments.getBackStackEntryCount() > 0) {
            fragments.popBackStack();
        } else {
            activity.finish();
        }
    }
}
