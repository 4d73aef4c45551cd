/*
 * Routes a click on the layoutByNonBen view to the activity's common onViewClicked method, handing
 * over the clicked view as it is.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import android.view.View;

import unnamed.BaseClickListener;

public final class PayByNonBenClickListener extends BaseClickListener {
  public final AirtelMobileMoneyActivity target;

  public PayByNonBenClickListener(AirtelMobileMoneyActivity activity) {
    target = activity;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
