/*
 * Connects the views of the AccountsOtpActivity layout to that activity's fields and routes four
 * clickable views to its onViewClicked method: the header back arrow, the resend-code text, the
 * submit button and the back-to-login text. The constructor finds each view under source by id,
 * casts it to the field's type and stores it. For the clickable ones it keeps the found view in a
 * local so it can also attach a forwarding listener. onViewClicked therefore has to branch on the
 * view id.
 */
package com.mellenex.postlogin.mb.myacc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.otp.OtpView;

import unnamed.ViewFinder;

public class AccountsOtpActivity_ViewBinding  implements Unbinder
{

    /**
     * Must run on the UI thread once source contains every id used below.
     */
    @UiThread
    public AccountsOtpActivity_ViewBinding(AccountsOtpActivity target, View source)
    {

        View view;



        // The back arrow uses the same id, hdr_back, as on the accounts screen, but here its
        // clicks go to onViewClicked rather than onClick.
        view = ViewFinder.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = ViewFinder.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        view.setOnClickListener(new AccountsOtpHdrBackClickListener(target));
        target.hdrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
        target.cnfTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cnf_title, "field 'cnfTitle'"), R.id.cnf_title, "field 'cnfTitle'", TextView.class);
        target.cnfMsg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cnf_msg, "field 'cnfMsg'"), R.id.cnf_msg, "field 'cnfMsg'", TextView.class);
        // txtResendCode is bound to txtResend with no listener; the clickable resend view is
        // reSendCode below.
        target.txtResendCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtResend, "field 'txtResendCode'"), R.id.txtResend, "field 'txtResendCode'", TextView.class);
        // The code entry field is the custom OtpView, so the cast names that class.
        target.edtOtp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtOtp, "field 'edtOtp'"), R.id.edtOtp, "field 'edtOtp'", OtpView.class);
        target.timerLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.timer_lay, "field 'timerLay'"), R.id.timer_lay, "field 'timerLay'", LinearLayout.class);
        target.cdExpire = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cd_expire, "field 'cdExpire'"), R.id.cd_expire, "field 'cdExpire'", TextView.class);
        target.timeValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.time_value, "field 'timeValue'"), R.id.time_value, "field 'timeValue'", TextView.class);
        target.notReceived = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.not_received, "field 'notReceived'"), R.id.not_received, "field 'notReceived'", TextView.class);
        // The id is reSendCode while the field is reSentCode; renaming either one breaks the match
        // between lookup and assignment.
        view = ViewFinder.findRequiredView(source, R.id.reSendCode, "field 'reSentCode' and method 'onViewClicked'");
        target.reSentCode = ViewFinder.castView(view, R.id.reSendCode, "field 'reSentCode'", TextView.class);
        view.setOnClickListener(new AccountsOtpReSentCodeClickListener(target));
        target.cnfNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cnf_number, "field 'cnfNumber'"), R.id.cnf_number, "field 'cnfNumber'", TextView.class);
        target.tvResetPasswordTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_viewreset_password_title, "field 'tvResetPasswordTitle'"), R.id.text_viewreset_password_title, "field 'tvResetPasswordTitle'", TextView.class);
        target.layoutBackToLogin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout_back_to_login, "field 'layoutBackToLogin'"), R.id.layout_back_to_login, "field 'layoutBackToLogin'", LinearLayout.class);
        // Unlike on the accounts screen, btn_sub gets a listener here and is the third clickable
        // view.
        view = ViewFinder.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new AccountsOtpBtnSubClickListener(target));
        // The back-to-login text is the fourth clickable view and is bound separately from its
        // container field, layoutBackToLogin.
        view = ViewFinder.findRequiredView(source, R.id.text_back_to_login_1, "field 'textBackToLogin1' and method 'onViewClicked'");
        target.textBackToLogin1 = ViewFinder.castView(view, R.id.text_back_to_login_1, "field 'textBackToLogin1'", TextView.class);
        view.setOnClickListener(new AccountsOtpBackToLoginClickListener(target));

    }

    @Override
    public void unbind() {
        // The binding keeps no reference to the screen or its views, so there is nothing to release.
    }
}
