/*
 * Forwards toolbarDone clicks, arriving through BaseClickListener's doClick, to onViewClicked,
 * which only hides the keyboard for this view.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.othbank;

import android.view.View;

import unnamed.BaseClickListener;

public final class SecondaryClickListener extends BaseClickListener {
    public final OtherBankOnceOffTransferFragment fragment;
    public SecondaryClickListener(OtherBankOnceOffTransferFragment target) {
        this.fragment =target;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
