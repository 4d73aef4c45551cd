/*
 * Click listener that holds an AddBenBillPayment and passes each clicked view to its
 * onViewClicked, for the header back button.
 */
package com.mellenex.postlogin.mb.bpay;

import android.view.View;

import unnamed.BaseClickListener;

public final class HdrBackClickListener extends BaseClickListener {
    @Override
    public final void doClick(View view) {
        addBenBillPayment.onViewClicked(view);
    }

    public final AddBenBillPayment addBenBillPayment;

    public HdrBackClickListener(AddBenBillPayment addBenBillPayment) {
        this.addBenBillPayment = addBenBillPayment;
    }
}
