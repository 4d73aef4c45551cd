package com.mellenex.postlogin.mb.ft;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mellenex.postlogin.mb.ft.trf.OtherBankMenus;

import unnamed.MenuItem;

/**
 * (i13c) A cell of FundsTransferMenus' menu grid (ftMenusArray's "code:label" entries): the
 * once-off transfers' entry opens their menu (OtherBankMenus); an entry that repeats a tile does
 * what its tile does.
 */
public final class FundsTransferMenuItemListener implements AdapterView.OnItemClickListener {
    /** The once-off transfers' entry of ftMenusArray. */
    public static final String ONCE_OFF = "FT_ONCE_OFF";
    public final FundsTransferMenus menus;

    public FundsTransferMenuItemListener(FundsTransferMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View cell, int position, long id) {
        String code = ((MenuItem) parent.getItemAtPosition(position)).code;
        if (ONCE_OFF.equalsIgnoreCase(code)) {
            menus.startActivity(new Intent(menus.getActivity(), OtherBankMenus.class));
            return;
        }
        View tile = null;
        if ("FT_OWN".equalsIgnoreCase(code)) {
            tile = menus.getView().findViewById(2131362422);
        } else if ("FT_SAME_BANK".equalsIgnoreCase(code)) {
            tile = menus.layoutAnotherMayfair;
        } else if ("FT_OTHER_BANK".equalsIgnoreCase(code)) {
            tile = menus.otherLocalBank;
        } else if ("FT_INTERNATIONAL".equalsIgnoreCase(code)) {
            tile = menus.layoutInternationalBank;
        }
        if (tile != null) {
            menus.onViewClicked(tile);
        }
    }
}
