/*
 * Runs the forgot-PIN form: onCreate styles the views and reads a JSON payload from the launching
 * intent into jsonParts, which supply the single dropdown option, the action value that submit
 * must match, and the account field's length limit. Every bound click listener ends in
 * onViewClicked, which routes by view id to submitForm, back navigation or finish. submitForm
 * validates the inputs, builds request parameters and starts an UpdateDownloadTask held in the
 * static pendingRequest, with this activity as its listener. The reply comes back through
 * onResponse, which dismisses that task's progress dialog and chooses between an error, a message,
 * or navigation with eight looked-up values.
 */
package com.mellenex.prelogin.frgmpin.mb;

import static unnamed.StringDecryptor.decrypt;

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
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.EditTextStyler;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.PinNavigator;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

/**
 * Implements ResponseListener because submitForm sets this activity as the task's listener, so the
 * reply comes back to onResponse.
 */
public class ForgotPinMainForm extends AppCompatActivity implements ResponseListener {

    /**
     * Static, so it outlives any one instance; onDestroy clears it only while it still belongs to
     * the activity being destroyed, and onResponse reads its progressDialog.
     */
    public static UpdateDownloadTask pendingRequest;
    @BindView(2131363235)
    TextView textBackToLogin;
    @BindView(2131362248)
    NoMenuEditText edtAccNo;
    @BindView(2131362357)
    NoMenuEditText edtUserName;
    @BindView(2131362310)
    NoMenuEditText edtMbNo;
    @BindView(2131363413)
    TextView tvMbNoCountryCd;
    @BindView(2131362305)
    NoMenuEditText edtIdNo;
    @BindView(2131362037)
    Button btnSub;
    @BindView(2131363703)
    AutoCompleteTextView typesFilter;
    @BindView(2131363704)
    RelativeLayout typesFilterContainer;
    @BindView(2131363439)
    TextView tvResetPasswordTitle;
    @Nullable
    public Typeface fontRegular, fontBold, fontMobile;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362416)
    TextView frmHeaderTitle;
    /**
     * Starts as the value decrypt returns for a fixed key and is replaced by the trimmed account
     * field on every submit.
     */
    @NonNull
    public String accountNo = decrypt(-165093667657213L);
    @NonNull
    public String selectedType = decrypt(-165097962624509L);
    /**
     * Sent with every request under COMMON_KEYS[4].
     */
    @NonNull
    public final String channelId = decrypt(-165106552559101L);
    /**
     * Set in onCreate from the intent payload and replaced in onResponse by each reply, so after a
     * reply it no longer holds the payload.
     */
    public SettingsStore responseData;
    public RequestParams requestParams;
    /**
     * Must be non-null before submitForm runs; a null makes the first equals call throw, and the
     * outer catch then ends the submit with no message.
     */
    public String actionType;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Parts of the first type entry in the intent payload: index 0 is the dropdown option, 1 the
     * action value submit requires, and 2 the account length limit. It stays null if onCreate
     * fails before the split.
     */
    public String[] jsonParts;
    /**
     * Checks run in order and the first failure returns: blank type, an action value that differs
     * from either the fixed value or jsonParts[1], a blank account, then an account below 1. A
     * true result from checkNonBlank counts as a failure.
     */
    public final void submitForm() {
        try {
            accountNo = edtAccNo.getText().toString().trim();
            selectedType = typesFilter.getText().toString().trim();
            edtIdNo.getText().toString();
            if (FormValidator.checkNonBlank(this, new String[]{selectedType})) return;
            if (!actionType.equals(decrypt(-165329890858493L))) return;
            if (!actionType.equals(jsonParts[1])) return;
            if (FormValidator.checkNonBlank(this, new String[]{accountNo})) return;
            // Non-numeric text makes parseDouble throw, and the outer catch ends the submit
            // silently. Text such as 0000 parses to 0.0 and shows the invalid-account message,
            // while 0012 parses to 12.0 and continues.
            if (Double.parseDouble(accountNo) < 1.0) {
                AppUtils.showMessage(this, FieldKeys.INVALID_ACCOUNT_NUMBER);
                return;
            }
            String modelCode = ActionCodes.SERVICE_CODES[1];
            try {
                requestParams = requestBuilder.build(this, modelCode);
                requestParams.put(ActionCodes.COMMON_KEYS[4], channelId);
                requestParams.put(ActionCodes.REQUEST_KEYS[14], actionType);
                // The fixed action value sends the trimmed account under the first account key.
                // Any other action sends the untrimmed account text and the ID number under the
                // second and third keys.
                if (actionType.equals(decrypt(-166261898761725L))) {
                    requestParams.put(FieldKeys.ACCOUNT_FIELD_KEYS[0], accountNo);
                } else {
                    requestParams.put(FieldKeys.ACCOUNT_FIELD_KEYS[1], edtAccNo.getText().toString());
                    requestParams.put(FieldKeys.ACCOUNT_FIELD_KEYS[2], edtIdNo.getText().toString());
                }
                // With no network, no task is created and pendingRequest keeps its previous value.
                if (AppUtils.isNetworkAvailable(this)) {
                    // The activity and listener are set before execute so the task has this screen
                    // to report its reply to.
                    pendingRequest = new UpdateDownloadTask();
                    pendingRequest.activity = this;
                    pendingRequest.listener = this;
                    pendingRequest.execute(RequestParams.encode(requestParams));
                } else {
                    AppUtils.showNoNetwork(this);
                }
            } catch (Exception e) {
                String tag = AppUtils.TAG;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * AppUtils.prepareActivity runs before super.onCreate, and ButterKnife.bind must follow
     * setContentView so that the layout's views exist when they are bound. An exception at any
     * step inside the try skips all of the remaining setup without notice.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558669);
        ButterKnife.bind(this);
        try {
            fontBold = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            fontRegular = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            fontMobile = AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            hdrTitle.setText(getResources().getString(2131821244));
            hdrTitle.setTypeface(fontBold);
            hdrBack.setVisibility(View.VISIBLE);
            edtAccNo.setInputType(InputType.TYPE_CLASS_NUMBER);
            frmHeaderTitle.setTypeface(fontRegular);
            frmHeaderTitle.setText(getResources().getString(2131820922));
            edtAccNo.setTypeface(fontRegular);
            edtIdNo.setTypeface(fontRegular);
            edtUserName.setTypeface(fontRegular);
            typesFilter.setTypeface(fontRegular);
            tvResetPasswordTitle.setTypeface(fontRegular);
            tvMbNoCountryCd.setTypeface(fontMobile);
            edtMbNo.setTypeface(fontMobile);
            EditTextStyler.apply(new NoMenuEditText[]{edtAccNo, edtIdNo, edtMbNo, edtUserName}, this);
            btnSub.setText(getResources().getString(2131821828));
            btnSub.setTypeface(fontBold);
            textBackToLogin.setTypeface(fontBold);
            // SettingsStore wraps the intent string, and resolveDefault must return JSON object
            // text with an array under a fixed key; otherwise parsing throws here and setup stops.
            String responseString = getIntent().getStringExtra(decrypt(-165256876414461L));
            responseData = new SettingsStore(this, responseString);
            JSONObject jsonObject = new JSONObject(responseData.resolveDefault());
            JSONArray typeArray = jsonObject.getJSONArray(decrypt(-165295531120125L));
            // Splits the array's first element on a fixed separator. For example, the parts X, Y
            // and 10 make X the only dropdown choice, Y the action value submit requires, and 10
            // the account length limit.
            jsonParts = typeArray.get(0).toString().split(decrypt(-165321300923901L));
            String[] typesList = {jsonParts[0]};
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, 2131558851, typesList);
            typesFilter.setAdapter(arrayAdapter);
            typesFilterContainer.setOnFocusChangeListener(new ShowDropDownOnFocusListener(this));
            typesFilter.setOnFocusChangeListener(new ShowDropDownOnContainerFocusListener(this));
            typesFilter.setOnTouchListener(new ShowDropDownOnTouchListener(this));
            typesFilterContainer.setOnTouchListener(new ShowDropDownOnContainerTouchListener(this));
            // Not focusable, so the type field takes no keyboard input. It stays clickable, and
            // the touch and focus listeners set above respond instead.
            typesFilter.setFocusable(false);
            typesFilter.setClickable(true);
            edtUserName.setTypeface(fontRegular);
            typesFilter.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), 2131230992, null));
            // Throws if the third part is missing or is not an integer. The account field is then
            // left without a length limit, and the type field gets no item-click listener.
            int maxDigits = Integer.parseInt(jsonParts[2]);
            edtAccNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
            typesFilter.setOnItemClickListener(new TypeSelectionItemClickListener(this));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Hides the keyboard for every click before checking the id. An id that matches no case does
     * nothing more.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btn_sub:
                    submitForm();
                    break;
                case R.id.hdr_back:
                    PinNavigator.navigateBack(this);
                    break;
                case R.id.text_back_to_login:
                    finish();
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Empty, so the system back button does nothing on this screen. The user leaves through the
     * header back view or the back-to-login view.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Clears the static task only when this instance started it, so destroying an older instance
     * does not drop a newer instance's pending request.
     */
    @Override
    protected void onDestroy() {
        if (pendingRequest != null && pendingRequest.activity == this) {
            pendingRequest = null;
        }
        super.onDestroy();
    }

    /**
     * Dismisses the task's progress dialog first; if pendingRequest is already null, the exception
     * goes to the catch and shows the generic error. The branches are tried in order and the first
     * match wins.
     */
    @Override
    public final void onResponse(String responseString) {
        String formattedMsg;
        try {
            pendingRequest.progressDialog.dismiss();
            if (responseString.isEmpty() || responseString.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (responseString.equalsIgnoreCase(decrypt(-166326323271165L))) {
                AppUtils.showNoNetwork(this);
            } else {
                responseData = new SettingsStore(this, responseString);
                String status = StringUtils.nullToEmpty(responseData.getFirstField());
                String data = StringUtils.nullToEmpty(responseData.getThirdField());
                // Only both fields blank counts as an unusable reply; one present field is enough
                // to go on.
                if (status.length() == 0 && data.length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (responseData.getThirdField().equalsIgnoreCase(decrypt(-166364977976829L))) {
                    AppUtils.showMessage(this, responseData.getFirstField());
                } else if (responseData.getPreferredValue().length() == 0) {
                    AppUtils.showMessage(this, responseData.getFirstField());
                } else if (responseData.resolveDefault().length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (responseData.getPreferredValue().equals(decrypt(-166390747780605L))) {
                    // All eight values are read with lookupValue.
                    PinNavigator.navigate(decrypt(-166403632682493L),
                            responseData.lookupValue(Constants.NAV_KEY_FIRST),
                            responseData.lookupValue(Constants.NAV_KEY_SECOND),
                            responseData.lookupValue(Constants.NAV_KEY_THIRD),
                            responseData.lookupValue(Constants.NAV_KEY_FOURTH),
                            responseData.lookupValue(Constants.NAV_KEY_FIFTH),
                            responseData.lookupValue(Constants.NAV_KEY_SIXTH),
                            responseData.lookupValue(Constants.NAV_KEY_SEVENTH),
                            responseData.lookupValue(Constants.NAV_KEY_EIGHTH),
                            this);
                } else {
                    // Any other preferred value shows the resolved default text, which was already
                    // checked as non-empty above.
                    formattedMsg = responseData.resolveDefault();
                    AppUtils.showMessage(this, formattedMsg);
                }
            }
        } catch (Exception e) {
            // Any exception in the branches above ends in the generic error message.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }
}
