/*
 * Forwards each click on the back-to-login text, with its view, to the registration screen's
 * onViewClicked, which calls LoginNavigator.openLogin.
 */
package com.mellenex.prelogin.reg;

import android.view.View;

import unnamed.BaseClickListener;

public final class TextBackToLoginClickListener extends BaseClickListener {
  public final CreateUserName screen;

  public TextBackToLoginClickListener(CreateUserName name) {
    this.screen = name;
  }

  @Override
  public final void doClick(View view) {
    this.screen.onViewClicked(view);
  }
}
