package unnamed;

import android.app.Dialog;
import android.view.View;

import com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag.MobileMoneyBenDetails;

/**
 * The OK button of a screen's message dialog: closes the dialog, then by type: 1 is
 * MobileMoneyBenDetails with no saved beneficiary to pay, which goes back to paying a typed number.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Dialog dialog;
    public final int type;

    public DialogActionClickListener(Object target, Dialog dialog, int type) {
        this.target = target;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (type == 1) {
            ((MobileMoneyBenDetails) target).selectMobileMode();
        }
    }
}
