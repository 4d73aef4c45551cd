/*
 * Runs the set-new-PIN step. onCreate binds and styles the layout, loads the stored login and
 * device ids and shows a stored message. A submit click goes through onViewClicked to
 * submitNewPin, which trims and validates both entries and, when they match, calls sendRequest.
 * sendRequest starts an UpdateDownloadTask kept in the static pendingRequest. The task answers
 * through onResponse, which dismisses its progress dialog and shows an error, a message or an
 * action message depending on the parsed reply. Back presses are ignored, and the header back view
 * calls NavigationHelper.goBack.
 */
package com.mellenex.prelogin.frgmpin.mb;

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

import com.mellenex.utils.NoMenuEditText;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.EditTextStyler;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.NavigationHelper;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class ForgotPinSetNewPin extends AppCompatActivity implements ResponseListener {

    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131362379)
    NoMenuEditText edtNewMPin;
    @BindView(2131362232)
    NoMenuEditText edtCNewMPin;
    @BindView(2131362355)
    TextView tvNewMPin;
    @BindView(2131362319)
    TextView tvCNewMPin;
    @BindView(2131363317)
    TextView tvPinSetPinCnfMsg;
    @BindView(2131363360)
    TextView textPasswordVerifyOne;
    @BindView(2131363361)
    TextView textPasswordVerifyThree;
    @BindView(2131363362)
    TextView textPasswordVerifyTwo;
    @BindView(2131363363)
    TextView textpasswordVerifyTitle;
    @BindView(2131362037)
    Button btnSub;
    /**
     * These initial values get replaced: loginId and deviceId in onCreate from storage, and newPin
     * and confirmPin by each submit from the trimmed entries.
     */
    @NonNull
    public String newPin = StringDecryptor.decrypt(-167820971890173L);
    @NonNull
    public String confirmPin = StringDecryptor.decrypt(-167825266857469L);
    @NonNull
    public String loginId = StringDecryptor.decrypt(-167829561824765L);
    @NonNull
    public String deviceId = StringDecryptor.decrypt(-167833856792061L);
    public SettingsStore response;
    public RequestParams requestParams;
    @Nullable
    public Typeface titleTypeface;
    @Nullable
    public Typeface bodyTypeface;
    public final RequestBuilder requestFactory = new RequestBuilder();


    /**
     * Static and shared by all instances. sendRequest stores the running task here, onResponse
     * dismisses its progress dialog, and onDestroy clears it only when this instance started it.
     */
    public static UpdateDownloadTask pendingRequest;

    /**
     * setupWindow runs before super.onCreate, and binding follows setContentView. The whole setup
     * sits in one try whose catch does nothing, so a failure leaves later views unstyled and the
     * message unset.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558832);
        ButterKnife.bind(this);
        try {
            // Unlike the security-question screen, the title face here comes from FONT_NAMES[5];
            // the other loads keep no result.
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            titleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            // Read once here and sent with every PIN request by sendRequest.
            loginId = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.LOGIN_ID_KEY));
            deviceId = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.DEVICE_ID_KEY));
            hdrTitle.setText(getResources().getString(2131822062));
            hdrTitle.setTypeface(titleTypeface);
            tvPinSetPinCnfMsg.setTypeface(titleTypeface);
            tvNewMPin.setTypeface(bodyTypeface);
            tvCNewMPin.setTypeface(bodyTypeface);
            textPasswordVerifyOne.setTypeface(bodyTypeface);
            textpasswordVerifyTitle.setTypeface(bodyTypeface);
            textPasswordVerifyTwo.setTypeface(bodyTypeface);
            textPasswordVerifyThree.setTypeface(bodyTypeface);
            edtNewMPin.setTypeface(titleTypeface);
            edtCNewMPin.setTypeface(titleTypeface);
            EditTextStyler.apply(new NoMenuEditText[]{edtNewMPin, edtCNewMPin}, this);
            btnSub.setTypeface(titleTypeface);
            // The message text comes directly from storage, without the nullToEmpty step used for
            // the ids.
            tvPinSetPinCnfMsg.setText(AppUtils.getStoredValue(this, Constants.PIN_MESSAGE_KEY));
        } catch (Exception ignored) {
        }
    }

    /**
     * Both entries are trimmed before any check, so "1234 " and "1234" count as equal. The match
     * check runs only when checkNonBlank returns false and validateFields accepts both; any
     * exception ends the submit with no message.
     */
    public final void submitNewPin() {
        try {
            newPin = edtNewMPin.getText().toString().trim();
            confirmPin = edtCNewMPin.getText().toString().trim();
            if (!FormValidator.checkNonBlank(this, new String[]{newPin, confirmPin})) {
                // Both fields use the same length rule and rule code (index 10) and the same flags
                // (index 1), with labels 12 and 13.
                boolean checkMPinValidForm = FormValidator.validateFields(new String[]{newPin, confirmPin},
                        new String[]{FormValidator.fieldLabels[12], FormValidator.fieldLabels[13]},
                        new int[]{FormValidator.lengthRules[10], FormValidator.lengthRules[10]},
                        new int[]{FormValidator.ruleCodes[10], FormValidator.ruleCodes[10]},
                        new boolean[]{Constants.flags[1], Constants.flags[1]},
                        new boolean[]{Constants.flags[1], Constants.flags[1]}, this);
                if (checkMPinValidForm) {
                    try {
                        // The outcome is written to the static FormValidator.confirmResult and
                        // read back below. "1234" and "1243" set it true, show the mismatch
                        // message and send nothing; equal entries set it false and send.
                        if (!newPin.equals(confirmPin)) {
                            FormValidator.confirmResult = true;
                            AppUtils.showMessage(this, getResources().getString(2131821557));
                        } else {
                            FormValidator.confirmResult = false;
                        }
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                    if (!FormValidator.confirmResult) {
                        // SERVICE_CODES[4] becomes the request's action code in sendRequest.
                        sendRequest(ActionCodes.SERVICE_CODES[4]);
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Builds the request from the action code, then adds the device id, login id and both PIN
     * entries. It starts the task if a network is available and otherwise shows the no-network
     * message. Exceptions are dropped without a message.
     */
    public final void sendRequest(String setPin) {
        try {
            requestParams = requestFactory.build(this, setPin);
            requestParams.put(ActionCodes.COMMON_KEYS[4], deviceId);
            requestParams.put(ActionCodes.LOGIN_KEYS[7], loginId);
            requestParams.put(ActionCodes.PIN_KEYS[1], newPin);
            requestParams.put(ActionCodes.PIN_KEYS[2], confirmPin);
            if (AppUtils.isNetworkAvailable(this)) {
                pendingRequest = new UpdateDownloadTask();
                // The task receives this screen as the activity that onDestroy compares and as the
                // listener for onResponse.
                pendingRequest.activity = this;
                pendingRequest.listener = this;
                pendingRequest.execute(requestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Empty so the system back button does nothing here.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Clears the shared task only if this instance started it, leaving another instance's
        // request in place.
        if (pendingRequest != null && pendingRequest.activity == this) {
            pendingRequest = null;
        }
        super.onDestroy();
    }

    /**
     * The keyboard is hidden first, and exceptions from either action are swallowed.
     */
    @OnClick({2131362037, 2131362463})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    submitNewPin();
                    break;
                case R.id.hdrBack:
                    NavigationHelper.goBack(this);
                    break;
            }
        } catch (Exception e) {
        }
    }


    /**
     * Checks run in order: empty reply, no-network marker, both first and third fields blank,
     * third field matching a constant, empty preferred value, empty resolveDefault, then the
     * preferred value itself. A null reply or a cleared pendingRequest throws into the catch and
     * shows the generic error.
     */
    @Override
    public final void onResponse(String result) {
        try {
            pendingRequest.progressDialog.dismiss();
            if (result.isEmpty() || result.length() == 0) {
                AppUtils.showGenericError(this);
            } else {
                if (result.equalsIgnoreCase(StringDecryptor.decrypt(-167838151759357L))) {
                    AppUtils.showNoNetwork(this);
                } else {
                    response = new SettingsStore(this, result);
                    if ((StringUtils.nullToEmpty(response.getFirstField()).length() == 0) &&
                            (StringUtils.nullToEmpty(response.getThirdField()).length() == 0)) {
                        AppUtils.showGenericError(this);
                    } else {
                        // A third field matching this constant and an empty preferred value both
                        // show the first field as the message.
                        if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-167876806465021L))) {
                            AppUtils.showMessage(this, response.getFirstField());
                        } else if (response.getPreferredValue().length() == 0) {
                            AppUtils.showMessage(this, response.getFirstField());
                        } else {
                            if (response.resolveDefault().length() == 0) {
                                AppUtils.showGenericError(this);
                            } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-167902576268797L))) {
                                AppUtils.showActionMessage(this, response.resolveDefault(), AppUtils.CONFIRM_ACTION);
                            } else {
                                AppUtils.showMessage(this, response.resolveDefault());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }
}
