/*
 * Responds to a choice in the transfer screen's currency dialog by writing the chosen label into
 * the fragment's currency field.
 */
package com.mellenex.postlogin.mb.ft.trf;

import android.content.DialogInterface;

public final class SelectCurrencyClickListener implements DialogInterface.OnClickListener {

    public final TransferDetailsFragment fragment;
    public final String[] labels;
    public final String[] values;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Position i must be a valid index into labels, whose order has to match the rows the
        // dialog lists.
        this.fragment.autoComSelectCurrency.setText(this.labels[i]);
        String str = this.values[i];
        this.fragment.getClass();
    }

    public SelectCurrencyClickListener(TransferDetailsFragment transferDetailsFragment, String[] strArr, String[] strArr2) {
        this.fragment = transferDetailsFragment;
        this.labels = strArr;
        this.values = strArr2;
    }
}
