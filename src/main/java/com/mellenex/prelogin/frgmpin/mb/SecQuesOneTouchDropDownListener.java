/*
 * Calls showDropDown on the question screen's secQuesOne field for every touch event. Returning
 * false leaves the event unconsumed for the field itself.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.MotionEvent;
import android.view.View;

public final class SecQuesOneTouchDropDownListener implements View.OnTouchListener {
  public final ForgotPinSecurityQuestion question;

  public SecQuesOneTouchDropDownListener(ForgotPinSecurityQuestion question) {
    this.question = question;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    this.question.secQuesOne.showDropDown();
    return false;
  }
}
