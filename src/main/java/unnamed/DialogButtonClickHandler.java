package unnamed;

import android.app.Dialog;
import android.view.View;

import com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkSendPhoneActivity;

/**
 * The button of a screen's notice dialog, by mode. Mode 0, PesaLinkSendPhoneActivity's notice that
 * the beneficiary list could not be had (none saved): the notice closes and the form goes back to
 * sending to a number typed in.
 */
public final class DialogButtonClickHandler implements View.OnClickListener {
    public final PesaLinkSendPhoneActivity activity;
    public final Dialog dialog;
    public final int mode;

    public DialogButtonClickHandler(PesaLinkSendPhoneActivity activity, Dialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (mode == 0) {
            activity.showNonBeneficiaryView();
        }
    }
}
