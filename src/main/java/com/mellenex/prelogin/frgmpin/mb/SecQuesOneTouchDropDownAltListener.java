/*
 * Opens the secQuesOne drop-down for every touch event it receives, including moves and lifts. It
 * returns false so the field's own touch handling still runs.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.MotionEvent;
import android.view.View;

public final class SecQuesOneTouchDropDownAltListener implements View.OnTouchListener {
  public final ForgotPinSecurityQuestion question;

  public SecQuesOneTouchDropDownAltListener(ForgotPinSecurityQuestion question) {
    this.question = question;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    this.question.secQuesOne.showDropDown();
    return false;
  }
}
