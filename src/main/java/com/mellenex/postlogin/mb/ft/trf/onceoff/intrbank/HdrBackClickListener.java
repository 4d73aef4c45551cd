/*
 * Click listener on the header back view; it passes each click to the screen's onViewClicked,
 * which handles back navigation by view id.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.intrbank;

import android.view.View;

import unnamed.BaseClickListener;

public final class HdrBackClickListener extends BaseClickListener {
    public final InternationalBankOnceOffTransfer target;

    public HdrBackClickListener(InternationalBankOnceOffTransfer target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
