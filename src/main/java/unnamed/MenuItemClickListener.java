package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mb.myacc.AccountDetailsActivity;
import com.mellenex.postlogin.mb.myacc.AccountFeatureDetailsActivity;
import com.mellenex.postlogin.mb.myacc.MyAccounts;
import com.mellenex.postlogin.mb.tranhis.FullStatementActivity;

/**
 * A tap in MyAccounts' account menu (by the entry's code): the account's details, its product's
 * features, its full statement, its standing orders (StandingOrderMenus), or its spends chart.
 */
public class MenuItemClickListener implements RecyclerTouchListener.ClickListener {
    /** The menu codes of home_menu_titles. */
    public static final String DETAILS = "DETAILS";
    public static final String FEATURES = "FEATURES";
    public static final String STATEMENT = "STATEMENT";
    public static final String STANDING_ORDERS = "STANDING_ORDERS";
    /** The spends chart (MySpendsActivity). */
    public static final String SPENDS = "SPENDS";

    private final MyAccounts activity;

    public MenuItemClickListener(MyAccounts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, int position) {
        // Once the mini statement is shown the list holds statement rows: taps are not menu picks.
        if (!(view.getParent() instanceof RecyclerView) || !(((RecyclerView) view.getParent()).getAdapter() instanceof MenuAdapter)
                || position < 0 || position >= activity.itemList.size()) {
            return;
        }
        String code = activity.itemList.get(position).code;
        Intent intent;
        if (DETAILS.equals(code)) {
            intent = new Intent(activity, AccountDetailsActivity.class);
            intent.putExtra(Constants.EXTRA_ACCOUNT, activity.selectedAccount);
        } else if (FEATURES.equals(code)) {
            intent = new Intent(activity, AccountFeatureDetailsActivity.class);
        } else if (STATEMENT.equals(code)) {
            intent = new Intent(activity, FullStatementActivity.class);
            intent.putExtra(StringDecryptor.decrypt(-162413608064509L), activity.selectedAccount.accountNumber);
        } else if (STANDING_ORDERS.equals(code)) {
            intent = new Intent(activity, com.mellenex.postlogin.mb.othserv.stndord.StandingOrderMenus.class);
        } else if (SPENDS.equals(code)) {
            intent = new Intent(activity, com.mellenex.postlogin.mb.myacc.MySpendsActivity.class);
        } else {
            return;
        }
        activity.startActivity(intent);
    }
}
