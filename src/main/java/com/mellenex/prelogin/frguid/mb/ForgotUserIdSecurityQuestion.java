/*
 * Shows three stored security questions, collects one answer per question, and sends them with the
 * stored ID and account number as a network request. onCreate fills the question arrays and
 * identity fields that sendRequest later reads, so submitting depends on onCreate having
 * completed. The request runs on a static UpdateDownloadTask whose listener is this activity.
 * onResponse closes that task's progress dialog, parses the reply and then opens OTP verification,
 * shows a dialog or message, or shows a generic error. onDestroy detaches the static task only
 * when it still belongs to this instance.
 */
package com.mellenex.prelogin.frguid.mb;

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
import unnamed.FieldKeys;
import unnamed.FlowNavigator;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringSplitter;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class ForgotUserIdSecurityQuestion
        extends AppCompatActivity
        implements ResponseListener {

    /**
     * Start from values set in the constructor. onCreate replaces accountNumber and idNumber with
     * stored values, and submitAnswers replaces the three answers with trimmed input.
     */
    @NonNull
    public String answerOne,answerTwo,answerThree, accountNumber, idNumber;
    public RequestParams requestParams;
    /**
     * Static, so it is shared by every instance. onResponse reads it to dismiss the progress
     * dialog, and onDestroy clears it only when its listener is the instance being destroyed.
     */
    public static UpdateDownloadTask requestTask;
    /**
     * Holds the parse of the latest reply so the branches in onResponse can read its fields and
     * lookups.
     */
    public SettingsStore response;
    /**
     * Each array is one stored string split on SPLIT_DELIMITERS[0]. Element [0] is sent in
     * sendRequest and the element at QUESTION_INDICES[1] is shown as the question text, so each
     * split needs enough parts for both indexes.
     */
    @NonNull
    public String[] questionOneValues, questionTwoValues, questionThreeValues;
    @Nullable
    public Typeface titleFont, bodyFont;

    @BindView(R.id.hdr_back)
    ImageView hdrBack;

    @BindView(R.id.hdr_title)
    TextView hdrTitle;

    @BindView(R.id.frm_header_title)
    TextView frmHeaderTitle;

    @BindView(R.id.secQues)
    TextView secQues;

    @BindView(R.id.edtSecQuesAns)
    NoMenuEditText edtSecQuesAns;

    @BindView(R.id.secQuesOne)
    TextView secQuesOne;

    @BindView(R.id.edtSecQuesOneAns)
    NoMenuEditText edtSecQuesOneAns;

    @BindView(R.id.secQuesTwo)
    TextView secQuesTwo;

    @BindView(R.id.edtSecQuesTwoAns)
    NoMenuEditText edtSecQuesTwoAns;

    @BindView(R.id.btnSubmit)
    Button btnSub;

    /**
     * Builds the base request for a given action before sendRequest adds the form fields.
     */
    public final RequestBuilder paramBuilder = new RequestBuilder();

    /**
     * The decrypted initial values are placeholders until onCreate and submitAnswers overwrite
     * them.
     */
    public ForgotUserIdSecurityQuestion(){
        answerOne = StringDecryptor.decrypt(-170909053375997L);
        answerTwo = StringDecryptor.decrypt(-170913348343293L);
        answerThree = StringDecryptor.decrypt(-170917643310589L);
        accountNumber = StringDecryptor.decrypt(-170921938277885L);
        idNumber = StringDecryptor.decrypt(-170926233245181L);
    }

    /**
     * The checks run in a fixed order and the first match wins. Empty reply, then a special marker
     * reply, then parsed replies with neither first nor third field, then third-field and
     * preferred-value cases. Any exception, including one from a null field read without
     * nullToEmpty, reaches the catch and shows the generic error.
     */
    @Override
    public final void onResponse(final String result) {
        try {
            // Dismissing first closes the progress dialog on every path. If requestTask is null,
            // the throw lands in the catch, which shows the generic error.
            requestTask.progressDialog.dismiss();
            if (result.isEmpty() || result.length() == 0) { AppUtils.showGenericError(this); return; }

            // This marker reply gets the same handler sendRequest uses when no network is
            // available.
            if (result.equalsIgnoreCase(StringDecryptor.decrypt(-170930528212477L))) {
                AppUtils.handleSpecialResponse(this);
            } else {
                SettingsStore responseParser = new SettingsStore(this, result);
                response = responseParser;
                // Both fields are passed through nullToEmpty here, so a reply where both are null
                // or empty counts as unusable.
                if (StringUtils.nullToEmpty(responseParser.getFirstField()).length() == 0 &&
                        StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this); return;
                } else if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-170969182918141L))) {
                    // When the third field matches the marker, the first field is shown as the
                    // message and no further branch runs.
                    AppUtils.showMessage(this, response.getFirstField());
                } else if (response.getPreferredValue().length() == 0) {
                    // An empty preferred value also falls back to showing the first field.
                    AppUtils.showMessage(this, response.getFirstField());
                } else if (response.resolveDefault().length() == 0) { AppUtils.showGenericError(this); return; }
                else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-170994952721917L))) {
                    // A matching preferred value opens OTP verification. It passes the stored ID
                    // and account numbers and six values read from the reply by key, in the order
                    // that method's parameters expect.
                    FlowNavigator.openOtpVerify(StringDecryptor.decrypt(-171007837623805L), idNumber, accountNumber, response.lookupValue(Constants.PRIMARY_KEY),
                            response.lookupValue(Constants.SECONDARY_KEY), response.lookupValue(Constants.TERTIARY_KEY),
                            response.lookupValue(Constants.PRIMARY_ALT_KEY), response.lookupValue(Constants.QUATERNARY_KEY),
                            response.lookupValue(Constants.SECONDARY_ALT_KEY), this);
                } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-171033607427581L))) {
                    // A second recognised preferred value shows the resolved default text as an
                    // alert dialog with the app's alert title.
                    AppUtils.showInfoDialog(response.resolveDefault(), AppUtils.ALERT_TYPE, getResources().getString(R.string.alert_title), this);
                } else {
                    // Any other preferred value shows the resolved default text as a plain
                    // message.
                    AppUtils.showMessage(this, response.resolveDefault());
                }
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Reads and trims all three answers, then runs the shared field validation only when
     * checkNonBlank returns false. Every answer uses the same label, length rule, rule code and
     * flags (index 19, 13, 13 and 0/1). A valid set sends the request with OTP_ACTIONS[1].
     */
    public final void submitAnswers() {
        try {
            answerOne = edtSecQuesAns.getText().toString().trim();
            answerTwo = edtSecQuesOneAns.getText().toString().trim();
            answerThree = edtSecQuesTwoAns.getText().toString().trim();

            if (!FormValidator.checkNonBlank(this, new String[]{answerOne, answerTwo, answerThree})) {
                boolean valid = FormValidator.validateFields(new String[]{answerOne, answerTwo, answerThree},
                        new String[]{FormValidator.fieldLabels[19], FormValidator.fieldLabels[19], FormValidator.fieldLabels[19]},
                        new int[]{FormValidator.lengthRules[13], FormValidator.lengthRules[13], FormValidator.lengthRules[13]},
                        new int[]{FormValidator.ruleCodes[13], FormValidator.ruleCodes[13], FormValidator.ruleCodes[13]},
                        new boolean[]{Constants.REQUIRED_FLAGS[0], Constants.REQUIRED_FLAGS[0], Constants.REQUIRED_FLAGS[0]},
                        new boolean[]{Constants.REQUIRED_FLAGS[1], Constants.REQUIRED_FLAGS[1], Constants.REQUIRED_FLAGS[1]},
                        this);

                if (valid) sendRequest(ActionCodes.OTP_ACTIONS[1]);
            }
        } catch (Exception e) {
            // Any exception ends the submit with nothing shown to the user.
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Puts eight fields under FieldKeys.KEYS[0] to [7]: ID, account, the three question
     * identifiers (element [0] of each array) and the three answers. A null question array, as
     * when onCreate failed before filling it, throws here and shows the generic error.
     */
    public final void sendRequest(String action) {
        try {
            requestParams = paramBuilder.build(this, action);
            requestParams.put(FieldKeys.KEYS[0], idNumber);
            requestParams.put(FieldKeys.KEYS[1], accountNumber);
            requestParams.put(FieldKeys.KEYS[2], questionOneValues[0]);
            requestParams.put(FieldKeys.KEYS[3], questionTwoValues[0]);
            requestParams.put(FieldKeys.KEYS[4], questionThreeValues[0]);
            requestParams.put(FieldKeys.KEYS[5], answerOne);
            requestParams.put(FieldKeys.KEYS[6], answerTwo);
            requestParams.put(FieldKeys.KEYS[7], answerThree);

            // The parameters are built before the network check, so a request with no connection
            // still fails here rather than earlier.
            if (!AppUtils.isNetworkAvailable(this)) { AppUtils.handleSpecialResponse(this); return; }
            // The new task replaces the static reference, and activity and listener are set before
            // execute, so the reply reaches this instance's onResponse and its progress dialog can
            // be dismissed there.
            UpdateDownloadTask updateDownloadTask = new UpdateDownloadTask();
            requestTask = updateDownloadTask;
            updateDownloadTask.activity = this;
            requestTask.listener = this;
            requestTask.execute(RequestParams.encode(requestParams));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
            AppUtils.showGenericError(this);
        }
    }

    /**
     * setupWindow runs before super.onCreate, and setContentView must come before ButterKnife.bind
     * because binding looks the views up in that layout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_user_id_sec_question_form);
        ButterKnife.bind(this);
        try {
            titleFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            bodyFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            // nullToEmpty keeps the identity fields non-null even when nothing is stored.
            accountNumber = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.ACCOUNT_NUMBER_RESOURCE));
            idNumber = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.ID_NUMBER_RESOURCE));
            hdrTitle.setText(getResources().getString(R.string.forgot_password_title));
            hdrTitle.setTypeface(titleFont);
            frmHeaderTitle.setTypeface(bodyFont);
            secQues.setTypeface(bodyFont);
            secQuesOne.setTypeface(bodyFont);
            secQuesTwo.setTypeface(bodyFont);
            edtSecQuesAns.setTypeface(bodyFont);
            edtSecQuesOneAns.setTypeface(bodyFont);
            edtSecQuesTwoAns.setTypeface(bodyFont);
            EditTextStyler.apply(new NoMenuEditText[]{edtSecQuesAns, edtSecQuesOneAns, edtSecQuesTwoAns}, this);

            // A split with too few parts makes the indexing below throw. The catch then shows the
            // generic error and the submit button keeps its default typeface.
            questionOneValues = StringSplitter.split(StringUtils.nullToEmpty(AppUtils.getStoredValue(this, ActionCodes.FIELD_CODES[0]))
                    , Constants.SPLIT_DELIMITERS[0]);
            questionTwoValues = StringSplitter.split(StringUtils.nullToEmpty(AppUtils.getStoredValue(this, ActionCodes.FIELD_CODES[1]))
                    , Constants.SPLIT_DELIMITERS[0]);
            questionThreeValues = StringSplitter.split(StringUtils.nullToEmpty(AppUtils.getStoredValue(this, ActionCodes.FIELD_CODES[2]))
                    , Constants.SPLIT_DELIMITERS[0]);
            secQues.setText(questionOneValues[Constants.QUESTION_INDICES[1]]);
            secQuesOne.setText(questionTwoValues[Constants.QUESTION_INDICES[1]]);
            secQuesTwo.setText(questionThreeValues[Constants.QUESTION_INDICES[1]]);

            btnSub.setTypeface(titleFont);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Empty, so the system back key does nothing. The screen is left through the header back icon,
     * handled in onViewClicked.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * The identity check stops a destroyed instance from clearing a task that a newer instance has
     * since started.
     */
    @Override
    protected void onDestroy() {
        if (requestTask != null && requestTask.listener == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    /**
     * Hides the keyboard before dispatching on the clicked view's id. Submit goes to
     * submitAnswers, the header icon goes to FlowNavigator.goBack, and other ids are ignored.
     */
    @OnClick({R.id.btnSubmit, R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSubmit:
                    submitAnswers();
                    return;
                case R.id.hdr_back:
                    try {
                        // A failure while going back is caught here, so the user stays on the
                        // screen and sees no message.
                        FlowNavigator.goBack(this, null);
                        return;
                    } catch (Exception e) {
                        String tag = AppUtils.TAG;
                        return;
                    }
                default:
                    return;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }
}
