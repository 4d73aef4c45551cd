/*
 * Routes clicks on viewicon2, bound in DefaultChangeTpinOne_ViewBinding, to
 * DefaultChangeTpinOne.onViewClicked, passing the view so the screen can tell which icon was hit.
 */
package com.mellenex.postlogin.mb.pdefault.chTpin;

import android.view.View;

import unnamed.BaseClickListener;

public final class ViewIcon2ClickListener extends BaseClickListener {
  public final DefaultChangeTpinOne pinScreen;

  public ViewIcon2ClickListener(DefaultChangeTpinOne pinScreen) {
    this.pinScreen = pinScreen;
  }

  @Override
  public final void doClick(View view) {
    this.pinScreen.onViewClicked(view);
  }
}
