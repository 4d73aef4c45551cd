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
 * request brought, in savedBenName: "code" DELIMITERS[0] "name" entries). The other types are added
 * with their screens: 0 the branch map's search (i8 writes it for AtmBranchScreen), 4 LocalBankBenDocUploadFragment, 5
 * otherLocalbankNonben.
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

    // (i8) the branch map's search: the screen has no action bar for its options menu, so the button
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
    // (i8) end
}
