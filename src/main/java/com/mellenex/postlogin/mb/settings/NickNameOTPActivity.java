/*
 * Collects a one-time code for a request whose user value and screen type arrive as intent extras,
 * sends it to the server and acts on the reply. The code is typed into the OtpView or filled in by
 * onSmsReceived, the SMSReceiver.SmsListener callback. The submit button checks the code's length
 * and calls verifyOtp, which validates the field and picks one of two actions from the screen-type
 * extra. submitRequest then builds the parameters and starts an UpdateDownloadTask whose listener
 * is this screen, so the reply reaches onResponse. onResponse dismisses the task's dialog, clears
 * the field, and shows a message or an error, or opens ForgotUserIDSuccessScreen.
 */
package com.mellenex.postlogin.mb.settings;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.otp.OtpView;
import com.mellenex.sms.SMSReceiver;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.DismissListener;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.MaskUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ActionCodes;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;
import unnamed.TextStyler;
import com.mellenex.postlogin.mb.ft.trfconfim.ForgotUserIDSuccessScreen;

/**
 * Implements three listener interfaces. onDismissed does nothing, so only the SMS and response
 * callbacks change anything.
 */
public class NickNameOTPActivity extends AppCompatActivity  implements SMSReceiver.SmsListener, ResponseListener, DismissListener {


    /**
     * NickNameOTPActivity_ViewBinding fills this field and the other bound views when
     * ButterKnife.bind runs in onCreate. They are null before that, so nothing may touch them
     * earlier.
     */
    @BindView(2131363439)
    TextView tvResetPasswordTitle;
    @BindView(2131362323)
    OtpView edtOtp;


    @BindView(2131363236)
    TextView textBackToLogin1;


    @BindView(2131362030)
    Button btnLogin;


    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;

    /**
     * Stays null until onCreate loads it. It is applied to the header title only.
     */
    @Nullable
    public Typeface titleTypeface;
    /**
     * Set in onCreate and applied to the body text, the resend text, the button and the code
     * field.
     */
    @Nullable
    public Typeface primaryTypeface;

    /**
     * Holds the last code read from the field. submitRequest always sends this value, so a resend
     * tap sends whatever the last submit stored, or the initial value if there was none.
     */
    @NonNull
    public String otpValue = StringDecryptor.decrypt(-158436468348413L);
    /**
     * Replaced by each networked submitRequest. onResponse dismisses this task's progress dialog,
     * so a reply is only handled cleanly after submitRequest has created the task.
     */
    public UpdateDownloadTask progressHelper;
    public RequestParams requestParams;
    /**
     * Holds the parsed form of the last reply. It is overwritten on each response.
     */
    public SettingsStore response;

    public final RequestBuilder requestFactory;


    @Override
    public final void onSmsReceived(String sms) {
        try
        {
            // Strip the text around the code and keep its first six characters
            String bodyMessage = sms.replace(StringDecryptor.decrypt(-159166612788733L) + MaskUtils.getMaskedText() + StringDecryptor.decrypt(-159179497690621L), StringDecryptor.decrypt(-159239627232765L)).trim();
            // substring throws when fewer than six characters remain. The catch below then leaves
            // the field unchanged. For example, a trimmed text of "482913 valid" becomes "482913".
            bodyMessage = bodyMessage.substring(0, 6);
            edtOtp.setText(bodyMessage);
        }
        catch (Exception e)
        {
            String tag = AppUtils.TAG;
        }
    }


