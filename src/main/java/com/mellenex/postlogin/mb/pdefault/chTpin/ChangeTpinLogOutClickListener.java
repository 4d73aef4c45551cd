/*
 * Passes clicks on the hdrLogOut image, as wired in DefaultChangeTpin_ViewBinding, to
 * DefaultChangeTpin.onViewClicked together with the clicked view.
 */
package com.mellenex.postlogin.mb.pdefault.chTpin;

import android.view.View;

import unnamed.BaseClickListener;

public final class ChangeTpinLogOutClickListener extends BaseClickListener {
  public final DefaultChangeTpin tpin;

  public ChangeTpinLogOutClickListener(DefaultChangeTpin tpin) {
    this.tpin = tpin;
  }

  @Override
  public final void doClick(View view) {
    this.tpin.onViewClicked(view);
  }
}
