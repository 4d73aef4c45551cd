/*
 * Calls showDropDown on the question screen's secQuesTwo field for every touch event. Returning
 * false leaves the event unconsumed for the field itself.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.MotionEvent;
import android.view.View;

public final class SecQuesTwoTouchDropDownListener implements View.OnTouchListener {
  public final ForgotPinSecurityQuestion question;

  public SecQuesTwoTouchDropDownListener(ForgotPinSecurityQuestion question) {
    this.question = question;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    this.question.secQuesTwo.showDropDown();
    return false;
  }
}
