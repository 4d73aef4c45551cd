package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * A button that only closes its dialog: a view in a custom dialog (DeleteBeneficiaryConfirmation's
 * No, given the dialog) or an alert dialog's button (DashBoardActivity's, given nothing).
 */
public final class DismissClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final Dialog dialog;
    public final int type;

    public DismissClickListener() {
        this(null, 0);
    }

    public DismissClickListener(Dialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
