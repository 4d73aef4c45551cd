/*
 * Click listener the binding sets on the confirm button; doClick forwards the view to the same
 * onViewClicked, whose id switch starts the PIN step.
 */
package com.mellenex.postlogin.mb.othserv.cheque.cheqres;

import android.view.View;

import unnamed.BaseClickListener;

public final class ChequeBookConfirmationActivity_ViewBinding$b extends BaseClickListener {
    public final ChequeBookConfirmationActivity target;

    public ChequeBookConfirmationActivity_ViewBinding$b(ChequeBookConfirmationActivity target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
