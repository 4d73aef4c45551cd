/*
 * A form that collects a name, mobile number and email, checks them, and sends one request.
 * onCreate reads a stored value into callingScreenType, which serves as the header title and later
 * chooses both the request parameters and how a success reply is handled. validateAndSubmit reads
 * the fields, stops when FormValidator.checkNonBlank returns true, and matches the email against a
 * pattern before calling submitRequest. submitRequest starts a static UpdateDownloadTask whose
 * listener is this screen. On one success value, two screen types open NickNameOTPActivity with
 * the reply, the screen type and the name. Other screen types show a message taken from the
 * reply's JSON.
 */
package com.mellenex.postlogin.mb.settings;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StorageUtils;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class ReferFriend extends SessionManagement implements ResponseListener

{

    @BindView(2131362429)
    LinearLayout ftrLay;
    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131362848)
    TextView name;
    @BindView(2131362314)
    NoMenuEditText
            edtName;
    @BindView(2131363413)
    TextView tvMbNoCountryCd;
    @BindView(2131362311)
    NoMenuEditText edtMbNo;
    @BindView(2131362297)
    NoMenuEditText edtEmailID;
    @BindView(2131362562)
    ImageView imgSelMbNo;
    @BindView(2131362015)
    TextView branch;
    @BindView(2131362074)
    TextView channel;
    @BindView(2131361942)
    AppCompatAutoCompleteTextView autoComChannelTypesSpin;
    @BindView(2131362037)
    Button btnSub;
    public final RequestBuilder requestFactory;
    public RequestParams requestParams;
    /**
     * Static, so the field is shared by every instance. onDestroy clears it only when this
     * instance owns it, and onResponse checks it for null before dismissing the dialog.
     */
    public static UpdateDownloadTask progressTask;
    public SettingsStore response;
    @Nullable
    public Typeface regularTypeface;

    @NonNull
    public String callingScreenType = StringDecryptor.decrypt(-159243922200061L);
    @NonNull
    public String userName = StringDecryptor.decrypt(-159248217167357L);
    @NonNull
    public String mobileNumber = StringDecryptor.decrypt(-159252512134653L);
    @NonNull
    public String emailId;

    @Nullable
    public Typeface mediumTypeface;

    public ReferFriend() {
        StringDecryptor.decrypt(-159256807101949L);
        emailId = StringDecryptor.decrypt(-159261102069245L);
        StringDecryptor.decrypt(-159265397036541L);
        StringDecryptor.decrypt(-159269692003837L);
        StringDecryptor.decrypt(-159273986971133L);
        requestFactory = new RequestBuilder();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558827);
        ButterKnife.bind(this);


        try {

            String[] fontKeys = Constants.FONT_NAMES ;
            mediumTypeface = AppUtils.loadTypeface(this, fontKeys[1]);
            AppUtils.loadTypeface(this, fontKeys[5]);
            regularTypeface = AppUtils.loadTypeface(this, fontKeys[2]);
            AppUtils.loadTypeface(this, fontKeys[7]);
            AppUtils.loadTypeface(this, fontKeys[6]);

            // The same value is used as header text and as the switch for request fields. For
            // example, a stored value equal to resource 2131820618's text makes submitRequest send
            // only the name.
            String title = callingScreenType = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.TITLE_KEY));

            hdrTitle.setText(title);
            // Runs after binding and font loading, because it sets typefaces on the bound views.
            applyFonts();
            AppUtils.setMaxLength(edtName, this.getResources().getInteger(2131427456));
            edtMbNo.setInputType(InputType.TYPE_CLASS_NUMBER);
            // nullToEmpty turns a missing stored number into an empty string before it is cached.
            String contactNumber = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.PREF_KEY));
            String storageKey = Constants.STORAGE_KEYS[0];
            StorageUtils.cacheValue(Constants.FIELD_LABELS[1], contactNumber, storageKey);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }


    @OnClick({2131362463, 2131362037})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case 2131362037:
                    this.validateAndSubmit();
                    break;
                case 2131362463:
                    this.finish();
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    @Override
    protected void onDestroy() {
        // A task started by another ReferFriend instance is left in place, and only this
        // instance's reference is dropped.
        if (progressTask != null && progressTask.activity == this) {
            progressTask = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
    }

    public final void validateAndSubmit() {
        try {
            userName = edtName.getText().toString().trim();
            mobileNumber = edtMbNo.getText().toString().trim();
            emailId = edtEmailID.getText().toString().trim();
            String[] fields = new String[]{userName, mobileNumber, emailId};
            // When checkNonBlank returns true the method returns without any request.
            if (FormValidator.checkNonBlank(this, fields)) {
                return;
            }

            String emailPattern = StringDecryptor.decrypt(-159398541022717L);

            // String.matches must match the whole email text, not just a part of it.
            if(!emailId.matches(emailPattern)) {

                AppUtils.showMessage(this, StringDecryptor.decrypt(-159278281938429L));

            }else{
                submitRequest(ActionCodes.SUBMIT_ACTIONS[0]);

            }

        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    public final void submitRequest(String submitMode) {
        try {
            requestParams = requestFactory.build(this, submitMode);
            // Two screen types send only the name under PARAM_KEYS[0]. Every other type sends
            // name, mobile and email under PARAM_KEYS[1] to [3].
            if (callingScreenType.equals( getResources().getString(2131820618)))
            {

                requestParams.put(FieldKeys.PARAM_KEYS[0], userName);

            }else
            if (callingScreenType.equals( getResources().getString(2131821030)))
            {

                requestParams.put(FieldKeys.PARAM_KEYS[0], userName);

            } else {
                requestParams.put(FieldKeys.PARAM_KEYS[1], userName);
                requestParams.put(FieldKeys.PARAM_KEYS[2], mobileNumber);
                requestParams.put(FieldKeys.PARAM_KEYS[3], emailId);

            }
            if (AppUtils.isNetworkAvailable(this)) {

                progressTask = new UpdateDownloadTask();
                progressTask.activity = this;
                progressTask.listener = this;
                RequestParams params = requestParams;
                progressTask.execute(params.encode(params));

            } else {
                // Unlike the OTP screen, no field is cleared when there is no network.
                AppUtils.showNoNetwork(this);
            }

        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    @Override
    public final void onResponse(String responseBody) {
        try {
            if (progressTask != null) {
                progressTask.progressDialog.dismiss();
            }
            if (!(responseBody == null || responseBody.isEmpty() ||  responseBody.length() == 0)) {
                if (responseBody.equalsIgnoreCase(StringDecryptor.decrypt(-159763613242877L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    response = new SettingsStore(this, responseBody);
                    String firstField = StringUtils.nullToEmpty(response.getFirstField());
                    // The validity checks and status order match those in
                    // NickNameOTPActivity.onResponse. A reply with both its first and third fields
                    // empty only shows the generic error.
                    if (firstField == null || firstField.length() == 0) {
                        firstField = StringUtils.nullToEmpty(response.getThirdField());
                        if (firstField == null || firstField.length() == 0) {
                            AppUtils.showGenericError(this);
                            return;
                        }
                    }

                    String field = response.getThirdField();
                    if (field.equalsIgnoreCase(StringDecryptor.decrypt(-159802267948541L))) {
                        AppUtils.showMessage(this, response.getFirstField());
                    } else {
                        String successobj;
                        if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {
                            successobj = response.resolveDefault();
                            if (successobj.length() == 0) {
                                AppUtils.showGenericError(this);
                                return;
                            }
                            field = response.getPreferredValue();
                            if (field.equals(StringDecryptor.decrypt(-159840922654205L)))
                            {
                                field = callingScreenType;
                                String space = getResources().getString(2131820618);
                                String invite = getResources().getString(2131821030);
                                // These screens continue with OTP verification
                                if (field.equals(space) || field.equals(invite))
                                {
                                    Intent  fs =
                                            new Intent(this.getApplicationContext(), NickNameOTPActivity.class);
                                    // The OTP screen receives the resolved reply, the screen type
                                    // and the name as extras. It reads the screen type to choose
                                    // its action and sends the name with the code.
                                    fs.putExtra(Constants.EXTRA_RESPONSE, response.resolveDefault());
                                    fs.putExtra(StringDecryptor.decrypt(-159853807556093L) , callingScreenType);
                                    fs.putExtra(StringDecryptor.decrypt(-159931116967421L) , userName);
                                    startActivity(fs);
                                }else{

                                    JSONObject successobj1 = new JSONObject(response.resolveDefault());
                                    // The reply is parsed as JSON here. A missing key throws,
                                    // which ends in the generic error.
                                    String message = successobj1.getString(StringDecryptor.decrypt(-159952591803901L));
                                    AppUtils.showMessage(this, message, AppUtils.DEFAULT_MESSAGE);

                                }

                                // Returning here stops the plain resolveDefault message below from
                                // showing as well.
                                return;
                            }
                            AppUtils.showMessage(this, response.resolveDefault());
                        } else {
                            // Both outcomes of this status check show the first field.
                            field = response.getSecondField();
                            if (field.equalsIgnoreCase(StringDecryptor.decrypt(-159828037752317L))) {
                                AppUtils.showMessage(this, response.getFirstField());
                            } else {
                                successobj = response.getFirstField();
                                AppUtils.showMessage(this, successobj);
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
     * Labels and inputs get the regular face; the channel dropdown, header and submit button get
     * the medium face.
     */
    public final void applyFonts() {
        this.name.setTypeface(this.regularTypeface);
        this.edtName.setTypeface(this.regularTypeface);
        this.tvMbNoCountryCd.setTypeface(this.regularTypeface);
        this.edtMbNo.setTypeface(this.regularTypeface);
        this.edtEmailID.setTypeface(this.regularTypeface);
        this.branch.setTypeface(this.regularTypeface);
        this.channel.setTypeface(this.regularTypeface);
        this.autoComChannelTypesSpin.setTypeface(this.mediumTypeface);


        this.hdrTitle.setTypeface(this.mediumTypeface);
        this.btnSub.setTypeface(mediumTypeface);
    }

}
