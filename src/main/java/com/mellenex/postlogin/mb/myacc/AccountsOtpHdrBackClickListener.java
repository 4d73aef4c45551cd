/*
 * Forwards clicks on the OTP screen's header back arrow to AccountsOtpActivity.onViewClicked, with
 * the clicked view so the handler can match its id.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class AccountsOtpHdrBackClickListener extends BaseClickListener
{
  public final AccountsOtpActivity activity;

  public AccountsOtpHdrBackClickListener(AccountsOtpActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
