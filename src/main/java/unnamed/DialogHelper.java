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
}
