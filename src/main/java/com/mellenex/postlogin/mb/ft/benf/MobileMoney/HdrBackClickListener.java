/*
 * Forwards a click on the hdrBack view to the activity's shared onViewClicked handler, passing the
 * clicked view through unchanged.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

import android.view.View;

import unnamed.BaseClickListener;

public final class HdrBackClickListener extends BaseClickListener {
  public final AirtelMobileMoneyActivity target;

  public HdrBackClickListener(AirtelMobileMoneyActivity activity) {
    target = activity;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
