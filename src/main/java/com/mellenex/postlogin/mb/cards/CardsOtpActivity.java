/*
 * Runs the one-time code step for card operations. onCreate fills the labels from stored values
 * and starts a countdown. The code is either typed or, through onSmsReceived, taken from an SMS
 * body. Submitting picks an action from the "Title" intent extra, and sendRequest starts an
 * UpdateDownloadTask with this activity as its listener; onResponse reads the reply string.
 * onResponse parses the reply into a SettingsStore and, by its status fields, shows a message or
 * dialog, restarts the countdown after a resend, or opens CardsSuccessScreen. currentRequestAction
 * is set in sendRequest and read in onResponse, and it is what tells a resend reply apart.
 */
package com.mellenex.postlogin.mb.cards;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.otp.OtpView;
import com.mellenex.sms.SMSReceiver;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.CountdownListener;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.SmsHashHelper;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

/**
 * Serves as its own response, SMS and countdown listener, so every callback works on the fields of
 * this one instance.
 */
public class CardsOtpActivity extends AppCompatActivity implements ResponseListener, SMSReceiver.SmsListener, CountdownListener {

    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.cdExpire)
    TextView cdExpire;
    @BindView(R.id.cnfMsg)
    TextView cnfMsg;
    @BindView(R.id.cnfNumber)
    TextView cnfNumber;
    @BindView(R.id.cnfTitle)
    TextView cnfTitle;
    @BindView(R.id.edtOtp)
    OtpView edtOtp;
    @BindView(R.id.hdrBack)
    ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.notReceived)
    TextView notReceived;
    @BindView(R.id.reSentCode)
    TextView reSentCode;
    @BindView(R.id.timeValue)
    TextView timeValue;
    @BindView(R.id.timerLay)
    LinearLayout timerLay;
    @BindView(R.id.tvResetPasswordTitle)
    TextView tvResetPasswordTitle;
    @BindView(R.id.txtResendCode)
    TextView txtResendCode;
    @BindView(R.id.layoutBackToLogin)
    LinearLayout layoutBackToLogin;


    @Nullable
    public Typeface bodyTypeface, headerTypeface;
    /**
     * The code as last read from edtOtp; sendRequest adds it to every request except a resend.
     */
    public String otp_stg = "";
    public SMSReceiver smsReceiver;
    /**
     * onCreate sets it twice: tvResetPasswordTitle shows the first, display-key value, and the
     * message-key value then replaces it.
     */
    public String code_stg = "";
    /**
     * Read from the config key; when non-empty, onCreate parses it as an integer, and non-numeric
     * text throws there, so startCountdown is skipped.
     */
    public String timerMin = "";

    /**
     * Countdown length in seconds, kept as text. It starts at "2" and takes any non-empty value
     * passed to startCountdown, so a later empty value reuses the last length.
     */
    public String timerSec = "2";
    /**
     * Stored timeout-key value, which onCreate uses as the first countdown length in seconds.
     */
    public String retry_counts = "";
    /**
     * Holds the last formatTime result, which is returned again if formatting throws.
     */
    public String time = "";
    /**
     * Null until startCountdown runs; each cancel on it sits in a try, so a missing timer ends
     * that block early.
     */
    public CountDownTimer cntDownTimer;
    public SettingsStore settingsStore;
    /**
     * Action of the request in flight; sendRequest sets it before sending so onResponse can tell a
     * resend reply from a submit reply.
     */
    public String currentRequestAction;
    /**
     * Countdown length in milliseconds, timerSec times 1000: "2" gives 2000.
     */
    public long MILLIS_IN_FUTURE;
    /**
     * Rebuilt from RequestBuilder.build on each sendRequest.
     */
    public RequestParams params = new RequestParams();
    public final RequestBuilder requestBuilder;

    public CardsOtpActivity() {
        requestBuilder = new RequestBuilder();
        currentRequestAction = "";
    }

    /**
     * With active true, stops the countdown, shows a zero time and applies Constants.flags[0] to
     * the given view. With false, applies flags[0] to edtOtp, focuses it and applies flags[1] to
     * the view. The parameter is changed, not the bound reSentCode field. Without a countdown,
     * cancel throws and the active branch changes nothing.
     */
    public final void setResendEnabled(TextView reSentCode, boolean active) {
        try {
            if (active) {
                cntDownTimer.cancel();
                timeValue.setText(" " + formatTime(0) + " " + getResources().getString(2131821479));
                reSentCode.setClickable(Constants.flags[0]);
                reSentCode.setEnabled(Constants.flags[0]);
                reSentCode.setTextColor(getResources().getColor(2131099693));
            } else {
                edtOtp.setEnabled(Constants.flags[0]);
                edtOtp.requestFocus();
                reSentCode.setClickable(Constants.flags[1]);
                reSentCode.setEnabled(Constants.flags[1]);
                reSentCode.setTextColor(getResources().getColor(2131099837));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Gives mm:ss with minutes counted within the hour: 125000 ms is 2 min and 125 - 120 = 5 s, so
     * "02:05"; 3725000 ms, which is 1 h 2 min 5 s, also gives "02:05".
     */
    public final String formatTime(long millis) {
        try {
            time = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
        } catch (Exception ignored) {
        }
        return time;
    }

    @Override
    public final void onResponse(String responseString) {
        try {
            // downloadTask is the task sendRequest started; its dialog is closed before any
            // branch, including the error ones.
            downloadTask.progressDialog.dismiss();
            AppUtils.resetField(edtOtp, this);
            // An empty reply shows the generic error; the "TIMEDOUT" text gets its own handler.
            if (responseString.isEmpty() || responseString.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (responseString.equalsIgnoreCase("TIMEDOUT")) {
                AppUtils.handleSpecialResponse(this);
            } else {
                settingsStore = new SettingsStore(this, responseString);
                // With both the first and third fields empty there is nothing to show, so the
                // generic error is used.
                if (StringUtils.nullToEmpty(settingsStore.getFirstField()).length() == 0 && StringUtils.nullToEmpty(settingsStore.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else {
                    // Third field "V2244" shows the first field as a message and bypasses the
                    // status codes below.
                    if (settingsStore.getThirdField().equalsIgnoreCase("V2244")) {
                        AppUtils.showMessage(this, settingsStore.getFirstField());
                    } else if (settingsStore.getPreferredValue().length() != 0 || settingsStore.getSecondField().length() == 0) {
                        // resolveDefault supplies the text for every status code below, so an
                        // empty value ends in the generic error.
                        if (settingsStore.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else if (settingsStore.getPreferredValue().equals("00")) {
                            if (currentRequestAction.equalsIgnoreCase(ActionCodes.resendActions[0])) {
                                AppUtils.showMessage(this, settingsStore.lookupValue(Constants.errorKey));
                                startCountdown(settingsStore.lookupValue(Constants.timeoutKey));
                            } else {
                                Intent intent = new Intent(getApplicationContext(), CardsSuccessScreen.class);
                                JSONObject jsonObject = new JSONObject(settingsStore.resolveDefault());
                                intent.putExtra("description", jsonObject.getString("descriptionMessage"));
                                intent.putExtra("title", "CardsRepayment");
                                intent.putExtra("headerMessage", jsonObject.getString("headerMessage"));
                                startActivity(intent);
                            }
                        } else if (settingsStore.getPreferredValue().equals("03")) {
                            // "03" and "04" go through showMessageDialog, which also stops the
                            // countdown.
                            showMessageDialog(settingsStore.resolveDefault(), AppUtils.DIALOG_ERROR);
                        } else if (settingsStore.getPreferredValue().equals("04")) {
                            showMessageDialog(settingsStore.resolveDefault(), AppUtils.DIALOG_SUCCESS);
                        } else if (settingsStore.getPreferredValue().equals("01")) {
                            // "01", "02" and unknown codes show the resolveDefault text; "02" also
                            // clears the typed code.
                            AppUtils.showMessage(this, settingsStore.resolveDefault());
                        } else if (settingsStore.getPreferredValue().equals("02")) {
                            AppUtils.showMessage(this, settingsStore.resolveDefault());
                            edtOtp.setText("");
                        } else {
                            AppUtils.showMessage(this, settingsStore.resolveDefault());
                        }
                    } else if (settingsStore.getSecondField().equalsIgnoreCase("66")) {
                        showMessageDialog(settingsStore.getFirstField(), AppUtils.DIALOG_ERROR);
                    } else {
                        AppUtils.showMessage(this, settingsStore.getFirstField());
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public final void onSmsReceived(String s) {
        try {
            // Drops the prefix built from the app hash, trims, and keeps the first six characters:
            // a remainder of "123456 is valid" fills in "123456". With fewer than six characters,
            // substring throws and the field is left as it was.
            s = s.replace("<#" + SmsHashHelper.getAppHash() + "> Your OTP is", "").trim();
            edtOtp.setText(s.substring(0, 6));
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCountdownFinished() {
    }

    // Back navigation is ignored on this screen.
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // AppUtils.prepareActivity runs before super.onCreate, and ButterKnife.bind follows
        // setContentView so the bound views exist.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558572);
        ButterKnife.bind(this);
        try {
            headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);

            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);

            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);

            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            hdrTitle.setText(getResources().getString(2131821629));
            hdrTitle.setTypeface(headerTypeface);
            // The submit button is shown and the back-to-login layout is hidden.
            btnSub.setVisibility(View.VISIBLE);
            layoutBackToLogin.setVisibility(View.GONE);
            cnfTitle.setTypeface(bodyTypeface);
            cnfTitle.setText(getResources().getString(2131821623));

            btnSub.setTypeface(bodyTypeface);
            cnfMsg.setTypeface(bodyTypeface);
            String mobileNumber = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.phoneKey));
            cnfNumber.setText(mobileNumber);
            code_stg = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.displayKey));
            cnfMsg.setText(getResources().getString(2131822317));
            cnfMsg.setVisibility(View.GONE);
            tvResetPasswordTitle.setText(code_stg);
            edtOtp.setTypeface(bodyTypeface);
            cdExpire.setTypeface(bodyTypeface);
            timeValue.setTypeface(bodyTypeface);
            notReceived.setTypeface(bodyTypeface);
            reSentCode.setTypeface(bodyTypeface);
            cnfNumber.setTypeface(headerTypeface);
            String phoneValue = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.phoneKey));
            cnfNumber.setText(phoneValue);
            code_stg = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.messageKey));
            cnfMsg.setVisibility(View.GONE);
            txtResendCode.setVisibility(View.VISIBLE);
            timeValue.setVisibility(View.VISIBLE);
            AppUtils.attachInputHandler(edtOtp, this);
            edtOtp.listener = this;
            // The timeout key gives the first countdown length; onResponse uses the same key after
            // a resend.
            retry_counts = AppUtils.getStoredValue(this, Constants.timeoutKey);
            timerMin = AppUtils.getStoredValue(this, Constants.configKey);
            StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.unusedKey));
            StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.unusedKey2));
            // Integer.valueOf throws on non-numeric text, which jumps to the catch and leaves the
            // screen without a countdown.
            if (!timerMin.isEmpty()) {
                Integer.valueOf(timerMin).intValue();
                Integer.valueOf(timerMin).intValue();
            }
            // An empty stored value keeps the default timerSec of "2".
            startCountdown(retry_counts);
        } catch (Exception ignored) {
        }

    }

    /**
     * Takes a length in seconds as text: "90" gives 90000 ms. Empty text keeps the previous
     * timerSec. Non-numeric text throws in Long.valueOf before the timer is built, so no new timer
     * starts.
     */
    public final void startCountdown(String retry_counts) {
        try {
            if (!retry_counts.isEmpty())
                timerSec = retry_counts;
            MILLIS_IN_FUTURE = Long.valueOf(timerSec) * 1000L;
            try {
                cntDownTimer = new OtpCountDownTimer(this, MILLIS_IN_FUTURE);
                cntDownTimer.start();
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        // Unregistering and cancelling sit in separate tries, so a failure in one still lets the
        // other run before super.onDestroy.
        try {
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
                smsReceiver = null;
            }
        } catch (Exception ignored) {
        }
        try {
            cntDownTimer.cancel();
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    /**
     * Shared handler for the back arrow, the submit button and the resend text; the keyboard is
     * hidden first in every case.
     */
    @OnClick({R.id.hdrBack, R.id.btnSub, R.id.reSentCode})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdrBack:
                    finish();
                    break;
                case R.id.btnSub:
                    otp_stg = edtOtp.getText().toString();
                    // Empty input and any length other than FormValidator.ruleCodes[12] show the
                    // same error key. Non-numeric text of another length throws in parseInt and
                    // shows nothing.
                    if (otp_stg.isEmpty()) {
                        AppUtils.showMessage(this, FieldKeys.errorMessageKey);
                    } else if (otp_stg.length() == FormValidator.ruleCodes[12])
                        submitOtp();
                    else if (Integer.parseInt(otp_stg) < 1) {
                        AppUtils.showMessage(this, FieldKeys.errorMessageKey);
                    } else {
                        AppUtils.showMessage(this, FieldKeys.errorMessageKey);
                    }
                    break;
                case R.id.reSentCode:
                    // A resend carries no code; sendRequest leaves the code field out for this
                    // action.
                    sendRequest(ActionCodes.resendActions[0]);
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The "Title" intent extra picks the flow, and each flow uses the action at index 2 of its
     * array; an unknown title uses defaultActions. Without the extra, equals throws and nothing is
     * sent.
     */
    public final void submitOtp() {
        try {
            otp_stg = edtOtp.getText().toString().trim();
            KeyboardUtils.hideKeyboard(this);
            if (getIntent().getStringExtra("Title").equals("CardsRepayment")) {
                sendRequest(ActionCodes.repaymentActions[2]);
            } else if (getIntent().getStringExtra("Title").equals("TransactionLimit")) {
                sendRequest(ActionCodes.transactionLimitActions[2]);
            } else if (getIntent().getStringExtra("Title").equals("DebitCardLimit")) {
                sendRequest(ActionCodes.debitLimitActions[2]);
            } else {
                sendRequest(ActionCodes.defaultActions[2]);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops the countdown, shows a zero time and applies Constants.flags[1] to the resend view
     * before the dialog. With no countdown, cancel throws and the dialog is not shown.
     */
    public final void showMessageDialog(@NonNull String message, @NonNull String type) {
        try {
            cntDownTimer.cancel();
            timeValue.setText(" " + formatTime(0) + " " + getResources().getString(2131821479));
            reSentCode.setClickable(Constants.flags[1]);
            reSentCode.setEnabled(Constants.flags[1]);
            reSentCode.setTextColor(getResources().getColor(2131099693));
            AppUtils.showMessage(this, message, getResources().getString(2131821593));
        } catch (Exception ex) {
        }
    }

    /**
     * Replaced on each networked sendRequest; onResponse closes its progress dialog.
     */
    public UpdateDownloadTask downloadTask;

    /**
     * Stores the action first so onResponse can match the reply, then builds params from it and
     * adds the code except for a resend. Without network, it resets the code field and shows the
     * no-network notice, and the recorded action stays.
     */
    public final void sendRequest(String action) {
        try {
            KeyboardUtils.hideKeyboard(this);
            currentRequestAction = action;
            params = RequestBuilder.build(this, action);
            if (!action.equals(ActionCodes.resendActions[0])) {
                params.put(FieldKeys.otpFieldKeys[0], otp_stg);
            }
            if (AppUtils.isNetworkAvailable(this)) {
                downloadTask = new UpdateDownloadTask();
                downloadTask.activity = this;
                downloadTask.listener = this;
                downloadTask.execute(params.encode());
            } else {
                AppUtils.resetField(edtOtp, this);
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception ex) {
        }
    }
}
