/*
 * Dialog choice handler for autoComToAccsSpin: the picked index shows labels[which] in that field
 * and stores values[which] as fromAccountNo, the source account that submitTransfer sends.
 */
package com.mellenex.postlogin.mb.ft.trf.ownft;

import android.content.DialogInterface;

public final class ToAccsSpinPickListener implements DialogInterface.OnClickListener {

    public ToAccsSpinPickListener(OwnAccountTransfer accountTransferInstance, String[] labelsInput, String[] valuesInput) {
        super();
        accountTransfer = accountTransferInstance;
        labels = labelsInput;
        values = valuesInput;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A which past the end of either array throws.
        this.accountTransfer.autoComToAccsSpin.setText(this.labels[which]);
        this.accountTransfer.fromAccountNo = this.values[which];
    }

    public final OwnAccountTransfer accountTransfer;
    public final String[] labels;
    public final String[] values;
}
