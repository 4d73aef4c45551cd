/*
 * Click listener for the icon that masks the new-PIN field again; doClick passes the clicked view
 * to the screen's onViewClicked.
 */
package com.mellenex.prelogin.reg;

import android.view.View;

import unnamed.BaseClickListener;

public final class NewRegisterSetNewMPin_ViewBinding$NewPinHideListener extends BaseClickListener {

    public final com.mellenex.prelogin.reg.NewRegisterSetNewMPin pin;

    public NewRegisterSetNewMPin_ViewBinding$NewPinHideListener(com.mellenex.prelogin.reg.NewRegisterSetNewMPin pin) {
        this.pin = pin;
    }

    @Override
    public final void doClick(View view) {
        pin.onViewClicked(view);
    }
}
