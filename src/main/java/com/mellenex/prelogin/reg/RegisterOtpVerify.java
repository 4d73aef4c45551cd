package com.mellenex.prelogin.reg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.mellenex.otp.OtpView;

import java.util.Locale;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.LoginNavigator;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

/**
 * Registration step 2: the code the bank sent to the customer's phone. SelfRegister opens it with
 * the customer id and mobile as extras (Constants.FIELD_CUSTOMER_ID, FIELD_MOBILE); both are stored
 * for the next steps. Submit sends the code (ActionCodes.REGISTRATION_CODES[0]); the bank's reply
 * gives the account number, user id and reference the later steps read from the preferences, and
 * CreateUserName opens. Resend (REGISTRATION_CODES[1]) is offered when the countdown
 * (OtpCountDownTimer) ends.
 */
public class RegisterOtpVerify extends AppCompatActivity implements ResponseListener {
    /** The request's fields. */
    public static final String CUSTOMER_ID_FIELD = "customerId";
    public static final String MOBILE_FIELD = "mobile";
    public static final String OTP_FIELD = "otp";
    /** The OTP reply's data fields. */
    public static final String ACCOUNT_NUMBER_FIELD = "accountNumber";
    public static final String USER_ID_FIELD = "userId";
    public static final String REFERENCE_FIELD = "referenceId";
    /** How long a code lasts before it can be sent again. */
    public static final long OTP_VALIDITY_MILLIS = 120000L;
    /** Digits of a code. */
    public static final int OTP_LENGTH = 6;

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

    public UpdateDownloadTask task;
    public OtpCountDownTimer timer;
    /** The action of the request in flight (verify or resend). */
    public String pendingAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_otp_verify);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String customerId = StringUtils.nullToEmpty(intent.getStringExtra(Constants.FIELD_CUSTOMER_ID));
        String mobile = StringUtils.nullToEmpty(intent.getStringExtra(Constants.FIELD_MOBILE));
        Constants.putString(this, Constants.KEY_CUSTOMER_ID, customerId);
        Constants.putString(this, Constants.KEY_MOBILE_NUMBER, mobile);
        hdrTitle.setText(R.string.header_self_registration);
        cnfNumber.setText(mobile);
        hdrBack.setVisibility(View.VISIBLE);
        startTimer();
    }

    /** Restarts the countdown; the resend link waits until it ends. */
    public void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        reSentCode.setVisibility(View.GONE);
        txtResendCode.setVisibility(View.VISIBLE);
        timeValue.setVisibility(View.VISIBLE);
        timer = new OtpCountDownTimer(this, OTP_VALIDITY_MILLIS);
        timer.start();
    }

    /** mm:ss of the time left. */
    public String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Enables or disables the resend link. */
    public void updateResendState(TextView view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    /** The bound clicks: back (header or link) to the login, submit, resend. */
    public void onViewClicked(View view) {
        KeyboardUtils.hideKeyboard(this);
        if (view == hdrBack || view == textBackToLogin1) {
            LoginNavigator.openLogin(this);
        } else if (view == btnSub) {
            String otp = edtOtp.getText() == null ? "" : edtOtp.getText().toString().trim();
            if (otp.length() != OTP_LENGTH) {
                AppUtils.showMessage(this, getString(R.string.reg_otp_invalid));
            } else {
                send(ActionCodes.REGISTRATION_CODES[0], otp);
            }
        } else if (view == reSentCode) {
            send(ActionCodes.REGISTRATION_CODES[1], "");
        }
    }

    private void send(String action, String otp) {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showNoNetwork(this);
            return;
        }
        RequestParams params = RequestBuilder.build(this, action);
        params.put(CUSTOMER_ID_FIELD, AppUtils.getStoredValue(this, Constants.KEY_CUSTOMER_ID));
        params.put(MOBILE_FIELD, AppUtils.getStoredValue(this, Constants.KEY_MOBILE_NUMBER));
        params.put(OTP_FIELD, otp);
        pendingAction = action;
        task = new UpdateDownloadTask();
        task.activity = this;
        task.listener = this;
        task.execute(RequestParams.encode(params));
    }

    /** A reply with an error code shows its message; else the verify reply moves on, the resend one restarts the countdown. */
    @Override
    public void onResponse(String reply) {
        try {
            if (task != null && task.progressDialog != null) {
                task.progressDialog.dismiss();
            }
            if (reply == null || reply.isEmpty()) {
                AppUtils.showGenericError(this);
                return;
            }
            SettingsStore response = new SettingsStore(this, reply);
            if (!StringUtils.nullToEmpty(response.getSecondField()).isEmpty()) {
                AppUtils.resetField(edtOtp, this);
                AppUtils.showMessage(this, response.getFirstField());
            } else if (ActionCodes.REGISTRATION_CODES[1].equals(pendingAction)) {
                startTimer();
                AppUtils.showMessage(this, response.getFirstField());
            } else {
                Constants.putString(this, Constants.KEY_ACCOUNT_NUMBER, response.lookupValue(ACCOUNT_NUMBER_FIELD));
                Constants.putString(this, Constants.KEY_USER_ID, response.lookupValue(USER_ID_FIELD));
                Constants.putString(this, Constants.KEY_REFERENCE_ID, response.lookupValue(REFERENCE_FIELD));
                if (timer != null) {
                    timer.cancel();
                }
                startActivity(new Intent(getApplicationContext(), CreateUserName.class));
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /** Back is disabled, as on the other registration steps. */
    @Override
    public void onBackPressed() {
    }
}
