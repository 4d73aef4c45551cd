/*
 * Passes clicks on the header back image to the activity's onViewClicked, the same handler used by
 * every other control on this screen.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;

import unnamed.BaseClickListener;

public final class HdrBackClickListener extends BaseClickListener {
  public final PesaLinkSendAccountActivity activity;

  public HdrBackClickListener(PesaLinkSendAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
