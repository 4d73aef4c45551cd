/*
 * Sends clicks on hideicon from DefaultChangeTpinOne_ViewBinding to
 * DefaultChangeTpinOne.onViewClicked, which tells it apart from the other icons only by the view.
 */
package com.mellenex.postlogin.mb.pdefault.chTpin;

import android.view.View;

import unnamed.BaseClickListener;

public final class HideIconClickListener extends BaseClickListener {
  public final DefaultChangeTpinOne pinScreen;

  public HideIconClickListener(DefaultChangeTpinOne pinScreen) {
    this.pinScreen = pinScreen;
  }

  @Override
  public final void doClick(View view) {
    this.pinScreen.onViewClicked(view);
  }
}
