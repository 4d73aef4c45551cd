package com.mellenex.postlogin.mb.pdefault.imei;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.mellenex.otp.OtpView;

import java.util.concurrent.TimeUnit;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.KeyboardUtils;
import unnamed.OtpCompleteListener;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

/**
 * The last step of moving a registration to this device: after the security questions
 * (RegisterNewDeviceSecurityQuestionVerify) and the customer's yes in ResetDeviceIdConfirmCustomDialog,
 * the bank has sent a code, and ErrorDialogHelper.showDialog opens this screen with the reply's
 * values (Constants.NEW_DEVICE_EXTRAS: [0] the login id, [1] the device id, [2] the heading,
 * [3] the message, [4] the seconds the code is valid). A full code is sent at once with the device
 * id (ActionCodes.requestActions[0], the device check's request); the bank registers the device
 * and the dashboard opens. Resend (once OtpCountDownTimer has run out) sends the same request
 * without a code. Log-out (and back) asks first. Views bound by RegisterNewDeviceOtpVerify_ViewBinding.
 */
public class RegisterNewDeviceOtpVerify extends AppCompatActivity implements ResponseListener, OtpCompleteListener {
    /** Seconds the code is valid when the reply gives none. */
    public static final long DEFAULT_VALIDITY = 120L;

    ImageView hdrBack;
    TextView hdrTitle;
    ImageView hdrLogOut;
    TextView cnfTitle;
    TextView cnfMsg;
    OtpView edtOtp;
    LinearLayout timerLay;
    TextView cdExpire;
    TextView timeValue;
    TextView notReceived;
    TextView reSentCode;

    public OtpCountDownTimer countDownTimer;
    public UpdateDownloadTask loader;
    public String loginId;
    public String deviceId;
    /** True while the request sent asks for a new code. */
    public boolean resending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_device_otp);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        loginId = StringUtils.nullToEmpty(intent.getStringExtra(Constants.NEW_DEVICE_EXTRAS[0]));
        deviceId = StringUtils.nullToEmpty(intent.getStringExtra(Constants.NEW_DEVICE_EXTRAS[1]));
        hdrTitle.setTypeface(AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]));
        hdrTitle.setText(R.string.new_device_title);
        hdrBack.setVisibility(View.INVISIBLE);
        cnfTitle.setText(StringUtils.nullToEmpty(intent.getStringExtra(Constants.NEW_DEVICE_EXTRAS[2])));
        cnfMsg.setText(StringUtils.nullToEmpty(intent.getStringExtra(Constants.NEW_DEVICE_EXTRAS[3])));
        cdExpire.setText(R.string.new_device_code_valid);
        notReceived.setText(R.string.new_device_not_received);
        reSentCode.setText(R.string.new_device_resend);
        edtOtp.otpListener = this;
        startTimer();
    }

    /** The code's validity from the reply (seconds), or DEFAULT_VALIDITY. */
    public final long validity() {
        try {
            return TimeUnit.SECONDS.toMillis(Long.parseLong(getIntent().getStringExtra(Constants.NEW_DEVICE_EXTRAS[4]).trim()));
        } catch (RuntimeException e) {
            return TimeUnit.SECONDS.toMillis(DEFAULT_VALIDITY);
        }
    }

    /** Starts (or restarts) the countdown. */
    public final void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new OtpCountDownTimer(this, validity());
        countDownTimer.start();
    }

    /** Minutes and seconds, e.g. 65000 gives "01:05". */
    public final String formatTime(long millis) {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millis) % 60);
    }

    /** The resend link can be used once the time has run out (Constants.flags[0]). */
    public final void setResendState(TextView view, boolean enabled) {
        view.setEnabled(enabled);
        view.setClickable(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    public void onOtpFinished() {
        send(edtOtp.getText().toString().trim());
    }

    public void onViewClicked(View view) {
        KeyboardUtils.hideKeyboard(this);
        int id = view.getId();
        if (id == R.id.headerLogout) {
            AppUtils.confirmLogout(this);
        } else if (id == R.id.btnResend) {
            send(null);
        }
    }

    /** Sends the code with the device id (or, with no code, asks for a new one). */
    public final void send(String code) {
        resending = code == null;
        RequestParams request = RequestBuilder.build(this, ActionCodes.requestActions[0]);
        request.put(ActionCodes.deviceKeys[7], deviceId);
        request.put(ActionCodes.fieldKeys[1], loginId);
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
            countDownTimer.cancel();
            startActivity(new Intent(this, com.mellenex.postlogin.mb.pdefault.DashBoardActivity.class).putExtras(getIntent()));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        AppUtils.confirmLogout(this);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
