package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A dialog button of a screen's fragment that closes the dialog and leaves the screen as it is.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final Fragment fragment;
    public final Dialog dialog;

    public DialogCancelListener(Fragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
