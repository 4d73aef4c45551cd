/*
 * Shows the main forgot-PIN form's typesFilter drop-down on every touch event. It returns false,
 * so the touched view still handles the event itself.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.MotionEvent;
import android.view.View;

public final class ShowDropDownOnContainerTouchListener implements View.OnTouchListener {
  public final ForgotPinMainForm form;

  public ShowDropDownOnContainerTouchListener(ForgotPinMainForm form) {
    this.form = form;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    this.form.typesFilter.showDropDown();
    return false;
  }
}
