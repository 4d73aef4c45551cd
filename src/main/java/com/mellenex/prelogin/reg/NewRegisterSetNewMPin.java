/*
 * Runs the screen where a user types a new PIN twice, then submits it and gets a reply that can
 * lead on to a registration call. onCreate styles the two masked, length-limited fields. The eye
 * icons and Submit all go through onViewClicked, and Submit runs validateInputs, which calls
 * submitMPin once both entries pass. submitMPin starts an UpdateDownloadTask whose reply comes
 * back to onResponse. The static activeRequest ties the running task to this screen until
 * onDestroy clears it, and the system back key does nothing here.
 */
package com.mellenex.prelogin.reg;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.EditTextStyler;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RegistrationHelper;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;
import unnamed.AppUtils;

public class NewRegisterSetNewMPin extends AppCompatActivity implements ResponseListener {

    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.tv_pinSetPinCnf_msg)
    TextView tvPinSetPinCnfMsg;
    @BindView(R.id.tv_new_mpin)
    TextView tvNewMPin;
    @BindView(R.id.edt_new_mpin)
    NoMenuEditText edtNewMPin;
    @BindView(R.id.tv_c_new_mpin)
    TextView tvCNewMPin;
    @BindView(R.id.edt_c_new_mpin)
    NoMenuEditText edtCNewMPin;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.text_backToLogin1)
    TextView textBackToLogin1;
    @BindView(R.id.textpasswordVerify_title)
    TextView textpasswordVerifyTitle;
    @BindView(R.id.textPasswordVerifyOne)
    TextView textPasswordVerifyOne;
    @BindView(R.id.textPasswordVerifyTwo)
    TextView textPasswordVerifyTwo;
    @BindView(R.id.textPasswordVerifyThree)
    TextView textPasswordVerifyThree;
    @BindView(R.id.textPasswordVerifyFour)
    TextView textPasswordVeriftyFour;
    @BindView(R.id.image_check_balance)
    ImageView imageCheckBalance;
    @BindView(R.id.viewicon)
    ImageView viewicon;
    @BindView(R.id.image_check_balance1)
    ImageView imageCheckBalance1;
    @BindView(R.id.viewicon1)
    ImageView viewicon1;


    /**
     * Assigned in onCreate's try block; if something throws before a font is assigned, that font
     * stays null and later setTypeface calls receive null.
     */
    @Nullable
    public Typeface boldTypeface;
    @Nullable
    public Typeface regularTypeface;
    @Nullable
    public Typeface mediumTypeface;
    /**
     * Static, so it outlives this activity instance; submitMPin sets it before starting the task
     * and onResponse reads its progress dialog.
     */
    public static UpdateDownloadTask activeRequest;
    /**
     * Rebuilt on every submitMPin call, so it only ever holds the latest request.
     */
    public RequestParams requestParams;
    public final RequestBuilder requestBuilder = new RequestBuilder();

    /**
     * validateInputs overwrites both values with the trimmed field text and submitMPin sends them,
     * so submitMPin relies on validation having run first.
     */
    @NonNull
    public String newMPin= StringDecryptor.decrypt(-180637154301437L), confirmMPin= StringDecryptor.decrypt(-180641449268733L);
    /**
     * Parsed form of the last reply, set in onResponse before its fields are inspected.
     */
    public SettingsStore response;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_set_mpin);
        ButterKnife.bind(this);
        // An exception here is swallowed, so the screen still opens with whatever styling was
        // applied before the failure.
        try {
            boldTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            regularTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            mediumTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            StringUtils.nullToEmpty(AppUtils.getStoredValue(this,Constants.KEY_ACCOUNT_NUMBER));
            hdrTitle.setText(getResources().getString(R.string.ACTION_SETMPIN));
            hdrTitle.setTypeface(boldTypeface);
            hdrBack.setVisibility(View.INVISIBLE);
            tvPinSetPinCnfMsg.setTypeface(regularTypeface);
            tvPinSetPinCnfMsg.setText( StringDecryptor.decrypt(-180658629137917L));
            tvNewMPin.setTypeface(mediumTypeface);
            tvCNewMPin.setTypeface(mediumTypeface);
            textBackToLogin1.setTypeface(boldTypeface);
            edtNewMPin.setTypeface(regularTypeface);
            edtCNewMPin.setTypeface(regularTypeface);
            textpasswordVerifyTitle.setTypeface(boldTypeface);
            textPasswordVerifyOne.setTypeface(regularTypeface);
            textPasswordVerifyTwo.setTypeface(regularTypeface);
            textPasswordVerifyThree.setTypeface(regularTypeface);
            textPasswordVeriftyFour.setTypeface(regularTypeface);


            EditTextStyler.apply(new NoMenuEditText[]{edtNewMPin,edtCNewMPin}, this);
            btnSub.setTypeface(boldTypeface);
            btnSub.setText(R.string.ACTION_SUBMIT);
            // Both fields start masked; the eye icons handled in onViewClicked switch each field
            // between masked and plain text.
            edtNewMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtCNewMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Both fields share the MAX_MPIN_LENGTH resource, which must allow at least the 6
            // characters that validateInputs requires.
            AppUtils.setMaxLength(edtNewMPin,getResources().getInteger(R.integer.MAX_MPIN_LENGTH));
            AppUtils.setMaxLength(edtCNewMPin,getResources().getInteger(R.integer.MAX_MPIN_LENGTH));
        }catch (Exception e)
        {
        }
    }

    /**
     * Not calling super keeps the user on this screen; leaving goes through navigateToLogin from
     * the header or back-to-login text.
     */
    @Override
    public final void onBackPressed()
    {
        // Dissabled Back button action.
    }

    @Override
    protected void onDestroy()
    {
        // The identity check leaves in place a task that belongs to another instance; clearing
        // only our own lets this destroyed activity be released.
        if (activeRequest != null && activeRequest.activity == this) {
            activeRequest = null;
        }
        super.onDestroy();
    }

    /**
     * The binding class gives each of these views its own listener, but every one of them calls
     * this single method.
     */
    @OnClick({R.id.hdr_back,R.id.btn_sub,R.id.text_backToLogin1,R.id.image_check_balance,R.id.viewicon,R.id.image_check_balance1,R.id.viewicon1})

    public void onViewClicked(View view) {
        try{
            // The keyboard is hidden before every action, including the mask toggles.
            KeyboardUtils.hideKeyboard(this);
            // Cases are chosen by the clicked view's ID; an ID matching no case does nothing.
            switch (view.getId()) {
                case R.id.hdrBack:
                    navigateToLogin();
                    break;
                case R.id.btnSub:
                    validateInputs();
                    break;
                case R.id.textBackToLogin1:
                    navigateToLogin();
                    break;
                // imageCheckBalance and imageCheckBalance1 mask their field again. viewicon
                // and viewicon1 unmask it, and each case also swaps which icon of the pair is
                // visible.
                case R.id.imageCheckBalance:
                    edtNewMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    viewicon.setVisibility(View.VISIBLE);
                    imageCheckBalance.setVisibility(View.GONE);
                    break;
                case R.id.imageCheckBalance1:
                    edtCNewMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    viewicon1.setVisibility(View.VISIBLE);
                    imageCheckBalance1.setVisibility(View.GONE);
                    break;
                case R.id.viewicon:
                    edtNewMPin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    viewicon.setVisibility(View.GONE);
                    imageCheckBalance.setVisibility(View.VISIBLE);
                    break;
                case R.id.viewicon1:
                    edtCNewMPin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    viewicon1.setVisibility(View.GONE);
                    imageCheckBalance1.setVisibility(View.VISIBLE);
                    break;
            }
        }catch (Exception e)
        {
            String tag = AppUtils.TAG;
        }
    }


    /**
     * Reads both fields and ends in one of three outcomes: a message, a call to submitMPin with
     * ActionCodes.codes[3], or nothing when FormValidator.checkNonBlank returns true.
     */
    public final void validateInputs() {
        try {

            newMPin = edtNewMPin.getText().toString().trim();
            confirmMPin = edtCNewMPin.getText().toString().trim();
            if (!FormValidator.checkNonBlank(this, newMPin, confirmMPin)) {


                // Length counts after trimming, so "12345 " is 5 characters and gets
                // MSG_PIN_INVALID.
                if (newMPin.length()>=6 && confirmMPin.length()>=6) {
                    // set when the PIN consists of digits only
                    boolean newPinNumeric=false,confirmPinNumeric=false;
                    // The flag becomes true only when the loop reaches the last character with no
                    // non-digit found: "123456" gives true, while "12a456" stops at index 2 and
                    // gives false.
                    for(int i=0;i<newMPin.length();i++)
                    {
                        if(newMPin.charAt(i)<'0' || newMPin.charAt(i)>'9')
                        {
                            newPinNumeric=false;
                            break;
                        }
                        if (i==newMPin.length()-1) newPinNumeric=true;
                    }
                    // The confirm entry is scanned only when the new entry is not all digits;
                    // otherwise confirmPinNumeric stays false.
                    if(!newPinNumeric)
                    {
                        for(int i=0;i<confirmMPin.length();i++)
                        {
                            if(confirmMPin.charAt(i)<'0' || confirmMPin.charAt(i)>'9')
                            {
                                confirmPinNumeric=false;
                                break;
                            }
                            if (i==confirmMPin.length()-1) confirmPinNumeric=true;
                        }
                    }
                    // With both flags false, the entries are compared as plain text, so "abc123"
                    // typed twice is submitted with no zero check.
                    if(!newPinNumeric && !confirmPinNumeric)
                    {
                        if (!newMPin.equals(confirmMPin))
                            AppUtils.showMessage(this,FieldKeys.MSG_PIN_MISMATCH);
                        else
                            submitMPin(ActionCodes.codes[3]);
                    }
                    else
                    {
                        // A numeric entry that parses to zero, such as "000000", is rejected
                        // before the equality check.
                        if(Double.parseDouble(newMPin) ==0 || Double.parseDouble(confirmMPin) ==0)
                        {
                            AppUtils.showMessage(this,FieldKeys.MSG_PIN_INVALID);
                        }
                        else
                        {
                            // A mismatch in the numeric branch shows this message, not the
                            // MSG_PIN_MISMATCH used by the text branch.
                            if (!newMPin.equals(confirmMPin))
                                AppUtils.showMessage(this, StringDecryptor.decrypt(-180821837895165L));
                            else
                                submitMPin(ActionCodes.codes[3]);
                        }
                    }

                }
                else
                {

                    AppUtils.showMessage(this,FieldKeys.MSG_PIN_INVALID);
                }


            }
        }catch(Exception e){
            String tag = AppUtils.TAG;
        }

    }
    /**
     * Puts the stored user ID, the stored account number and both PIN values under REQUEST_KEYS 0
     * to 3, then starts the task only when a network is available.
     */
    public final void submitMPin(String actionCode) {
        try {
            requestParams =requestBuilder.build(this, actionCode);
            requestParams.put(FieldKeys.REQUEST_KEYS[0], AppUtils.getStoredValue(this, Constants.KEY_USER_ID));
            requestParams.put(FieldKeys.REQUEST_KEYS[1], AppUtils.getStoredValue(this, Constants.KEY_ACCOUNT_NUMBER));
            requestParams.put(FieldKeys.REQUEST_KEYS[2], newMPin);
            requestParams.put(FieldKeys.REQUEST_KEYS[3], confirmMPin);


            if (AppUtils.isNetworkAvailable(this)) {
                // The task gets this activity as both owner and listener, so its reply arrives in
                // onResponse; it is stored statically before execute so onDestroy can find it.
                activeRequest =new UpdateDownloadTask();
                activeRequest.activity = this;
                activeRequest.listener = this;
                activeRequest.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        }catch (Exception e)
        {
            // A failure while building or starting the request ends here, and the user sees no
            // message.
            e.getStackTrace();
        }
    }

    /**
     * Walks the raw reply through a chain of checks, each ending in a generic error, a no-network
     * notice, a server message or a registration call.
     */
    @Override
    public final void onResponse(String responseStr) {
        try {
        // activeRequest must still be set at this point; if it is not, the exception is caught
        // below and the generic error is shown.
        activeRequest.progressDialog.dismiss();
        if (responseStr.isEmpty() || responseStr.length() == 0) {
            AppUtils.showGenericError(this);
        } else if (responseStr.equalsIgnoreCase(StringDecryptor.decrypt(-181049471161853L)))
            AppUtils.showNoNetwork(this);
        else {
            // SettingsStore parses the reply; when both its first and third fields are empty or
            // null, the reply counts as a generic error.
            response = new SettingsStore(this, responseStr);
            String firstField = StringUtils.nullToEmpty(response.getFirstField());
            if( (firstField.length()==0) && StringUtils.nullToEmpty(response.getThirdField()).length() ==0)
                AppUtils.showGenericError(this);
            else {
                String thirdField = response.getThirdField();
                // A third field equal to this fixed value means the first field is shown as the
                // message.
                if (thirdField.equalsIgnoreCase(StringDecryptor.decrypt(-181088125867517L)))
                    AppUtils.showMessage(this, response.getFirstField());
                else {
                    // The preferred value acts as a type: empty shows the first field, a non-empty
                    // type other than the fixed one shows resolveDefault's text, and the fixed one
                    // parses that text as JSON.
                    String type=response.getPreferredValue();
                    if(type.length()==0)    AppUtils.showMessage(this,response.getFirstField());
                    else {
                        String requestParamsJson=response.resolveDefault();
                        if(requestParamsJson.length()==0 )    AppUtils.showGenericError(this);
                        else {

                            if (!type.equals(StringDecryptor.decrypt(-181113895671293L))) AppUtils.showMessage(this,response.resolveDefault());
                            else
                            {
                                // JSONObject.getString throws when a key is missing, which lands
                                // in the catch and shows the generic error instead of calling
                                // submitRegistration.
                                JSONObject ob=new JSONObject(response.resolveDefault());
                                RegistrationHelper.submitRegistration(AppUtils.getStoredValue(this, Constants.KEY_ACCOUNT_NUMBER),AppUtils.getStoredValue(this, Constants.KEY_USER_ID),AppUtils.getStoredValue(this, Constants.KEY_REFERENCE_ID),ob.getString(StringDecryptor.decrypt(-181126780573181L)),ob.getString(StringDecryptor.decrypt(-181182615148029L)),ob.getString(StringDecryptor.decrypt(-181238449722877L)),this);

                            }
                        }
                    }
                }
            }
        }
        } catch (Exception e)
        {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Reached from both the header back icon and the back-to-login text.
     */
    private void navigateToLogin() {
        RegistrationHelper.navigateToLogin(this);
    }
}
