/*
 * Wires a ForgotPinOtpVerify screen to its layout: each required view is found in source, cast and
 * stored on target, covering the header, confirmation texts, OTP entry, submit button, timer
 * views, and the resend and back-to-login links. Four of them get click listeners that pass the
 * click to target.onViewClicked, so that method's id check chooses the action. The listeners are
 * the nested classes declared below, which inside this file shadow the package-level classes of
 * the same name; those take a ForgotPinMainForm and would not accept this target. unbind is empty
 * and leaves everything bound.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.otp.OtpView;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class ForgotPinOtpVerify_ViewBinding implements Unbinder {
    @UiThread
    public ForgotPinOtpVerify_ViewBinding(final ForgotPinOtpVerify target, View source) {
        // Holds each clickable view between lookup and listener setup, so the listener goes on the
        // exact view that was stored in the field.
        View view;
        view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new HdrBackClickListener(target));
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.cnfTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cnf_title, "field 'cnfTitle'"), R.id.cnf_title, "field 'cnfTitle'", TextView.class);
        target.cnfMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cnf_msg, "field 'cnfMsg'"), R.id.cnf_msg, "field 'cnfMsg'", TextView.class);
        target.cnfNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cnf_number, "field 'cnfNumber'"), R.id.cnf_number, "field 'cnfNumber'", TextView.class);
        target.tvResetPasswordTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_reset_password_title, "field 'tvResetPasswordTitle'"), R.id.tv_reset_password_title, "field 'tvResetPasswordTitle'", TextView.class);
        target.edtOtp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_otp, "field 'edtOtp'"), R.id.edt_otp, "field 'edtOtp'", OtpView.class);
        view = ViewFinder.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new SubmitClickListener(target));
        target.timerLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.timer_lay, "field 'timerLay'"), R.id.timer_lay, "field 'timerLay'", LinearLayout.class);
        target.cdExpire = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cd_expire, "field 'cdExpire'"), R.id.cd_expire, "field 'cdExpire'", TextView.class);
        target.timeValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.time_value, "field 'timeValue'"), R.id.time_value, "field 'timeValue'", TextView.class);
        target.notReceived = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.not_received, "field 'notReceived'"), R.id.not_received, "field 'notReceived'", TextView.class);
        // The resend link is one of the four clickable views; its listener passes the view so that
        // onViewClicked can match its id.
        view = ViewFinder.findRequiredView(source, R.id.re_sent_code, "field 'reSentCode' and method 'onViewClicked'");
        target.reSentCode = ViewFinder.castView(view, R.id.re_sent_code, "field 'reSentCode'", TextView.class);
        view.setOnClickListener(new ResendCodeClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.text_back_to_login_1, "field 'textBackToLogin1' and method 'onViewClicked'");
        target.textBackToLogin1 = ViewFinder.castView(view, R.id.text_back_to_login_1, "field 'textBackToLogin1'", TextView.class);
        view.setOnClickListener(new BackToLoginClickListener(target));
    }

    @CallSuper
    @Override
    public void unbind() {
    }

    /**
     * Nested so that, inside this file, the name resolves to this ForgotPinOtpVerify version
     * rather than the package-level one.
     */
    public static final class HdrBackClickListener extends BaseClickListener {
        /**
         * Fixed at construction, so every click goes to this one screen instance.
         */
        public final ForgotPinOtpVerify target;

        public HdrBackClickListener(ForgotPinOtpVerify target) {
            this.target = target;
        }

        @Override
        public final void doClick(View view) {
            target.onViewClicked(view);
        }
    }

    /**
     * Same forwarding pattern for the submit button; the target's onViewClicked tells the views
     * apart by id.
     */
    public static final class SubmitClickListener extends BaseClickListener {
        public final ForgotPinOtpVerify target;

        public SubmitClickListener(ForgotPinOtpVerify target) {
            this.target = target;
        }

        @Override
        public final void doClick(View view) {
            target.onViewClicked(view);
        }
    }

    /**
     * Forwards clicks on the resend-code link to the target's onViewClicked, like the other three
     * listeners.
     */
    public static final class ResendCodeClickListener extends BaseClickListener {
        public final ForgotPinOtpVerify target;

        public ResendCodeClickListener(ForgotPinOtpVerify target) {
            this.target = target;
        }

        @Override
        public final void doClick(View view) {
            target.onViewClicked(view);
        }
    }

    /**
     * Targets ForgotPinOtpVerify, unlike the package-level class of the same name, which holds a
     * ForgotPinMainForm.
     */
    public static final class BackToLoginClickListener extends BaseClickListener {
        public final ForgotPinOtpVerify target;

        public BackToLoginClickListener(ForgotPinOtpVerify target) {
            this.target = target;
        }

        @Override
        public final void doClick(View view) {
            target.onViewClicked(view);
        }
    }
}
