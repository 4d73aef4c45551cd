/*
 * Forwards clicks on the view that has no bound field to the activity's onViewClicked method,
 * passing along the clicked view itself.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import android.view.View;

import unnamed.BaseClickListener;

public final class ViewClickListener extends BaseClickListener {
  public final AirtelMobileMoneyActivity target;

  public ViewClickListener(AirtelMobileMoneyActivity activity) {
    target = activity;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
