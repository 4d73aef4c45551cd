/*
 * Opens the secQues drop-down on the security-question screen for each touch event. Returning
 * false lets the touched view still process the event.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.MotionEvent;
import android.view.View;

public final class SecQuesTouchDropDownListener implements View.OnTouchListener {
  public final ForgotPinSecurityQuestion question;

  public SecQuesTouchDropDownListener(ForgotPinSecurityQuestion question) {
    this.question = question;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    this.question.secQues.showDropDown();
    return false;
  }
}
