/*
 * Sends clicks on the submit button to DepositOTPActivity.onViewClicked, which reads the entered
 * PIN and validates it before sending.
 */
package com.mellenex.postlogin.mb.deposits;

import android.view.View;

import unnamed.BaseClickListener;

public final class SubmitClickListener extends BaseClickListener {
    public final DepositOTPActivity activity;

    public SubmitClickListener(DepositOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
