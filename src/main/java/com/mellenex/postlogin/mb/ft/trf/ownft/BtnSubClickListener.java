/*
 * Click listener for the submit button that passes the clicked view on to
 * OwnAccountTransfer.onViewClicked, where its id selects submitTransfer.
 */
package com.mellenex.postlogin.mb.ft.trf.ownft;

import android.view.View;

import unnamed.BaseClickListener;

public final class BtnSubClickListener extends BaseClickListener {
    public BtnSubClickListener(OwnAccountTransfer viewParam) {
        super();
        ownAccountTransfer = viewParam;
    }

    @Override
    public final void doClick(View view0) {
        this.ownAccountTransfer.onViewClicked(view0);
    }

    public final OwnAccountTransfer ownAccountTransfer;
}
