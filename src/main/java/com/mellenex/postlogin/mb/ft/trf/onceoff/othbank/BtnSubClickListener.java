/*
 * Forwards a click on its bound view to OtherBankOnceOffTransfer.onViewClicked, passing the
 * clicked view unchanged to the screen held in target.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.othbank;

import android.view.View;

import unnamed.BaseClickListener;

public final class BtnSubClickListener extends BaseClickListener {
    public final OtherBankOnceOffTransfer target;

    public BtnSubClickListener(OtherBankOnceOffTransfer otherBankOnceOffTransfer) {
        this.target = otherBankOnceOffTransfer;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
