/*
 * Confirms a cheque request with a one-time code typed into an OtpView or filled from an incoming
 * SMS. onCreate reads the title extra, styles the screen and registers an SMSReceiver whose
 * messages reach onSmsReceived; onDestroy unregisters it. A btnSub click checks the code length,
 * submitOtp validates it and picks a request type from the title, and sendRequest runs an
 * UpdateDownloadTask whose reply returns to onResponse. onResponse clears the code field, then
 * shows a message or opens ForgotUserIDSuccessScreen with values from the reply.
 */
package com.mellenex.postlogin.mb.othserv.cheque;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.otp.OtpView;
import com.mellenex.postlogin.mb.ft.trfconfim.ForgotUserIDSuccessScreen;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.sms.SMSReceiver;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.OtpCompleteListener;
import unnamed.OtpFlags;
import unnamed.OtpTimer;
import unnamed.RequestBuilder;
import unnamed.RequestKeys;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.SmsFormat;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class ChequePinConfirm extends SessionManagement implements ResponseListener, SMSReceiver.SmsListener, OtpCompleteListener {


    @BindView(R.id.hdrBack)
    ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.cnfTitle)
    TextView cnfTitle;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.tvResetPasswordTitle)
    TextView tvResetPasswordTitle;
    @BindView(R.id.edtOtp)
    OtpView edtOtp;
    @Nullable
    public Typeface headerFont;
    @Nullable
    public Typeface bodyFont;
    public SettingsStore response;
    /**
     * Task of the latest request; onResponse dismisses its progress dialog, so it must be set
     * before a reply arrives.
     */
    public UpdateDownloadTask request;
    @NonNull
    public String otp = StringDecryptor.decrypt(-143331068368381L);
    @NonNull
    public String title = StringDecryptor.decrypt(-143335363335677L, -143339658302973L, -143343953270269L);
    public RequestParams params;
    public final RequestBuilder builder;
    @NonNull
    public final String sessionId;
    /** The SMS receiver registered while the screen is shown; it hands the code SMS to onSmsReceived. */
    public SMSReceiver smsReceiver;


    public ChequePinConfirm() {
        StringDecryptor.decrypt(-143348248237565L);
        StringDecryptor.decrypt(-143356838172157L);
        StringDecryptor.decrypt(-143361133139453L);
        StringDecryptor.decrypt(-143365428106749L);
        params = new RequestParams();
        new OtpTimer();
        builder = new RequestBuilder();
        StringDecryptor.decrypt(-143369723074045L);
        // Fixed here and sent by sendRequest only on the default-code branch.
        sessionId = StringDecryptor.decrypt(-143374018041341L);
    }

    /**
     * Follows the same reply order as ChequeBook.onResponse, except that the code field is cleared
     * first and some matching constants end handling with nothing shown. Any exception, including
     * a missing JSON key, gives the generic error.
     */
    @Override
    public final void onResponse(String unUsedStr) {

        try {
            request.progressDialog.dismiss();
            String result = unUsedStr;

            // Clearing before parsing leaves the field empty for a new entry on every path after
            // the dialog is dismissed.
            AppUtils.resetField(edtOtp, ChequePinConfirm.this);
            if (!result.isEmpty() && !(result.length() == 0)) {
                if (result.equalsIgnoreCase(StringDecryptor.decrypt(-143614536209917L))) {
                    AppUtils.showNoNetwork(ChequePinConfirm.this);
                } else {
                    response = new SettingsStore(ChequePinConfirm.this, result);
                    if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                        AppUtils.showGenericError(ChequePinConfirm.this);
                        return;
                    }

                    if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-143653190915581L))) {
                        AppUtils.showMessage(ChequePinConfirm.this, response.getFirstField());
                        return;
                    }
                    String redirectCode = response.getPreferredValue();
                    if (redirectCode.length() == 0 || response.getSecondField().length() != 0) {

                        // A second field equal to the first constant, or different from the
                        // second, shows the first field; one equal to the second constant returns
                        // with no message at all.
                        if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-143678960719357L))) {
                            AppUtils.showMessage(ChequePinConfirm.this, response.getFirstField());
                        } else if (!response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-143691845621245L))) {
                            AppUtils.showMessage(ChequePinConfirm.this, response.getFirstField());
                        }
                        return;
                    } else {
                        // Here the redirect code is non-empty and the second field empty; an empty
                        // resolveDefault() gives the generic error.
                        if (response.resolveDefault().length() == 0) {

                            AppUtils.showGenericError(ChequePinConfirm.this);
                        } else if (redirectCode.equals(StringDecryptor.decrypt(-143704730523133L))) {

                            // The JSON comes from resolveDefault(), not the first field; the
                            // middle extra is a fixed constant rather than a reply value.
                            Intent intent = new Intent(ChequePinConfirm.this.getApplicationContext(), ForgotUserIDSuccessScreen.class);
                            JSONObject jsnobject = new JSONObject(response.resolveDefault());
                            intent.putExtra(StringDecryptor.decrypt(-143717615425021L), jsnobject.getString(StringDecryptor.decrypt(-143769155032573L)));
                            intent.putExtra(StringDecryptor.decrypt(-143850759411197L), StringDecryptor.decrypt(-143876529214973L));
                            intent.putExtra(StringDecryptor.decrypt(-143940953724413L), jsnobject.getString(StringDecryptor.decrypt(-143988198364669L)));
                            startActivity(intent);
                        } else if (!redirectCode.equals(StringDecryptor.decrypt(-144048327906813L))) {

                            AppUtils.showMessage(ChequePinConfirm.this, response.resolveDefault());
                        }

                    }

                }
            } else {

                AppUtils.showGenericError(ChequePinConfirm.this);
            }

        } catch (Exception e) {

            AppUtils.showGenericError(ChequePinConfirm.this);
            return;
        }
    }

    /**
     * Replaces the text built from two constants around SmsFormat.getInfix() with a third
     * constant, trims, and puts the first six characters into edtOtp. For example, a remainder of
     * "482913 ok" fills in 482913; a remainder shorter than six characters makes substring throw,
     * and the field is left unchanged.
     */
    @Override
    public final void onSmsReceived(String s) {

        try {

            s = s.replace(StringDecryptor.decrypt(-144061212808701L) + SmsFormat.getInfix() + StringDecryptor.decrypt(-144074097710589L), StringDecryptor.decrypt(-144134227252733L)).trim();
            edtOtp.setText(s.substring(0, 6));

        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Completing the code entry does nothing; in this class a request goes out only from btnSub.
     */
    @Override
    public final void onOtpFinished() {

    }

    /**
     * Validates the trimmed code through FormValidator.validateFields with one-element rule
     * arrays, then sends the request type that matches the title; a failed check clears the field.
     * Titles other than the three tested send nothing.
     */
    public final void submitOtp() {
        try {

            otp = edtOtp.getText().toString().trim();

            KeyboardUtils.hideKeyboard(ChequePinConfirm.this);

            String[] values = new String[]{otp};
            String[] labels = new String[]{FormValidator.fieldLabels[18]};
            int[] lengths = new int[]{FormValidator.lengthRules[12]};
            int[] rules = new int[]{FormValidator.ruleCodes[12]};
            boolean[] required = new boolean[]{Constants.REQUIRED_FLAGS[1]};

            // flags starts as a copy of the required flag, so both boolean arrays passed carry the
            // same single value.
            boolean[] flags = new boolean[1];
            flags[0] = required[0];

            if (!FormValidator.validateFields(values, labels, lengths, rules, flags, required, ChequePinConfirm.this)) {
                AppUtils.resetField(edtOtp, ChequePinConfirm.this);
            } else if (title.equals(getResources().getString(R.string.submit_request))) {

                sendRequest(StringDecryptor.decrypt(-143382607975933L), sessionId);
            } else if (title.equals(getResources().getString(R.string.stop_pmt))) {
                sendRequest(StringDecryptor.decrypt(-143498572092925L), sessionId);
            } else if (title.equals(getResources().getString(R.string.cheque_leaf_req))) {
                // The cheque-book request is confirmed as the submit request is.
                sendRequest(StringDecryptor.decrypt(-143382607975933L), sessionId);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Builds parameters for request type s, then adds either the session id with a preset code,
     * when OtpFlags.useDefaultOtp is set, or the typed otp under its own key. A button submit
     * arrives with the flag just cleared by onViewClicked, so it takes the typed-code branch.
     * Exceptions are swallowed with no message.
     */
    public final void sendRequest(String s, String sessionId) {
        try {
            params = builder.build(ChequePinConfirm.this, s);
            if (OtpFlags.useDefaultOtp) {

                params.put(RequestKeys.SESSION_KEYS[1], sessionId);
                params.put(RequestKeys.OTP_KEYS[1], Constants.PRESET_OTP_VALUES[0]);

            } else {

                params.put(StringDecryptor.decrypt(-143593061373437L), otp);
            }

            // Without a network the code field is cleared as well as the message shown, so the
            // code must be entered again.
            if (AppUtils.isNetworkAvailable(ChequePinConfirm.this)) {

                // listener is set before execute so the reply is delivered to onResponse on this
                // screen.
                request = new UpdateDownloadTask();
                request.activity = ChequePinConfirm.this;
                request.listener = ChequePinConfirm.this;
                request.execute(params.encode(params));

            } else {

                AppUtils.resetField(edtOtp, ChequePinConfirm.this);
                AppUtils.showNoNetwork(ChequePinConfirm.this);
            }

        } catch (Exception e) {


        }
    }

    /**
     * prepareActivity precedes super.onCreate and binding follows setContentView. The header
     * always shows stop_cheque_req whatever the title. An exception inside the try is swallowed
     * and skips every later step, SMS registration included.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareActivity(ChequePinConfirm.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheque_reset_acc_pin_layout);
        ButterKnife.bind(ChequePinConfirm.this);
        try {
            headerFont = AppUtils.loadTypeface(ChequePinConfirm.this, Constants.FONT_NAMES[1]);
            bodyFont = AppUtils.loadTypeface(ChequePinConfirm.this, Constants.FONT_NAMES[2]);

            AppUtils.loadTypeface(ChequePinConfirm.this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(ChequePinConfirm.this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(ChequePinConfirm.this, Constants.FONT_NAMES[6]);
            // OtpFlags is static, so resetting it here keeps a value left by another screen from
            // choosing the preset-code branch.
            OtpFlags.useDefaultOtp = false;

            title = AppUtils.getExtra(ChequePinConfirm.this, Constants.KEY_TITLE);
            AppUtils.getExtra(ChequePinConfirm.this, Constants.KEY_TYPE);

            hdrTitle.setText(getResources().getString(R.string.stop_cheque_req));
            hdrTitle.setTypeface(headerFont);
            tvResetPasswordTitle.setTypeface(bodyFont);
            cnfTitle.setTypeface(headerFont);
            cnfTitle.setText(getResources().getString(R.string.enter_ref_num));
            btnSub.setTypeface(bodyFont);
            edtOtp.setTypeface(bodyFont);

            StringUtils.nullToEmpty(getSharedPreferences(Constants.prefsName, 0).getString(Constants.PREF_SAVED_CONTACT, StringDecryptor.decrypt(-143378313008637L)));

            StringUtils.nullToEmpty(AppUtils.getExtra(ChequePinConfirm.this, Constants.KEY_OTP_CONTACT));

            AppUtils.setupOtpView(edtOtp, ChequePinConfirm.this);
            // Routes code-entry completion to onOtpFinished on this screen.
            edtOtp.otpListener = this;
            // The code SMS is read as it arrives (SMSReceiver registered at run time).
            smsReceiver = new SMSReceiver();
            smsReceiver.setListener(this);
            android.content.IntentFilter smsFilter = new android.content.IntentFilter(StringDecryptor.decrypt(-272064123131389L));
            // Context.RECEIVER_EXPORTED exists from API 33 and lets broadcasts from outside the
            // app, such as the system's, reach the receiver; older versions use the two-argument
            // call.
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                registerReceiver(smsReceiver, smsFilter, android.content.Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(smsReceiver, smsFilter);
            }

            AppUtils.getExtra(ChequePinConfirm.this, Constants.KEY_OTP_DESTINATION);
            AppUtils.getExtra(ChequePinConfirm.this, Constants.KEY_OTP_REFERENCE);

        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Back is ignored; in this class the screen closes only through hdrBack, which calls finish().
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Unregisters before super.onDestroy and nulls the field so a repeated call skips
     * unregistering; if setup stopped before the receiver was created, the field is null and
     * nothing is unregistered.
     */
    @Override
    public final void onDestroy() {

        try {

            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
                smsReceiver = null;
            }
            super.onDestroy();

        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Hides the keyboard and clears the default-code flag before either action. For btnSub, an
     * empty code shows EMPTY_OTP_MESSAGE, a code whose length equals FormValidator.ruleCodes[12]
     * goes to submitOtp, and any other length shows INVALID_OTP_MESSAGE; for example, with that
     * entry at 6, a 5-character code gets the invalid message.
     */
    @OnClick({R.id.hdrBack, R.id.btnSub})
    public void onViewClicked(View s) {
        try {

            KeyboardUtils.hideKeyboard(ChequePinConfirm.this);
            OtpFlags.useDefaultOtp = false;
            switch (s.getId()) {
                case R.id.hdrBack:
                    finish();
                    break;

                case R.id.btnSub:

                    try {

                        // Length is checked on the untrimmed text; submitOtp trims before its own
                        // validation.
                        otp = edtOtp.getText().toString();
                        OtpFlags.useDefaultOtp = false;
                        if (otp.length() == 0) {
                            AppUtils.showMessage(ChequePinConfirm.this, FieldKeys.EMPTY_OTP_MESSAGE);
                        } else if (otp.length() == FormValidator.ruleCodes[12]) {
                            OtpFlags.useDefaultOtp = false;
                            submitOtp();
                        } else {
                            AppUtils.showMessage(ChequePinConfirm.this, FieldKeys.INVALID_OTP_MESSAGE);
                        }
                    } catch (Exception e) {
                        String tag = AppUtils.TAG;
                    }

                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }
}
