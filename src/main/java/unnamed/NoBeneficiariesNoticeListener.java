package unnamed;

import android.app.Dialog;
import android.view.View;

import com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkSendAccountActivity;

/**
 * The button of PesaLinkSendAccountActivity's notice that the beneficiary list could not be had
 * (none saved): the notice closes and the form goes back to sending to an account typed in.
 */
public final class NoBeneficiariesNoticeListener implements View.OnClickListener {
    public final PesaLinkSendAccountActivity activity;
    public final Dialog dialog;

    public NoBeneficiariesNoticeListener(PesaLinkSendAccountActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.showNonBeneficiaryModeUI();
    }
}
