package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mellenex.postlogin.mb.ft.trf.anothermayfair.AccountSelectListener;
import com.mellenex.postlogin.mb.ft.trf.anothermayfair.OtherMayfairTransfer;

/**
 * An account field that opens a picker, by screen and mode. (i13) Mode 2, OtherMayfairTransfer's
 * from-account: the customer's accounts (stored at login, Constants.ACCOUNT_PREF_KEY) through
 * AccountSelectListener. The other screens' modes are their issues'.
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
    }
}
