/*
 * Forwards clicks on the layoutManageBen row, as wired by FundsTransferMenus_ViewBinding, to the
 * held screen's onViewClicked, passing the clicked view along unchanged.
 */
package com.mellenex.postlogin.mb.ft;

import android.view.View;

import unnamed.BaseClickListener;

public final class FundsTransferManageBenClickListener extends BaseClickListener {
    public final FundsTransferMenus target;

    public FundsTransferManageBenClickListener(FundsTransferMenus target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
