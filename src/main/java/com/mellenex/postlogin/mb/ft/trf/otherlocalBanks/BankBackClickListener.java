/*
 * Forwards clicks on the view it is attached to into OtherLocalBank.onViewClicked, passing the
 * clicked view on so the screen receives the exact control that fired.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.view.View;

import unnamed.BaseClickListener;

public final class BankBackClickListener extends BaseClickListener {
  public final OtherLocalBank target;

  public BankBackClickListener(OtherLocalBank bank) {
    this.target = bank;
  }

  @Override
  public final void doClick(View v) {
    target.onViewClicked(v);
  }
}
