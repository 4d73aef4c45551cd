/*
 * Calls KeyboardUtils.hideKeyboard on the held DefaultChangeTpinOne when its edtCuMPin field
 * reaches six characters, ignoring the before and during change callbacks.
 */
package com.mellenex.postlogin.mb.pdefault.chTpin;

import android.text.Editable;
import android.text.TextWatcher;

import unnamed.KeyboardUtils;

public final class CuMPinWatcher implements TextWatcher {
  public final DefaultChangeTpinOne pinScreen;

  public CuMPinWatcher(DefaultChangeTpinOne pinScreen) {
    this.pinScreen = pinScreen;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    DefaultChangeTpinOne pinScreen = this.pinScreen;
    // Length comes from the screen's field, not from s; going from five to six characters hides
    // the keyboard, while seven, or any other count, leaves it shown.
    if ((pinScreen.edtCuMPin.length() == 6)) {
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
