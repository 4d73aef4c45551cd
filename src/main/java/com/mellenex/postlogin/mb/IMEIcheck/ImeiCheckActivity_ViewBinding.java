/*
 * Fills ImeiCheckActivity's view fields from views under a source view and attaches click
 * forwarding to four of them. Each field is set by looking up a view by id through ViewFinder with
 * a description naming the field, then casting it to the field's widget type. The views hdr_back,
 * re_sent_code, btn_sub and text_back_to_login_1 get listener classes that all call
 * target.onViewClicked. The constructor does all the work; unbind is empty, so fields and
 * listeners stay set after it runs.
 */
package com.mellenex.postlogin.mb.IMEIcheck;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.otp.OtpView;
import com.mellenex.postlogin.mb.R;

import unnamed.ViewFinder;

public class ImeiCheckActivity_ViewBinding implements Unbinder{
    @UiThread
    public ImeiCheckActivity_ViewBinding(ImeiCheckActivity target, View source) {
        View view;
        // The looked-up view is kept in view so the same instance receives both the field
        // assignment and the click listener; the description names both the field and the method.
        view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new ImeiCheckActivity_ViewBinding$HdrBackClick(target));
        // Fields with no click handling are looked up and cast in one expression, with no listener
        // attached.
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.cnfTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cnf_title, "field 'cnfTitle'"), R.id.cnf_title, "field 'cnfTitle'", TextView.class);
        target.cnfMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cnf_msg, "field 'cnfMsg'"), R.id.cnf_msg, "field 'cnfMsg'", TextView.class);
        target.txtResendCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_resendCode, "field 'txtResendCode'"), R.id.txt_resendCode, "field 'txtResendCode'", TextView.class);
        target.edtOtp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edt_otp, "field 'edtOtp'"), R.id.edt_otp, "field 'edtOtp'", OtpView.class);
        target.timerLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.timerLay, "field 'timerLay'"), R.id.timerLay, "field 'timerLay'", LinearLayout.class);
        target.cdExpire = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cdExpire, "field 'cdExpire'"), R.id.cdExpire, "field 'cdExpire'", TextView.class);
        target.timeValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.timeValue, "field 'timeValue'"), R.id.timeValue, "field 'timeValue'", TextView.class);
        target.notReceived = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.not_received, "field 'notReceived'"), R.id.not_received, "field 'notReceived'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.re_sent_code, "field 'reSentCode' and method 'onViewClicked'");
        target.reSentCode = ViewFinder.castView(view, R.id.re_sent_code, "field 'reSentCode'", TextView.class);
        view.setOnClickListener(new ImeiCheckActivity_ViewBinding$ReSentCodeClick(target));
        target.cnfNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cnf_number, "field 'cnfNumber'"), R.id.cnf_number, "field 'cnfNumber'", TextView.class);
        target.tvResetPasswordTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_reset_password_title, "field 'tvResetPasswordTitle'"), R.id.tv_reset_password_title, "field 'tvResetPasswordTitle'", TextView.class);
        // layout_back_to_login only gets a field; the clickable back-to-login control is
        // text_back_to_login_1, bound below.
        target.layoutBackToLogin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout_back_to_login, "field 'layoutBackToLogin'"), R.id.layout_back_to_login, "field 'layoutBackToLogin'", LinearLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new ImeiCheckActivity_ViewBinding$BtnSubClick(target));

        view = ViewFinder.findRequiredView(source, R.id.text_back_to_login_1, "field 'textBackToLogin1' and method 'onViewClicked'");
        target.textBackToLogin1 = ViewFinder.castView(view, R.id.text_back_to_login_1, "field 'textBackToLogin1'", TextView.class);
        view.setOnClickListener(new ImeiCheckActivity_ViewBinding$TextBackToLoginClick(target));

    }
    /**
     * Clears neither the fields nor the listeners, so the views stay referenced from the target
     * after this call.
     */
    @Override
    public void unbind() {
    }
}
