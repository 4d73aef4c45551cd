package com.mellenex.postlogin.mb.cards;

import android.os.CountDownTimer;
import android.view.View;

import unnamed.Constants;

/**
 * Countdown shown while an OTP is pending. It updates the visible time on every tick and sets the
 * resend state.
 */
public final class OtpCountDownTimer extends CountDownTimer {
    public final CardsOtpActivity activity;

    @Override
    public final void onFinish() {
        CardsOtpActivity activity = this.activity;
        // Shows zero before hiding, then switches resend on (flags[0]). It hides the timer and
        // shows the resend view.
        activity.timeValue.setText(" " + activity.formatTime(0L) + " " + activity.getResources().getString(R.string.seconds_l));
        activity.getClass();
        activity.setResendEnabled(activity.reSentCode, Constants.flags[0]);
        activity.timeValue.setVisibility(View.GONE);
        activity.reSentCode.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        CardsOtpActivity activity = this.activity;
        activity.timeValue.setText(" " + activity.formatTime(millisUntilFinished) + " " + activity.getResources().getString(R.string.seconds_l));
        // Each tick re-applies flags[1], keeping resend off while time remains.
        activity.setResendEnabled(activity.reSentCode, Constants.flags[1]);
    }

    public OtpCountDownTimer(CardsOtpActivity activity, long millisInFuture) {
        // The tick interval is 1000 ms. For example, 60000 ms gives a tick about once a second for
        // roughly 60 seconds.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }
}
