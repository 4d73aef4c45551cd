/*
 * Set by FundsTransferMenus_ViewBinding on the layoutAnotherMayfair row; doClick relays the
 * clicked view to onViewClicked on the FundsTransferMenus stored here.
 */
package com.mellenex.postlogin.mb.ft;

import android.view.View;

import unnamed.BaseClickListener;

public final class FundsTransferSameBankClickListener extends BaseClickListener {
    public final FundsTransferMenus target;

    public FundsTransferSameBankClickListener(FundsTransferMenus target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
