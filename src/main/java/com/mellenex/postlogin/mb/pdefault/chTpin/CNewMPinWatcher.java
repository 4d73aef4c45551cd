/*
 * Hides the keyboard once the edtCNewMPin field of the held DefaultChangeTpinOne holds exactly six
 * characters; the other two TextWatcher callbacks do nothing.
 */
package com.mellenex.postlogin.mb.pdefault.chTpin;

import android.text.Editable;
import android.text.TextWatcher;

import unnamed.KeyboardUtils;

public final class CNewMPinWatcher implements TextWatcher {
  public final DefaultChangeTpinOne pinScreen;

  public CNewMPinWatcher(DefaultChangeTpinOne pinScreen) {
    this.pinScreen = pinScreen;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    DefaultChangeTpinOne pinScreen = this.pinScreen;
    // Reads the screen field's length rather than the passed Editable; equality means a sixth
    // character triggers hiding, a seventh does not, and trimming back to six triggers it again.
    if ((pinScreen.edtCNewMPin.length() == 6)) {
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
