/*
 * Binds the views of the OTP verification layout to a ForgotUserIdOtpVerify instance, casting each
 * lookup to the widget type its field expects. Four views (header back, resend code, back-to-login
 * and submit) share one handler, target.onViewClicked, which receives the clicked view and has to
 * branch on its id. The rest are display fields: confirmation texts, the OTP entry view and the
 * countdown timer row.
 */
package com.mellenex.prelogin.frguid.mb;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.otp.OtpView;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class ForgotUserIdOtpVerify_ViewBinding implements Unbinder {
  /**
   * Fields are assigned one after another from the same source view. The shared local view is
   * reused for every clickable lookup, so each listener is attached right after its own assignment
   * and before the next reassignment.
   */
  @UiThread
  public ForgotUserIdOtpVerify_ViewBinding(ForgotUserIdOtpVerify target, View source) {
    View view;
    target.hdrBack = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'"), R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    // Forwards the header back icon's click to the target's common click handler.
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.cnfTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.confirmation_title, "field 'cnfTitle'"), R.id.confirmation_title, "field 'cnfTitle'", TextView.class);
    target.cnfMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.confirmation_message, "field 'cnfMsg'"), R.id.confirmation_message, "field 'cnfMsg'", TextView.class);
    // The OTP entry field is cast to OtpView, so the layout at edt_otp must hold that custom view
    // or the cast fails during binding.
    target.edtOtp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_otp, "field 'edtOtp'"), R.id.edt_otp, "field 'edtOtp'", OtpView.class);
    // timerLay groups the countdown views; cdExpire and timeValue below are the label and the
    // counter text inside that row as the layout ids suggest.
    target.timerLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.time_lay, "field 'timerLay'"), R.id.time_lay, "field 'timerLay'", LinearLayout.class);
    target.cdExpire = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_exp, "field 'cdExpire'"), R.id.txt_exp, "field 'cdExpire'", TextView.class);
    target.timeValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_time_counter, "field 'timeValue'"), R.id.txt_time_counter, "field 'timeValue'", TextView.class);
    target.notReceived = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.not_received, "field 'notReceived'"), R.id.not_received, "field 'notReceived'", TextView.class);
    // reSentCode is clickable, while txtResendCode bound below is display-only; both exist and
    // only this one reaches onViewClicked.
    target.reSentCode = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.re_send_code, "field 'reSentCode' and method 'onViewClicked'"), R.id.re_send_code, "field 'reSentCode'", TextView.class);
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    target.cnfNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.confirmation_number, "field 'cnfNumber'"), R.id.confirmation_number, "field 'cnfNumber'", TextView.class);
    target.txtResendCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_resend_code, "field 'txtResendCode'"), R.id.txt_resend_code, "field 'txtResendCode'", TextView.class);
    target.tvResetPasswordTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lt_resetPasswordtxt, "field 'tvResetPasswordTitle'"), R.id.lt_resetPasswordtxt, "field 'tvResetPasswordTitle'", TextView.class);
    // This layout uses backToLogin1 rather than the main form's backToLogin id, so handlers
    // matching on ids must check this one.
    target.textBackToLogin1 = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.backToLogin1, "field 'textBackToLogin1' and method 'onViewClicked'"), R.id.backToLogin1, "field 'textBackToLogin1'", TextView.class);
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    // Submit is the last clickable binding, so its listener closes the constructor.
    target.btnSub = ViewFinder.castView(view = ViewFinder.findRequiredView(source, R.id.btnSubmit, "field 'btnSub' and method 'onViewClicked'"), R.id.btnSubmit, "field 'btnSub'", Button.class);
    view.setOnClickListener(new BaseClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Empty: nothing is released, so bound fields and listeners outlive unbind.
   */
  @Override
  public void unbind() {
  }
}
