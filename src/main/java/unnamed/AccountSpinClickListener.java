package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mellenex.postlogin.mb.othserv.cheque.FromCurrencyClickListener;
import com.mellenex.postlogin.mb.othserv.cheque.ToCurrencyClickListener;
import com.mellenex.postlogin.mb.othserv.cheque.TreasuryRatesActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One click listener shared by several screens, each passing its own case number: the case says
 * what a click does on that screen. (i8) Case 6 is the header back arrow of the ATM and branch
 * locator (prelogin/preDefault/AtmBranchScreen): it closes the screen. (i15) Cases 5 and 7 are the
 * to and from currency fields of TreasuryRatesActivity: a chooser of the currencies its opener
 * handed it (DialogActionListener2 case 5 shows the same from-currency chooser; it stays out of the
 * build until its other screens are in). The other cases belong to the post-login screens that use
 * this listener and are written by their issues.
 */
public final class AccountSpinClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int action;

    public AccountSpinClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    // (i13b) A form that is a fragment (OtherLocalBank's case 4): the listener keeps the form too.
    public androidx.fragment.app.Fragment fragment;

    public AccountSpinClickListener(androidx.fragment.app.Fragment fragment, int action) {
        this(fragment.getActivity(), action);
        this.fragment = fragment;
    }
    // (i13b) end

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: { // (i14b) PesaLinkSendAccountActivity's account to pay from: the stored account choices
                com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkSendAccountActivity owner =
                        (com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkSendAccountActivity) activity;
                String[][] accounts = BankClickListener2.storedChoices(owner);
                if (accounts[0].length == 0) {
                    AppUtils.showGenericError(owner);
                    break;
                }
                new AlertDialog.Builder(owner)
                        .setAdapter(new ArrayAdapter<>(owner, android.R.layout.simple_list_item_1, accounts[1]),
                                new com.mellenex.postlogin.mb.MobileMoneyPesaLink.SendAccountAccountChoiceListener(owner, accounts[1], accounts[0]))
                        .show();
                break;
            }
            case 5:
                chooseCurrency((TreasuryRatesActivity) activity, false);
                break;
            case 6:
                activity.finish();
                break;
            case 7:
                chooseCurrency((TreasuryRatesActivity) activity, true);
                break;
            default:
                break;
        }
    }

    /**
     * (i15) Lists the currencies of the screen's extra (a JSON object whose list entry holds
     * "code separator name" texts) and sets the picked one on the from or to field.
     */
    private static void chooseCurrency(TreasuryRatesActivity owner, boolean from) {
        AlertDialog.Builder chooser = new AlertDialog.Builder(owner);
        try {
            JSONArray entries = new JSONArray(new JSONObject(owner.extraValue).getString(StringDecryptor.decrypt(-144606673655293L)));
            String[] codes = new String[entries.length()];
            String[] names = new String[entries.length()];
            for (int i = 0; i < entries.length(); i++) {
                String[] pair = entries.getString(i).split(StringDecryptor.decrypt(-144662508230141L));
                codes[i] = pair[0];
                names[i] = pair[1];
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(owner, android.R.layout.simple_list_item_1, names);
            chooser.setAdapter(adapter, from ? new FromCurrencyClickListener(owner, names, codes)
                    : new ToCurrencyClickListener(owner, names, codes));
        } catch (JSONException | RuntimeException malformed) {
            malformed.printStackTrace();
        }
        TextView title = new TextView(owner);
        title.setText(from ? R.string.txt_FromCountry : R.string.txt_ToCountry);
        title.setPadding(10, 20, 10, 20);
        TextStyler.styleWithGravity(title, Gravity.CENTER, Color.BLACK, 18f);
        title.setTypeface(owner.autoCompleteTypeface);
        DialogHelper.showWithTitle(chooser, title, true);
    }
}
