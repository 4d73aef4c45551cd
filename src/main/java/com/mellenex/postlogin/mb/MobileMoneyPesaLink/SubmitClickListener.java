/*
 * Click hook for btnSub: it passes the clicked view, unchanged, to the onViewClicked method of the
 * activity it was built with.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;

import unnamed.BaseClickListener;

public final class SubmitClickListener extends BaseClickListener {
  public final PesaLinkSendAccountActivity activity;

  public SubmitClickListener(PesaLinkSendAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
