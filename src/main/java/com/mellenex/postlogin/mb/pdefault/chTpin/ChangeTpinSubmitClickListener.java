/*
 * Passes clicks on btnSub from DefaultChangeTpin_ViewBinding to DefaultChangeTpin.onViewClicked,
 * which also gets the log-out clicks, so only the passed view separates them.
 */
package com.mellenex.postlogin.mb.pdefault.chTpin;

import android.view.View;

import unnamed.BaseClickListener;

public final class ChangeTpinSubmitClickListener extends BaseClickListener {
  public final DefaultChangeTpin tpin;

  public ChangeTpinSubmitClickListener(DefaultChangeTpin tpin) {
    this.tpin = tpin;
  }

  @Override
  public final void doClick(View view) {
    this.tpin.onViewClicked(view);
  }
}
