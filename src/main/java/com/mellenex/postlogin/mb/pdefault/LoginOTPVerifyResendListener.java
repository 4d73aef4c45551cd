/*
 * Forwards each click on the OTP screen's reSentCode view to LoginOTPVerify.onViewClicked, passing
 * the view that was clicked.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.view.View;

import unnamed.BaseClickListener;

public final class LoginOTPVerifyResendListener extends BaseClickListener {
  public final LoginOTPVerify target;

  public LoginOTPVerifyResendListener(LoginOTPVerify target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
