/*
 * Handles taps on the OtherBankMenus recycler list, recording the tapped row in the shared
 * AppUtils.selectedIndex and opening that menu item.
 */
package com.mellenex.postlogin.mb.ft.trf;

import android.view.View;

import unnamed.AppUtils;
import unnamed.RecyclerTouchListener;

public final class MenuSelectListener implements RecyclerTouchListener.ClickListener {

    public final OtherBankMenus menus;

    public MenuSelectListener(OtherBankMenus otherBankMenus) {
        this.menus = otherBankMenus;
    }

    @Override
    public final void onClick(View view, int i) {
        // Tapping the row that is already selected does nothing, so the list is not redrawn and
        // the item is not reopened.
        if (AppUtils.selectedIndex != i) {
            AppUtils.selectedIndex = i;
            this.menus.comRecyMenuList.getAdapter().notifyDataSetChanged();
            this.menus.openMenuItem(i);
        }
    }
}
