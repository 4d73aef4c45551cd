/*
 * Sends each click it receives, through doClick, to the screen's onViewClicked, which reads the
 * view ID and returns the user to the login screen.
 */
package com.mellenex.prelogin.login;

import android.view.View;

import unnamed.BaseClickListener;

public final class FpLoginScreen_ViewBinding$HdrBackClickListener extends BaseClickListener {
    public final FpLoginScreen screen;

    public FpLoginScreen_ViewBinding$HdrBackClickListener(FpLoginScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void doClick(View viewIn) {
        screen.onViewClicked(viewIn);
    }
}
