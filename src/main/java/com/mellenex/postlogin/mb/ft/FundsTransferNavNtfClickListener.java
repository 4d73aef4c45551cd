/*
 * Listener FundsTransferMenus_ViewBinding sets on the navNtf image; doClick forwards the clicked
 * view to onViewClicked on the screen kept from construction.
 */
package com.mellenex.postlogin.mb.ft;

import android.view.View;

import unnamed.BaseClickListener;

public final class FundsTransferNavNtfClickListener extends BaseClickListener {
    public final FundsTransferMenus target;

    public FundsTransferNavNtfClickListener(FundsTransferMenus target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
