/*
 * Wires AddBeneficiaryOTPConfirm to its layout. It finds and casts the header, the title texts,
 * the OtpView entry field and the submit button into the screen's fields. The back icon and the
 * submit button each get a listener that forwards to the same onViewClicked, which tells them
 * apart by the clicked view's id.
 */
package com.mellenex.postlogin.mb.ft.benconfim;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.otp.OtpView;

import unnamed.BaseClickListener;
import unnamed.ViewFinder;

public class AddBeneficiaryOTPConfirm_ViewBinding implements Unbinder {
    @UiThread
    public AddBeneficiaryOTPConfirm_ViewBinding(final AddBeneficiaryOTPConfirm target, View source) {
        View view;
        view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new HdrBackClickListener(target));
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'"), 2131362478, "field 'hdrTitle'", TextView.class);
        target.cnfTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362102, "field 'cnfTitle'"), 2131362102, "field 'cnfTitle'", TextView.class);
        // The entry field is the OtpView type, so the layout at this id must hold that view or the
        // cast fails.
        target.edtOtp = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362323, "field 'edtOtp'"), 2131362323, "field 'edtOtp'", OtpView.class);
        // The same local is reused here, so the submit button stored in btnSub is the one that
        // receives BtnSubClickListener.
        view = ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, 2131362037, "field 'btnSub'", Button.class);
        view.setOnClickListener(new BtnSubClickListener(target));
        target.tvResetPasswordTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363439, "field 'tvResetPasswordTitle'"), 2131363439, "field 'tvResetPasswordTitle'", TextView.class);
    }

    /**
     * Forwards submit-button clicks to the screen's onViewClicked.
     */
    private static final class BtnSubClickListener extends BaseClickListener {

        public final AddBeneficiaryOTPConfirm target;

        BtnSubClickListener(AddBeneficiaryOTPConfirm target) {
            super();
            this.target = target;
        }

        @Override
        public final void doClick(View view) {
            this.target.onViewClicked(view);
        }

    }

    /**
     * Forwards back-icon clicks to the same onViewClicked as the submit button.
     */
    private static final class HdrBackClickListener extends BaseClickListener {

        public final AddBeneficiaryOTPConfirm target;

        HdrBackClickListener(AddBeneficiaryOTPConfirm target) {
            super();
            this.target = target;
        }

        @Override
        public final void doClick(View view) {
            this.target.onViewClicked(view);
        }

    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
