/*
 * Wired by FundsTransferMenus_ViewBinding to the navLayHome view; every doClick passes the clicked
 * view on to the stored screen's onViewClicked.
 */
package com.mellenex.postlogin.mb.ft;

import android.view.View;

import unnamed.BaseClickListener;

public final class FundsTransferNavHomeClickListener extends BaseClickListener {
    public final FundsTransferMenus target;

    public FundsTransferNavHomeClickListener(FundsTransferMenus target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
