/*
 * Forwards clicks on the submit button to the activity's onViewClicked, whose btn_sub branch
 * starts field validation and the send.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.b2c;

import android.view.View;

import unnamed.BaseClickListener;

public final class SubmitClickListener extends BaseClickListener {
    public final MPesaOnceOffTransfer target;

    public SubmitClickListener(MPesaOnceOffTransfer target2) {
        this.target = target2;
    }

    @Override
    public final void doClick(View p0) {
        this.target.onViewClicked(p0);
    }
}
