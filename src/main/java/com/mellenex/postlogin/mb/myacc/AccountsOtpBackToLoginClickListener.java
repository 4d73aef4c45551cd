/*
 * Forwards clicks on the OTP screen's back-to-login text to AccountsOtpActivity.onViewClicked,
 * passing the clicked view so the handler can check its id.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class AccountsOtpBackToLoginClickListener extends BaseClickListener
{
  public final AccountsOtpActivity activity;

  public AccountsOtpBackToLoginClickListener(AccountsOtpActivity activity)
  {
    this.activity = activity;
  }

  @Override public final void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
