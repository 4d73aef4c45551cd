/*
 * Forwards clicks on the pay-now button to CreditCardsDetailsActivity.onViewClicked, the same
 * method that also receives the header back icon's clicks.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class PayNowClickListener extends BaseClickListener {
  public final CreditCardsDetailsActivity target;

  public PayNowClickListener(CreditCardsDetailsActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
