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

    // (i6) The intent the login screen reuses to open the fingerprint login.
    public static final Intent loginIntent = new Intent();

    /** (i6) The screen after the intro (GetStarted, the login terms): the login screen. */
    public static void openNext(Activity activity) {
        LoginNavigator.openLogin(activity);
    }

    /** (i6) Closes the screen (the intro's skip, a header's back arrow). */
    public static void finishScreen(Activity activity) {
        activity.finish();
    }
}
