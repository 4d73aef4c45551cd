package unnamed;

import android.app.Dialog;
import android.view.View;

import com.mellenex.postlogin.mb.bpay.BillPayMenus;

/** BillPayMenus' exit dialog, its Stay button: the dialog closes and bill payment stays open. */
public final class BillPayExitStayListener implements View.OnClickListener {
    public final BillPayMenus menus;
    public final Dialog dialog;

    public BillPayExitStayListener(BillPayMenus menus, Dialog dialog) {
        this.menus = menus;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
