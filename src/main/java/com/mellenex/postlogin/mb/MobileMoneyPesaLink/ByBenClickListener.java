/*
 * Forwards clicks on layoutByBen to the activity's shared onViewClicked, passing the clicked view
 * unchanged so the activity must tell controls apart from it.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;

import unnamed.BaseClickListener;

public final class ByBenClickListener extends BaseClickListener {
  public final PesaLinkSendAccountActivity activity;

  public ByBenClickListener(PesaLinkSendAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
