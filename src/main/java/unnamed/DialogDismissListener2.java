package unnamed;

import android.app.Dialog;
import android.view.View;

import com.mellenex.postlogin.mb.MobileMoneyPesaLink.MobileMoneyFragment;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final MobileMoneyFragment fragment;
    public final Dialog dialog;

    public DialogDismissListener2(MobileMoneyFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MobileMoneyFragment target = this.fragment;
        // The dialog is dismissed first, then the mode is applied.
        this.dialog.dismiss();
        // selectedMode is assigned before applyMode runs, so the field already holds the first
        // mode during the call.
        target.fetchData(target.selectedTab = ActionCodes.MODES[0]);
    }
}
