/*
 * Forwards clicks on the update screen's tv_action view to PesaLinkUpdateActivity.onViewClicked,
 * the same method its back and submit listeners call.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;

import unnamed.BaseClickListener;

public final class ActionClickListener extends BaseClickListener {
  public final PesaLinkUpdateActivity activity;

  public ActionClickListener(PesaLinkUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
