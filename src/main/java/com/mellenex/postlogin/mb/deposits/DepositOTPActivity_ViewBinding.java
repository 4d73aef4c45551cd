/*
 * Finds each view DepositOTPActivity needs in the inflated layout, casts it to the field's type
 * and assigns it. It also wires the back image and the submit button to listeners that call
 * onViewClicked.
 */
package com.mellenex.postlogin.mb.deposits;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.otp.OtpView;

import unnamed.ViewFinder;

/**
 * @noinspection unused
 */
public class DepositOTPActivity_ViewBinding implements Unbinder {

    @UiThread
      public DepositOTPActivity_ViewBinding(DepositOTPActivity target, View source) {
        View view;
        view = ViewFinder.findRequiredView(source, 2131362463, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, 2131362463, "field 'hdrBack'", ImageView.class);
        // The listener sits on the found view itself, so the click arrives with that view's id,
        // which onViewClicked switches on.
        view.setOnClickListener(new BackClickListener(target));

        view = ViewFinder.findRequiredView(source, 2131362478, "field 'hdrTitle'");
        target.hdrTitle = ViewFinder.castView(view, 2131362478, "field 'hdrTitle'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131363439, "field 'tvResetPasswordTitle'");
        target.tvResetPasswordTitle = ViewFinder.castView(view, 2131363439, "field 'tvResetPasswordTitle'", TextView.class);

        view = ViewFinder.findRequiredView(source, 2131362037, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, 2131362037, "field 'btnSub'", Button.class);
        view.setOnClickListener(new SubmitClickListener(target));

        view = ViewFinder.findRequiredView(source, 2131362323, "field 'edtPin'");
        target.edtPin = ViewFinder.castView(view, 2131362323, "field 'edtPin'", OtpView.class);
    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
