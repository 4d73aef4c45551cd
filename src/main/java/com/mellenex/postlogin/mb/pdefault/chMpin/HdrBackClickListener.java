/*
 * Click listener that ChangeMpin_ViewBinding installs on the hdrBack1 view; doClick forwards the
 * tapped view to ChangeMpin.onViewClicked.
 */
package com.mellenex.postlogin.mb.pdefault.chMpin;

import android.view.View;

import unnamed.BaseClickListener;

public final class HdrBackClickListener extends BaseClickListener {
  private final ChangeMpin mpin;

  public HdrBackClickListener(ChangeMpin mpin) {
    this.mpin = mpin;
  }

  @Override
  public final void doClick(View view) {
    this.mpin.onViewClicked(view);
  }
}
