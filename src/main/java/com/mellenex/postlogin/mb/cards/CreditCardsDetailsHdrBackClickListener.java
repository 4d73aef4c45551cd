/*
 * Forwards clicks on the credit-card details header back icon to the activity's onViewClicked,
 * passing on the clicked view unchanged.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;

import unnamed.BaseClickListener;

public final class CreditCardsDetailsHdrBackClickListener extends BaseClickListener {
  public final CreditCardsDetailsActivity target;

  public CreditCardsDetailsHdrBackClickListener(CreditCardsDetailsActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
