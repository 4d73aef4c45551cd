/*
 * Forwards each click on the header back arrow, with its view, to the registration screen's
 * onViewClicked, which finishes the screen.
 */
package com.mellenex.prelogin.reg;

import android.view.View;

import unnamed.BaseClickListener;

public final class HdrBackClickListener extends BaseClickListener {
  public final CreateUserName screen;

  public HdrBackClickListener(CreateUserName name) {
    this.screen = name;
  }

  @Override
  public final void doClick(View view) {
    this.screen.onViewClicked(view);
  }
}
