/*
 * Dialog choice handler for the destination account: the picked index shows a label in
 * autoComToAccount and stores the matching value as toAccountNo, which submitTransfer sends.
 */
package com.mellenex.postlogin.mb.ft.trf.ownft;

import android.content.DialogInterface;

public final class ToAccountPickListener implements DialogInterface.OnClickListener {

    public ToAccountPickListener(OwnAccountTransfer accountTransferInstance, String[] labelsInput, String[] valuesInput) {
        super();
        accountTransfer = accountTransferInstance;
        labels = labelsInput;
        values = valuesInput;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both arrays are indexed by which, so they must line up.
        this.accountTransfer.autoComToAccount.setText(this.labels[which]);
        this.accountTransfer.toAccountNo = this.values[which];
    }

    public final OwnAccountTransfer accountTransfer;
    public final String[] labels;
    public final String[] values;
}
