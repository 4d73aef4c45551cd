/*
 * Counts down the OTP resend wait for AccountsOtpActivity. On every tick it shows the remaining
 * time and puts the resend control in one state. On finish it shows a zero time, switches the
 * control to the other state, hides the timer texts and reveals the resend control.
 */
package com.mellenex.postlogin.mb.myacc;

import android.os.CountDownTimer;
import android.view.View;

import unnamed.Constants;
import unnamed.StringDecryptor;

public final class OtpCountDownTimer extends CountDownTimer {
    public OtpCountDownTimer(AccountsOtpActivity m, long millisInFuture) {
        // A 1000 ms interval, so onTick fires about once a second until millisInFuture has passed.
        super(millisInFuture, 1000);
        this.activity = m;
    }

    public final AccountsOtpActivity activity;

    @Override
    public final void onFinish() {
        AccountsOtpActivity m;
        (m = activity).timeValue.setText(StringDecryptor.decrypt(-132748268951037L) + m.formatTime(0L) + StringDecryptor.decrypt(-132756858885629L) + m.getResources().getString(R.string.sec));
        m.styleResendCode(m.reSentCode, Constants.RESEND_STATES[0]);
        m.timeValue.setVisibility(View.GONE);
        m.reSentCode.setVisibility(View.VISIBLE);
        m.txtResendCode.setVisibility(View.GONE);
    }

    @Override
    public final void onTick(long millis) {
        AccountsOtpActivity m = activity;

        m.timeValue.setText(StringDecryptor.decrypt(-132731089081853L) + m.formatTime(millis) + StringDecryptor.decrypt(-132739679016445L) + m.getResources().getString(R.string.sec));
        m.styleResendCode(m.reSentCode, Constants.RESEND_STATES[1]);
    }
}
