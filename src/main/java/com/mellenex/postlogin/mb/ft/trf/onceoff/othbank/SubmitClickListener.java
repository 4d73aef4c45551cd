/*
 * Forwards btnSub clicks, arriving through BaseClickListener's doClick, to onViewClicked, which
 * hides the keyboard and runs submitTransfer.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.othbank;

import android.view.View;

import unnamed.BaseClickListener;

public final class SubmitClickListener extends BaseClickListener {
    public final OtherBankOnceOffTransferFragment fragment;
    public SubmitClickListener(OtherBankOnceOffTransferFragment target) {
        this.fragment =target;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
