package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * One click listener shared by several screens, each passing its own case number: the case says
 * what a click does on that screen. (i8) Case 6 is the header back arrow of the ATM and branch
 * locator (prelogin/preDefault/AtmBranchScreen): it closes the screen. The other cases belong to
 * the post-login screens that use this listener (0 to 5) and are written by their issues.
 */
public final class AccountSpinClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int action;

    public AccountSpinClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 6:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
