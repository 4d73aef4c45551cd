package unnamed;

import android.app.Dialog;
import android.view.View;

import com.mellenex.postlogin.mb.MobileMoneyPesaLink.MobileMoneyFragment;

/**
 * The Yes button (ft_btn_yes) of MobileMoneyFragment's exit dialog: the dialog closes and the
 * fragment sends the MODES[0] request.
 */
public final class MobileMoneyExitConfirmListener implements View.OnClickListener {
    public final MobileMoneyFragment fragment;
    public final Dialog dialog;

    public MobileMoneyExitConfirmListener(MobileMoneyFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MobileMoneyFragment target = this.fragment;
        // The dialog is dismissed first, then the request is sent.
        this.dialog.dismiss();
        // selectedTab is assigned before fetchData runs, so the field already holds MODES[0]
        // during the call.
        target.fetchData(target.selectedTab = ActionCodes.MODES[0]);
    }
}
