/*
 * Drives the resend countdown on the OTP verification screen. It ticks once a second and writes
 * the remaining time, followed by a resource string, into the screen's timeValue label. It also
 * passes a flag to updateResendView for the reSentCode view: flags[1] on each tick and flags[0]
 * when the countdown ends.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.os.CountDownTimer;

import unnamed.StringDecryptor;
import unnamed.AppUtils;
import unnamed.Constants;

public final class ResendOtpTimer extends CountDownTimer
{
    public final ForgotPinOtpVerify verifyActivity;
    
    public ResendOtpTimer(ForgotPinOtpVerify forgotPinOtpVerify, final long millisInFuture) {
        // The 1000 ms interval makes onTick run about once a second until millisInFuture has
        // elapsed.
        super(millisInFuture, 1000L);
        this.verifyActivity = forgotPinOtpVerify;
    }
    
    @Override
    public void onFinish() {
        // The final text uses formatTime(0), so the label shows a zero time rather than the last
        // tick's value.
        this.verifyActivity.timeValue.setText(StringDecryptor.decrypt(-166468057191933L) + this.verifyActivity.formatTime(0L) + StringDecryptor.decrypt(-166476647126525L) + this.verifyActivity.getResources().getString(2131821479));
        this.verifyActivity.updateResendView(this.verifyActivity.reSentCode, Constants.flags[0]);
        final String string = this.verifyActivity.getResources().getString(2131821628);
        try {
            // If timer is null or cancel throws, the catch swallows the exception and the message
            // is never shown.
            this.verifyActivity.timer.cancel();
            AppUtils.showMessage(this.verifyActivity, string);
        }
        catch (Exception ex) {
            String tag = AppUtils.TAG;
        }
    }
    
    @Override
    public void onTick(final long millisUntilFinished) {
        this.verifyActivity.timeValue.setText(StringDecryptor.decrypt(-166450877322749L) + this.verifyActivity.formatTime(millisUntilFinished) + StringDecryptor.decrypt(-166459467257341L) + this.verifyActivity.getResources().getString(2131821479));
        this.verifyActivity.updateResendView(this.verifyActivity.reSentCode, Constants.flags[1]);
    }
}
