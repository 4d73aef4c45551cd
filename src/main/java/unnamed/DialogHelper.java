package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.widget.TextView;

/**
 * Shows a list or message dialog under a styled title view.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static AlertDialog showWithTitle(AlertDialog.Builder builder, TextView title, boolean cancelable) {
        builder.setCustomTitle(title);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * The details of one transaction (ProfileActivity's detail reply): its type, date and value,
     * and the bank's message, under the title.
     */
    public static AlertDialog showDetails(String title, String type, String date, String value, String message,
                                          android.app.Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(type + "\n" + date + "\n" + value + "\n" + message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        return dialog;
    }
    // CustomDialog's dialog actions
    /** Shows again the message the app stored for the screen (AppUtils.getMessage). */
    public static android.app.AlertDialog showDialog(android.app.Activity activity) {
        return AppUtils.showMessage(activity, AppUtils.getMessage(activity));
    }

    /** Shows the message, or the generic error when there is none. */
    public static android.app.AlertDialog showDialogWithDefault(android.app.Activity activity, String message) {
        return message == null || message.length() == 0 ? AppUtils.showGenericError(activity) : AppUtils.showMessage(activity, message);
    }
}
