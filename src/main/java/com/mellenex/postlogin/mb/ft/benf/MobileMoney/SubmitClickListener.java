/*
 * Sends a click on the btnSub button to the activity's onViewClicked method, which receives the
 * clicked view unchanged and decides what follows.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import android.view.View;

import unnamed.BaseClickListener;

public final class SubmitClickListener extends BaseClickListener {
  public final AirtelMobileMoneyActivity target;

  public SubmitClickListener(AirtelMobileMoneyActivity activity) {
    target = activity;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
