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
 * what a click does on that screen. Case 6 is the header back arrow of the ATM and branch
 * locator (prelogin/preDefault/AtmBranchScreen): it closes the screen. Cases 5 and 7 are the
 * to and from currency fields of TreasuryRatesActivity: a chooser of the currencies its opener
 * handed it (DialogActionListener2 case 5 shows the same from-currency chooser). The other cases
 * belong to the post-login screens that use this listener; onClick names each.
 */
public final class AccountSpinClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int action;

    public AccountSpinClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    // A form that is a fragment (OtherLocalBank's case 4): the listener keeps the form too.
    public androidx.fragment.app.Fragment fragment;

    public AccountSpinClickListener(androidx.fragment.app.Fragment fragment, int action) {
        this(fragment.getActivity(), action);
        this.fragment = fragment;
    }

    /**
     * OtherLocalBank's from-account chooser: the accounts stored at login (Constants.ACCOUNT_LIST_KEY,
     * "number separator type" entries); the entry is shown (the screen splits the picked text into
     * its parts) and the number is the code.
     */
    private static void chooseSourceAccount(com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBank bank) {
        String[] entries;
        String[] numbers;
        try {
            JSONArray stored = new JSONArray(AppUtils.getStoredValue(bank.getActivity(), Constants.ACCOUNT_LIST_KEY));
            entries = new String[stored.length()];
            numbers = new String[stored.length()];
            for (int i = 0; i < stored.length(); i++) {
                entries[i] = stored.getString(i);
                numbers[i] = entries[i].split(Constants.CHOICE_SEPARATOR)[0];
            }
        } catch (JSONException e) {
            entries = new String[0];
            numbers = entries;
        }
        if (entries.length == 0) {
            AppUtils.showGenericError(bank.getActivity());
            return;
        }
        AlertDialog.Builder chooser = new AlertDialog.Builder(bank.getActivity());
        chooser.setAdapter(new ArrayAdapter<>(bank.getActivity(), android.R.layout.simple_list_item_1, entries),
                new com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBankAccountDialogListener(bank, entries, numbers));
        TextView title = new TextView(bank.getActivity());
        title.setText(R.string.select_acc);
        title.setPadding(10, 20, 10, 20);
        TextStyler.styleWithGravity(title, Gravity.CENTER, Color.BLACK, 18f);
        title.setTypeface(bank.bodyTypeface);
        DialogHelper.showWithTitle(chooser, title, true);
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 3: // InternationalBankTransferDetails' bank
                chooseBank((com.mellenex.postlogin.mb.ft.trf.internationalBank.InternationalBankTransferDetails) fragment);
                break;
            case 2:
                chooseBeneficiaryType((com.mellenex.postlogin.mb.ft.benf.addbenf.BeneficiaryActivity) activity);
                break;
            case 0: { // PesaLinkSendAccountActivity's account to pay from: the stored account choices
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
            case 4:
                chooseSourceAccount((com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.OtherLocalBank) fragment);
                break;
            default:
                break;
        }
    }

    /**
     * BeneficiaryActivity's filter: the kinds of beneficiary BeneficiaryFilterListener tells
     * apart (its labels), and all of them.
     */
    private static void chooseBeneficiaryType(com.mellenex.postlogin.mb.ft.benf.addbenf.BeneficiaryActivity owner) {
        String[] labels = {owner.getString(com.mellenex.R.string.benf_filter_all), StringDecryptor.decrypt(-81058337543677L),
                StringDecryptor.decrypt(-81225841268221L), owner.getString(2131820647), StringDecryptor.decrypt(-81560848717309L),
                StringDecryptor.decrypt(-81728352441853L), owner.getString(2131820765)};
        new AlertDialog.Builder(owner)
                .setItems(labels, new com.mellenex.postlogin.mb.ft.benf.addbenf.BeneficiaryFilterListener(owner, labels))
                .show();
    }

    /**
     * Lists the currencies of the screen's extra (a JSON object whose list entry holds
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

    /**
     * InternationalBankTransferDetails' bank: the banks abroad its first step's reply (handed on in its
     * arguments) offers under Constants.INTL_BANKS_KEY; the picked one's code and name go to the form.
     */
    private static void chooseBank(com.mellenex.postlogin.mb.ft.trf.internationalBank.InternationalBankTransferDetails owner) {
        SettingsStore reply = new SettingsStore(owner.getActivity(), owner.getArguments().getString(StringDecryptor.decrypt(-100948331091453L)));
        String[][] banks = BankNameClickListener.entries(reply.lookupValue(Constants.INTL_BANKS_KEY));
        new AlertDialog.Builder(owner.getActivity())
                .setAdapter(new ArrayAdapter<>(owner.getActivity(), android.R.layout.simple_list_item_1, banks[1]),
                        new com.mellenex.postlogin.mb.ft.trf.internationalBank.BankNameListener(owner, banks[1], banks[0]))
                .show();
    }
}
