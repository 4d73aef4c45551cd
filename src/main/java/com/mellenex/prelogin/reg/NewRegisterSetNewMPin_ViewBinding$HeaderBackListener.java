/*
 * Click listener for the PIN screen's header back icon; doClick passes the clicked view straight
 * to the screen's onViewClicked, which decides the action.
 */
package com.mellenex.prelogin.reg;

import android.view.View;

import unnamed.BaseClickListener;

public final class NewRegisterSetNewMPin_ViewBinding$HeaderBackListener extends BaseClickListener {

    public final com.mellenex.prelogin.reg.NewRegisterSetNewMPin pin;

    public NewRegisterSetNewMPin_ViewBinding$HeaderBackListener(com.mellenex.prelogin.reg.NewRegisterSetNewMPin pin) {
        this.pin = pin;
    }

    @Override
    public final void doClick(View view) {
        pin.onViewClicked(view);
    }
}
