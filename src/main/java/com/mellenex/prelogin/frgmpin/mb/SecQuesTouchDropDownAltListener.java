/*
 * Shows the secQues field's drop-down for every touch event it receives. It returns false, so the
 * view's normal touch handling is not blocked.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.MotionEvent;
import android.view.View;

public final class SecQuesTouchDropDownAltListener implements View.OnTouchListener {
  public final ForgotPinSecurityQuestion question;

  public SecQuesTouchDropDownAltListener(ForgotPinSecurityQuestion question) {
    this.question = question;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    this.question.secQues.showDropDown();
    return false;
  }
}
