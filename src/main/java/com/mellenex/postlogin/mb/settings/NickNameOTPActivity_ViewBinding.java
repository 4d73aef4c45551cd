/*
 * Connects the NickNameOTPActivity layout to the screen's fields. Each id is looked up in the
 * source view with findRequiredView, cast to the field's type with castView, and stored on the
 * screen. The header back image, the submit button and the resend text also each get one of the
 * $a, $b or $c listeners. All three call the same onViewClicked, which tells them apart only by
 * view id.
 */
package com.mellenex.postlogin.mb.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.otp.OtpView;

import unnamed.ViewFinder;

public class NickNameOTPActivity_ViewBinding implements Unbinder {
    @UiThread
    public NickNameOTPActivity_ViewBinding(NickNameOTPActivity target, View source) {
        // The same view object is stored on the field and given the listener, so the id read in
        // onViewClicked is the id looked up here.
        View hdrBackView = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(hdrBackView, 2131362463, "field 'hdrBack'", ImageView.class);
        hdrBackView.setOnClickListener(new NickNameOTPActivity_ViewBinding$a(target));
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
        // These ids must match the ones onViewClicked compares against. An unmatched id reaches no
        // branch and the tap does nothing.
        View btnLoginView = ViewFinder.findRequiredView(source, 2131362030, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = ViewFinder.castView(btnLoginView, 2131362030, "field 'btnLogin'", Button.class);
        btnLoginView.setOnClickListener(new NickNameOTPActivity_ViewBinding$b(target));
        target.tvResetPasswordTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363439, "field 'tvResetPasswordTitle'"), 2131363439, "field 'tvResetPasswordTitle'", TextView.class);
        View textBackView = ViewFinder.findRequiredView(source, 2131363236, "field 'textBackToLogin1' and method 'onViewClicked'");
        target.textBackToLogin1 = ViewFinder.castView(textBackView, 2131363236, "field 'textBackToLogin1'", TextView.class);
        textBackView.setOnClickListener(new NickNameOTPActivity_ViewBinding$c(target));
        // The code field gets no listener here. The screen attaches its own input handling in
        // onCreate after binding.
        target.edtOtp = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362323, "field 'edtOtp'"), 2131362323, "field 'edtOtp'", OtpView.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
