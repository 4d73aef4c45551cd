package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.mellenex.postlogin.mb.pdefault.DashBoardActivity;

/**
 * Moves between the app's main screens.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /**
     * Back to the dashboard: the screens above it are closed, the dashboard comes to the front
     * and the calling screen finishes.
     */
    public static void openDashboard(Activity activity) {
        Intent intent = new Intent(activity, DashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    // the pre-login screens' back arrows: close the screen, back to the one below
    /** Goes back from a screen: it closes, and the screen below shows. */
    public static void goBack(Activity activity) {
        activity.finish();
    }

    // The intent the login screen reuses to open the fingerprint login.
    public static final Intent loginIntent = new Intent();

    /** The screen after the intro (GetStarted, the login terms): the login screen. */
    public static void openNext(Activity activity) {
        LoginNavigator.openLogin(activity);
    }

    /** Closes the screen (the intro's skip, a header's back arrow). */
    public static void finishScreen(Activity activity) {
        activity.finish();
    }

    /** Back to the login screen (registration's header, links and result page). */
    public static void navigateToLogin(Activity activity) {
        LoginNavigator.openLogin(activity);
    }
}
