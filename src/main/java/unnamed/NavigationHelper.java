package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the app's main screens. (i4) Smallest working form with the member
 * AccountSuccessScreenActivity calls; the navigation issue completes it.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /** Opens the dashboard. */
    public static void openDashboard(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity, "com.mellenex.postlogin.mb.pdefault.DashBoardActivity"));
    }

    // (i8) the pre-login screens' back arrows: close the screen, back to the one below
    /** Goes back from a screen: it closes, and the screen below shows. */
    public static void goBack(Activity activity) {
        activity.finish();
    }

    /** Closes a screen. */
    public static void finishScreen(Activity activity) {
        activity.finish();
    }
    // (i8) end
}
