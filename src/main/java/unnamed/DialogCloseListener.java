package unnamed;

import android.app.Dialog;
import android.view.View;

/** A dialog's close button (CommonSuccessScreen's permission dialog). */
public final class DialogCloseListener implements View.OnClickListener {
    // (i13) the one-argument form; EquitelMobileMoneyActivity's (activity, dialog, mode) form is issue 14's
    public final Dialog dialog;

    public DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
