/*
 * Forwards taps on the PIN confirmation screen's header back icon, where the view binding attaches
 * this listener, straight into StandingOrderPinConfirm.onViewClicked.
 */
package com.mellenex.postlogin.mb.othserv.stndord.stndordconfm;

import android.view.View;

import unnamed.BaseClickListener;

public final class ConfirmHeaderBackClickListener extends BaseClickListener {
    public final StandingOrderPinConfirm pinConfirm;

    public ConfirmHeaderBackClickListener(StandingOrderPinConfirm activity) {
        this.pinConfirm = activity;
    }

    @Override
    public final void doClick(View view) {
        pinConfirm.onViewClicked(view);
    }

}