    public NickNameOTPActivity() {
        StringDecryptor.decrypt(-158440763315709L);
        StringDecryptor.decrypt(-158445058283005L);
        StringDecryptor.decrypt(-158449353250301L);
        // requestParams starts non-null, but each submitRequest replaces it with a freshly built
        // object.
        requestParams = new RequestParams();
        requestFactory = new RequestBuilder();
        StringDecryptor.decrypt(-158453648217597L);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because bind looks the views up by id in it.
        setContentView(2131558466);
        ButterKnife.bind(this);

        // A failure while styling skips the remaining steps but leaves the screen open with the
        // layout already shown.
        try {
            String[] fontKeys = Constants.FONT_NAMES;
            // FONT_NAMES index 1 supplies the header face and index 2 the body face used by every
            // other styled view.
            this.titleTypeface = AppUtils.loadTypeface(this, fontKeys[1]);
            fontKeys = Constants.FONT_NAMES;
            this.primaryTypeface = AppUtils.loadTypeface(this, fontKeys[2]);
            AppUtils.loadTypeface(this, fontKeys[5]);
            AppUtils.loadTypeface(this, fontKeys[7]);
            AppUtils.loadTypeface(this, fontKeys[6]);

            TextView txt_nick = (TextView)hdrTitle;
            String str_nicktext = this.getResources().getString(2131822199);
            txt_nick.setText(str_nicktext);
            this.hdrTitle.setTypeface(this.titleTypeface);
            tvResetPasswordTitle.setTypeface(this.primaryTypeface);
            textBackToLogin1.setTypeface(this.primaryTypeface);

            this.btnLogin.setTypeface(this.primaryTypeface);
            this.btnLogin.setText(this.getResources().getString(2131822130));
            this.tvResetPasswordTitle.setText(this.getResources().getString(2131821179));

            this.edtOtp.setTypeface(this.primaryTypeface);
            AppUtils.attachInputHandler(this.edtOtp, this);
            // The activity hands itself to the code view as its listener after the input handler
            // is attached.
            edtOtp.listener = this;

            String logoUrl = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.TITLE_KEY));
            String title = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.SUBTITLE_KEY));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    @Override
    public final void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    @OnClick({2131362463, 2131362030, 2131363236})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before any branch runs, including the one that closes the
            // screen.
            KeyboardUtils.hideKeyboard(this);
            int id = view.getId();
            if (id != 2131362030) {
                if (id != 2131362463) {
                    if (id == 2131363236) {
                        // A resend skips validation and goes straight to the request with the
                        // current otpValue.
                        this.submitRequest(ActionCodes.RESEND_ACTIONS[0]);
                    }
                } else {
                    this.finish();
                }
            } else {
                try {

                    this.otpValue = this.edtOtp.getText().toString();
                    // The entered length must equal FormValidator.ruleCodes[12] exactly. A code
                    // one digit short only shows INVALID_OTP_MESSAGE and sends nothing.
                    if (this.otpValue.length() == FormValidator.ruleCodes[12].intValue()) {
                        this.verifyOtp();
                    } else {
                        AppUtils.showMessage(this, FieldKeys.INVALID_OTP_MESSAGE);
                    }
                } catch (Exception e) {
                    String tag = AppUtils.TAG;
                }
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    public final void verifyOtp() {
        try {
            // The field is re-read here and trimmed, unlike the untrimmed read in onViewClicked.
            this.otpValue = this.edtOtp.getText().toString().trim();
            KeyboardUtils.hideKeyboard(this);
            // validateFields takes parallel one-element arrays: the value, its label, its length
            // rule and its type rule all sit at index 0.
            String[] otpParams = new String[]{this.otpValue};
            String[] fieldLabels = new String[]{FormValidator.fieldLabels[18]};
            int[] fieldLengths = new int[]{FormValidator.lengthRules[12]};
            int[] fieldTypes = new int[]{FormValidator.ruleCodes[12]};
            boolean[] resultFlags = new boolean[1];
            // The assignment inside the argument list sets resultFlags[0] from VALIDATION_FLAGS[1]
            // before validateFields runs.
            if (FormValidator.validateFields(otpParams, fieldLabels, fieldLengths, fieldTypes, resultFlags, new boolean[]{resultFlags[0] = Constants.VALIDATION_FLAGS[1]}, this)) {
                String str_title = NickNameOTPActivity.this.getIntent().getStringExtra(StringDecryptor.decrypt(-158457943184893L));
                String str_nicknam = NickNameOTPActivity.this.getResources().getString(2131820618);
                // If the screen-type extra is missing, equals throws, the catch swallows it, and
                // no request is sent.
                if(str_title.equals(str_nicknam)) {
                    this.submitRequest(StringDecryptor.decrypt(-158535252596221L));
                }else{
                    this.submitRequest(StringDecryptor.decrypt(-158621151942141L));
                }
            } else {
                // On failed validation the field is cleared so the user re-enters the whole code.
                AppUtils.resetField(this.edtOtp, this);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    public final void submitRequest(String action) {
        try {
            this.requestParams = requestFactory.build(this, action);
            // The user value comes from the intent extra each time, and the code comes from
            // otpValue.
            this.requestParams.put(FieldKeys.PARAM_KEYS[0], NickNameOTPActivity.this.getIntent().getStringExtra(StringDecryptor.decrypt(-158719936189949L)));
            this.requestParams.put(FieldKeys.OTP_KEYS[0], this.otpValue);
            if (AppUtils.isNetworkAvailable(this)) {
                this.progressHelper = new UpdateDownloadTask();
                // The task is given this screen as both activity and listener, so its reply
                // arrives at onResponse.
                this.progressHelper.activity = this;
                this.progressHelper.listener = this;
                RequestParams params = this.requestParams;
                this.progressHelper.execute(params.encode(params));
            } else {
                // Without a network the code is cleared and a notice shown. No task is created, so
                // progressHelper keeps its previous value.
                AppUtils.resetField(this.edtOtp, this);
                AppUtils.showNoNetwork( this);
            }
        } catch (Exception e) {}
    }

    @Override
    public final void onResponse(String responseBody) {
        try {
            // If no task was ever created this throws, and the catch shows the generic error.
            this.progressHelper.progressDialog.dismiss();
            AppUtils.resetField(this.edtOtp, this);

            if (!(responseBody == null || responseBody.isEmpty() || responseBody.length() == 0)) {
                if (responseBody.equalsIgnoreCase(StringDecryptor.decrypt(-158741411026429L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    this.response = new SettingsStore(this, responseBody);
                    String firstField = StringUtils.nullToEmpty(this.response.getFirstField());
                    // A reply is usable only if its first or its third field is non-empty.
                    // Otherwise the generic error is shown and nothing else happens.
                    if (firstField == null || firstField.length() == 0) {
                        firstField = StringUtils.nullToEmpty(this.response.getThirdField());
                        if (firstField == null || firstField.length() == 0) {
                            AppUtils.showGenericError(this);
                            return;
                        }
                    }

                    String field = this.response.getThirdField();
                    // If the third field is null while the first is set, this call throws and the
                    // catch shows the generic error.
                    if (field.equalsIgnoreCase(StringDecryptor.decrypt(-158780065732093L))) {
                        AppUtils.showMessage(this, this.response.getFirstField());
                    } else {
                        String message;
                        // The success path needs a preferred value and an empty second field, and
                        // resolveDefault must also be non-empty.
                        if (this.response.getPreferredValue().length() != 0 && this.response.getSecondField().length() == 0) {
                            message = this.response.resolveDefault();
                            if (message.length() == 0) {
                                AppUtils.showGenericError(this);
                                return;
                            }

                            if (this.response.getPreferredValue().equals(StringDecryptor.decrypt(-158831605339645L))) {
                                Intent fs = new Intent(this.getApplicationContext(), ForgotUserIDSuccessScreen.class);
                                // The resolved value is parsed as JSON. A missing key makes
                                // getString throw, which ends in the generic error before any
                                // screen opens.
                                JSONObject successobj = new JSONObject(this.response.resolveDefault());
                                fs.putExtra(StringDecryptor.decrypt(-158844490241533L), successobj.getString(StringDecryptor.decrypt(-158896029849085L)));
                                fs.putExtra(StringDecryptor.decrypt(-158977634227709L), StringDecryptor.decrypt(-159003404031485L));
                                fs.putExtra(StringDecryptor.decrypt(-159059238606333L), successobj.getString(StringDecryptor.decrypt(-159106483246589L)));
                                // the nickname the customer now has: the profile menu opens its change flow by it
                                Constants.putString(this, Constants.NAME_KEY, getIntent().getStringExtra(StringDecryptor.decrypt(-158719936189949L)));
                                // This screen is not finished here after starting the next one.
                                this.startActivity(fs);
                            } else {

                                AppUtils.showMessage(this, this.response.resolveDefault());
                            }
                        } else {
                            // When the success conditions fail, the second field acts as a status:
                            // one status shows the first field, one shows nothing, and any other
                            // shows the first field.
                            field = this.response.getSecondField();
                            if (field.equalsIgnoreCase(StringDecryptor.decrypt(-158805835535869L))) {
                                AppUtils.showMessage(this, this.response.getFirstField());
                            } else {
                                field = this.response.getSecondField();
                                if (field.equalsIgnoreCase(StringDecryptor.decrypt(-158818720437757L))) {
                                    // this status shows no message
                                } else {
                                    message = this.response.getFirstField();
                                    AppUtils.showMessage(this, message);
                                }
                            }
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }

    /**
     * The system back key is ignored, so the header back image is the only way out.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDismissed()
    {

    }

}
