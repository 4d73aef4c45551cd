/*
 * Responds to a choice in a source-account dialog by writing the chosen entry's label into the
 * source-account field of TransactionLimitActivity.
 */
package com.mellenex.postlogin.mb.ft.trf;

import android.content.DialogInterface;

public final class SourceAccountClickListener implements DialogInterface.OnClickListener {

    public final TransactionLimitActivity activity;
    public final String[] labels;
    public final String[] values;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // labels and values come from the constructor as parallel arrays; i is the dialog row
        // position and must lie within labels.
        this.activity.autoComSourceAccount.setText(this.labels[i]);
        String str = this.values[i];
        this.activity.getClass();
    }

    public SourceAccountClickListener(TransactionLimitActivity transactionLimitActivity, String[] strArr, String[] strArr2) {
        this.activity = transactionLimitActivity;
        this.labels = strArr;
        this.values = strArr2;
    }
}
