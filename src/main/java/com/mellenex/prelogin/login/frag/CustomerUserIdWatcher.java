/*
 * Copies the customer user ID field into customer.userId after each edit and, at exactly 15
 * characters, moves focus to the MPin field.
 */
package com.mellenex.prelogin.login.frag;

import android.text.Editable;
import android.text.TextWatcher;

import unnamed.FieldUtils;
import unnamed.StringDecryptor;

public final class CustomerUserIdWatcher implements TextWatcher {
  public final Customer customer;

  public CustomerUserIdWatcher(Customer customer) {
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
    customer.userId = customer.edtUserId.getText().toString();
    if (customer.userId.length() == 15) {
      FieldUtils.focusField(customer.edtMPin);
    } else {
      // Any other length, for example 14 after deleting one character or 16 after typing past the
      // limit, resets the MPin text to the value StringDecryptor returns for this key.
      customer.edtMPin.setText(StringDecryptor.decrypt(-172146003957245L));
    }

  }
}
