/*
 * Counts down the resend wait on DeleteBeneficiaryPinConfirm, reading and writing that screen's
 * timeValue, reSentCode and timer fields directly. Each tick writes the formatted remaining time
 * plus a seconds label into timeValue and sets reSentCode to RESEND_TEXTS[1]. On finish it shows
 * zero, switches reSentCode to RESEND_TEXTS[0], cancels the screen's timer and shows a failure
 * message.
 */
package com.mellenex.postlogin.mb.ft.benf.delbenf;

import android.os.CountDownTimer;
import android.widget.TextView;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.StringDecryptor;

public final class PinResendTimer extends CountDownTimer {
   public final DeleteBeneficiaryPinConfirm confirm;

   @Override
   public final void onFinish() {
      TextView timeView = this.confirm.timeValue;
      DeleteBeneficiaryPinConfirm pinConfirm = this.confirm;
      long remaining = (long)0;
      // Zero is passed rather than the last tick's value, because CountDownTimer's final onTick
      // can come with time still left.
      timeView.setText(pinConfirm.formatTime(remaining) + StringDecryptor.decrypt(-85817161307645L) + this.confirm.getResources().getString(R.string.fund_cnf_sec));
      this.confirm.updateResendView(this.confirm.reSentCode, Constants.RESEND_TEXTS[0]);
      String failMessage = this.confirm.getResources().getString(R.string.ft_valid_fail_status);

      try {
         // If cancel throws, the failure message on the next line is not shown.
         this.confirm.timer.cancel();
         AppUtils.showMessage(this.confirm, failMessage);
      } catch (Exception e) {
         String tag = AppUtils.TAG;
      }

   }

   @Override
   public final void onTick(long millisUntilFinished) {
      this.confirm.timeValue.setText(this.confirm.formatTime(millisUntilFinished) + StringDecryptor.decrypt(-85808571373053L) + this.confirm.getResources().getString(R.string.fund_cnf_sec));
      this.confirm.updateResendView(this.confirm.reSentCode, Constants.RESEND_TEXTS[1]);
   }

   public PinResendTimer(DeleteBeneficiaryPinConfirm confirm, long millisInFuture) {
      // One tick per 1000 ms, e.g. millisInFuture 30000 gives about 30 label updates before
      // onFinish.
      super(millisInFuture, (long)1000);
      this.confirm = confirm;
   }
}
