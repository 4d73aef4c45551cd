package unnamed;

import android.app.Dialog;
import android.view.View;

import com.mellenex.postlogin.mb.ft.benf.MobileMoney.AirtelMobileMoneyActivity;

/**
 * A dialog's button by type: 1 is AirtelMobileMoneyActivity's notice that there is no saved number
 * to pay, which closes it and goes back to paying a typed number. The other screens' dialogs
 * (FundsTransferMenus, MobileMoneyFragment, BillPayMenusForm) are added with them.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Dialog dialog;

    public DialogButtonListener(int type, Object target, Dialog dialog) {
        this.type = type;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (type == 1) {
            ((AirtelMobileMoneyActivity) target).selectNewBeneficiary();
        }
    }
}
