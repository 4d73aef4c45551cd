/*
 * Forwards a click on the end date field to CardStatementActivity.onViewClicked, which opens the
 * end date picker; the binding attaches it.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

final class EndDateClickListener extends BaseClickListener {
  private final CardStatementActivity activity;

  EndDateClickListener(CardStatementActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
