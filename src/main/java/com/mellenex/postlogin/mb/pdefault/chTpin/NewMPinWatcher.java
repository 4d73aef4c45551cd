/*
 * Hides the keyboard when the edtNewMPin field of the held DefaultChangeTpinOne holds six
 * characters; the beforeTextChanged and onTextChanged callbacks are left empty.
 */
package com.mellenex.postlogin.mb.pdefault.chTpin;

import android.text.Editable;
import android.text.TextWatcher;

import unnamed.KeyboardUtils;

public final class NewMPinWatcher implements TextWatcher {
  public final DefaultChangeTpinOne pinScreen;

  public NewMPinWatcher(DefaultChangeTpinOne pinScreen) {
    this.pinScreen = pinScreen;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    DefaultChangeTpinOne pinScreen = this.pinScreen;
    // Checks the screen's field, not the Editable argument; the check is equality, so hiding
    // happens on reaching six characters and not on any longer input.
    if ((pinScreen.edtNewMPin.length() == 6)) {
      KeyboardUtils.hideKeyboard(pinScreen);
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s,int start,int count,int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s,int start,int before,int count) {
  }
}
