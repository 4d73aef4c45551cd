/*
 * Forwards clicks on the OTP screen's resend-code text to AccountsOtpActivity.onViewClicked, the
 * same handler the other three OTP listeners call.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;

import unnamed.BaseClickListener;

public final class AccountsOtpReSentCodeClickListener extends BaseClickListener
{
  public final AccountsOtpActivity activity;

  public AccountsOtpReSentCodeClickListener(AccountsOtpActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
