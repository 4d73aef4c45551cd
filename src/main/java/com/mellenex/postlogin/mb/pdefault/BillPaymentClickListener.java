/*
 * Forwards clicks to DashBoardActivity.onViewClicked, which picks the tab by view id; the binding
 * attaches it to layoutBillPayment.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.view.View;

import unnamed.BaseClickListener;

final class BillPaymentClickListener extends BaseClickListener {
    private final DashBoardActivity activity;
    BillPaymentClickListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
