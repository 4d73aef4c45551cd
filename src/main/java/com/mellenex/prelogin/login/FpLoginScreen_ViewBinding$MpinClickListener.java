/*
 * Passes each click from doClick to the screen's onViewClicked, which stops the fingerprint
 * handler and opens the login screen.
 */
package com.mellenex.prelogin.login;

import android.view.View;

import unnamed.BaseClickListener;

public final class FpLoginScreen_ViewBinding$MpinClickListener extends BaseClickListener {
    public final FpLoginScreen screen;

    public FpLoginScreen_ViewBinding$MpinClickListener(FpLoginScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void doClick(View viewIn) {
        screen.onViewClicked(viewIn);
    }
}
