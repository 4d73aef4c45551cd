/*
 * Wires the OTP verification screen's views. Each target field is found by id under the given root
 * view and cast to its widget type. Two views, header logout and resend, also get click listeners,
 * and both listeners forward to the same onViewClicked on the target. Every assignment happens in
 * the constructor, so the target's view fields can only be used after this binding has been built.
 */
package com.mellenex.postlogin.mb.pdefault.imei;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.otp.OtpView;

import unnamed.ViewFinder;

public class RegisterNewDeviceOtpVerify_ViewBinding implements Unbinder {

  @UiThread
  public RegisterNewDeviceOtpVerify_ViewBinding(RegisterNewDeviceOtpVerify target, View source) {
    // The quoted text in each lookup only names the field the lookup fills; the id and class
    // arguments decide which view is fetched and how it is cast.
    target.hdrBack = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.headerBack, "field 'hdrBack'"), R.id.headerBack, "field 'hdrBack'", ImageView.class);
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.headerTitle, "field 'hdrTitle'"), R.id.headerTitle, "field 'hdrTitle'", TextView.class);
    // One lookup feeds both the field and the listener, so the logout ImageView and the view that
    // receives clicks are the same object.
    View view = ViewFinder.findRequiredView(source, R.id.headerLogout, "field 'hdrLogOut' and method 'onViewClicked'");
    target.hdrLogOut = ViewFinder.castView(view, R.id.headerLogout, "field 'hdrLogOut'", ImageView.class);
    view.setOnClickListener(new OtpVerifyLogOutListener(target));
    target.cnfTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.confirmTitle, "field 'cnfTitle'"), R.id.confirmTitle, "field 'cnfTitle'", TextView.class);
    target.cnfMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.confirmMsg, "field 'cnfMsg'"), R.id.confirmMsg, "field 'cnfMsg'", TextView.class);
    target.edtOtp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.onetime_pwd, "field 'edtOtp'"), R.id.onetime_pwd, "field 'edtOtp'", OtpView.class);
    target.timerLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.timerLay, "field 'timerLay'"), R.id.timerLay, "field 'timerLay'", LinearLayout.class);
    target.cdExpire = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cdExpireMsg, "field 'cdExpire'"), R.id.cdExpireMsg, "field 'cdExpire'", TextView.class);
    target.timeValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.timeValue, "field 'timeValue'"), R.id.timeValue, "field 'timeValue'", TextView.class);
    target.notReceived = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtNotReceived, "field 'notReceived'"), R.id.txtNotReceived, "field 'notReceived'", TextView.class);
    // The view variable is reused here, so the resend listener is set on the btnResend view, not
    // on the logout view found earlier.
    view = ViewFinder.findRequiredView(source, R.id.btnResend, "field 'reSentCode' and method 'onViewClicked'");
    target.reSentCode = ViewFinder.castView(view, R.id.btnResend, "field 'reSentCode'", TextView.class);
    view.setOnClickListener(new OtpVerifyResendListener(target));
  }

  /**
   * Does nothing, so the target's fields keep their view references after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
