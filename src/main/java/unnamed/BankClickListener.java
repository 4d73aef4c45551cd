package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import com.mellenex.postlogin.mb.myacc.AccountSourceDialogListener;
import com.mellenex.postlogin.mb.myacc.NewAccountReviewActivity;

import org.json.JSONArray;

/**
 * One click listener shared by several screens, each passing its own case number. (i11) Case 4 is
 * NewAccountReviewActivity's source account: a picker of the customer's accounts (stored at login
 * under Constants.ACCOUNT_LIST_KEY as "number separator name" entries, the separator
 * DepositsActivity's source picker splits on); a pick goes to
 * AccountSourceDialogListener, which asks for the account's balance. The other cases belong to the
 * screens that use this listener (funds transfer, mobile money) and are written by their issues.
 */
public final class BankClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int action;

    public BankClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 4: {
                NewAccountReviewActivity owner = (NewAccountReviewActivity) activity;
                String[] numbers = new String[0];
                String[] names = new String[0];
                try {
                    JSONArray accounts = new JSONArray(AppUtils.getStoredValue(owner, Constants.ACCOUNT_LIST_KEY));
                    numbers = new String[accounts.length()];
                    names = new String[accounts.length()];
                    for (int i = 0; i < accounts.length(); i++) {
                        String[] parts = StringSplitter.split(accounts.getString(i), StringDecryptor.decrypt(-67082513962493L));
                        numbers[i] = parts[0];
                        names[i] = parts.length > 1 ? parts[1] : parts[0];
                    }
                } catch (Exception e) {
                    String tag = AppUtils.TAG;
                }
                new AlertDialog.Builder(owner)
                        .setAdapter(new ArrayAdapter<>(owner, android.R.layout.simple_list_item_1, names),
                                new AccountSourceDialogListener(owner, names, numbers))
                        .show();
                break;
            }
            default:
                break;
        }
    }
}
