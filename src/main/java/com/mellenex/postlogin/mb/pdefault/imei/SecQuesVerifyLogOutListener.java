/*
 * Passes each click, with the clicked view, to the security-question screen's onViewClicked; the
 * binding attaches it to header logout, which leads to the logout confirmation.
 */
package com.mellenex.postlogin.mb.pdefault.imei;

import android.view.View;

import unnamed.BaseClickListener;

public final class SecQuesVerifyLogOutListener extends BaseClickListener {
  private final RegisterNewDeviceSecurityQuestionVerify verify;

  public SecQuesVerifyLogOutListener(RegisterNewDeviceSecurityQuestionVerify target) {
    this.verify = target;
  }

  @Override
  public final void doClick(View source) {
    verify.onViewClicked(source);
  }
}
