package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag.MobileMoneyBenDetails;
import com.mellenex.postlogin.mb.ft.benf.manageBenf.bendetailsfrag.MobileNumberChoiceListener;
import com.mellenex.postlogin.mb.ft.trf.anothermayfair.AccountSelectListener;
import com.mellenex.postlogin.mb.ft.trf.anothermayfair.OtherMayfairTransfer;

/**
 * An account field that opens a picker, by screen and mode. Mode 2, OtherMayfairTransfer's
 * from-account: the customer's accounts (stored at login, Constants.ACCOUNT_PREF_KEY) through
 * AccountSelectListener. Mode 2, MobileMoneyBenDetails' saved mobile beneficiaries (the list its
 * beneficiary request brought, in fetchedDetail: "id" DELIMITERS[0] "label" entries) through
 * MobileNumberChoiceListener. The other screens' modes are named in onClick.
 */
public final class SpinnerClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public SpinnerClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 2 && target instanceof OtherMayfairTransfer) {
            OtherMayfairTransfer transfer = (OtherMayfairTransfer) target;
            String accounts = AppUtils.getStoredValue(transfer.getActivity(), Constants.ACCOUNT_PREF_KEY);
            String[] names = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[1], accounts, Constants.LABEL_KEYS[0]);
            String[] numbers = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[2], accounts, Constants.LABEL_KEYS[0]);
            if (names != null) {
                new AlertDialog.Builder(transfer.getActivity()).setItems(names, new AccountSelectListener(transfer, names, numbers)).show();
            }
        }
        if (mode == 2 && target instanceof MobileMoneyBenDetails) {
            MobileMoneyBenDetails details = (MobileMoneyBenDetails) target;
            String[][] beneficiaries = BankNameClickListener.entries(details.fetchedDetail);
            if (beneficiaries[0].length == 0) {
                AppUtils.showGenericError(details);
                return;
            }
            new AlertDialog.Builder(details).setItems(beneficiaries[1],
                    new MobileNumberChoiceListener(details, beneficiaries[1], beneficiaries[0])).show();
        }
        // Mode 0, MobileMoneyFragment's notifications bell: it asks for the notifications.
        if (mode == 0 && target instanceof com.mellenex.postlogin.mb.MobileMoneyPesaLink.MobileMoneyFragment) {
            com.mellenex.postlogin.mb.MobileMoneyPesaLink.MobileMoneyFragment fragment =
                    (com.mellenex.postlogin.mb.MobileMoneyPesaLink.MobileMoneyFragment) target;
            fragment.fetchData(fragment.selectedTab = ActionCodes.NOTIFICATION_CODES[0]);
        }
    }
}
