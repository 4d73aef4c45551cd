/*
 * Handles a choice in the beneficiary dialog: the chosen label goes into autoComBenType and the
 * matching value into beneficiaryAccount, then the bill details panel is hidden and
 * fetchBillDetails is called.
 */
package com.mellenex.postlogin.mb.bpay;

import android.content.DialogInterface;
import android.view.View;

public final class BenTypePickerListener implements DialogInterface.OnClickListener {
    public final BillPayMenusForm form;
    public final String[] labels;
    public final String[] values;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BillPayMenusForm form = this.form;
        form.autoComBenType.setText(this.labels[i]);
        form.beneficiaryAccount = this.values[i];
        // The panel is hidden before the fetch, so details for the previous beneficiary are not
        // left on screen.
        form.billDetailsLay.setVisibility(View.GONE);
        BillPayMenusForm.fetchBillDetails(form);
    }

    public BenTypePickerListener(BillPayMenusForm form, String[] labels, String[] values) {
        this.form = form;
        this.labels = labels;
        this.values = values;
    }
}
