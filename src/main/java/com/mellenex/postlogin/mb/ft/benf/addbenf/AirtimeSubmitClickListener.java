/*
 * Click listener for the airtime submit button. BaseClickListener calls doClick, which hands the
 * clicked view straight to AirtimeActivity.onViewClicked.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.view.View;

import unnamed.BaseClickListener;

public final class AirtimeSubmitClickListener extends BaseClickListener {
    public final AirtimeActivity val$target;

    public AirtimeSubmitClickListener(AirtimeActivity target) {
        this.val$target = target;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onViewClicked(view);
    }
}
