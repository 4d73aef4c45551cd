/*
 * Forwards a click to OtherLocalBankBen.onViewClicked with the clicked view.
 * OtherLocalBankBen_ViewBinding attaches it to btnSub, the only listener that binding sets.
 */
package com.mellenex.postlogin.mb.ft.trf.otherlocalBanks;

import android.view.View;

import unnamed.BaseClickListener;

public final class BenSubmitClickListener extends BaseClickListener {
  public final OtherLocalBankBen target;

  public BenSubmitClickListener(OtherLocalBankBen ben) {
    this.target = ben;
  }

  @Override
  public final void doClick(View v) {
    target.onViewClicked(v);
  }
}
