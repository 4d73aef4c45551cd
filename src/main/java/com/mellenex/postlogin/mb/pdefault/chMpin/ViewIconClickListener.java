/*
 * Click listener that ChangeMpin_ViewBinding installs on the viewicon view; doClick forwards the
 * tapped view unchanged to ChangeMpin.onViewClicked.
 */
package com.mellenex.postlogin.mb.pdefault.chMpin;

import android.view.View;

import unnamed.BaseClickListener;

public final class ViewIconClickListener extends BaseClickListener {
  private final ChangeMpin mpin;

  public ViewIconClickListener(ChangeMpin mpin) {
    this.mpin = mpin;
  }

  @Override
  public final void doClick(View view) {
    this.mpin.onViewClicked(view);
  }
}
