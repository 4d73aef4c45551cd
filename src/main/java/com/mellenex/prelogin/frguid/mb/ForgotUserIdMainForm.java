/*
 * Runs the forgot-user-ID screen. onCreate reads a settings payload from the launch intent and
 * splits its first option entry into optionParts, which fills the type picker and caps the account
 * number length. It also fills a security-question picker from a decoded stored list. On submit,
 * submitForm validates the picked type and the account number, builds a request from the account,
 * ID and option values, and runs it on an UpdateDownloadTask. onResponse closes that task's
 * progress dialog and, depending on the parsed response fields, shows an error or a message or
 * opens the result screen through Navigator.
 */
package com.mellenex.prelogin.frguid.mb;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.utils.NoMenuEditText;

import org.json.JSONObject;

import unnamed.RequestBuilder;
import unnamed.StorageUtils;
import unnamed.UpdateDownloadTask;
import unnamed.StringDecryptor;
import unnamed.RequestParams;
import unnamed.FormValidator;
import unnamed.Navigator;
import unnamed.AutoCompleteHelper;
import unnamed.EditTextStyler;
import unnamed.AppUtils;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.SettingsStore;
import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.Constants;
import unnamed.KeyboardUtils;

public class ForgotUserIdMainForm extends AppCompatActivity implements ResponseListener {


    /**
     * Holds two different payloads over time: the intent extra parsed in onCreate, then each
     * server response parsed in onResponse.
     */
    public SettingsStore responseParser;
    /**
     * Both start as fixed strings and are overwritten with the trimmed field text at the start of
     * every submitForm call.
     */
    @NonNull
    public String idNo = StringDecryptor.decrypt(-168186044110333L), accountNo = StringDecryptor.decrypt(-168190339077629L);
    /**
     * submitForm sends nothing unless this equals optionParts[1]. If it is still null, the equals
     * call throws and the catch returns silently.
     */
    public String selectedOption;
    /**
     * Rebuilt by requestFactory on each submit that passes validation.
     */
    public RequestParams requestParams;

