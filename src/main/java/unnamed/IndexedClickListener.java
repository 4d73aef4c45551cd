package unnamed;

import android.view.View;

import com.mellenex.postlogin.mb.othserv.stndord.StandingOrderMenus;

/**
 * One click listener shared by several screens, each passing its own case number. (i15) Case 4 on
 * StandingOrderMenus (its orders' area) asks the bank for the orders again. The other screens' cases
 * (FeedBackActivity, TransferDetailsFragment) are written by their issues.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 4 && target instanceof StandingOrderMenus) {
            StandingOrderMenus menus = (StandingOrderMenus) target;
            menus.fetchOrders(ActionCodes.STANDING_ORDER_CODES[0], menus.actionTag);
        }
    }
}
