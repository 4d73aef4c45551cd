package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * A header back icon that closes its screen (Notifications).
 */
public final class FinishClickListener implements View.OnClickListener {
    public final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
