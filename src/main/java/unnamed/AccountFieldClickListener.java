package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import com.mellenex.postlogin.mb.cards.AccountSelectListener;
import com.mellenex.postlogin.mb.cards.CardRepaymentActivity;

/**
 * A tap on CardRepaymentActivity's source-account field: a list of the customer's accounts (from
 * the card details reply the screen holds, entries "number" ACCOUNT_SEPARATOR "label"); the one
 * picked goes to AccountSelectListener.
 */
public final class AccountFieldClickListener implements View.OnClickListener {
    /** The reply field listing the accounts a card can be repaid from. */
    public static final String ACCOUNTS_KEY = "CARD_ACCOUNTS_0";
    /** The separator of an account's number and its label. */
    public static final String ACCOUNT_SEPARATOR = "|";

    public final CardRepaymentActivity activity;
    /** The field's kind (0: the source account). */
    public final int kind;

    public AccountFieldClickListener(CardRepaymentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ConfigList accounts = activity.cardInfo == null ? new ConfigList() : activity.cardInfo.parseItems(ACCOUNTS_KEY);
        String[] values = new String[accounts.size()];
        String[] labels = new String[accounts.size()];
        for (int i = 0; i < accounts.size(); i++) {
            String entry = String.valueOf(accounts.get(i));
            int cut = entry.indexOf(ACCOUNT_SEPARATOR);
            values[i] = cut < 0 ? entry : entry.substring(0, cut);
            labels[i] = cut < 0 ? entry : entry.substring(cut + ACCOUNT_SEPARATOR.length());
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(com.mellenex.postlogin.mb.cards.R.string.account_from))
                .setAdapter(new ArrayAdapter<>(activity, com.mellenex.postlogin.mb.cards.R.layout.list_item, labels),
                        new AccountSelectListener(activity, labels, values))
                .show();
    }
}