    @Nullable
    public Typeface titleFont, bodyFont;

    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.textBackToLogin)
    TextView textBackToLogin;
    @BindView(R.id.typesFilter)
    AutoCompleteTextView typesFilter;
    @BindView(R.id.typesFilterContainer)
    RelativeLayout typesFilterContainer;
    @BindView(R.id.tvResetPasswordTitle)
    TextView tvResetPasswordTitle;
    @BindView(R.id.edtIdNo)
    NoMenuEditText edtIdNo;
    @BindView(R.id.edtAccNo)
    NoMenuEditText edtAccNo;
    @BindView(R.id.edtUserName)
    NoMenuEditText edtUserName;
    /**
     * The split entry. Index 0 is the only option offered in typesFilter, index 1 is the value
     * selectedOption must match to submit, and index 2 is the account field's maximum length. An
     * entry with fewer than three parts throws during onCreate and skips the rest of its setup.
     */
    public String[] optionParts;
    /**
     * Static, so it outlives any single instance. onResponse dismisses its progress dialog and
     * then sets it back to null.
     */
    public static UpdateDownloadTask requestTask;

    public final RequestBuilder requestFactory = new RequestBuilder();

    public ForgotUserIdMainForm() {
        // The returned values are not used.
        StringDecryptor.decrypt(-168194634044925L);
        StringDecryptor.decrypt(-168198929012221L);
    }

    @Override
    public final void onCreate(final Bundle bundle) {

        // Runs before super.onCreate and setContentView, so its setup is in place before the
        // layout exists.
        AppUtils.prepareActivity(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_forgot_user_id);
        // Must follow setContentView, because binding looks up the annotated views in the inflated
        // layout.
        ButterKnife.bind(this);

        // Everything below shares one catch. The first failing step silently skips all later
        // setup, while the steps already done stay in effect.
        try {
            titleFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            bodyFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            hdrTitle.setText(getResources().getString(R.string.forget_user));
            tvResetPasswordTitle.setText(getResources().getString(R.string.forget_usr_mg));
            hdrTitle.setTypeface(titleFont);
            tvResetPasswordTitle.setTypeface(bodyFont);
            edtAccNo.setTypeface(bodyFont);
            edtIdNo.setTypeface(bodyFont);
            typesFilter.setTypeface(bodyFont);
            // The intent extra is the settings payload whose data part holds the option entry
            // split below.
            final String str = getIntent().getStringExtra(StringDecryptor.decrypt(-168203223979517L));
            responseParser = new SettingsStore(this, str);

            edtAccNo.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Parses the payload's data as JSON, takes the first element of a named array as text,
            // and splits it on a fixed separator.
            optionParts = new JSONObject(responseParser.getData()).getJSONArray(StringDecryptor.decrypt(-168241878685181L)).get(0).toString().split(StringDecryptor.decrypt(-168267648488957L));

            // Reads a stored value, decodes it with a fixed key and parameters, and splits the
            // result into the question list.
            String abc = StorageUtils.decode(Constants.STORAGE_KEYS[1], AppUtils.getStoredValue(this, StringDecryptor.decrypt(-168276238423549L)), Constants.STORAGE_PARAMS[0]);
            questionList = StringUtils.splitToArray(abc);

            // The picker offers only the first option part.
            final String[] optionArray = {optionParts[0]};

            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.list_item_actions, optionArray);
            typesFilter.setAdapter(arrayAdapter);

            // The same list is passed as both list arguments.
            AutoCompleteHelper.setup(autoCompSecQuesSpin, questionList, questionList, Constants.flags[1], Constants.flags[0], this);
            autoCompSecQuesSpin.setOnItemClickListener(new SecQuesItemClickListener(this));

            typesFilterContainer.setOnFocusChangeListener(new TypesDropDownFocusListener(this));
            typesFilter.setOnFocusChangeListener(new TypesFilterFocusListener(this));

            typesFilter.setOnTouchListener(new TypesDropDownTouchListener(this));
            typesFilterContainer.setOnTouchListener(new TypesFilterTouchListener(this));

            // With focusable off, the field cannot be typed into, but it stays clickable so the
            // picker can still be opened.
            typesFilter.setFocusable(false);
            typesFilter.setClickable(true);

            edtUserName.setTypeface(bodyFont);

            typesFilter.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drawable_rounded_top, null));

            // For example, a third part of "10" limits the account field to 10 characters. A
            // non-numeric part throws NumberFormatException and ends setup.
            int maxLength = Integer.parseInt(optionParts[2]);
            InputFilter[] inputFilters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
            edtAccNo.setFilters(inputFilters);

            typesFilter.setOnItemClickListener(new TypesFilterItemClickListener(this));

            EditTextStyler.apply(new NoMenuEditText[]{edtAccNo, edtIdNo}, this);
            btnSub.setTypeface(titleFont);
            btnSub.setText(getResources().getString(R.string.Submit));
        } catch (Exception e) {
            String str = AppUtils.TAG;
        }

    }
    /**
     * Filled in onCreate from questionList.
     */
    @BindView(R.id.autoCompSecQuesSpin)
    AppCompatAutoCompleteTextView autoCompSecQuesSpin;
    /**
     * Stays null if onCreate throws before assigning it, despite the annotation.
     */
    @NonNull
    public String[] questionList;
    /**
     * Checks run in order: the picker text is not blank, the picked option matches optionParts[1],
     * the account field is not blank, and the account value is at least 1. Any failure, or any
     * exception, returns before a request is built.
     */
    public final void submitForm() {
        String fieldKey;

        try {
            accountNo = this.edtAccNo.getText().toString().trim();
            idNo = edtIdNo.getText().toString().trim();

            // A true result from checkNonBlank stops the submit.
            if (FormValidator.checkNonBlank(this, new String[]{typesFilter.getText().toString()})) {
                return;
            }
            if (!selectedOption.equals(optionParts[1])) {
                return;
            }
            if (FormValidator.checkNonBlank(this, new String[]{edtAccNo.getText().toString()})) {
                return;
            }
            // "0" parses to 0.0 and gets the format message. "00012" parses to 12 and passes.
            // Non-numeric text throws, and the catch returns with no message.
            if (Double.parseDouble(accountNo) < 1) {
                AppUtils.showMessage(this, FieldKeys.correctKsaFormat);
                return;
            }
            // Set inside the first try; because its catch returns, fieldKey always has a value by
            // the time the request block runs.
            fieldKey = ActionCodes.ACTIONS[1];

        } catch (Exception e) {
            String str = AppUtils.TAG;
            return;
        }


        try {
            // Any exception while building or sending is swallowed, so the user gets no feedback.
            requestParams = requestFactory.build(this, fieldKey);
            requestParams.put(FieldKeys.REQUEST_KEYS[0], accountNo);
            requestParams.put(FieldKeys.REQUEST_KEYS[1], idNo);
            requestParams.put(FieldKeys.REQUEST_KEYS[2], selectedOption);
            // Branches on a fixed option value. That option sends the account text under one key;
            // otherwise the account and ID texts go under two other keys.
            if (selectedOption.equals(StringDecryptor.decrypt(-169169591621117L))) {
                requestParams.put(FieldKeys.REQUEST_KEYS[3], edtAccNo.getText().toString());
            } else {
                requestParams.put(FieldKeys.REQUEST_KEYS[4], edtAccNo.getText().toString());
                requestParams.put(FieldKeys.REQUEST_KEYS[5], edtIdNo.getText().toString());
            }
            // Without a network, no task is created and the no-network notice is shown instead.
            if (AppUtils.isNetworkAvailable(this)) {
                requestTask = new UpdateDownloadTask();
                requestTask.activity = this;
                // This activity is both the task's host and its listener; onResponse below is the
                // ResponseListener callback.
                requestTask.listener = this;
                requestTask.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception ex) {
        }
    }

    @OnClick({R.id.btnSubmit, R.id.backToLogin, R.id.hdr_back})
    public void onViewClicked(@NonNull View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            int id = view.getId();
            if (id != R.id.btnSubmit) {
                if (id != R.id.backToLogin) {
                    if (id == R.id.hdr_back)
                        Navigator.goToLogin(this);
                } else {
                    Navigator.goToLogin(this);
                }
            } else {
                submitForm();
            }
        } catch (Exception e) {
            String str = AppUtils.TAG;
        }
    }

    /**
     * Empty and never calls super, so the system back button leaves this screen open; the header
     * back and back-to-login views are the exits.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public void onResponse(String s) {
        // The shared catch means a null response, or a null requestTask, ends in the generic
        // error.
        try {
            // Dismissing and clearing the task comes first, so the progress dialog closes whatever
            // the response holds.
            requestTask.progressDialog.dismiss();
            requestTask = null;
            if (!s.isEmpty() && s.length() != 0) {
                // A fixed response text means the request could not reach the network.
                if (s.equalsIgnoreCase(StringDecryptor.decrypt(-169234016130557L))) {
                    AppUtils.showNoNetwork(this);
                } else {
                    responseParser = new SettingsStore(this, s);
                    // If both the first and third fields are empty, there is nothing to show, so
                    // the generic error appears.
                    if (StringUtils.nullToEmpty(responseParser.getFirstField()).length() == 0 && StringUtils.nullToEmpty(responseParser.getThirdField()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (responseParser.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-169272670836221L))) {
                        AppUtils.showMessage(this, responseParser.getFirstField());
                    } else if (responseParser.getPreferredValue().length() == 0) {
                        AppUtils.showMessage(this, responseParser.getFirstField());
                    } else if (responseParser.getData().length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (responseParser.getPreferredValue().equals(StringDecryptor.decrypt(-169298440639997L))) {
                        String methodName = getIntent().getStringExtra(StringDecryptor.decrypt(-169311325541885L));
                        Navigator.openResult(methodName, responseParser.lookupValue(Constants.RESULT_TITLE), responseParser.lookupValue(Constants.RESULT_USER_ID), responseParser.lookupValue(Constants.RESULT_NAME), responseParser.lookupValue(Constants.RESULT_MOBILE), responseParser.lookupValue(Constants.RESULT_EMAIL), responseParser.lookupValue(Constants.RESULT_FLAGS), responseParser.lookupValue(Constants.RESULT_MESSAGE), responseParser.lookupValue(Constants.RESULT_OPTIONS), this);
                    } else {
                        // Any other preferred value shows the data text itself.
                        AppUtils.showMessage(this, responseParser.getData());
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }
}
