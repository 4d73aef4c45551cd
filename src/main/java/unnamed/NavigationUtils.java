package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The end of the mPIN reset: the result dialog whose button goes back to the login, and the
 * back-to-login links of the reset screens.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /**
     * Shows the reset's result: message is the reply's text (the other texts are the caller's
     * hidden title, button and extra labels); type is one of Constants.DIALOG_TYPES: its button
     * goes back to the login.
     */
    public static AlertDialog showDialog(Activity activity, String title, String message, String button, String second,
                                         String third, String type) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(button, (d, which) -> backToLogin(activity)).create();
        dialog.show();
        return dialog;
    }

    /** Closes the reset screens and opens the login. */
    public static void backToLogin(Activity activity) {
        LoginNavigator.openLogin(activity);
        activity.finishAffinity();
    }
}
