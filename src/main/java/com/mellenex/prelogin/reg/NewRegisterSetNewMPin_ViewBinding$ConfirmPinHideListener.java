/*
 * Click listener for the icon that masks the confirm-PIN field again; doClick passes the clicked
 * view on to the screen's onViewClicked.
 */
package com.mellenex.prelogin.reg;

import android.view.View;

import unnamed.BaseClickListener;

public final class NewRegisterSetNewMPin_ViewBinding$ConfirmPinHideListener extends BaseClickListener {

    public final com.mellenex.prelogin.reg.NewRegisterSetNewMPin pin;

    public NewRegisterSetNewMPin_ViewBinding$ConfirmPinHideListener(com.mellenex.prelogin.reg.NewRegisterSetNewMPin pin) {
        this.pin = pin;
    }

    @Override
    public final void doClick(View view) {
        pin.onViewClicked(view);
    }
}
