package unnamed;

import android.app.Dialog;
import android.view.View;

/** A dialog button that closes its dialog (ForceChangeTpin's logout question: Cancel). */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogDismissListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
