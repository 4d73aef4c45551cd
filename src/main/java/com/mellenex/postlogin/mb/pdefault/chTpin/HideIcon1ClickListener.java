/*
 * Routes clicks on hideicon1, bound in DefaultChangeTpinOne_ViewBinding, to
 * DefaultChangeTpinOne.onViewClicked, passing the view so the screen can tell which icon was hit.
 */
package com.mellenex.postlogin.mb.pdefault.chTpin;

import android.view.View;

import unnamed.BaseClickListener;

public final class HideIcon1ClickListener extends BaseClickListener {
  public final DefaultChangeTpinOne pinScreen;

  public HideIcon1ClickListener(DefaultChangeTpinOne pinScreen) {
    this.pinScreen = pinScreen;
  }

  @Override
  public final void doClick(View view) {
    this.pinScreen.onViewClicked(view);
  }
}
