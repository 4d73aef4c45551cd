/*
 * Forwards clicks on the update screen's btn_sub button to PesaLinkUpdateActivity.onViewClicked,
 * which receives the clicked view as its argument.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;

import unnamed.BaseClickListener;

public final class BtnSubClickListener extends BaseClickListener {
  public final PesaLinkUpdateActivity activity;

  public BtnSubClickListener(PesaLinkUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
