/*
 * Runs a countdown with one-second ticks for the OTP screen it is given, writing the remaining
 * time into that screen's timeValue label on each tick and at the end. While it runs, each tick
 * calls setResendState with flags[1] on the resend control. When it finishes, it shows zero time,
 * calls setResendState with flags[0], cancels the screen's countDownTimer and shows the wrong-OTP
 * message.
 */
package com.mellenex.postlogin.mb.pdefault.imei;

import android.os.CountDownTimer;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.StringDecryptor;

public final class OtpCountDownTimer extends CountDownTimer {
    public final RegisterNewDeviceOtpVerify screen;

  /**
   * The 1000 ms interval makes onTick fire about once a second. The screen's timeValue and
   * reSentCode views must be bound before start(), because every callback reads them.
   */
  public OtpCountDownTimer(RegisterNewDeviceOtpVerify newDeviceOtpVerify, long millisInFuture) { super(millisInFuture, 1000L); screen = newDeviceOtpVerify; }

  @Override
  public final void onTick(long timeRemaining) {
      screen.timeValue.setText(screen.formatTime(timeRemaining) + StringDecryptor.decrypt(-152337614788093L) + screen.getResources().getString(R.string.minutes));
      screen.setResendState(screen.reSentCode, Constants.flags[1]);

  }

  @Override
  public final void onFinish() {
      screen.timeValue.setText(screen.formatTime(0L) + StringDecryptor.decrypt(-152346204722685L) + screen.getResources().getString(R.string.minutes));
      screen.setResendState(screen.reSentCode, Constants.flags[0]);
      String msg = screen.getResources().getString(R.string.wrongOtpEntered);
      // The cancel and the message share one try, so if the cancel throws, the message is not
      // shown and the exception is dropped.
      try { screen.countDownTimer.cancel(); AppUtils.showMessage(screen, msg); } catch (Exception e) { String TAG = AppUtils.TAG; }

  }
}
