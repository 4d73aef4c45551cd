package unnamed;

import android.app.Dialog;
import android.view.View;

/** A dialog's close button (CommonSuccessScreen's permission dialog). */
public final class DialogCloseListener implements View.OnClickListener {
    // the one-argument form; the (activity, dialog, mode) form below is EquitelMobileMoneyActivity's
    public final Dialog dialog;

    public DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /** EquitelMobileMoneyActivity's failed-transfer notice: its button only closes it (mode 1). */
    public DialogCloseListener(android.app.Activity activity, Dialog dialog, int mode) {
        this(dialog);
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
