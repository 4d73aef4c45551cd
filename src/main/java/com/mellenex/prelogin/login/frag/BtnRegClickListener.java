/*
 * Routes clicks on the registration button to Customer.onViewClicked, handing over the clicked
 * view as received.
 */
package com.mellenex.prelogin.login.frag;

import android.view.View;

import unnamed.BaseClickListener;

public final class BtnRegClickListener extends BaseClickListener {
  public final Customer customer;

  public BtnRegClickListener(Customer customer) {
    this.customer = customer;
  }

  @Override
  public final void doClick(View view) {
    customer.onViewClicked(view);
  }
}
