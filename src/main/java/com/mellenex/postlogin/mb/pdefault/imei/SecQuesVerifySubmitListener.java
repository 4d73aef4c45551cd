/*
 * Passes each click, with the clicked view, to the security-question screen's onViewClicked; the
 * binding attaches it to the confirm button, which leads to submitAnswers.
 */
package com.mellenex.postlogin.mb.pdefault.imei;

import android.view.View;

import unnamed.BaseClickListener;

public final class SecQuesVerifySubmitListener extends BaseClickListener {
  private final RegisterNewDeviceSecurityQuestionVerify verify;

  public SecQuesVerifySubmitListener(RegisterNewDeviceSecurityQuestionVerify target) {
    this.verify = target;
  }

  @Override
  public final void doClick(View source) {
    verify.onViewClicked(source);
  }
}
