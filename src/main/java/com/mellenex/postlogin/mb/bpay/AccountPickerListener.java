/*
 * Lets the user pick a source account for the bill payment form from a list dialog. show reads the
 * stored account list and splits out two columns as parallel label and value arrays. It opens the
 * dialog only when both arrays come back non-null. The listener built there then writes the chosen
 * label into autoComSrcAccsSpin and the matching value into selectedSrcAccount.
 */
package com.mellenex.postlogin.mb.bpay;

import android.content.DialogInterface;

import android.app.AlertDialog;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.StorageUtils;

public final class AccountPickerListener implements DialogInterface.OnClickListener {
    public final BillPayMenusForm form;
    public final String[] labels;
    public final String[] values;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BillPayMenusForm form = this.form;
        // The tapped index i picks from both arrays, so values must hold at least as many entries
        // as labels.
        form.autoComSrcAccsSpin.setText(this.labels[i]);
        form.selectedSrcAccount = this.values[i];
    }

    public AccountPickerListener(BillPayMenusForm form, String[] labels, String[] values) {
        this.form = form;
        this.labels = labels;
        this.values = values;
    }

    /**
     * The form's account field (NearestBranchesBackListener mode 1): a chooser of the accounts
     * stored at login (Constants.ACCOUNT_LIST_KEY: names shown, numbers kept).
     */
    public static void show(BillPayMenusForm form) {
        String accounts = AppUtils.getStoredValue(form, Constants.ACCOUNT_LIST_KEY);
        String[] labels = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[1], accounts, Constants.LABEL_KEYS[0]);
        String[] values = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[2], accounts, Constants.LABEL_KEYS[0]);
        if (labels != null && values != null) {
            new AlertDialog.Builder(form).setItems(labels, new AccountPickerListener(form, labels, values)).show();
        }
    }
}
