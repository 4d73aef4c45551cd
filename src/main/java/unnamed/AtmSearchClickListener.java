package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkUpdateActivity;
import com.mellenex.postlogin.mb.ft.benf.MobileMoney.AirtelAccountDialogListener;
import com.mellenex.postlogin.mb.ft.benf.MobileMoney.AirtelMobileMoneyActivity;
import com.mellenex.postlogin.mb.MobileMoneyPesaLink.UpdateAccountChoiceListener;
import com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag.AirtimeChoiceListener;
import com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag.MobileMoneyBenDetails;

/**
 * Opens a screen's picker by type: 1 is PesaLinkUpdateActivity's accounts (the stored account
 * choices, BankClickListener2.storedChoices); 2 is AirtelMobileMoneyActivity's accounts (the same); 3 is MobileMoneyBenDetails' operators (the list its airtime
 * request brought, in savedBenName: "code" DELIMITERS[0] "name" entries); 0 is the branch map's
 * search (AtmBranchScreen), 4 LocalBankBenDocUploadFragment's fourth document, 5 otherLocalbankNonben's
 * currency.
 */
public final class AtmSearchClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public AtmSearchClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 0 && target instanceof com.mellenex.loc.AtmBranchScreen) {
            searchBranch((com.mellenex.loc.AtmBranchScreen) target);
        } else if (type == 1) {
            PesaLinkUpdateActivity activity = (PesaLinkUpdateActivity) target;
            String[][] accounts = BankClickListener2.storedChoices(activity);
            if (accounts[0].length == 0) {
                AppUtils.showGenericError(activity);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, accounts[1]),
                            new UpdateAccountChoiceListener(activity, accounts[1], accounts[0]))
                    .show();
        } else if (type == 2) {
            AirtelMobileMoneyActivity activity = (AirtelMobileMoneyActivity) target;
            String[][] accounts = BankClickListener2.storedChoices(activity);
            if (accounts[0].length == 0) {
                AppUtils.showGenericError(activity);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, accounts[1]),
                            new AirtelAccountDialogListener(activity, accounts[1], accounts[0]))
                    .show();
        } else if (type == 4) {
            // LocalBankBenDocUploadFragment's fourth document's name: the next document goes to that slot
            com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment upload =
                    (com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment) target;
            upload.doc4Pending = Boolean.TRUE;
            upload.showPickerDialog();
        } else if (type == 5) {
            // otherLocalbankNonben's currency field: a chooser of the currencies of the reply it was opened with
            com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.otherLocalbankNonben form =
                    (com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.otherLocalbankNonben) target;
            LocalBankPickers.show(form, StringDecryptor.decrypt(-111041504237053L), Constants.LOCAL_BANK_CURRENCIES_KEY,
                    StringDecryptor.decrypt(-111183238157821L), R.string.curr, form.bodyTypeface,
                    (labels, codes) -> new com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.NonBenCurrencyListener(form, labels, codes));
        } else if (type == 3) {
            MobileMoneyBenDetails details = (MobileMoneyBenDetails) target;
            String[][] operators = BankNameClickListener.entries(details.savedBenName);
            if (operators[0].length == 0) {
                AppUtils.showGenericError(details);
                return;
            }
            new AlertDialog.Builder(details)
                    .setAdapter(new ArrayAdapter<>(details, android.R.layout.simple_list_item_1, operators[1]),
                            new AirtimeChoiceListener(details, operators[1], operators[0]))
                    .show();
        }
    }

    // the branch map's search: the screen has no action bar for its options menu, so the button
    // searches the device's map app for the branch at its position (without one, the place is shown)
    static void searchBranch(com.mellenex.loc.AtmBranchScreen screen) {
        String position = screen.latitude + "," + screen.longitude;
        android.net.Uri search = android.net.Uri.parse("geo:" + position + "?q=" + android.net.Uri.encode(position + "(" + screen.title + ")"));
        try {
            screen.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, search));
        } catch (RuntimeException e) {
            android.widget.Toast.makeText(screen, screen.title + " " + position, android.widget.Toast.LENGTH_LONG).show();
        }
    }
}
