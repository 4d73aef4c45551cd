/*
 * Click hook for btnNext that does nothing itself and hands the clicked view straight to the
 * activity's common onViewClicked method.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;

import unnamed.BaseClickListener;

public final class NextClickListener extends BaseClickListener {
  public final PesaLinkSendAccountActivity activity;

  public NextClickListener(PesaLinkSendAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
