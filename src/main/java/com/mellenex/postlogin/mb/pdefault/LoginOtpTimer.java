/*
 * Counts down on LoginOTPVerify once a second, writing the remaining minutes and seconds plus a
 * validity label into its timeValue view. Each tick puts the resend control in
 * Constants.RESEND_STATES[1], and the finish puts it in RESEND_STATES[0].
 */
package com.mellenex.postlogin.mb.pdefault;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.StringDecryptor;

public final class LoginOtpTimer extends CountDownTimer {
    public final LoginOTPVerify loginScreen;

    @Override
    public final void onFinish() {
        loginScreen.setResendState(loginScreen.reSentCode, Constants.RESEND_STATES[0]);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TextView timeValue = loginScreen.timeValue;
        StringBuilder time = new StringBuilder();

        try {
            // Minutes are taken within the hour and seconds within the minute: at 125000 ms
            // toMinutes gives 2 and toHours 0, so 2; toSeconds gives 125, minus 120, so 5.
            loginScreen.remainingTime = String.format(StringDecryptor.decrypt(-153570270402045L),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

        // If the format threw, remainingTime keeps its previous value and is still shown.
        timeValue.setText(time.append(loginScreen.remainingTime).append(
                StringDecryptor.decrypt(-153076349163005L)).append(
                loginScreen.getResources().getString(R.string.label_otp_valid)).toString());
        loginScreen.setResendState(loginScreen.reSentCode, Constants.RESEND_STATES[1]);
    }

    public LoginOtpTimer(LoginOTPVerify loginOTPVerify, long arg3) {
        super(arg3, 1000);
        loginScreen = loginOTPVerify;
    }
}
