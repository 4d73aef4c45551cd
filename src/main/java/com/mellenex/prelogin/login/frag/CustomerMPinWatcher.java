/*
 * Mirrors the customer MPin field into customer.mPin after every edit. Unlike the agent and
 * returning-customer MPin watchers, it neither hides the keyboard nor starts a login at any
 * length.
 */
package com.mellenex.prelogin.login.frag;

import android.text.Editable;
import android.text.TextWatcher;

public final class CustomerMPinWatcher implements TextWatcher {
  public final Customer customer;

  public CustomerMPinWatcher(Customer customer) {
    this.customer = customer;
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count,
      int after) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    customer.mPin = customer.edtMPin.getText().toString();
  }
}
