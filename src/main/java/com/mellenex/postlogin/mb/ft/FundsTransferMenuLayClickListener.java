/*
 * Set by FundsTransferMenus_ViewBinding on the ftMenuLay layout; each doClick relays the clicked
 * view to onViewClicked on the screen stored at construction.
 */
package com.mellenex.postlogin.mb.ft;

import android.view.View;

import unnamed.BaseClickListener;

public final class FundsTransferMenuLayClickListener extends BaseClickListener {
    public final FundsTransferMenus target;

    public FundsTransferMenuLayClickListener(FundsTransferMenus target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
