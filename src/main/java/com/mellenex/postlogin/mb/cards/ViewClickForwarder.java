/*
 * Click listener that hands each click it receives through doClick to the held
 * LostStolenActivity's onViewClicked; LostStolenActivity_ViewBinding attaches it to hdrBack.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class ViewClickForwarder extends BaseClickListener {
  private final LostStolenActivity activity;

  public ViewClickForwarder(LostStolenActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    activity.onViewClicked(v);
  }
}
