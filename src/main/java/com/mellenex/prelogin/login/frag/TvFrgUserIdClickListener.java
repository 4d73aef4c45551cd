/*
 * Relays clicks on the tvFrgUserId text view to Customer.onViewClicked, passing along the view
 * that was clicked.
 */
package com.mellenex.prelogin.login.frag;

import android.view.View;

import unnamed.BaseClickListener;

public final class TvFrgUserIdClickListener extends BaseClickListener {
  public final Customer customer;

  public TvFrgUserIdClickListener(Customer customer) {
    this.customer = customer;
  }

  @Override
  public final void doClick(View view) {
    customer.onViewClicked(view);
  }
}
