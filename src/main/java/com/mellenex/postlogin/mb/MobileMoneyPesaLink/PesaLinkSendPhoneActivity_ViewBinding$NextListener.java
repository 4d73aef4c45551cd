/*
 * Forwards clicks on the btnNext button to the bound PesaLinkSendPhoneActivity's onViewClicked,
 * passing the clicked view so one handler can branch on it.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.view.View;

import unnamed.BaseClickListener;

public final class PesaLinkSendPhoneActivity_ViewBinding$NextListener extends BaseClickListener {
  public final PesaLinkSendPhoneActivity activity;

  public PesaLinkSendPhoneActivity_ViewBinding$NextListener(PesaLinkSendPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
