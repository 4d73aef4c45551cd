/*
 * Click listener on the submit button; it passes each click to the screen's onViewClicked, where
 * the btnSub id leads to runTransfer.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.intrbank;

import android.view.View;

import unnamed.BaseClickListener;

public final class SubmitClickListener extends BaseClickListener {
    public final InternationalBankOnceOffTransfer target;

    public SubmitClickListener(InternationalBankOnceOffTransfer target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
