/*
 * Collects answers to three stored security questions and sends them, together with the stored
 * device id and login id, as one request. onCreate reads the stored values and shows each
 * question. The confirm button runs submitAnswers, which validates the trimmed answers and then
 * calls sendVerification. That method builds the request, checks the network and starts an
 * UpdateDownloadTask, kept in the static activeRequest with this activity as its listener.
 * onResponse dismisses that task's dialog and chooses one dialog or message from the parsed reply.
 * Back and header logout both ask to confirm logout.
 */
package com.mellenex.postlogin.mb.pdefault.imei;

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

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.EditTextStyler;
import unnamed.ErrorDialogHelper;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.ActionCodes;
import unnamed.StringDecryptor;
import unnamed.StringSplitter;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

/**
 * Implements ResponseListener so the request task started in sendVerification can deliver its
 * reply to onResponse.
 */
public class RegisterNewDeviceSecurityQuestionVerify extends AppCompatActivity implements ResponseListener {
    @BindView(R.id.headerBack) ImageView hdrBack;
    @BindView(R.id.headerTitle) TextView hdrTitle;
    @BindView(R.id.headerLogout) ImageView hdrLogOut;
    @BindView(R.id.lblHeaderRole) TextView frmHeaderTitle;
    @BindView (R.id.lblSecQuestion) TextView secQues;
    @BindView (R.id.lblSecQuestionOne) TextView secQuesOne;
    @BindView (R.id.lblSecQuestionTwo) TextView secQuesTwo;
    @BindView(R.id.etSecAnswer) NoMenuEditText edtSecQuesAns;
    @BindView(R.id.etSecAnswerOne) NoMenuEditText edtSecQuesOneAns;
    @BindView(R.id.etSecAnswerTwo) NoMenuEditText edtSecQuesTwoAns;
    @BindView(R.id.btnConfirm) Button btnSub;
    /**
     * Static, so it is shared by every instance. onDestroy clears it only when it belongs to the
     * instance being destroyed, and onResponse reads its progressDialog.
     */
    public static UpdateDownloadTask activeRequest;
    /**
     * Holds the reply most recently parsed by onResponse.
     */
    public SettingsStore response;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    public RequestParams requestParams;
    public @Nullable Typeface typeface;
    /**
     * Each array is a stored question string split on SEPARATORS[0]. The element at INDICES[1] is
     * shown as the question text, and element 0 is sent with the answers.
     */
    public @NonNull String[] secQuesList, secQuesOneList, secQuesTwoList;
    /**
     * The starting values come from StringDecryptor. onCreate replaces imei and loginId from
     * stored values, and submitAnswers replaces the three answers before any request is built.
     */
    public @NonNull String ansOne = StringDecryptor.decrypt(-152951795111421L), ansTwo = StringDecryptor.decrypt(-152956090078717L), ansThree = StringDecryptor.decrypt(-152960385046013L), imei = StringDecryptor.decrypt(-152964680013309L), loginId = StringDecryptor.decrypt(-152968974980605L);

