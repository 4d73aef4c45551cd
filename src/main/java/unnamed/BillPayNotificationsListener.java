package unnamed;

import android.view.View;

import com.mellenex.postlogin.mb.bpay.BillPayMenus;

/**
 * BillPayMenus' notifications icon: asks the bank for the customer's notifications (the reply opens
 * Notifications, see BillPayMenus.onResponse).
 */
public final class BillPayNotificationsListener implements View.OnClickListener {
    public final BillPayMenus menus;
    public final int index;

    public BillPayNotificationsListener(BillPayMenus menus, int index) {
        this.menus = menus;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        menus.selectedType = ActionCodes.NOTIFICATION_ACTION[index];
        menus.fetchData(menus.selectedType, menus.label);
    }
}
