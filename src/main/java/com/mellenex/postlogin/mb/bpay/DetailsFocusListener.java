/*
 * Hides billDetailsLay when the watched view gains focus and calls
 * BillPayMenusForm.fetchBillDetails when it loses focus, so a lookup follows each finished edit
 * rather than each keystroke.
 */
package com.mellenex.postlogin.mb.bpay;

import android.view.View;

public final class DetailsFocusListener implements View.OnFocusChangeListener {
    public final BillPayMenusForm form;

    @Override
    public final void onFocusChange(View view, boolean z) {
        BillPayMenusForm form = this.form;
        if (!z) {
            BillPayMenusForm.fetchBillDetails(form);
        } else {
            form.billDetailsLay.setVisibility(View.GONE);
        }
    }

    public DetailsFocusListener(BillPayMenusForm form) {
        this.form = form;
    }
}
