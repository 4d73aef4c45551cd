/*
 * After any edit to the field it is attached to, this text watcher overwrites the form's amount
 * field with a fixed decoded string and hides the bill details panel; the other two callbacks do
 * nothing.
 */
package com.mellenex.postlogin.mb.bpay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import unnamed.AppUtils;
import unnamed.StringDecryptor;

public final class AmountTextWatcher implements TextWatcher {
    public final BillPayMenusForm form;

    @Override
    public final void afterTextChanged(Editable editable) {
        BillPayMenusForm form = this.form;
        // Exceptions from the decode or from either view call are caught here and are not
        // rethrown.
        try {
            form.edtAmount.setText(StringDecryptor.decrypt(-49413018506749L));
            form.billDetailsLay.setVisibility(View.GONE);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    public AmountTextWatcher(BillPayMenusForm form) {
        this.form = form;
    }
}
