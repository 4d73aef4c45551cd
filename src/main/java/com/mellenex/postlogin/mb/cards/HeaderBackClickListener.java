/*
 * Click listener that passes header back taps to CardRepaymentActivity.onViewClicked, which
 * finishes the screen for the hdrBack id.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class HeaderBackClickListener extends BaseClickListener {
    public final CardRepaymentActivity activity;

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }

    public HeaderBackClickListener(CardRepaymentActivity activity) {
        super();
        this.activity = activity;
    }
}
