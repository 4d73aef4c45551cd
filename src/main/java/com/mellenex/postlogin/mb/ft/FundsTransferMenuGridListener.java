package com.mellenex.postlogin.mb.ft;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mellenex.postlogin.mb.ft.trf.OtherBankMenus;

import unnamed.MenuItem;

/**
 * A tap on an entry of FundsTransferMenus' menu grid (ftMenusArray, by the entry's code):
 * own account, another account, other local bank and international do what their tiles do; the
 * once-off entry opens the once-off transfer menu (OtherBankMenus).
 */
public final class FundsTransferMenuGridListener implements AdapterView.OnItemClickListener {
    /** The codes of ftMenusArray's entries. */
    public static final String OWN = "FT_OWN";
    public static final String SAME_BANK = "FT_SAME_BANK";
    public static final String OTHER_BANK = "FT_OTHER_BANK";
    public static final String INTERNATIONAL = "FT_INTERNATIONAL";
    public static final String ONCE_OFF = "FT_ONCE_OFF";
    /** PesaLink: what FundsTransferMenus' PesaLink tile (its view 2131362653) does. */
    public static final String PESALINK = "FT_PESALINK";

    private final FundsTransferMenus menus;

    public FundsTransferMenuGridListener(FundsTransferMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (menus.menuItems == null || position < 0 || position >= menus.menuItems.size()) {
            return;
        }
        MenuItem item = menus.menuItems.get(position);
        if (OWN.equals(item.code)) {
            menus.onViewClicked(menus.ftMenuLay);
        } else if (SAME_BANK.equals(item.code)) {
            menus.onViewClicked(menus.layoutAnotherMayfair);
        } else if (OTHER_BANK.equals(item.code)) {
            menus.onViewClicked(menus.otherLocalBank);
        } else if (INTERNATIONAL.equals(item.code)) {
            menus.onViewClicked(menus.layoutInternationalBank);
        } else if (ONCE_OFF.equals(item.code) && menus.getActivity() != null) {
            menus.startActivity(new Intent(menus.getActivity(), OtherBankMenus.class));
        } else if (PESALINK.equals(item.code) && menus.getView() != null) {
            menus.onViewClicked(menus.getView().findViewById(2131362653));
        }
    }
}
