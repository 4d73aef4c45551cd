/*
 * Forwards clicks on the debit card form's header back icon to
 * DebitCardFromActivity.onViewClicked, which finishes the activity when the id matches.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class DebitHdrBackClickListener extends BaseClickListener {
  public final DebitCardFromActivity target;

  public DebitHdrBackClickListener(DebitCardFromActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
