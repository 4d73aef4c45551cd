/*
 * Click listener that DefaultChangeMpin_ViewBinding installs on hdrLogOut; doClick forwards the
 * tapped view to DefaultChangeMpin.onViewClicked, whose hdrLogOut case calls
 * AppUtils.handleSpecialResponse.
 */
package com.mellenex.postlogin.mb.pdefault.chMpin;

import android.view.View;

import unnamed.BaseClickListener;

public final class DefaultHdrLogOutClickListener extends BaseClickListener {
  private final DefaultChangeMpin mpin;

  public DefaultHdrLogOutClickListener(DefaultChangeMpin mpin) {
    this.mpin = mpin;
  }

  @Override
  public final void doClick(View view) {
    this.mpin.onViewClicked(view);
  }
}
