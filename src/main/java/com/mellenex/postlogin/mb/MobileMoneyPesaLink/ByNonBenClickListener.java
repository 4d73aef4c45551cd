/*
 * Click hook for layoutByNonBen; it holds the activity it was built with and hands each clicked
 * view to onViewClicked without changing it.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;

import unnamed.BaseClickListener;

public final class ByNonBenClickListener extends BaseClickListener {
  public final PesaLinkSendAccountActivity activity;

  public ByNonBenClickListener(PesaLinkSendAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
