/*
 * Responds to a choice in the destination-account dialog: the label is shown in the fragment's
 * to-account picker and the matching value is kept in its toAccount field.
 */
package com.mellenex.postlogin.mb.ft.trf;

import android.content.DialogInterface;

public final class ToAccountClickListener implements DialogInterface.OnClickListener {
    public final TransferDetailsFragment fragment;
    public final String[] labels;
    public final String[] values;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.autoComToAccsSpin.setText(this.labels[i]);
        // onResponse later copies toAccount into the confirmation screen's arguments.
        this.fragment.toAccount = this.values[i];
    }

    public ToAccountClickListener(TransferDetailsFragment transferDetailsFragment, String[] strArr, String[] strArr2) {
        this.fragment = transferDetailsFragment;
        this.labels = strArr;
        this.values = strArr2;
    }
}
