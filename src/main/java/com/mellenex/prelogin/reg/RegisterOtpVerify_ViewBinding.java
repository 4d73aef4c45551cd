/*
 * Fills RegisterOtpVerify's view fields from an inflated layout. Each view is looked up in source
 * by numeric ID through ViewFinder, cast to its field's type and assigned to target. The views
 * include an OtpView entry and LinearLayout containers. Four views (header back, resend, submit
 * and back-to-login) also get listener objects that forward clicks to the screen's onViewClicked.
 * Everything happens in the constructor, and unbind does nothing.
 */
package com.mellenex.prelogin.reg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.otp.OtpView;

import unnamed.ViewFinder;

public class RegisterOtpVerify_ViewBinding implements Unbinder {

    @UiThread
    public RegisterOtpVerify_ViewBinding(com.mellenex.prelogin.reg.RegisterOtpVerify target, View source) {
        View view;
        // The header back icon, header title, submit button and back-to-login text use the same
        // numeric IDs as on the PIN screen.
        target.hdrBack = ViewFinder.castView(view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'"), 2131362463, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new com.mellenex.prelogin.reg.RegisterOtpVerify_ViewBinding$HeaderBackListener(target));

        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
        target.cnfTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362102, "field 'cnfTitle'"), 2131362102, "field 'cnfTitle'", TextView.class);
        target.cnfMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362098, "field 'cnfMsg'"), 2131362098, "field 'cnfMsg'", TextView.class);
        target.txtResendCode = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363654, "field 'txtResendCode'"), 2131363654, "field 'txtResendCode'", TextView.class);
        // The OTP entry is cast to OtpView, so the layout element with this ID must be of that
        // type.
        target.edtOtp = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362323, "field 'edtOtp'"), 2131362323, "field 'edtOtp'", OtpView.class);
        // The timer container and the text views around it are only looked up; none of them gets a
        // click listener.
        target.timerLay = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363313, "field 'timerLay'"), 2131363313, "field 'timerLay'", LinearLayout.class);
        target.cdExpire = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362064, "field 'cdExpire'"), 2131362064, "field 'cdExpire'", TextView.class);
        target.timeValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363310, "field 'timeValue'"), 2131363310, "field 'timeValue'", TextView.class);
        target.notReceived = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362889, "field 'notReceived'"), 2131362889, "field 'notReceived'", TextView.class);
        // reSentCode is the clickable resend view; txtResendCode above is only looked up and gets
        // no listener.
        target.reSentCode = ViewFinder.castView(view = ViewFinder.findRequiredView(source, 2131362987, "field 'reSentCode' and method 'onViewClicked'"), 2131362987, "field 'reSentCode'", TextView.class);
        view.setOnClickListener(new com.mellenex.prelogin.reg.RegisterOtpVerify_ViewBinding$ResendListener(target));

        target.cnfNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362101, "field 'cnfNumber'"), 2131362101, "field 'cnfNumber'", TextView.class);
        target.tvResetPasswordTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363439, "field 'tvResetPasswordTitle'"), 2131363439, "field 'tvResetPasswordTitle'", TextView.class);
        // The back-to-login container is bound without a listener; only textBackToLogin1 inside
        // this screen's layout reacts to clicks.
        target.layoutBackToLogin = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362776, "field 'layoutBackToLogin'"), 2131362776, "field 'layoutBackToLogin'", LinearLayout.class);
        target.btnSub = ViewFinder.castView(view = ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub' and method 'onViewClicked'"), 2131362037, "field 'btnSub'", Button.class);
        view.setOnClickListener(new com.mellenex.prelogin.reg.RegisterOtpVerify_ViewBinding$SubmitListener(target));

        target.textBackToLogin1 = ViewFinder.castView(view = ViewFinder.findRequiredView(source, 2131363236, "field 'textBackToLogin1' and method 'onViewClicked'"), 2131363236, "field 'textBackToLogin1'", TextView.class);
        view.setOnClickListener(new com.mellenex.prelogin.reg.RegisterOtpVerify_ViewBinding$BackToLoginListener(target));

    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
