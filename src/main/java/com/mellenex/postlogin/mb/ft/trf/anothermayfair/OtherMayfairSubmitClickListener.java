/*
 * Forwards the submit button's click from the base listener's doClick hook to the same
 * OtherMayfairTransfer.onViewClicked that the back icon uses.
 */
package com.mellenex.postlogin.mb.ft.trf.anothermayfair;

import android.view.View;

import unnamed.BaseClickListener;

public final class OtherMayfairSubmitClickListener extends BaseClickListener {
    public final OtherMayfairTransfer transfer;

    public OtherMayfairSubmitClickListener (OtherMayfairTransfer transfer) {
        this.transfer = transfer;
    }

    @Override
    public final void doClick(View view) {
        this.transfer.onViewClicked(view);
    }
}
