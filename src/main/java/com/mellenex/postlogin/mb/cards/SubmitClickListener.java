/*
 * Click listener that passes submit-button taps to CardRepaymentActivity.onViewClicked, which
 * checks the amount before calling submitPayment.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class SubmitClickListener extends BaseClickListener {
    public final CardRepaymentActivity activity;

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }

    public SubmitClickListener(CardRepaymentActivity activity) {
        super();
        this.activity = activity;
    }
}
