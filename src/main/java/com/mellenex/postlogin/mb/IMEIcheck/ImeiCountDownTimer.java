/*
 * Counts down for the given duration with a one-second interval, rewriting the activity's
 * timeValue text on each tick and switching its resend controls when time runs out. Each text
 * joins two strings from StringDecryptor.decrypt, the activity's formatTime of the remaining
 * milliseconds, and a string resource. onTick sets the resend state to RESEND_STATES[1]; onFinish
 * sets RESEND_STATES[0], hides timeValue and txtResendCode and shows reSentCode.
 */
package com.mellenex.postlogin.mb.IMEIcheck;

import android.os.CountDownTimer;
import android.view.View;

import unnamed.Constants;
import unnamed.StringDecryptor;

public final class ImeiCountDownTimer extends CountDownTimer {
    public final ImeiCheckActivity activity;

    public ImeiCountDownTimer(final ImeiCheckActivity activity, final long millisInFuture) {
        // The interval is 1000 ms, so a 60000 ms timer calls onTick about once a second until
        // onFinish.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // Passes 0L so the text shows a zero time rather than the value of the last tick.
        this.activity.timeValue.setText(StringDecryptor.decrypt(-123767492335101L) + this.activity.formatTime(0L) + StringDecryptor.decrypt(-123776082269693L) + this.activity.getResources().getString(2131821479));
        final ImeiCheckActivity activity = this.activity;
        activity.setResendState(activity.reSentCode, Constants.RESEND_STATES[0]);
        // On finish the countdown and hint hide and the resend link shows.
        this.activity.timeValue.setVisibility(View.GONE);
        this.activity.reSentCode.setVisibility(View.VISIBLE);
        this.activity.txtResendCode.setVisibility(View.GONE);
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
        this.activity.timeValue.setText(StringDecryptor.decrypt(-123750312465917L) + this.activity.formatTime(millisUntilFinished) + StringDecryptor.decrypt(-123758902400509L) + this.activity.getResources().getString(2131821479));
        final ImeiCheckActivity activity = this.activity;
        activity.setResendState(activity.reSentCode, Constants.RESEND_STATES[1]);
    }
}
