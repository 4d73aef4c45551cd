/*
 * Passes each click it receives, with the clicked view, to the OTP screen's onViewClicked; the
 * binding attaches it to the header logout view.
 */
package com.mellenex.postlogin.mb.pdefault.imei;

import android.view.View;

import unnamed.BaseClickListener;

public final class OtpVerifyLogOutListener extends BaseClickListener {
  private final RegisterNewDeviceOtpVerify verify;

  public OtpVerifyLogOutListener(RegisterNewDeviceOtpVerify target) {
    this.verify = target;
  }

  @Override
  public final void doClick(View source) {
    verify.onViewClicked(source);
  }
}
