/*
 * Forwards a click on the start date field to CardStatementActivity.onViewClicked, which opens the
 * start date picker; the binding attaches it.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

final class StartDateClickListener extends BaseClickListener {
  private final CardStatementActivity activity;

  StartDateClickListener(CardStatementActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
