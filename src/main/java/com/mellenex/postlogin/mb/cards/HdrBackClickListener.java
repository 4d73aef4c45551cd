/*
 * Forwards a click on the header back icon to CardStatementActivity.onViewClicked, which finishes
 * the activity; the binding attaches it.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

final class HdrBackClickListener extends BaseClickListener {
  private final CardStatementActivity activity;

  HdrBackClickListener(CardStatementActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
