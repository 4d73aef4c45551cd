package com.mellenex.postlogin.mb.bpay;

import android.content.DialogInterface;

/**
 * labels and values are parallel arrays. Index i from the dialog picks the shown text and the
 * stored account from the same slot.
 */
public final class AccountPickerListener implements DialogInterface.OnClickListener {
    public final BillPayMenusForm form;
    public final String[] labels;
    public final String[] values;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both arrays need at least as many entries as the dialog has items.
        BillPayMenusForm form = this.form;
        form.autoComSrcAccsSpin.setText(this.labels[i]);
        form.selectedSrcAccount = this.values[i];
    }

    public AccountPickerListener(BillPayMenusForm form, String[] labels, String[] values) {
        this.form = form;
        this.labels = labels;
        this.values = values;
    }
}
