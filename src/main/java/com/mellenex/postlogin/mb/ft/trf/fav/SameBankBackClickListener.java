/*
 * Forwards the header back icon's click from the base listener's doClick hook to
 * SameBankFavTransfer.onViewClicked, which acts on it by view id.
 */
package com.mellenex.postlogin.mb.ft.trf.fav;

import android.view.View;

import unnamed.BaseClickListener;

public final class SameBankBackClickListener extends BaseClickListener {
    public final SameBankFavTransfer transfer;

    public SameBankBackClickListener (SameBankFavTransfer transfer) {
        this.transfer = transfer;
    }

    @Override
    public final void doClick(View view) {
        this.transfer.onViewClicked(view);
    }
}
