package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Navigation shared by the screens and their message dialogs.
 */
public final class ErrorDialogHelper {
    private ErrorDialogHelper() {
    }

    /** The intent the callers point at a screen (setClass, setFlags) and start. */
    public static final Intent intent = new Intent();

    /** Back from a screen: it closes, and the one that opened it shows again. */
    public static void handleBack(Activity activity) {
        activity.finish();
    }

    /**
     * (i10) Back from a screen that is left only by logging out (ChangeLanguage): asks whether to
     * log out; yes logs out (AppUtils.handleSpecialResponse), no stays.
     */
    public static android.app.AlertDialog show(Activity activity) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity)
                .setMessage(activity.getString(com.mellenex.mayfair.ui.R.string.wantToLogout))
                .setPositiveButton(com.mellenex.mayfair.ui.R.string.Logout, (d, which) -> AppUtils.handleSpecialResponse(activity))
                .setNegativeButton(com.mellenex.mayfair.ui.R.string.Cancel, null)
                .create();
        dialog.show();
        return dialog;
    }

    // (i11) The services menu a screen's menu link opens (AccountsActivity): the dashboard's.
    public static void openMenu(Activity activity) {
        NavigationHelper.openDashboard(activity);
    }
}
