/*
 * Passes a click on the layoutByBen view to the activity's onViewClicked method, together with the
 * view that was clicked.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import android.view.View;

import unnamed.BaseClickListener;

public final class PayByBenClickListener extends BaseClickListener {
  public final AirtelMobileMoneyActivity target;

  public PayByBenClickListener(AirtelMobileMoneyActivity activity) {
    target = activity;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
