/*
 * Forwards the header back icon's click from the base listener's doClick hook to
 * OtherMayfairTransfer.onViewClicked, passing the clicked view unchanged.
 */
package com.mellenex.postlogin.mb.ft.trf.anothermayfair;

import android.view.View;

import unnamed.BaseClickListener;

public final class OtherMayfairBackClickListener extends BaseClickListener {
    public final OtherMayfairTransfer transfer;

    public OtherMayfairBackClickListener (OtherMayfairTransfer transfer) {
        this.transfer = transfer;
    }

    @Override
    public final void doClick(View view) {
        this.transfer.onViewClicked(view);
    }
}
