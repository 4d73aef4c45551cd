package com.mellenex.prelogin.frgmpin.mb;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.mellenex.R;
import com.mellenex.otp.OtpView;

import java.util.Locale;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.NavigationUtils;
import unnamed.PinNavigator;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

/**
 * Forgot-mPIN step 2 (missing from the first commit, written against its binding and
 * ResendOtpTimer): the code the bank sent to the customer's mobile. A right code stores the
 * customer's security questions (as ForgotPinSecurityQuestion reads them) and opens that screen;
 * "resend" asks for a new code and restarts the countdown.
 */
public class ForgotPinOtpVerify extends AppCompatActivity implements ResponseListener {
    /** How long a code stays valid on screen. */
    static final long OTP_WINDOW_MS = 120_000L;

    public ImageView hdrBack;
    public TextView hdrTitle, cnfTitle, cnfMsg, cnfNumber, tvResetPasswordTitle;
    public OtpView edtOtp;
    public Button btnSub;
    public LinearLayout timerLay;
    public TextView cdExpire, timeValue, notReceived, reSentCode, textBackToLogin1;
    public CountDownTimer timer;
    public UpdateDownloadTask pendingRequest;
    /** The reply fields PinNavigator handed on: [0] the step tag, [1] the bank's reference, [2] the masked mobile. */
    public String[] fields = new String[0];
    private boolean resending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pin_otp_verify);
        ButterKnife.bind(this);
        String[] extra = getIntent().getStringArrayExtra(PinNavigator.EXTRA_FIELDS);
        if (extra != null) {
            fields = extra;
        }
        hdrTitle.setText(R.string.forgot_otp_title);
        cnfNumber.setText(StringUtils.nullToEmpty(field(2)));
        startTimer();
    }

    private String field(int index) {
        return index < fields.length ? fields[index] : null;
    }

    private void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new ResendOtpTimer(this, OTP_WINDOW_MS).start();
    }

    /** The binding's click listeners land here. */
    public void onViewClicked(View view) {
        KeyboardUtils.hideKeyboard(this);
        int id = view.getId();
        if (id == R.id.btn_sub) {
            String code = edtOtp.getText().toString().trim();
            if (FormValidator.checkNonBlank(this, new String[]{code})) {
                return;
            }
            send(ActionCodes.SERVICE_CODES[2], code);
        } else if (id == R.id.re_sent_code) {
            send(ActionCodes.SERVICE_CODES[3], null);
        } else if (id == R.id.hdr_back || id == R.id.text_back_to_login_1) {
            NavigationUtils.backToLogin(this);
        }
    }

    private void send(String actionCode, String code) {
        RequestParams params = RequestBuilder.build(this, actionCode);
        params.put(Constants.RESULT_KEY, field(1));
        if (code != null) {
            params.put(FieldKeys.OTP_KEYS[0], code);
        }
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showNoNetwork(this);
            return;
        }
        resending = code == null;
        pendingRequest = new UpdateDownloadTask();
        pendingRequest.activity = this;
        pendingRequest.listener = this;
        pendingRequest.execute(RequestParams.encode(params));
    }

    @Override
    public void onResponse(String result) {
        try {
            if (pendingRequest != null && pendingRequest.progressDialog != null) {
                pendingRequest.progressDialog.dismiss();
            }
            if (result == null || result.isEmpty()) {
                AppUtils.showGenericError(this);
                return;
            }
            SettingsStore reply = new SettingsStore(this, result);
            if (!StringDecryptor.decrypt(-135226465080829L).equals(reply.getPreferredValue())) {
                AppUtils.showMessage(this, StringUtils.nullToEmpty(reply.getFirstField()));
            } else if (resending) {
                startTimer();
                AppUtils.showMessage(this, reply.resolveDefault());
            } else {
                // The questions screen reads each question from the preferences, "id<separator>text".
                for (String key : ActionCodes.QUESTION_KEYS) {
                    Constants.putString(this, key, StringUtils.nullToEmpty(reply.lookupValue(key)));
                }
                Constants.putString(this, Constants.LOGIN_ID_KEY, StringUtils.nullToEmpty(reply.lookupValue(Constants.LOGIN_ID_KEY)));
                timer.cancel();
                // A customer without security questions sets the new mPIN at once
                // (ForgotPinSetNewPin, which sends the login id and device id stored here).
                if (StringUtils.nullToEmpty(reply.lookupValue(ActionCodes.QUESTION_KEYS[0])).isEmpty()) {
                    Constants.putString(this, Constants.DEVICE_ID_KEY, AppUtils.getStoredValue(this, Constants.KEY_STORED_VALUES));
                    Constants.putString(this, Constants.PIN_MESSAGE_KEY, StringUtils.nullToEmpty(reply.resolveDefault()));
                    startActivity(new Intent(this, ForgotPinSetNewPin.class));
                    finish();
                    return;
                }
                Intent intent = new Intent(this, ForgotPinSecurityQuestion.class);
                intent.putExtra(StringDecryptor.decrypt(-167150956991997L), StringDecryptor.decrypt(-167211086534141L));
                intent.putExtra(StringDecryptor.decrypt(-167301280847357L), field(1));
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }

    /** mm:ss of the time left. */
    public String formatTime(long millis) {
        long seconds = millis / 1000L;
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60L, seconds % 60L);
    }

    /** The resend link is live only when the countdown has run out (enabled = Constants.flags[0]). */
    public void updateResendView(TextView view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
