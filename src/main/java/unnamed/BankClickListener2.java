package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkRegistrationActivity;
import com.mellenex.postlogin.mb.MobileMoneyPesaLink.RegistrationAccountChoiceListener;

import org.json.JSONArray;

/**
 * Handles a tap by type: 0 opens PesaLinkRegistrationActivity's account picker (the customer's
 * accounts stored under Constants.choiceListKey, "account" CHOICE_SEPARATOR "label" entries). Types 1
 * (AddPesaLinkActivity's bank field) and 2 (InternationalBankActivity's header back) are added with
 * those screens.
 */
public final class BankClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public BankClickListener2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 2) { // InternationalBankActivity's header back: as the back key
            ((com.mellenex.postlogin.mb.ft.trf.internationalBank.InternationalBankActivity) target).onBackPressed();
            return;
        }
        if (type == 0) {
            PesaLinkRegistrationActivity activity = (PesaLinkRegistrationActivity) target;
            String[][] accounts = storedChoices(activity);
            if (accounts[0].length == 0) {
                AppUtils.showGenericError(activity);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, accounts[1]),
                            new RegistrationAccountChoiceListener(activity, accounts[1], accounts[0]))
                    .show();
        }
        if (type == 1) {
            chooseLookupBank((com.mellenex.postlogin.mb.ft.benf.addbenf.AddPesaLinkActivity) target);
        }
    }

    /**
     * Type 1: AddPesaLinkActivity's bank field, the banks its lookup reply names (the reply it
     * keeps in pendingResponse: responseMessage of "code" DELIMITERS[0] "name" entries).
     */
    static void chooseLookupBank(com.mellenex.postlogin.mb.ft.benf.addbenf.AddPesaLinkActivity activity) {
        String[][] banks = BankNameClickListener.entries(new SettingsStore(activity, activity.pendingResponse).resolveDefault());
        if (banks[0].length == 0) {
            AppUtils.showGenericError(activity);
            return;
        }
        new AlertDialog.Builder(activity)
                .setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, banks[1]),
                        new com.mellenex.postlogin.mb.ft.benf.addbenf.PesaLinkBankListener(activity, banks[1], banks[0]))
                .show();
    }

    /** The stored account choices: codes ([0]) and labels ([1]). */
    public static String[][] storedChoices(android.content.Context context) {
        try {
            JSONArray array = new JSONArray(AppUtils.getStoredValue(context, Constants.choiceListKey));
            String[] codes = new String[array.length()];
            String[] labels = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                String[] parts = array.getString(i).split(Constants.CHOICE_SEPARATOR);
                codes[i] = parts[0];
                labels[i] = parts.length > 1 ? parts[1] : parts[0];
            }
            return new String[][]{codes, labels};
        } catch (Exception e) {
            return new String[][]{new String[0], new String[0]};
        }
    }
}
