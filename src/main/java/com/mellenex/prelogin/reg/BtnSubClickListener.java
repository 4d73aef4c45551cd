/*
 * Forwards each click on the submit button, with its view, to the registration screen's
 * onViewClicked for validation.
 */
package com.mellenex.prelogin.reg;

import android.view.View;

import unnamed.BaseClickListener;

public final class BtnSubClickListener extends BaseClickListener {
  public final CreateUserName screen;

  public BtnSubClickListener(CreateUserName name) {
    this.screen = name;
  }

  @Override
  public final void doClick(View view) {
    this.screen.onViewClicked(view);
  }
}
