/*
 * Click listener kept by the PIN screen's binding for the back-to-login text; doClick passes the
 * clicked view to the screen's onViewClicked.
 */
package com.mellenex.prelogin.reg;

import android.view.View;

import unnamed.BaseClickListener;

public final class NewRegisterSetNewMPin_ViewBinding$BackToLoginListener extends BaseClickListener {

    public final com.mellenex.prelogin.reg.NewRegisterSetNewMPin pin;

    public NewRegisterSetNewMPin_ViewBinding$BackToLoginListener(com.mellenex.prelogin.reg.NewRegisterSetNewMPin pin) {
        this.pin = pin;
    }

    @Override
    public final void doClick(View view) {
        pin.onViewClicked(view);
    }
}
