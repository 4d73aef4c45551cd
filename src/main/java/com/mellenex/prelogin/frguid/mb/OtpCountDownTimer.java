/*
 * Drives the countdown on the forgot-user-ID OTP verification screen, firing once per second. Each
 * tick writes the remaining time into the screen's timer label and sets the resend button state
 * with flags[1]. On finish the label shows a zero time and the button state switches to flags[0].
 * The screen's resend timer is then cancelled, the timer label and its caption are hidden, and the
 * resend button is shown.
 */
package com.mellenex.prelogin.frguid.mb;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.StringDecryptor;

public final class OtpCountDownTimer extends CountDownTimer {
    public final ForgotUserIdOtpVerify verifyScreen;

    public OtpCountDownTimer(ForgotUserIdOtpVerify verifyScreen, long time) {
        // time is the total length in milliseconds, and the 1000 ms interval spaces the ticks a
        // second apart, so a time of 60000 gives roughly 60 onTick calls before onFinish.
        super(time, 1000L);
        this.verifyScreen = verifyScreen;
    }

    @Override
    public final void onFinish() {
        TextView tvTimer = verifyScreen.timeValue;
        String prefix2 = StringDecryptor.decrypt(-169513189004797L) + verifyScreen.formatTime(0L);
        String str = prefix2 + StringDecryptor.decrypt(-169521778939389L) +
                verifyScreen.getResources().getString(R.string.seconds);
        tvTimer.setText(str);
        verifyScreen.updateButtonState(verifyScreen.reSentCode, Constants.flags[0]);
        verifyScreen.getResources().getString(2131821628);
        try {
            // An exception from cancel is swallowed so that the visibility changes below still
            // run.
            verifyScreen.resendTimer.cancel();
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        verifyScreen.timeValue.setVisibility(View.GONE);
        verifyScreen.txtResendCode.setVisibility(View.GONE);
        verifyScreen.reSentCode.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TextView tvTimer = verifyScreen.timeValue;
        String prefix2 = StringDecryptor.decrypt(-169496009135613L) + verifyScreen.formatTime(millisUntilFinished);
        String str = prefix2 + StringDecryptor.decrypt(-169504599070205L) +
                verifyScreen.getResources().getString(R.string.seconds);
        tvTimer.setText(str);
        verifyScreen.updateButtonState(verifyScreen.reSentCode, Constants.flags[1]);
    }
}
