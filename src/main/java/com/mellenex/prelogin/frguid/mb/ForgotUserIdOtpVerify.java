package com.mellenex.prelogin.frguid.mb;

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

import com.mellenex.otp.OtpView;

import java.util.Locale;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FlowNavigator;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.Navigator;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

/**
 * Forgot user id, last step (missing from the first commit, written against its binding and
 * OtpCountDownTimer): the code the bank sent to the customer's mobile. A right code brings the user
 * id, shown on ForgotUserIDSuccessScreen; "resend" asks for a new code and restarts the countdown.
 */
public class ForgotUserIdOtpVerify extends AppCompatActivity implements ResponseListener {
    static final long OTP_WINDOW_MS = 120_000L;

    public ImageView hdrBack;
    public TextView hdrTitle, cnfTitle, cnfMsg, cnfNumber, tvResetPasswordTitle;
    public OtpView edtOtp;
    public Button btnSub;
    public LinearLayout timerLay;
    public TextView cdExpire, timeValue, notReceived, reSentCode, txtResendCode, textBackToLogin1;
    public CountDownTimer resendTimer;
    public UpdateDownloadTask pendingRequest;
    /** FlowNavigator's fields: [0] tag, [1] id number, [2] account number, [3] the bank's reference, [4] the masked mobile. */
    public String[] fields = new String[0];
    private boolean resending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_user_id_otp_verify);
        ButterKnife.bind(this);
        String[] extra = getIntent().getStringArrayExtra(FlowNavigator.EXTRA_FIELDS);
        if (extra != null) {
            fields = extra;
        }
        hdrTitle.setText(R.string.forget_user);
        cnfNumber.setText(StringUtils.nullToEmpty(field(4)));
        startTimer();
    }

    private String field(int index) {
        return index < fields.length ? fields[index] : null;
    }

    private void startTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        reSentCode.setVisibility(View.GONE);
        resendTimer = new OtpCountDownTimer(this, OTP_WINDOW_MS).start();
    }

    /** The binding's click listeners land here. */
    public void onViewClicked(View view) {
        KeyboardUtils.hideKeyboard(this);
        int id = view.getId();
        if (id == R.id.btnSubmit) {
            String code = edtOtp.getText().toString().trim();
            if (FormValidator.checkNonBlank(this, new String[]{code})) {
                return;
            }
            send(ActionCodes.OTP_ACTIONS[0], code);
        } else if (id == R.id.re_send_code) {
            send(ActionCodes.OTP_ACTIONS[0], null); // no code: the bank sends a new one
        } else {
            Navigator.goToLogin(this);
        }
    }

    private void send(String actionCode, String code) {
        RequestParams params = RequestBuilder.build(this, actionCode);
        params.put(Constants.PRIMARY_KEY, field(3));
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
                resendTimer.cancel();
                // ForgotUserIDSuccessScreen: the title, the mode whose page shows the customer's
                // name line, that line (the user id) and the description.
                Intent intent = new Intent(this, com.mellenex.postlogin.mb.ft.trfconfim.ForgotUserIDSuccessScreen.class);
                intent.putExtra(StringDecryptor.decrypt(-119996511049213L), reply.resolveDefault());
                intent.putExtra(StringDecryptor.decrypt(-120043755689469L), StringDecryptor.decrypt(-120069525493245L));
                intent.putExtra(StringDecryptor.decrypt(-120099590264317L), reply.lookupValue(Constants.RESULT_USER_ID));
                intent.putExtra(StringDecryptor.decrypt(-120155424839165L), reply.resolveDefault());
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
    public void updateButtonState(TextView view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    protected void onDestroy() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }
}
