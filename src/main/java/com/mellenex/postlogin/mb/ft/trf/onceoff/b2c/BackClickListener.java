/*
 * Forwards clicks on the header back image to the activity's onViewClicked, which branches on the
 * view id to go back.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.b2c;

import android.view.View;

import unnamed.BaseClickListener;

public final class BackClickListener extends BaseClickListener {
    public final MPesaOnceOffTransfer target;

    public BackClickListener(MPesaOnceOffTransfer target2) {
        this.target = target2;
    }

    @Override
    public final void doClick(View p0) {
        this.target.onViewClicked(p0);
    }
}
