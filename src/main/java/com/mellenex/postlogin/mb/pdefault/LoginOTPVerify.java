package com.mellenex.postlogin.mb.pdefault;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mellenex.otp.OtpView;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.KeyboardUtils;
import unnamed.LoginResponseHandler;
import unnamed.OtpCompleteListener;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.UpdateDownloadTask;

/**
 * The login's one-time code (LoginResponseHandler opens it when the bank's login reply names the
 * step STEP_LOGIN_OTP: the bank has sent a code to the customer's phone before it lets the session
 * in). The screen has no submit button (LoginOTPVerify_ViewBinding binds none): a full code in the
 * OtpView is sent at once (ActionCodes.LOGIN_OTP_CODES[0], the code under FieldKeys.OTP_KEYS[0]);
 * the bank's yes opens the dashboard. The resend link, enabled once LoginOtpTimer has run out, asks
 * for a new code (LOGIN_OTP_CODES[1]). Back returns to the login screen; log-out asks first.
 */
public class LoginOTPVerify extends SessionManagement implements ResponseListener, OtpCompleteListener {
    /** Milliseconds the code is valid before it may be sent again. */
    public static final long CODE_VALIDITY = 120000L;

    ImageView hdrBack;
    TextView hdrTitle;
    ImageView hdrLogOut;
    TextView cnfTitle;
    TextView cnfMsg;
    OtpView edtOtp;
    TextView timeValue;
    TextView reSentCode;

    /** The time left, as LoginOtpTimer last wrote it. */
    public String remainingTime = "";
    public LoginOtpTimer timer;
    public UpdateDownloadTask loader;
    /** True while the request sent asks for a new code. */
    public boolean resending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_otp_verify);
        ButterKnife.bind(this);
        hdrTitle.setTypeface(AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]));
        hdrTitle.setText(R.string.login_otp_title);
        cnfTitle.setText(R.string.login_otp_heading);
        cnfMsg.setText(R.string.login_otp_message);
        reSentCode.setText(R.string.login_otp_resend);
        edtOtp.otpListener = this;
        startTimer();
    }

    /** Starts (or restarts) the code's countdown. */
    public final void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new LoginOtpTimer(this, CODE_VALIDITY);
        timer.start();
    }

    /** The resend link can be used once the time has run out (Constants.RESEND_STATES[0]). */
    public final void setResendState(TextView view, boolean enabled) {
        view.setEnabled(enabled);
        view.setClickable(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    /** A full code: it goes to the bank. */
    @Override
    public void onOtpFinished() {
        send(ActionCodes.LOGIN_OTP_CODES[0], edtOtp.getText().toString().trim());
    }

    public void onViewClicked(View view) {
        KeyboardUtils.hideKeyboard(this);
        int id = view.getId();
        if (id == R.id.hdrBack) {
            backToLogin();
        } else if (id == R.id.hdrLogOut) {
            AppUtils.confirmLogout(this);
        } else if (id == R.id.reSentCode) {
            send(ActionCodes.LOGIN_OTP_CODES[1], null);
        }
    }

    /** Sends the code (or, with none, asks for a new one) with the user id of the login. */
    public final void send(String action, String code) {
        resending = code == null;
        RequestParams request = RequestBuilder.build(this, action);
        request.put(ActionCodes.fieldKeys[1], getIntent().getStringExtra(LoginResponseHandler.EXTRA_USER_ID));
        if (code != null) {
            request.put(FieldKeys.OTP_KEYS[0], code);
        }
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showNoNetwork(this);
            return;
        }
        loader = new UpdateDownloadTask();
        loader.activity = this;
        loader.listener = this;
        loader.execute(RequestParams.encode(request));
    }

    @Override
    public void onResponse(String reply) {
        if (loader != null && loader.progressDialog != null) {
            loader.progressDialog.dismiss();
        }
        if (reply == null || reply.isEmpty()) {
            AppUtils.showGenericError(this);
            return;
        }
        SettingsStore response = new SettingsStore(this, reply);
        if (response.getSecondField().length() != 0) {
            edtOtp.setText("");
            AppUtils.showMessage(this, response.getFirstField());
        } else if (resending) {
            edtOtp.setText("");
            startTimer();
            AppUtils.showMessage(this, response.getFirstField());
        } else {
            timer.cancel();
            startActivity(new Intent(this, DashBoardActivity.class).putExtras(getIntent()));
            finish();
        }
    }

    /** Leaves the step: the login screen again. */
    public final void backToLogin() {
        startActivity(new Intent(this, com.mellenex.prelogin.login.LoginScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onBackPressed() {
        backToLogin();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
