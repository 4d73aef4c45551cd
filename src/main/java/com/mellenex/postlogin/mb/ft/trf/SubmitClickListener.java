/*
 * Passes each click received in doClick straight to the limit screen's onViewClicked; the view id,
 * not this class, selects the submit action.
 */
package com.mellenex.postlogin.mb.ft.trf;

import android.view.View;

import unnamed.BaseClickListener;

public final class SubmitClickListener extends BaseClickListener {
  private final TransactionLimitActivity activity;

  public SubmitClickListener(TransactionLimitActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
