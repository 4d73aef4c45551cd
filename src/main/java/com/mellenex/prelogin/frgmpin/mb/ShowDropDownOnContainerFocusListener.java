/*
 * Opens the main forgot-PIN form's typesFilter drop-down when the view it is set on gains focus.
 * Losing focus does nothing.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;

public final class ShowDropDownOnContainerFocusListener implements View.OnFocusChangeListener {
  public final ForgotPinMainForm form;

  public ShowDropDownOnContainerFocusListener(ForgotPinMainForm form) {
    this.form = form;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus)
      this.form.typesFilter.showDropDown();
  }
}
