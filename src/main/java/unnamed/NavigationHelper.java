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

    // (i9)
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
    // (i9) end

    // (i8) the pre-login screens' back arrows: close the screen, back to the one below
    /** Goes back from a screen: it closes, and the screen below shows. */
    public static void goBack(Activity activity) {
        activity.finish();
    }
    // (i8) end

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
