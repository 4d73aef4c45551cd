package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import com.mellenex.postlogin.mb.ft.trf.anothermayfair.OtherMayfairTransfer;
import com.mellenex.postlogin.mb.ft.trf.anothermayfair.TransferTypeSelectListener;
import com.mellenex.postlogin.mb.myacc.AccountSourceDialogListener;
import com.mellenex.postlogin.mb.myacc.NewAccountReviewActivity;

import org.json.JSONArray;

/**
 * A choice field that opens a picker, by screen and mode. Mode 4, NewAccountReviewActivity's
 * source account: a picker of the customer's accounts (stored at login under
 * Constants.ACCOUNT_LIST_KEY as "number separator name" entries, the separator the dashboard splits
 * on); a pick goes to AccountSourceDialogListener, which asks for the account's balance. Mode
 * 2, OtherMayfairTransfer's transfer type: to a saved beneficiary of this bank (the type whose id
 * makes the screen query the beneficiaries first) or to an account typed in. The other screens'
 * modes are named in onClick.
 */
public final class BankClickListener implements View.OnClickListener {
    /** The transfer types' ids: a saved beneficiary, an account typed in. */
    public static final String[] TRANSFER_TYPE_IDS = {StringDecryptor.decrypt(-96120787850749L), ActionCodes.ENTERED_ACCOUNT_TRANSFER[0]};

    public final Object target;
    public final int mode;

    public BankClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 4 && target instanceof NewAccountReviewActivity) {
            NewAccountReviewActivity owner = (NewAccountReviewActivity) target;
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
        }
        if (mode == 1 && target instanceof com.mellenex.postlogin.mb.ft.benf.addbenf.AddBeneficiaryMenus) {
            // AddBeneficiaryMenus' bank field: the banks of its bank-list reply (bankList)
            com.mellenex.postlogin.mb.ft.benf.addbenf.AddBeneficiaryMenus menus = (com.mellenex.postlogin.mb.ft.benf.addbenf.AddBeneficiaryMenus) target;
            String[][] banks = BankNameClickListener.entries(menus.bankList.optString(StringDecryptor.decrypt(-75814182475261L)));
            new AlertDialog.Builder(menus)
                    .setAdapter(new ArrayAdapter<>(menus, android.R.layout.simple_list_item_1, banks[1]),
                            new com.mellenex.postlogin.mb.ft.benf.addbenf.BankSpinnerListener(menus, banks[1], banks[0]))
                    .show();
        }
        if (mode == 2 && target instanceof OtherMayfairTransfer) {
            OtherMayfairTransfer transfer = (OtherMayfairTransfer) target;
            String[] names = transfer.getResources().getStringArray(com.mellenex.R.array.ft_same_bank_types);
            new androidx.appcompat.app.AlertDialog.Builder(transfer.getActivity())
                    .setItems(names, new TransferTypeSelectListener(transfer, names, TRANSFER_TYPE_IDS)).show();
        }
        // Mode 0, PesaLinkActivity's notifications bell: it asks for the notifications (the
        // request whose reply the screen hands to Notifications).
        if (mode == 0 && target instanceof com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkActivity) {
            com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkActivity menu =
                    (com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkActivity) target;
            menu.userRef = ActionCodes.REFERENCES[0];
            menu.request = RequestBuilder.build(menu, menu.userRef);
            if (!AppUtils.isNetworkAvailable(menu)) {
                AppUtils.showNoNetwork(menu);
                return;
            }
            com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkActivity.loader = new UpdateDownloadTask();
            com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkActivity.loader.activity = menu;
            com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkActivity.loader.listener = menu;
            com.mellenex.postlogin.mb.MobileMoneyPesaLink.PesaLinkActivity.loader.execute(RequestParams.encode(menu.request));
        }
    }
}
