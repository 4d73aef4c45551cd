/*
 * Connects DeleteBeneficiaryPinConfirm's layout views to its fields and sends clicks on hdrBack
 * and reSentCode to its onViewClicked. The constructor looks up each id with
 * ViewFinder.findRequiredView, casts it with castView and stores it on the target. edtOtp is cast
 * to OtpView and the rest to TextView or ImageView. The two nested listener classes are identical
 * forwarders, so onViewClicked must tell back and resend apart by view id. unbind does nothing, so
 * the fields stay set.
 */
package com.mellenex.postlogin.mb.ft.benf.delbenf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.otp.OtpView;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class DeleteBeneficiaryPinConfirm_ViewBinding implements Unbinder {
  @UiThread
  public DeleteBeneficiaryPinConfirm_ViewBinding(DeleteBeneficiaryPinConfirm target, View source) {
    View view;
    // The clickable views reuse the view variable so the same View object gets both the cast and
    // the listener.
    view = ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    view.setOnClickListener(new BackClickListener(target));
    // These four views are display or input only and get no listener here.
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.cnfTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cnfTitle, "field 'cnfTitle'"), R.id.cnfTitle, "field 'cnfTitle'", TextView.class);
    target.cnfMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cnfMsg, "field 'cnfMsg'"), R.id.cnfMsg, "field 'cnfMsg'", TextView.class);
    target.edtOtp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtOtp, "field 'edtOtp'"), R.id.edtOtp, "field 'edtOtp'", OtpView.class);
    target.timeValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.timeValue, "field 'timeValue'"), R.id.timeValue, "field 'timeValue'", TextView.class);
    // reSentCode is the view PinResendTimer later updates with updateResendView, so it must be
    // bound before that timer starts.
    view = ViewFinder.findRequiredView(source, R.id.reSentCode, "field 'reSentCode' and method 'onViewClicked'");
    target.reSentCode = ViewFinder.castView(view, R.id.reSentCode, "field 'reSentCode'", TextView.class);
    view.setOnClickListener(new ResendClickListener(target));
  }

  /**
   * Empty: fields and click listeners set by the constructor remain in place.
   */
  @Override
  @CallSuper
  public void unbind() {
  }

  /**
   * Both listener classes only forward the clicked view; the one below is attached to reSentCode
   * instead of hdrBack.
   */
  public static final class BackClickListener extends BaseClickListener {
    private final DeleteBeneficiaryPinConfirm confirm;

    public BackClickListener(DeleteBeneficiaryPinConfirm confirm) {

      this.confirm = confirm;
    }

    @Override
    public final void doClick(View view) {
      this.confirm.onViewClicked(view);
    }
  }

  public static final class ResendClickListener extends BaseClickListener {
    private final DeleteBeneficiaryPinConfirm confirm;

    public ResendClickListener(DeleteBeneficiaryPinConfirm confirm) {

      this.confirm = confirm;
    }

    @Override
    public final void doClick(View view) {
      this.confirm.onViewClicked(view);
    }
  }
}
