/*
 * Binds an OTP-verification screen to its layout. Each required view is found in source by id,
 * cast to its widget type and stored in the screen's field; the code entry is cast to an OtpView.
 * The hdrBack, hdrLogOut and reSentCode views get listeners that all call the same onViewClicked,
 * so that handler must separate them by the view it is given.
 */
package com.mellenex.postlogin.mb.pdefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.otp.OtpView;

import unnamed.ViewFinder;

public class LoginOTPVerify_ViewBinding implements Unbinder {
  @UiThread
  public LoginOTPVerify_ViewBinding(LoginOTPVerify target, View source) {
    View view;
    view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
    view.setOnClickListener(new LoginOTPVerifyHdrBackListener(target));
    // hdrTitle is bound between the two header buttons. The order does not matter, since each
    // lookup reads source on its own and fills only its own field.
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, 2131362468, "field 'hdrLogOut' and method 'onViewClicked'");
    target.hdrLogOut = ViewFinder.castView(view, 2131362468, "field 'hdrLogOut'", ImageView.class);
    view.setOnClickListener(new LoginOTPVerifyHdrLogOutListener(target));
    target.cnfTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362102, "field 'cnfTitle'"), 2131362102, "field 'cnfTitle'", TextView.class);
    target.cnfMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362098, "field 'cnfMsg'"), 2131362098, "field 'cnfMsg'", TextView.class);
    target.edtOtp = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362323, "field 'edtOtp'"), 2131362323, "field 'edtOtp'", OtpView.class);
    target.timeValue = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363310, "field 'timeValue'"), 2131363310, "field 'timeValue'", TextView.class);
    // The resend view is a TextView, yet it gets the same kind of click listener as the image
    // buttons.
    view = ViewFinder.findRequiredView(source, 2131362987, "field 'reSentCode' and method 'onViewClicked'");
    target.reSentCode = ViewFinder.castView(view, 2131362987, "field 'reSentCode'", TextView.class);
    view.setOnClickListener(new LoginOTPVerifyResendListener(target));
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to the screen or its views, so there is nothing to release.
  }
}
