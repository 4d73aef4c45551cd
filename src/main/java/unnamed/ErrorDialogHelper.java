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

    // (i15) standing orders
    /**
     * The new-standing-order prompt (StandingOrderMenus): the title and message, and Continue opens
     * CreateStandingOrderForm with the accounts the order may use (JSON arrays of account numbers).
     */
    public static android.app.AlertDialog show(Activity activity, String title, String message, String fromAccounts, String toAccounts) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.btn_continue, (d, which) -> activity.startActivity(new Intent(activity,
                        com.mellenex.postlogin.mb.othserv.stndord.createstdord.CreateStandingOrderForm.class)
                        .putExtra(Constants.FROM_ACCOUNTS_KEY, fromAccounts)
                        .putExtra(Constants.TO_ACCOUNTS_KEY, toAccounts)))
                .create();
        dialog.show();
        return dialog;
    }
    // (i15) end
}
