/*
 * Click listener for the OTP screen's back-to-login text; doClick passes the clicked view to that
 * screen's onViewClicked.
 */
package com.mellenex.prelogin.reg;

import android.view.View;

import unnamed.BaseClickListener;

public final class RegisterOtpVerify_ViewBinding$BackToLoginListener extends BaseClickListener {

    public final com.mellenex.prelogin.reg.RegisterOtpVerify verify;

    public RegisterOtpVerify_ViewBinding$BackToLoginListener(com.mellenex.prelogin.reg.RegisterOtpVerify verify) {
        this.verify = verify;
    }

    @Override
    public final void doClick(View view) {
        verify.onViewClicked(view);
    }
}
