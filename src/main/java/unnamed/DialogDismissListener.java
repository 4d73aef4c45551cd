package unnamed;

import android.app.Dialog;
import android.view.View;

/** A dialog button that only closes its dialog (the type tells the callers' dialogs apart). */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int type;

    public DialogDismissListener(Dialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
