package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mellenex.postlogin.mb.ft.trf.anothermayfair.OtherMayfairTransfer;
import com.mellenex.postlogin.mb.ft.trf.anothermayfair.TransferTypeSelectListener;

/**
 * A choice field that opens a picker, by screen and mode. (i13) Mode 2, OtherMayfairTransfer's
 * transfer type: to a saved beneficiary of this bank (the type whose id makes the screen query the
 * beneficiaries first) or to an account typed in. The other screens' modes are their issues'.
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
        if (mode == 2 && target instanceof OtherMayfairTransfer) {
            OtherMayfairTransfer transfer = (OtherMayfairTransfer) target;
            String[] names = transfer.getResources().getStringArray(com.mellenex.R.array.ft_same_bank_types);
            new AlertDialog.Builder(transfer.getActivity()).setItems(names, new TransferTypeSelectListener(transfer, names, TRANSFER_TYPE_IDS)).show();
        }
    }
}
