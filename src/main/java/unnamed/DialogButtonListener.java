package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The close button of a screen's result dialog. Mode 0 (BillPayMenusForm's beneficiary list that
 * could not be fetched): the dialog closes and so does the form, as there is nothing to pay.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int mode;

    public DialogButtonListener(Activity activity, Dialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (mode == 0) {
            activity.finish();
        }
    }
}
