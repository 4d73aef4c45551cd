package com.mellenex.postlogin.mb.ft.trf;

import android.content.DialogInterface;

/**
 * A pick in TransferDetailsFragment's bank list (CardActionClickListener's transfer-details
 * case): the picked bank goes into the bank field and the branch field shows, as
 * BankNameClickListener does it.
 */
public final class TransferAccountDialogListener implements DialogInterface.OnClickListener {
    private final BankNameClickListener pick;

    public TransferAccountDialogListener(TransferDetailsFragment fragment, String[] labels, String[] values) {
        this.pick = new BankNameClickListener(fragment, labels, values);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        pick.onClick(dialog, which);
    }
}
