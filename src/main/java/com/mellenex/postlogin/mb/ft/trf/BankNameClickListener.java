/*
 * Responds to a choice in a bank list dialog by copying the chosen label into the fragment's
 * bank-name field and then showing its branch-name field.
 */
package com.mellenex.postlogin.mb.ft.trf;

import android.content.DialogInterface;
import android.view.View;

public final class BankNameClickListener implements DialogInterface.OnClickListener {

    public final TransferDetailsFragment fragment;
    public final String[] labels;
    public final String[] values;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Position i indexes labels and values in parallel, so both arrays must cover every row
        // the dialog lists.
        this.fragment.edtBankName.setText(this.labels[i]);
        String str = this.values[i];
        this.fragment.getClass();
        this.fragment.edtBranchName.setVisibility(View.VISIBLE);
    }

    public BankNameClickListener(TransferDetailsFragment transferDetailsFragment, String[] strArr, String[] strArr2) {
        this.fragment = transferDetailsFragment;
        this.labels = strArr;
        this.values = strArr2;
    }
}
