/*
 * Forwards clicks on the update screen's hdr_back image to PesaLinkUpdateActivity.onViewClicked,
 * which receives the clicked view as its argument.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;

import unnamed.BaseClickListener;

public final class PesaLinkUpdateHdrBackClickListener extends BaseClickListener {
  public final PesaLinkUpdateActivity activity;

  public PesaLinkUpdateHdrBackClickListener(PesaLinkUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
