package com.mellenex.postlogin.mb.othserv.cheque;

import android.content.DialogInterface;

/**
 * Handles a pick in a list dialog. labels and values are parallel, and which indexes both, so they
 * must have the same length and order.
 */
public final class ChequeBookAccountClickListener implements DialogInterface.OnClickListener {

    public final ChequeBook chequeBook;
    public final String[] labels;
    public final String[] values;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The shown label and accountKey are set together, so the field and the stored key stay in
        // step.
        this.chequeBook.autoComToAccsSpin.setText(this.labels[which]);
        this.chequeBook.accountKey= this.values[which];
    }

    public ChequeBookAccountClickListener(ChequeBook chequeBook, String[] labels, String[] values) {
        this.chequeBook = chequeBook;
        this.labels = labels;
        this.values = values;
    }
}
