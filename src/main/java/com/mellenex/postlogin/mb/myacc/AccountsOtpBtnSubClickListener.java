/*
 * Forwards clicks on the OTP screen's submit button to AccountsOtpActivity.onViewClicked, which
 * picks its action from the clicked view's id.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class AccountsOtpBtnSubClickListener extends BaseClickListener
{
  public final AccountsOtpActivity activity;

  public AccountsOtpBtnSubClickListener(AccountsOtpActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
