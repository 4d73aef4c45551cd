package com.mellenex.prelogin.login.frag;

import android.view.View;

import unnamed.BaseClickListener;

/**
 * Forwards clicks on the forgot-PIN text to the already-logged-in customer fragment.
 */
public final class AlreadyLoggedForgotPinClick extends BaseClickListener {
  public final AlreadyLoggedCustomer customer;

  public AlreadyLoggedForgotPinClick(AlreadyLoggedCustomer customer) {
    this.customer = customer;
  }

  /**
   * Passes the view through unchanged; for the forgot-PIN ID the fragment launches the forgot-PIN
   * flow.
   */
  @Override
  public final void doClick(View view) {
    customer.onViewClicked(view);
  }
}
