package com.mellenex.postlogin.mb.myacc;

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
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.UpdateDownloadTask;

/**
 * Open a new account, the one-time code (AccoutConfirmationActivity opens it once the account is
 * confirmed; the bank sends the code by SMS): the customer types the code, which the bank checks
 * (ActionCodes.ACCOUNT_OTP_CODES[0]) before it moves the first deposit; the success screen then
 * follows with the extras this screen was given and the reply's title and description. The resend
 * link asks for a new code (ACCOUNT_OTP_CODES[1]) once the timer (OtpCountDownTimer) has run out.
 * Its views are bound by AccountsOtpActivity_ViewBinding.
 */
public class AccountsOtpActivity extends SessionManagement implements ResponseListener {
    /** Milliseconds before the code may be sent again. */
    public static final long RESEND_AFTER = 60000L;
    /** The screen's state for the dialogs that close it (ActionClickListener): 1 while a request runs. */
    public static int stateFlag;
    public static UpdateDownloadTask loader;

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

    public Typeface titleTypeface;
    public Typeface bodyTypeface;
    public OtpCountDownTimer countDownTimer;
    public String lastAction = "";
    public RequestParams request;
    public SettingsStore response;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounts_otp);
        ButterKnife.bind(this);
        titleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
        bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
        hdrTitle.setTypeface(titleTypeface);
        hdrTitle.setText(R.string.newcurr_acc);
        tvResetPasswordTitle.setText(R.string.acc_otp_title);
        cnfTitle.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-134857097893373L)));
        cnfMsg.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-134917227435517L)));
        cnfNumber.setVisibility(View.GONE);
        reSentCode.setText(R.string.acc_otp_resend);
        btnSub.setText(R.string.acc_otp_verify);
        btnSub.setTypeface(bodyTypeface);
        layoutBackToLogin.setVisibility(View.GONE);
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
        countDownTimer = new OtpCountDownTimer(this, RESEND_AFTER);
        countDownTimer.start();
    }

    /** Minutes and seconds left, e.g. 65000 gives "01:05". */
    public final String formatTime(long millis) {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millis) % 60);
    }

    /** The resend link can be used once the time has run out (Constants.RESEND_STATES[0]). */
    public final void styleResendCode(TextView view, boolean enabled) {
        view.setEnabled(enabled);
        view.setClickable(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    public void onViewClicked(View view) {
        KeyboardUtils.hideKeyboard(this);
        int id = view.getId();
        if (id == R.id.hdr_back || id == R.id.text_back_to_login_1) {
            finish();
        } else if (id == R.id.btn_sub) {
            String code = edtOtp.getText() == null ? "" : edtOtp.getText().toString().trim();
            if (code.isEmpty()) {
                AppUtils.showMessage(this, getString(R.string.acc_otp_required));
                return;
            }
            sendRequest(ActionCodes.ACCOUNT_OTP_CODES[0], code);
        } else if (id == R.id.reSendCode) {
            sendRequest(ActionCodes.ACCOUNT_OTP_CODES[1], null);
        }
    }

    /** Sends the code (or asks for a new one); the reply comes back to onResponse. */
    public final void sendRequest(String actionCode, String code) {
        lastAction = actionCode;
        request = RequestBuilder.build(this, actionCode);
        if (code != null) {
            request.put(FieldKeys.OTP_KEYS[0], code);
        }
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showNoNetwork(this);
            return;
        }
        stateFlag = 1;
        loader = new UpdateDownloadTask();
        loader.activity = this;
        loader.listener = this;
        loader.execute(RequestParams.encode(request));
    }

    /** Same ordered checks as the other account-opening screens. */
    @Override
    public void onResponse(String reply) {
        stateFlag = 0;
        try {
            loader.progressDialog.dismiss();
            if (reply == null || reply.isEmpty()) {
                AppUtils.showGenericError(this);
                return;
            }
            response = new SettingsStore(this, reply);
            if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-135187810375165L))) {
                AppUtils.showMessage(this, response.getFirstField());
            } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-135226465080829L))
                    && response.getSecondField().isEmpty()) {
                if (lastAction.equals(ActionCodes.ACCOUNT_OTP_CODES[1])) {
                    edtOtp.setText("");
                    startTimer();
                    AppUtils.showMessage(this, response.getFirstField());
                    return;
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                JSONObject text = new JSONObject(response.resolveDefault());
                Intent intent = new Intent(this, AccountSuccessScreenActivity.class);
                intent.putExtras(getIntent());
                intent.putExtra(StringDecryptor.decrypt(-134857097893373L), text.getString(StringDecryptor.decrypt(-135574357431805L)));
                intent.putExtra(StringDecryptor.decrypt(-134917227435517L), text.getString(StringDecryptor.decrypt(-135806285665789L)));
                startActivity(intent);
                finish();
            } else if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-135213580178941L))) {
                edtOtp.setText("");
                AppUtils.showMessage(this, response.getFirstField());
            } else {
                AppUtils.showMessage(this, response.getFirstField());
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }

    /** Back is swallowed: the header back arrow leaves. */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (loader != null && loader.activity == this) {
            loader = null;
        }
        super.onDestroy();
    }
}
