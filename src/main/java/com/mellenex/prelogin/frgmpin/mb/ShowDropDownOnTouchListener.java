/*
 * Shows the typesFilter list on the main forgot-PIN form for every touch event it receives.
 * Returning false leaves the event for the view's own handling.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.MotionEvent;
import android.view.View;

public final class ShowDropDownOnTouchListener implements View.OnTouchListener {
  public final ForgotPinMainForm form;

  public ShowDropDownOnTouchListener(ForgotPinMainForm form) {
    this.form = form;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    this.form.typesFilter.showDropDown();
    return false;
  }
}
