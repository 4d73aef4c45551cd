package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.mellenex.postlogin.mb.ft.benf.MobileMoney.AirtelMobileMoneyActivity;

/**
 * The close button of a screen's result dialog. Mode 0 (BillPayMenusForm's beneficiary list that
 * could not be fetched): the dialog closes and so does the form, as there is nothing to pay.
 * Mode 1 (AirtelMobileMoneyActivity's notice that there is no saved number to pay): the dialog
 * closes and the screen goes back to paying a typed number.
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

    /** A dialog's button that only closes it (MobileMoneyFragment's exit dialog: stay). */
    public DialogButtonListener(Dialog dialog, int mode) {
        this(null, dialog, -1);
    }

    /** AirtelMobileMoneyActivity's order of the same values. */
    public DialogButtonListener(int mode, Activity activity, Dialog dialog) {
        this(activity, dialog, mode);
    }

    /** FundsTransferMenus' exit dialog (its home icon): Yes closes the app's screens (mode 2). */
    public DialogButtonListener(androidx.fragment.app.Fragment fragment, Dialog dialog) {
        this(fragment.getActivity(), dialog, 2);
    }

    @Override
    public void onClick(View view) {
        if (mode == 2) {
            dialog.dismiss();
            activity.finishAffinity();
            return;
        }
        dialog.dismiss();
        if (mode == 0 && activity != null) {
            activity.finish();
        } else if (mode == 1 && activity instanceof AirtelMobileMoneyActivity) {
            ((AirtelMobileMoneyActivity) activity).selectNewBeneficiary();
        }
    }
}
