/*
 * Forwards clicks on the view it is attached to, the hdrBack1 image in
 * DefaultChangeTpinOne_ViewBinding, to DefaultChangeTpinOne.onViewClicked along with that view.
 */
package com.mellenex.postlogin.mb.pdefault.chTpin;

import android.view.View;

import unnamed.BaseClickListener;

public final class BackClickListener extends BaseClickListener {
  public final DefaultChangeTpinOne pinScreen;

  public BackClickListener(DefaultChangeTpinOne pinScreen) {
    this.pinScreen = pinScreen;
  }

  @Override
  public final void doClick(View view) {
    this.pinScreen.onViewClicked(view);
  }
}
