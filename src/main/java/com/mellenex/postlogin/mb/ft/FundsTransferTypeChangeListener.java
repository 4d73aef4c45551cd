package com.mellenex.postlogin.mb.ft;

import android.view.View;

import unnamed.AppUtils;
import unnamed.RecyclerTouchListener;

public final class FundsTransferTypeChangeListener implements RecyclerTouchListener.ClickListener {
    public final FundsTransferMenus menus;

    /**
     * The position is stored in static AppUtils state before the redraw, so it outlives this
     * listener and is already current when the rows rebind.
     */
    @Override
    public final void onClick(View view, int position) {
        // Remember the chosen type, redraw the list and let the screen react to it
        AppUtils.selectedIndex = position;
        FundsTransferMenus menus = this.menus;
        menus.comRecyList.getAdapter().notifyDataSetChanged();
        menus.selectType(position);
    }

    public FundsTransferTypeChangeListener(FundsTransferMenus menus) {
        this.menus = menus;
    }
}
