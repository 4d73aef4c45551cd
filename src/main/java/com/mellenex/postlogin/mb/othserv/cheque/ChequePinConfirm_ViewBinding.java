/*
 * Binds ChequePinConfirm's views by id and routes clicks on hdrBack and btnSub to its
 * onViewClicked. The nested listener classes share names with the package-level ChequeBook
 * listeners, and inside this class the nested ones take precedence, so the constructor builds
 * listeners that take a ChequePinConfirm.
 */
package com.mellenex.postlogin.mb.othserv.cheque;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.otp.OtpView;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class ChequePinConfirm_ViewBinding implements Unbinder {
  /**
   * Needs every listed id in source; each lookup passes ViewFinder a description naming the field
   * and, for the two clickable views, the handler method.
   */
  @UiThread
  public ChequePinConfirm_ViewBinding(ChequePinConfirm target, View source) {
    View view;
    view = ViewFinder.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = ViewFinder.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
    // Reuses the looked-up view so the bound field and the click source are the same view.
    view.setOnClickListener(new HdrBackClickListener(target));
    target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
    target.cnfTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cnfTitle, "field 'cnfTitle'"), R.id.cnfTitle, "field 'cnfTitle'", TextView.class);
    target.edtOtp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtOtp, "field 'edtOtp'"), R.id.edtOtp, "field 'edtOtp'", OtpView.class);
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    view.setOnClickListener(new BtnSubClickListener(target));
    target.tvResetPasswordTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvResetPasswordTitle, "field 'tvResetPasswordTitle'"), R.id.tvResetPasswordTitle, "field 'tvResetPasswordTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // no references are kept here to release
  }

  /**
   * Calls onViewClicked with the clicked view; its hdrBack case finishes the screen.
   */
  public static final class HdrBackClickListener extends BaseClickListener {
    public final ChequePinConfirm target;

    public HdrBackClickListener(ChequePinConfirm target) {
      this.target = target;
    }

    @Override
    public final void doClick(View view) {
      target.onViewClicked(view);
    }
  }

  /**
   * Calls onViewClicked with the clicked view; its btnSub case checks the code length and submits
   * it.
   */
  public static final class BtnSubClickListener extends BaseClickListener {
    public final ChequePinConfirm target;

    public BtnSubClickListener(ChequePinConfirm target) {
      this.target = target;
    }

    @Override
    public final void doClick(View view) {
      target.onViewClicked(view);
    }
  }
}
