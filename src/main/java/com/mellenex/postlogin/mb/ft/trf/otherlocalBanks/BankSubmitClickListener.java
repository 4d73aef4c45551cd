/*
 * Forwards a click to OtherLocalBank.onViewClicked with the clicked view.
 * OtherLocalBank_ViewBinding attaches it to btnSub, so the screen receives the submit button
 * itself.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.view.View;

import unnamed.BaseClickListener;

public final class BankSubmitClickListener extends BaseClickListener {
  public final OtherLocalBank target;

  public BankSubmitClickListener(OtherLocalBank bank) {
    this.target = bank;
  }

  @Override
  public final void doClick(View v) {
    target.onViewClicked(v);
  }
}
