/*
 * Wired by FundsTransferMenus_ViewBinding to typesFilterContainer rather than to the typesFilter
 * text; doClick passes the clicked view to the held screen's onViewClicked.
 */
package com.mellenex.postlogin.mb.ft;

import android.view.View;

import unnamed.BaseClickListener;

public final class FundsTransferTypesFilterClickListener extends BaseClickListener {
    public final FundsTransferMenus target;

    public FundsTransferTypesFilterClickListener(FundsTransferMenus target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
