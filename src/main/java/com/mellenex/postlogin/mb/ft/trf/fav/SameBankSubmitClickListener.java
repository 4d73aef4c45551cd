/*
 * Forwards the submit button's click from the base listener's doClick hook to
 * SameBankFavTransfer.onViewClicked, where the button's id leads to submitTransfer.
 */
package com.mellenex.postlogin.mb.ft.trf.fav;

import android.view.View;

import unnamed.BaseClickListener;

public final class SameBankSubmitClickListener extends BaseClickListener {
    public final SameBankFavTransfer transfer;

    public SameBankSubmitClickListener (SameBankFavTransfer transfer) {
        this.transfer = transfer;
    }

    @Override
    public final void doClick(View view) {
        this.transfer.onViewClicked(view);
    }
}
