/*
 * Attached by FundsTransferMenus_ViewBinding to the view it looks up by numeric id; doClick
 * forwards that view to the held screen's onViewClicked.
 */
package com.mellenex.postlogin.mb.ft;

import android.view.View;

import unnamed.BaseClickListener;

public final class FundsTransferNavActionClickListener extends BaseClickListener {
    public final FundsTransferMenus target;

    public FundsTransferNavActionClickListener(FundsTransferMenus target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
