/*
 * Wires the views of CardsOtpActivity: each one is found by id under the given root view, cast to
 * its field type and stored in the matching field of the target. The back arrow, resend text and
 * submit button also get a click listener. Each listener forwards the clicked view to the
 * activity's onViewClicked, where the view id picks the branch. Every lookup passes a text naming
 * the field, and for the three clickable views also the method they reach.
 */
package com.mellenex.postlogin.mb.cards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.otp.OtpView;

import unnamed.ViewFinder;

public class CardsOtpActivity_ViewBinding implements Unbinder {

    /**
     * Called with the activity and the root view that holds its layout; each field is set directly
     * on the target.
     */
    @UiThread
    public CardsOtpActivity_ViewBinding(CardsOtpActivity target, View source) {
        // The view is kept in a local so the same instance gets both the field and the click
        // listener; the resend and submit views follow the same pattern.
        View hdrBackView = ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(hdrBackView, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        hdrBackView.setOnClickListener(new CardsOtpBackListener(target));

        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.cnfTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cnfTitle, "field 'cnfTitle'"), R.id.cnfTitle, "field 'cnfTitle'", TextView.class);
        target.cnfMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cnfMsg, "field 'cnfMsg'"), R.id.cnfMsg, "field 'cnfMsg'", TextView.class);
        target.txtResendCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtResendCode, "field 'txtResendCode'"), R.id.txtResendCode, "field 'txtResendCode'", TextView.class);
        target.edtOtp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtOtp, "field 'edtOtp'"), R.id.edtOtp, "field 'edtOtp'", OtpView.class);
        target.timerLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.timerLay, "field 'timerLay'"), R.id.timerLay, "field 'timerLay'", LinearLayout.class);
        target.cdExpire = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cdExpire, "field 'cdExpire'"), R.id.cdExpire, "field 'cdExpire'", TextView.class);
        target.timeValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.timeValue, "field 'timeValue'"), R.id.timeValue, "field 'timeValue'", TextView.class);
        target.notReceived = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.notReceived, "field 'notReceived'"), R.id.notReceived, "field 'notReceived'", TextView.class);
        View reSentCodeView = ViewFinder.findRequiredView(source, R.id.reSentCode, "field 'reSentCode' and method 'onViewClicked'");
        target.reSentCode = ViewFinder.castView(reSentCodeView, R.id.reSentCode, "field 'reSentCode'", TextView.class);
        reSentCodeView.setOnClickListener(new CardsOtpResendListener(target));

        target.cnfNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cnfNumber, "field 'cnfNumber'"), R.id.cnfNumber, "field 'cnfNumber'", TextView.class);
        target.tvResetPasswordTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvResetPasswordTitle, "field 'tvResetPasswordTitle'"), R.id.tvResetPasswordTitle, "field 'tvResetPasswordTitle'", TextView.class);
        target.layoutBackToLogin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layoutBackToLogin, "field 'layoutBackToLogin'"), R.id.layoutBackToLogin, "field 'layoutBackToLogin'", LinearLayout.class);
        View btnSubView = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(btnSubView, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView.setOnClickListener(new CardsOtpSubmitListener(target));
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
