package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.mellenex.postlogin.mb.myacc.AccountModel;
import com.mellenex.postlogin.mb.myacc.MyAccounts;

/**
 * The overview's account tap (AccountListAdapter): opens MyAccounts with the account under
 * Constants.EXTRA_ACCOUNT; its title is the holder's name.
 */
public class AccountItemClickListener {
    private final Activity activity;

    public AccountItemClickListener(Activity activity) {
        this.activity = activity;
    }

    public void onAccountSelected(AccountModel account) {
        if (account.accountTitle == null) {
            account.accountTitle = account.accountName;
        }
        Intent intent = new Intent(activity, MyAccounts.class);
        intent.putExtra(Constants.EXTRA_ACCOUNT, account);
        activity.startActivity(intent);
    }
}
