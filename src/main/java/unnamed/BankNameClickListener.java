package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;

import android.app.AlertDialog;

import com.mellenex.postlogin.mb.ft.benf.addbenf.AirtimeActivity;
import com.mellenex.postlogin.mb.ft.benf.addbenf.AirtimeOperatorListener;

import org.json.JSONArray;

/**
 * Opens a screen's list of banks or operators when its field is tapped, by type: 1 is
 * AirtimeActivity's operators (the list its first request brought, in pendingMessage: a JSON array
 * of "code" DELIMITERS[0] "name" entries). Types 0 (PesaLinkSendAccountActivity) and 2
 * (InternationalBankTransferDetails) are added with those screens.
 */
public final class BankNameClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public BankNameClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 2) { // InternationalBankTransferDetails' account to credit: the customer's accounts
            com.mellenex.postlogin.mb.ft.trf.internationalBank.InternationalBankTransferDetails details =
                    (com.mellenex.postlogin.mb.ft.trf.internationalBank.InternationalBankTransferDetails) target;
            String[][] accounts = BankClickListener2.storedChoices(details.getActivity());
            new AlertDialog.Builder(details.getActivity())
                    .setAdapter(new ArrayAdapter<>(details.getActivity(), android.R.layout.simple_list_item_1, accounts[1]),
                            new com.mellenex.postlogin.mb.ft.trf.internationalBank.DetailsAccountListener(details, accounts[1], accounts[0]))
                    .show();
            return;
        }
        if (type == 1) {
            AirtimeActivity activity = (AirtimeActivity) target;
            String[][] entries = entries(activity.pendingMessage);
            if (entries[0].length == 0) {
                AppUtils.showGenericError(activity);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, entries[1]),
                            new AirtimeOperatorListener(activity, entries[1], entries[0]))
                    .show();
        }
        // Type 0, PesaLinkSendAccountActivity's bank: the banks its account validation brought
        // (lastResponse, Constants.PESALINK_BANKS); a pick goes to SendAccountBankChoiceListener.
        if (type == 0) {
            com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkSendAccountActivity activity =
                    (com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkSendAccountActivity) target;
            String[][] banks = entries(activity.lastResponse == null ? ""
                    : new SettingsStore(activity, activity.lastResponse).lookupValue(Constants.PESALINK_BANKS));
            if (banks[0].length == 0) {
                AppUtils.showGenericError(activity);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, banks[1]),
                            new com.mellenex.postlogin.mb.MobileMoneyPesaLink.SendAccountBankChoiceListener(activity, banks[1], banks[0]))
                    .show();
        }
    }

    /** The codes ([0]) and names ([1]) of a JSON array of "code" DELIMITERS[0] "name" entries. */
    public static String[][] entries(String json) {
        try {
            JSONArray array = new JSONArray(json);
            String[] codes = new String[array.length()];
            String[] names = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                String[] parts = StringSplitter.split(array.getString(i), Constants.DELIMITERS[0]);
                codes[i] = parts[0];
                names[i] = parts.length > 1 ? parts[1] : parts[0];
            }
            return new String[][]{codes, names};
        } catch (Exception e) {
            return new String[][]{new String[0], new String[0]};
        }
    }
}
