package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mellenex.postlogin.mb.ft.trf.ownft.OwnAccountTransfer;
import com.mellenex.postlogin.mb.ft.trf.ownft.ToAccsSpinPickListener;

/**
 * One listener for several screens, by action: 0 is a screen's header back (the nearest-branches
 * list's: as the back key, to the login screen); 5 is OwnAccountTransfer's from-account field, which opens a
 * picker of the customer's accounts (ToAccsSpinPickListener).
 */
public final class NearestBranchesBackListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public NearestBranchesBackListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0 && target instanceof android.app.Activity) {
            ((android.app.Activity) target).onBackPressed();
        } else if (action == 1 && target instanceof com.mellenex.postlogin.mb.bpay.BillPayMenusForm) {
            // the bill payment form's account field
            com.mellenex.postlogin.mb.bpay.AccountPickerListener.show((com.mellenex.postlogin.mb.bpay.BillPayMenusForm) target);
        } else if (action == 4) {
            // LocalBankBenDocUploadFragment's third document's upload link: the next document goes to that slot
            com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment upload =
                    (com.mellenex.postlogin.mb.ft.trf.otherlocalBanks.LocalBankBenDocUploadFragment) target;
            upload.doc3Pending = Boolean.TRUE;
            upload.showPickerDialog();
        } else if (action == 2 && target instanceof com.mellenex.postlogin.mb.ft.benf.MobileMoney.EazzyPayActivity) {
            // EazzyPayActivity's saved numbers (its fetch reply, in pendingMessage)
            com.mellenex.postlogin.mb.ft.benf.MobileMoney.EazzyPayActivity pay = (com.mellenex.postlogin.mb.ft.benf.MobileMoney.EazzyPayActivity) target;
            String[][] numbers = BankNameClickListener.entries(pay.pendingMessage);
            new AlertDialog.Builder(pay)
                    .setAdapter(new android.widget.ArrayAdapter<>(pay, android.R.layout.simple_list_item_1, numbers[1]),
                            new com.mellenex.postlogin.mb.ft.benf.MobileMoney.EazzyPayMobileDialogListener(pay, numbers[1], numbers[0]))
                    .show();
        } else if (action == 5 && target instanceof OwnAccountTransfer) {
            // the from-account picker of an own-account transfer
            OwnAccountTransfer transfer = (OwnAccountTransfer) target;
            String[] labels = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[1], transfer.accountData, Constants.LABEL_KEYS[0]);
            String[] values = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[2], transfer.accountData, Constants.LABEL_KEYS[0]);
            if (labels != null && transfer.getActivity() != null) {
                new AlertDialog.Builder(transfer.getActivity()).setItems(labels, new ToAccsSpinPickListener(transfer, labels, values)).show();
            }
        }
    }
}
