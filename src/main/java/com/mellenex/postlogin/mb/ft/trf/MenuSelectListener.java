package com.mellenex.postlogin.mb.ft.trf;

import unnamed.AppUtils;
import unnamed.RecyclerTouchListener;

public final class MenuSelectListener implements RecyclerTouchListener.SelectListener {

    public final OtherBankMenus menus;

    public MenuSelectListener(OtherBankMenus otherBankMenus) {
        this.menus = otherBankMenus;
    }

    @Override
    public final void onMenuSelected(int i) {
        // Selecting the current index again does nothing. Only a change refreshes the list and
        // opens the item.
        if (AppUtils.selectedMenuIndex != i) {
            // The index is stored before notifyDataSetChanged so the adapter redraws with the new
            // selection.
            AppUtils.selectedMenuIndex = i;
            this.menus.comRecyMenuList.getAdapter().notifyDataSetChanged();
            this.menus.openMenuItem(i);
        }
    }
}
