/*
 * Relays clicks from the header back image, which StandingOrderMenus_ViewBinding attaches it to,
 * into the screen's shared onViewClicked handler.
 */
package com.mellenex.postlogin.mb.othserv.stndord;

import android.view.View;

import unnamed.BaseClickListener;

public final class HdrBackClickForwarder extends BaseClickListener {
    public final StandingOrderMenus menus;

    public HdrBackClickForwarder(StandingOrderMenus menus) {

        this.menus = menus;
    }

    @Override
    public final void doClick(View view) {

        menus.onViewClicked(view);
    }
}
