/*
 * Forwards each click on the OTP screen's hdrLogOut view, together with that view, to the shared
 * LoginOTPVerify.onViewClicked handler.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.view.View;

import unnamed.BaseClickListener;

public final class LoginOTPVerifyHdrLogOutListener extends BaseClickListener {
  public final LoginOTPVerify target;

  public LoginOTPVerifyHdrLogOutListener(LoginOTPVerify target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
