/*
 * Passes each back-icon click to LoansActivity.onViewClicked, which decides by view id what to do.
 */
package com.mellenex.postlogin.mb.loans;

import android.view.View;

import unnamed.BaseClickListener;

public final class LoansClickListener extends BaseClickListener {
    public final LoansActivity target;

    public LoansClickListener(LoansActivity loansActivity) {
        this.target = loansActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