    /**
     * Hides the keyboard before handling either click. Ids other than logout and confirm fall
     * through and do nothing, and any exception is dropped.
     */
    @OnClick({R.id.headerLogout, R.id.btnConfirm})
    public void onViewClicked(View source) {
        try {
            KeyboardUtils.hideKeyboard(RegisterNewDeviceSecurityQuestionVerify.this);
            switch (source.getId()){
                case R.id.headerLogout:
                    try { AppUtils.confirmLogout(RegisterNewDeviceSecurityQuestionVerify.this); } catch (Exception e){ String TAG = AppUtils.TAG; }
                    break;
                case R.id.btnConfirm:
                    submitAnswers();
                    break;
            }
        } catch (Exception e) { String TAG = AppUtils.TAG; }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so it runs before the activity's own setup.
        AppUtils.prepareActivity(RegisterNewDeviceSecurityQuestionVerify.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sec_question_verify_lay);
        // Must come before the try block, because every later step uses the bound views.
        ButterKnife.bind(this);
        try {
            // Only the FONT_NAMES[5] typeface is kept; the other four results are discarded.
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            // The device id and login id are read once here and later sent by sendVerification and
            // passed to ErrorDialogHelper.
            imei = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.imeiKey));
            loginId = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.loginIdKey));

            hdrTitle.setText(getResources().getString(R.string.secQuestVerify)); hdrTitle.setTypeface(typeface);
            hdrBack.setVisibility(View.INVISIBLE); hdrLogOut.setVisibility(View.VISIBLE);

            frmHeaderTitle.setTypeface(typeface); secQues.setTypeface(typeface); secQuesOne.setTypeface(typeface);
            edtSecQuesAns.setTypeface(typeface); edtSecQuesOneAns.setTypeface(typeface); edtSecQuesTwoAns.setTypeface(typeface);

            EditTextStyler.apply(new NoMenuEditText[] { edtSecQuesAns, edtSecQuesOneAns, edtSecQuesTwoAns }, RegisterNewDeviceSecurityQuestionVerify.this);

            String question1 = AppUtils.getStoredValue(this, ActionCodes.questionKeys[0]);
            // If a stored question splits into too few parts, the indexing below throws. The catch
            // then skips the remaining setup, including the confirm button's typeface and text.
            secQuesList = StringSplitter.split(StringUtils.nullToEmpty(question1), Constants.SEPARATORS[0]);

            String question2 = AppUtils.getStoredValue(this, ActionCodes.questionKeys[1]);
            secQuesOneList = StringSplitter.split(StringUtils.nullToEmpty(question2), Constants.SEPARATORS[0]);

            String question3 = AppUtils.getStoredValue(this, ActionCodes.questionKeys[2]);
            secQuesTwoList = StringSplitter.split(StringUtils.nullToEmpty(question3), Constants.SEPARATORS[0]);

            secQues.setText(secQuesList[Constants.INDICES[1]]);
            secQuesOne.setText(secQuesOneList[Constants.INDICES[1]]);
            secQuesTwo.setText(secQuesTwoList[Constants.INDICES[1]]);

            btnSub.setTypeface(typeface); btnSub.setText(getResources().getString(R.string.confirm));

        } catch (Exception e) { String TAG = AppUtils.TAG; }
    }

    /**
     * The answers are stored in fields rather than passed along, because sendVerification reads
     * ansOne, ansTwo and ansThree directly.
     */
    public final void submitAnswers() {
        try {
            ansOne = edtSecQuesAns.getText().toString().trim();
            ansTwo = edtSecQuesOneAns.getText().toString().trim();
            ansThree = edtSecQuesTwoAns.getText().toString().trim();

            // A true result from checkNonBlank ends the submit before the field rules run.
            if(FormValidator.checkNonBlank(RegisterNewDeviceSecurityQuestionVerify.this, new String[] { ansOne, ansTwo, ansThree })) return;

            // These are parallel arrays: entry i of each array describes answer i. All three
            // answers share the same label, length and rule entries.
            String[] values = new String[] { ansOne, ansTwo, ansThree };
            String[] labels = new String[] { FormValidator.fieldLabels[19], FormValidator.fieldLabels[19], FormValidator.fieldLabels[19] };
            int[] maxLengths = new int[] { FormValidator.lengthRules[13], FormValidator.lengthRules[13], FormValidator.lengthRules[13] };
            int[] rowCodes = new int[] { FormValidator.ruleCodes[13], FormValidator.ruleCodes[13], FormValidator.ruleCodes[13] };
            boolean[] skipFlags = new boolean[] { Constants.flags[0], Constants.flags[0], Constants.flags[0] };
            boolean[] mandatoryFlags = new boolean[] { Constants.flags[1], Constants.flags[1], Constants.flags[1] };

            boolean passed = FormValidator.validateFields(values, labels, maxLengths, rowCodes, skipFlags, mandatoryFlags, RegisterNewDeviceSecurityQuestionVerify.this);

            // When validation fails, no request is built.
            if(!passed) return;

            final String action = ActionCodes.requestActions[1];
            sendVerification(action);
        } catch (Exception e) { String TAG = AppUtils.TAG; }
    }

    /**
     * Expects onCreate to have filled the three question arrays and loginId and imei. Missing
     * arrays throw here, and the catch drops the exception, so no request is sent.
     */
    public final void sendVerification(String actionType) {
        try {
            requestParams = requestBuilder.build(RegisterNewDeviceSecurityQuestionVerify.this, actionType);
            requestParams.put(ActionCodes.userKeys[4], loginId);
            requestParams.put(ActionCodes.deviceKeys[7], imei);
            requestParams.put(ActionCodes.questionKeys[0], secQuesList[0]);
            requestParams.put(ActionCodes.questionKeys[1], secQuesOneList[0]);
            requestParams.put(ActionCodes.questionKeys[2], secQuesTwoList[0]);
            requestParams.put(ActionCodes.answerKeys[0], ansOne);
            requestParams.put(ActionCodes.answerKeys[1], ansTwo);
            requestParams.put(ActionCodes.answerKeys[2], ansThree);
            // The network is checked only after the parameters are built, so an offline submit
            // builds them and then shows the no-network notice instead of sending.
            boolean hasNetwork = AppUtils.isNetworkAvailable(RegisterNewDeviceSecurityQuestionVerify.this);
            if(!hasNetwork) { AppUtils.showNoNetwork(RegisterNewDeviceSecurityQuestionVerify.this); return; }
            // A new task replaces any earlier one in the static field. Recording this activity
            // lets onDestroy tell whose task it is.
            activeRequest = new UpdateDownloadTask();
            activeRequest.activity = RegisterNewDeviceSecurityQuestionVerify.this;
            activeRequest.listener = RegisterNewDeviceSecurityQuestionVerify.this;
            activeRequest.execute(requestParams.encode(requestParams));
        } catch (Exception e) { String TAG = AppUtils.TAG; }
    }

    @Override
    public final void onBackPressed() {
        // Back does not close the screen; it goes through the same logout confirmation as the
        // header button.
        try { AppUtils.confirmLogout(RegisterNewDeviceSecurityQuestionVerify.this); } catch (Exception e) { String TAG = AppUtils.TAG; }
    }

    @Override
    protected void onDestroy() {
        // Comparing the owner means a destroyed instance does not drop a request started by a
        // newer one. For example, if A is destroyed after B has sent, activity is B and the field
        // stays.
        if (activeRequest != null && activeRequest.activity == this) {
            activeRequest = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResponse(String responseData) {
        try {
            // Dismissing first means every path below runs with the dialog closed. If
            // activeRequest was already cleared, this throws and the catch shows the generic
            // error.
            activeRequest.progressDialog.dismiss();
            // An empty reply gets the generic error. A null reply throws, and the catch shows the
            // same error.
            if (responseData.isEmpty() || responseData.length() == 0) { AppUtils.showGenericError(RegisterNewDeviceSecurityQuestionVerify.this); return; }
            // A reply equal to this decrypted marker, compared ignoring case, is treated as a
            // network failure rather than parsed.
            if (responseData.equalsIgnoreCase(StringDecryptor.decrypt(-152973269947901L))) { AppUtils.showNoNetwork(RegisterNewDeviceSecurityQuestionVerify.this); return; }
            response = new SettingsStore(this, responseData);
            // A parsed reply with both the first and third fields empty carries nothing to show,
            // so the generic error appears.
            if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) { AppUtils.showGenericError(RegisterNewDeviceSecurityQuestionVerify.this); return; }
            // The checks run in this order, and the first match wins. A third field equal to a
            // marker shows the first field as a message. Otherwise, if the preferred value is set
            // and the second field is empty, the preferred value chooses the dialog. Otherwise a
            // marker match on the second field opens the result dialog, and anything else shows
            // the first field.
            if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-153011924653565L)))
                AppUtils.showMessage(RegisterNewDeviceSecurityQuestionVerify.this, response.getFirstField());
            else if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {
                // When the preferred-value branch has no default text, the generic error is shown
                // and no specific dialog opens.
                if (response.resolveDefault().length() == 0) { AppUtils.showGenericError(RegisterNewDeviceSecurityQuestionVerify.this); return; }
                // One marker opens ErrorDialogHelper with the login id, device id and five
                // looked-up values. Another shows the default text with a login-again button. Any
                // other value shows the default text as a plain message.
                if (response.getPreferredValue().equals(StringDecryptor.decrypt(-153050579359229L)))
                    ErrorDialogHelper.show(loginId, imei, response.lookupValue(Constants.firstValueKey), response.lookupValue(Constants.secondValueKey), response.lookupValue(Constants.firstAltValueKey), response.lookupValue(Constants.thirdValueKey), response.lookupValue(Constants.secondAltValueKey), RegisterNewDeviceSecurityQuestionVerify.this);
                else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-153063464261117L)))
                    AppUtils.showInfoDialog(response.resolveDefault(), AppUtils.ALERT_TYPE, getResources().getString(R.string.loginAgain_btn), RegisterNewDeviceSecurityQuestionVerify.this);
                else AppUtils.showMessage(RegisterNewDeviceSecurityQuestionVerify.this, response.resolveDefault());
            } else if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-153037694457341L))) { AppUtils.showResultDialog(RegisterNewDeviceSecurityQuestionVerify.this, response.getFirstField()); }
            else AppUtils.showMessage(RegisterNewDeviceSecurityQuestionVerify.this, response.getFirstField());
        } catch (Exception e) { AppUtils.showGenericError(RegisterNewDeviceSecurityQuestionVerify.this); }
    }
}
