/*
 * Opens the typesFilter drop-down on the main forgot-PIN form only when the watched view gains
 * focus. Losing focus is ignored.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;

public final class ShowDropDownOnFocusListener implements View.OnFocusChangeListener {
  public final ForgotPinMainForm form;

  public ShowDropDownOnFocusListener(ForgotPinMainForm form) {
    this.form = form;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus)
      this.form.typesFilter.showDropDown();
  }
}
