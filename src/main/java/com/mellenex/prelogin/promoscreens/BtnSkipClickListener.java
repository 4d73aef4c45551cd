/*
 * Forwards each click on the skip control, with its view, to the promotional screen's shared
 * onViewClicked method.
 */
package com.mellenex.prelogin.promoscreens;

import android.view.View;

import unnamed.BaseClickListener;

public final class BtnSkipClickListener extends BaseClickListener {
  public final PromotionalScreens screen;

  public BtnSkipClickListener(PromotionalScreens screens) {
    this.screen = screens;
  }

  @Override
  public final void doClick(View view) {
    this.screen.onViewClicked(view);
  }
}
