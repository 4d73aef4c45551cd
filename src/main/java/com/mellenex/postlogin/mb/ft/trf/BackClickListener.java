/*
 * Forwards every click that reaches doClick to the limit screen's onViewClicked, which picks the
 * action from the clicked view's id.
 */
package com.mellenex.postlogin.mb.ft.trf;

import android.view.View;

import unnamed.BaseClickListener;

public final class BackClickListener extends BaseClickListener {
  private final TransactionLimitActivity activity;

  public BackClickListener(TransactionLimitActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
