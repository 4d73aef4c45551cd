/*
 * Click listener that DefaultChangeMpin_ViewBinding installs on btnSub; doClick forwards the
 * tapped view to DefaultChangeMpin.onViewClicked, whose btnSub case runs validateAndSubmit.
 */
package com.mellenex.postlogin.mb.pdefault.chMpin;

import android.view.View;

import unnamed.BaseClickListener;

public final class DefaultSubmitClickListener extends BaseClickListener {
  private final DefaultChangeMpin mpin;

  public DefaultSubmitClickListener(DefaultChangeMpin mpin) {
    this.mpin = mpin;
  }

  @Override
  public final void doClick(View view) {
    this.mpin.onViewClicked(view);
  }
}
