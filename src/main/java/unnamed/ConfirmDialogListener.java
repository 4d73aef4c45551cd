package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * OK of the dashboard's first-login welcome: remembers that the welcome was seen
 * (Constants.WELCOME_KEY, which DashBoardHome.showWelcomeDialog checks) and closes the dialog.
 */
public final class ConfirmDialogListener implements View.OnClickListener {
    public final Fragment fragment;
    public final Dialog dialog;

    public ConfirmDialogListener(Fragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            Constants.putString(fragment.getActivity(), Constants.WELCOME_KEY, Constants.WELCOME_SEEN);
        }
        dialog.dismiss();
    }
}
