/*
 * Sends clicks on the header back view to DepositOTPActivity.onViewClicked, which finishes the
 * screen for that view's id.
 */
package com.mellenex.postlogin.mb.deposits;

import android.view.View;

import unnamed.BaseClickListener;

public final class BackClickListener extends BaseClickListener {
    public final DepositOTPActivity activity;

    public BackClickListener(DepositOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
