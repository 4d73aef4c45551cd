/*
 * Fills the cheque book form's account field from the account list stored at login. show reads
 * that list, takes one column as labels and another as values, and opens a dialog of the labels. A
 * tap puts the tapped label in the field and the value at the same index into
 * chequeBook.accountKey.
 */
package com.mellenex.postlogin.mb.othserv.cheque;

import android.app.AlertDialog;
import android.content.DialogInterface;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.StorageUtils;

public final class ChequeBookAccountClickListener implements DialogInterface.OnClickListener {

    public final ChequeBook chequeBook;
    public final String[] labels;
    public final String[] values;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.chequeBook.autoComToAccsSpin.setText(this.labels[which]);
        // labels and values are parallel arrays cut from the same stored list, so one index names
        // and keys the same account.
        this.chequeBook.accountKey= this.values[which];
    }

    public ChequeBookAccountClickListener(ChequeBook chequeBook, String[] labels, String[] values) {
        this.chequeBook = chequeBook;
        this.labels = labels;
        this.values = values;
    }

    /** The form's account field: a chooser of the accounts stored at login (names shown, numbers kept). */
    public static void show(ChequeBook chequeBook) {
        String accounts = AppUtils.getStoredValue(chequeBook, Constants.ACCOUNT_LIST_KEY);
        String[] labels = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[1], accounts, Constants.LABEL_KEYS[0]);
        String[] values = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[2], accounts, Constants.LABEL_KEYS[0]);
        // If either column comes back null, no dialog opens and the field keeps its current text.
        if (labels != null && values != null) {
            new AlertDialog.Builder(chequeBook).setItems(labels, new ChequeBookAccountClickListener(chequeBook, labels, values)).show();
        }
    }
}
