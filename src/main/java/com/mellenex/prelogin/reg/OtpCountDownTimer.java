/*
 * Drives a one-second countdown on a RegisterOtpVerify screen. Each tick rewrites the timer label
 * and updates the resend state, and when time runs out the timer label is swapped for the resend
 * control.
 */
package com.mellenex.prelogin.reg;

import android.os.CountDownTimer;
import android.view.View;

import unnamed.Constants;
import unnamed.StringDecryptor;

public final class OtpCountDownTimer extends CountDownTimer {
public final RegisterOtpVerify verify;

public OtpCountDownTimer(RegisterOtpVerify verify, long v) {
    // v is the total duration in milliseconds and ticks come every 1000 ms, so 30000 gives about
    // thirty onTick calls before onFinish; the timer runs only after start() is called.
    super(v, 1000);
    this.verify = verify;
}

@Override
public final void onFinish() {
    // Shows a zero reading, then hides timeValue and txtResendCode and makes reSentCode visible,
    // with RESEND_STATES[0] applied to it.
    verify.timeValue.setText(StringDecryptor.decrypt(-181311464166909L)  + verify.formatTime(0) +  StringDecryptor.decrypt(-181320054101501L) + verify.getResources().getString(R.string.mi_billSec));
    verify.updateResendState(verify.reSentCode, Constants.RESEND_STATES[0]);
    verify.timeValue.setVisibility(View.GONE);
    verify.reSentCode.setVisibility(View.VISIBLE);

    verify.txtResendCode.setVisibility(View.GONE);
}

@Override
public final void onTick(long millisUntilFinished) {
    verify.timeValue.setText(StringDecryptor.decrypt(-181294284297725L) + verify.formatTime(millisUntilFinished) + StringDecryptor.decrypt(-181302874232317L) + verify.getResources().getString(R.string.mi_billSec));
    // While counting, reSentCode is held in RESEND_STATES[1] and the label shows the remaining
    // time from formatTime.
    verify.updateResendState(verify.reSentCode, Constants.RESEND_STATES[1]);
}
}
