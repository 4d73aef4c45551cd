/*
 * Attached by FundsTransferMenus_ViewBinding to the layoutInternationalBank row; doClick passes
 * the clicked view unchanged to the FundsTransferMenus given at construction, through its
 * onViewClicked.
 */
package com.mellenex.postlogin.mb.ft;

import android.view.View;

import unnamed.BaseClickListener;

public final class FundsTransferInternationalBankClickListener extends BaseClickListener {
    public final FundsTransferMenus target;

    public FundsTransferInternationalBankClickListener(FundsTransferMenus target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
