package com.mellenex.postlogin.mb.IMEIcheck;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mellenex.otp.OtpView;
import com.mellenex.postlogin.mb.R;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import java.util.concurrent.TimeUnit;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.KeyboardUtils;
import unnamed.LoginResponseHandler;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.UpdateDownloadTask;

/**
 * The device check (LoginResponseHandler opens it when the bank's login reply names the step
 * STEP_DEVICE_CHECK: the customer logged in from a device the bank does not know). The bank has
 * sent a one-time code; the customer types it and the screen sends it with the app's device id
 * (ActionCodes.requestActions[0], the code under FieldKeys.OTP_KEYS[0], the device id under
 * ActionCodes.deviceKeys[7]); the bank registers the device and the dashboard opens. The resend
 * link (once ImeiCountDownTimer has run out) sends the same action without a code: the bank sends
 * a new one. Back and "back to login" return to the login screen. Views bound by
 * ImeiCheckActivity_ViewBinding.
 */
public class ImeiCheckActivity extends SessionManagement implements ResponseListener {
    /** Milliseconds before the code may be sent again. */
    public static final long RESEND_AFTER = 60000L;

    ImageView hdrBack;
    TextView hdrTitle;
    TextView cnfTitle;
    TextView cnfMsg;
    TextView txtResendCode;
    OtpView edtOtp;
    LinearLayout timerLay;
    TextView cdExpire;
    TextView timeValue;
    TextView notReceived;
    TextView reSentCode;
    TextView cnfNumber;
    TextView tvResetPasswordTitle;
    LinearLayout layoutBackToLogin;
    Button btnSub;
    TextView textBackToLogin1;

    public ImeiCountDownTimer countDownTimer;
    public UpdateDownloadTask loader;
    /** True while the request sent asks for a new code (no code typed). */
    public boolean resending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imei_check);
        ButterKnife.bind(this);
        Typeface titleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
        hdrTitle.setTypeface(titleTypeface);
        hdrTitle.setText(R.string.device_check_title);
        tvResetPasswordTitle.setText(R.string.device_check_heading);
        cnfMsg.setText(R.string.device_check_message);
        reSentCode.setText(R.string.device_check_resend);
        btnSub.setText(R.string.device_check_verify);
        textBackToLogin1.setText(R.string.device_check_back_to_login);
        startTimer();
    }

    /** Starts (or restarts) the countdown before the code may be sent again. */
    public final void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timeValue.setVisibility(View.VISIBLE);
        txtResendCode.setVisibility(View.VISIBLE);
        reSentCode.setVisibility(View.GONE);
        countDownTimer = new ImeiCountDownTimer(this, RESEND_AFTER);
        countDownTimer.start();
    }

    /** Minutes and seconds left, e.g. 65000 gives "01:05". */
    public final String formatTime(long millis) {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millis) % 60);
    }

    /** The resend link can be used once the time has run out (Constants.RESEND_STATES[0]). */
    public final void setResendState(TextView view, boolean enabled) {
        view.setEnabled(enabled);
        view.setClickable(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    public void onViewClicked(View view) {
        KeyboardUtils.hideKeyboard(this);
        int id = view.getId();
        if (id == R.id.hdr_back || id == R.id.text_back_to_login_1) {
            backToLogin();
        } else if (id == R.id.btn_sub) {
            String code = edtOtp.getText() == null ? "" : edtOtp.getText().toString().trim();
            if (code.isEmpty()) {
                AppUtils.showMessage(this, getString(R.string.device_check_code_required));
                return;
            }
            send(code);
        } else if (id == R.id.re_sent_code) {
            send(null);
        }
    }

    /** Sends the code with the device id (or, with no code, asks for a new one). */
    public final void send(String code) {
        resending = code == null;
        RequestParams request = RequestBuilder.build(this, ActionCodes.requestActions[0]);
        request.put(ActionCodes.deviceKeys[7], AppUtils.getStoredValue(this, Constants.KEY_STORED_VALUES));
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
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            startActivity(new Intent(this, com.mellenex.postlogin.mb.pdefault.DashBoardActivity.class).putExtras(getIntent()));
            finish();
        }
    }

    /** Leaves the check: the login screen again. */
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
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
