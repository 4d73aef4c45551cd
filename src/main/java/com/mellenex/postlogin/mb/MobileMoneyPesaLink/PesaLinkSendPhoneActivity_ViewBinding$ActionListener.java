/*
 * Forwards clicks on the read-contacts image to the bound PesaLinkSendPhoneActivity's
 * onViewClicked, passing the clicked view so one handler can branch on it.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;

import unnamed.BaseClickListener;

public final class PesaLinkSendPhoneActivity_ViewBinding$ActionListener extends BaseClickListener {
  public final PesaLinkSendPhoneActivity activity;

  public PesaLinkSendPhoneActivity_ViewBinding$ActionListener(PesaLinkSendPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
