/*
 * Forwards a click on the confirm button to CardStatementActivity.onViewClicked, which checks the
 * dates and requests the statement.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

final class LoginClickListener extends BaseClickListener {
  private final CardStatementActivity activity;

  LoginClickListener(CardStatementActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
