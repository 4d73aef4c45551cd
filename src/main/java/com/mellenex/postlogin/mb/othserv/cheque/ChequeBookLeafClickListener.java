/*
 * Copies the label tapped in a list dialog into chequeBook.autoComLeafNumbers; only the text is
 * kept, and no separate value is stored as in the account and currency pickers.
 */
package com.mellenex.postlogin.mb.othserv.cheque;

import android.content.DialogInterface;

public final class ChequeBookLeafClickListener implements DialogInterface.OnClickListener{

    public final ChequeBook chequeBook;
    public final String[] labels;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.chequeBook.autoComLeafNumbers.setText(this.labels[which]);
    }

    public ChequeBookLeafClickListener(ChequeBook chequeBook, String[] labels) {
        this.chequeBook = chequeBook;
        this.labels = labels;
    }
}
