/*
 * Runs the screen where a signed-in user changes a transaction PIN in three entry fields. Submit
 * goes through submitChangeTpin, which validates the fields, and then requestChangeTpin, which
 * puts the values into RequestParams and starts an UpdateDownloadTask. The task calls back into
 * onResponse, which closes the task's dialog, empties the fields and picks a message, an error or
 * the next screen from the parsed reply. The running task sits in a static field, so onResponse
 * depends on requestChangeTpin having set it first.
 */
package com.mellenex.postlogin.mb.pdefault.chTpin;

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

import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import unnamed.UpdateDownloadTask;
import unnamed.StringDecryptor;
import unnamed.RequestParams;
import unnamed.FormValidator;
import unnamed.EditTextStyler;
import unnamed.AppUtils;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.FieldClearer;
import unnamed.SettingsStore;
import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.Constants;

public class DefaultChangeTpin extends SessionManagement implements ResponseListener {

    @BindView(R.id.edtCuTPin)
    NoMenuEditText edtCuTPin;
    @BindView(R.id.tvCuTPin)
    TextView tvCuTPin;
    @BindView(R.id.edtNewTPin)
    NoMenuEditText edtNewTPin;
    @BindView(R.id.tvNewTPin)
    TextView tvNewTPin;
    @BindView(R.id.edtCNewTPin)
    NoMenuEditText edtCNewTPin;
    @BindView(R.id.tvCNewTPin)
    TextView tvCNewTPin;

    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.hdrSubTitle)
    TextView hdrSubTitle;
    @BindView(R.id.hdrBack)
    ImageView hdrBack;
    @BindView(R.id.hdrLogOut)
    ImageView hdrLogOut;
    @Nullable
    public Typeface labelFont, titleFont, subtitleFont;
    public RequestParams requestParams;


    /**
     * onCreate overwrites this with the intent extra, and uses this same default again when the
     * extra is missing or empty.
     */
    @NonNull
    public String origin = Constants.originOptions[1];
    public final RequestBuilder requestFactory = new RequestBuilder();
    @NonNull
    public String currentTpin = StringDecryptor.decrypt(-146702617695741L);
    @NonNull
    public String newTpin = StringDecryptor.decrypt(-146706912663037L);
    @NonNull
    public String confirmTpin = StringDecryptor.decrypt(-146711207630333L);
    public SettingsStore tpinResponse;
    /**
     * Static, so every instance of this screen shares it; onResponse reads it to close the dialog
     * and then sets it to null.
     */
    public static UpdateDownloadTask activeRequest;

    /**
     * Handles the reply of the request from requestChangeTpin, and the first matching check wins.
     * Empty text gives the generic error and one fixed marker takes the logout route; any other
     * text is parsed into a SettingsStore whose fields decide the outcome. Any exception,
     * including a null activeRequest, ends in the generic error.
     */
    @Override
    public final void onResponse(String response) {
        try {
            activeRequest.progressDialog.dismiss();
            activeRequest = null;
            NoMenuEditText[] edts1 = {edtCuTPin, edtNewTPin, edtCNewTPin};
            getResources().getString(R.string.cmpin);
            getResources().getString(R.string.nmpin);
            getResources().getString(R.string.cnmpin);
            // The fields are emptied on every reply, before any branch, so a failed attempt has to
            // be typed again in full.
            FieldClearer.clear(edts1);
            if (response.isEmpty() || response.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (response.equalsIgnoreCase(StringDecryptor.decrypt(-146715502597629L))) {
                AppUtils.handleSpecialResponse(this);
            } else {
                tpinResponse = new SettingsStore(this, response);
                if (StringUtils.nullToEmpty(tpinResponse.getFirstField()).length() == 0 && StringUtils.nullToEmpty(tpinResponse.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (tpinResponse.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-146754157303293L))) {
                    AppUtils.showMessage(this, tpinResponse.getFirstField());
                } else if (tpinResponse.getPreferredValue().length() == 0 || !(tpinResponse.getSecondField().length() == 0)) {
                    if (tpinResponse.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-146779927107069L))) {
                        AppUtils.showMessage(this, tpinResponse.getFirstField());
                    } else {
                        AppUtils.showMessage(this, tpinResponse.getFirstField());
                    }
                } else if (tpinResponse.resolveDefault().length() == 0) {
                    AppUtils.showGenericError(this);
                } else {
                    // Only a preferred value equal to this fixed string opens the next screen with
                    // the resolved value; any other value is shown as a message.
                    if (tpinResponse.getPreferredValue().equals(StringDecryptor.decrypt(-146792812008957L))) {
                        if (origin.equalsIgnoreCase(Constants.originOptions[0]))
                            AppUtils.openNextScreen(this, tpinResponse.resolveDefault(), AppUtils.DEFAULT_CODE);
                        else
                            AppUtils.openNextScreen(this, tpinResponse.resolveDefault(), AppUtils.DEFAULT_CODE);
                    } else
                        AppUtils.showMessage(this, tpinResponse.resolveDefault());
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Reads the trimmed entries into the fields that requestChangeTpin sends, then checks them in
     * two stages. For example, if current "1111", new "2222" and confirm "2223" pass the
     * validator, the match check shows the mismatch message and sends nothing.
     */
    public final void submitChangeTpin() {
        try {
            currentTpin = edtCuTPin.getText().toString().trim();
            newTpin = edtNewTPin.getText().toString().trim();
            confirmTpin = edtCNewTPin.getText().toString().trim();
            // The validator takes parallel arrays with one slot per field, in the order current,
            // new, confirm; every slot uses label indices 15 to 17 and rule index 11 for both
            // length and type.
            boolean[] flags = new boolean[3];
            flags[0] = flags[1] = flags[2] = Constants.flags[1];
            boolean[] checks = {Constants.flags[1], Constants.flags[1], Constants.flags[1]};
            String[] fields = {currentTpin, newTpin, confirmTpin};
            String[] fieldNames = {FormValidator.fieldLabels[15], FormValidator.fieldLabels[16], FormValidator.fieldLabels[17]};
            int[] lengths = {FormValidator.lengthRules[11], FormValidator.lengthRules[11], FormValidator.lengthRules[11]};
            int[] types = {FormValidator.ruleCodes[11], FormValidator.ruleCodes[11], FormValidator.ruleCodes[11]};
            // The request path needs checkNonBlank to return false and validateFields to return
            // true.
            if (!FormValidator.checkNonBlank(this, fields) &&
                    FormValidator.validateFields(fields, fieldNames, lengths, types, flags, checks, this)) {
                // the shared error flag decides whether the request is sent
                try {
                    // Mismatch is checked before sameness, so a confirm typo is reported even when
                    // the new PIN also equals the current one.
                    if (!newTpin.equals(confirmTpin)) {
                        FormValidator.hasError = true;
                        AppUtils.showMessage(this, getResources().getString(R.string.tpin_mismatch));
                    } else if (currentTpin.equals(newTpin)) {
                        FormValidator.hasError = true;
                        AppUtils.showMessage(this, getResources().getString(R.string.tpin_same_as_current));
                    } else {
                        FormValidator.hasError = false;
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
                // If the comparison block throws, hasError keeps its earlier value.
                if (!FormValidator.hasError) requestChangeTpin(ActionCodes.tpinActions[0]);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The three PIN values are added only for tpinActions[0], the action that submitChangeTpin
     * passes. Without a network the notice is shown and nothing is sent, and an exception leaves
     * the screen silent.
     */
    public final void requestChangeTpin(final String action) {
        try {
            requestParams = requestFactory.build(this, action);
            if (action.equalsIgnoreCase(ActionCodes.tpinActions[0])) {
                requestParams.put(FieldKeys.keys[3], currentTpin);
                requestParams.put(FieldKeys.keys[4], newTpin);
                requestParams.put(FieldKeys.keys[5], confirmTpin);
            }
            if (AppUtils.isNetworkAvailable(this)) {
                // The task is stored before execute so that onResponse can reach its progress
                // dialog.
                activeRequest = new UpdateDownloadTask();
                activeRequest.activity = this;
                activeRequest.listener = this;
                activeRequest.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            String s = AppUtils.TAG;
        }
    }

    /**
     * Window setup runs before super.onCreate, and ButterKnife.bind has to follow setContentView
     * so the bound views exist before they are styled.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_tpin);
        ButterKnife.bind(this);
        try {
            titleFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            labelFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            subtitleFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            hdrTitle.setText(getResources().getString(R.string.change_mpin_tpin));
            hdrTitle.setTypeface(titleFont);
            hdrSubTitle.setText(getResources().getString(R.string.change_tpin_sub));
            hdrSubTitle.setTypeface(subtitleFont);
            // The back arrow is hidden; leaving the screen goes through logout, as onBackPressed
            // also does.
            hdrBack.setVisibility(View.INVISIBLE);
            hdrLogOut.setVisibility(View.VISIBLE);
            tvCuTPin.setTypeface(labelFont);
            tvNewTPin.setTypeface(labelFont);
            tvCNewTPin.setTypeface(labelFont);
            edtCuTPin.setTypeface(labelFont);
            edtNewTPin.setTypeface(labelFont);
            edtCNewTPin.setTypeface(labelFont);
            NoMenuEditText[] edts = {edtCuTPin, edtNewTPin, edtCNewTPin};
            EditTextStyler.apply(edts, this);
            btnSub.setTypeface(titleFont);
            origin = StringUtils.nullToEmpty(getIntent().getStringExtra(Constants.originKey));
            if (origin.length() == 0)
                origin = Constants.originOptions[1];
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.hdrLogOut, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdrLogOut:
                    AppUtils.handleSpecialResponse(this);
                    break;
                case R.id.btnSub:
                    submitChangeTpin();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The system back key does not close the screen; it calls the same handler as the logout
     * button.
     */
    @Override
    public final void onBackPressed() {
        AppUtils.handleSpecialResponse(this);
    }
}
