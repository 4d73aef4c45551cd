/*
 * Runs a feedback form screen: the user fills account, email, name, mobile, national ID, request
 * type and description fields, and a submit tap validates them and sends one request whose reply
 * comes back through onResponse. The request type is picked from a dialog built from a JSON list,
 * which stores its code in requestTypeCode, while mobile input is normalized into mobileNumber;
 * submitFeedback reads both fields, so they must be set before it runs. A separate button asks for
 * a runtime permission and then launches a picker, whose returned row fills the mobile field. The
 * static requestTask links a submission to its reply and is cleared when the screen that owns it
 * is destroyed.
 */
package com.mellenex.prelogin.FeedBack;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.cards.CardsSuccessScreen;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.EditTextStyler;
import unnamed.FieldKeys;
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

public class FeedBackPrelogin extends AppCompatActivity implements ResponseListener {
    /**
     * Shows the label chosen in the request-type dialog; the matching code is kept in
     * requestTypeCode, not in this text.
     */
    @BindView(R.id.auto_com_requestType)
    AppCompatAutoCompleteTextView autoComRequestType;
    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.edt_accountNumber)
    NoMenuEditText edtAccountNumber;
    /**
     * Raw mobile entry, typed or filled from the picker result; validateAndSubmit normalizes it
     * into mobileNumber before sending.
     */
    @BindView(R.id.edt_BenMobileNumber)
    NoMenuEditText edtBenMobileNumber;
    @BindView(R.id.edt_EmailID)
    NoMenuEditText edtEmailID;
    @BindView(R.id.edt_FirstName)
    NoMenuEditText edtFirstName;

    @BindView(R.id.edt_LastName)
    NoMenuEditText edtLastName;
    @BindView(R.id.edt_NationalID)
    NoMenuEditText edtNationalID;

    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.edt_FeedBackDescription)
    NoMenuEditText edtFeedBackDescription;

    @Nullable
    public Typeface boldTypeface;
    @Nullable
    public Typeface regularTypeface;
    public final RequestBuilder requestFactory = new RequestBuilder();

    /**
     * Rebuilt from scratch on each submit by submitFeedback.
     */
    public RequestParams requestParams;
    /**
     * Static so that onResponse can reach the progress dialog of the task that submitFeedback
     * started; onDestroy clears it only for the screen that owns it.
     */
    public static UpdateDownloadTask requestTask;
    /**
     * Holds the parsed reply from the latest onResponse call.
     */
    public SettingsStore response;
    /**
     * Holds one entry, which requestPermissions checks before the picker can open.
     */
    public final String[] permissions = {StringDecryptor.decrypt(-163032083355133L)};

    {
        StringDecryptor.decrypt(-163173817275901L);
    }

    /**
     * Keeps its initial value until a dialog pick overwrites it, and is sent as the eighth request
     * field.
     */
    @NonNull
    public String requestTypeCode = StringDecryptor.decrypt(-163178112243197L);
    /**
     * Normalized mobile value that submitFeedback sends; validateAndSubmit and onActivityResult
     * write it.
     */
    @NonNull
    public String mobileNumber = StringDecryptor.decrypt(-163182407210493L);


    /**
     * Handles the reply of the task started by submitFeedback and picks one outcome in this order:
     * empty reply, network marker, first and third fields both empty, third-field marker, empty
     * preferred value, empty resolved value, success marker, then a plain message. Any exception
     * ends in the generic error, including a null result or a missing JSON key.
     */
    @Override
    public final void onResponse(String result) {
        try {
            // The progress dialog is closed before any branch, so no outcome leaves it on screen.
            requestTask.progressDialog.dismiss();
            if (!result.isEmpty() && result.length() != 0) {
                // A reply equal to this marker is shown as a network failure and is not parsed.
                if (result.equalsIgnoreCase(StringDecryptor.decrypt(-163830947272189L))) {
                    AppUtils.showNoNetwork(FeedBackPrelogin.this);
                } else {
                    response = new SettingsStore(FeedBackPrelogin.this, result);
                    // The reply is treated as unusable only when both the first and third fields
                    // are missing or empty.
                    if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                        AppUtils.showGenericError(FeedBackPrelogin.this);
                    } else if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-163869601977853L))) {
                        AppUtils.showMessage(FeedBackPrelogin.this, response.getFirstField());
                    } else if (response.getPreferredValue().length() == 0) {
                        AppUtils.showMessage(FeedBackPrelogin.this, response.getFirstField());
                    } else {
                        // From here on the preferred value is non-empty, and the resolved value
                        // holds either a message or, for the success marker, a JSON object.
                        if (response.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(FeedBackPrelogin.this);
                        } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-163895371781629L))) {
                            Intent intentTxnStatus = new Intent(getApplicationContext(), CardsSuccessScreen.class);
                            // getString throws JSONException if either key is absent, and the
                            // catch below turns that into the generic error.
                            JSONObject resultsObj = new JSONObject(response.resolveDefault());
                            intentTxnStatus.putExtra(StringDecryptor.decrypt(-163908256683517L), resultsObj.getString(StringDecryptor.decrypt(-163959796291069L)));
                            // Two values from the JSON and this screen's service label go to the
                            // success screen as extras; this screen does not call finish here.
                            intentTxnStatus.putExtra(StringDecryptor.decrypt(-164041400669693L), getString(R.string.cusService));
                            intentTxnStatus.putExtra(StringDecryptor.decrypt(-164067170473469L), resultsObj.getString(StringDecryptor.decrypt(-164127300015613L)));
                            startActivity(intentTxnStatus);
                        } else
                            AppUtils.showMessage(FeedBackPrelogin.this, response.resolveDefault());
                    }
                }
            } else {
                AppUtils.showGenericError(FeedBackPrelogin.this);
            }
        } catch (Exception exception) {
            exception.getStackTrace();
            AppUtils.showGenericError(FeedBackPrelogin.this);
        }
    }

    /**
     * Collects each entry of permissions that is not yet granted. If any remain, it asks for them
     * with request code 1 and returns false, and the answer then arrives in
     * onRequestPermissionsResult. It returns true only when all are already granted, so the caller
     * can act at once.
     */
    public final boolean requestPermissions() {
        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }
        if (!permissionsToRequest.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                    1);
            return false;
        }
        return true;
    }


    /**
     * Starts the picker with request code 1, which is the code onActivityResult checks before it
     * reads the returned row.
     */
    public final void openFilePicker() {
        Uri mUri = Uri.parse(StringDecryptor.decrypt(-164187429557757L));
        Intent mediaIntent = new Intent(StringDecryptor.decrypt(-164269033936381L), mUri);
        mediaIntent.setType(StringDecryptor.decrypt(-164384998053373L));
        startActivityForResult(mediaIntent, 1);
    }

    /**
     * Dispatches the four clicks that ButterKnife binds, by view ID, and hides the keyboard first
     * for each of them. Any exception that escapes a case is swallowed with no message.
     */
    @OnClick({R.id.hdr_back, R.id.auto_com_requestType, R.id.btn_login, R.id.root_button})
    public void onViewClicked(View view) {

        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    NavigationHelper.goBack(FeedBackPrelogin.this);
                    break;
                case R.id.root_button:
                    try {
                        // When permission is already granted the picker opens at once. Otherwise
                        // the request is still sent and this message shows, and the picker opens
                        // later from onRequestPermissionsResult if the user grants access.
                        if (requestPermissions()) {
                            openFilePicker();
                        } else
                            AppUtils.showMessage(FeedBackPrelogin.this, FieldKeys.permissionDeniedError);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.auto_com_requestType:
                    AlertDialog.Builder builder = new AlertDialog.Builder(FeedBackPrelogin.this);
                    String[] optionsList = null;
                    String[] optionsSubList = null;
                    JSONArray jsonArray;
                    try {
                        // Each JSON entry is one string holding a code and a label joined by a
                        // separator; for each index i, optionsList[i] keeps the code and
                        // optionsSubList[i] keeps the label shown in the dialog.
                        jsonArray = new JSONArray(StringDecryptor.decrypt(-163186702177789L));
                        optionsList = new String[jsonArray.length()];
                        optionsSubList = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // An entry without the separator splits into one element, so split[1]
                            // throws an index exception; the outer catch swallows it and no dialog
                            // opens.
                            String[] split = jsonArray.getString(i).split(StringDecryptor.decrypt(-163388565640701L));
                            optionsList[i] = split[0];
                            optionsSubList[i] = split[1];
                        }
                        // These copies are needed because the arrays were reassigned after they
                        // were declared, so the anonymous listener cannot capture them directly.
                        String[] finalOptionsList = optionsList;
                        String[] finalOptionsSubList = optionsSubList;
                        builder.setItems(optionsSubList, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The tapped row's label goes into the field, and the code at the
                                // same index goes into requestTypeCode for submitFeedback to send.
                                autoComRequestType.setText(finalOptionsSubList[which]);
                                requestTypeCode = finalOptionsList[which];
                            }
                        });
                    } catch (JSONException e) {
                        // If the JSON fails to parse, the dialog below still opens, with its title
                        // and no items.
                        e.printStackTrace();
                    }
                    // The title is a custom view so that its colour, padding, gravity and font can
                    // be set.
                    TextView title = new TextView(getApplicationContext());
                    title.setText(getResources().getString(R.string.requestType));
                    title.setBackgroundColor(getResources().getColor(R.color.indigoDyes));
                    title.setPadding(10, 20, 10, 20);
                    title.setGravity(Gravity.CENTER);
                    title.setTextColor(Color.WHITE);
                    title.setTypeface(regularTypeface);
                    title.setTextSize(14);
                    builder.setCustomTitle(title);
                    //show dialog
                    final AlertDialog dialog = builder.create();
                    dialog.setCancelable(true);
                    dialog.show();
                    break;
                case R.id.btn_login:
                    validateAndSubmit();
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    /**
     * Runs the checks only when FormValidator.checkNonBlank returns false for the eight field
     * texts. It then tests the email against a pattern and then applies the mobile length and
     * prefix rules, calling submitFeedback only when every check passes. Each failed check shows
     * one message and stops there.
     */
    public final void validateAndSubmit() {
        try {
            if (!FormValidator.checkNonBlank(FeedBackPrelogin.this,
                    new String[]{edtAccountNumber.getText().toString(),
                            edtEmailID.getText().toString(),
                            edtFirstName.getText().toString(),
                            edtLastName.getText().toString(),
                            edtBenMobileNumber.getText().toString(),
                            edtNationalID.getText().toString(),
                            autoComRequestType.getText().toString(),
                            edtFeedBackDescription.getText().toString()})) {
                Pattern pattern;
                Matcher matcher;
                // matches() requires the whole email text to fit the pattern, not just a part of
                // it.
                String EMAIL_PATTERN = StringDecryptor.decrypt(-163465875052029L);
                pattern = Pattern.compile(EMAIL_PATTERN);
                matcher = pattern.matcher(edtEmailID.getText().toString());
                if (!matcher.matches()) {
                    AppUtils.showMessage(FeedBackPrelogin.this, FieldKeys.invalidEmailError);
                } else if (edtBenMobileNumber.getText().toString().length() > getResources().getInteger(R.integer.min_length_mob) &&
                        edtBenMobileNumber.getText().toString().length() <= getResources().getInteger(R.integer.max_length_mob)) {
                    // Inside the allowed range (above min_length_mob, up to max_length_mob), a
                    // 12-character number needs one prefix and a 10-character number needs
                    // another, and an 11-character number is always rejected; any other length
                    // passes.
                    if (edtBenMobileNumber.getText().toString().length() == 12 &&
                            !edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-163397155575293L)))
                        AppUtils.showMessage(FeedBackPrelogin.this, FieldKeys.invalidMobileError);
                    else if (edtBenMobileNumber.getText().toString().length() == 10 &&
                            !edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-163414335444477L)))
                        AppUtils.showMessage(FeedBackPrelogin.this, FieldKeys.invalidMobileError);
                    else if (edtBenMobileNumber.getText().toString().length() == 11)
                        AppUtils.showMessage(FeedBackPrelogin.this, FieldKeys.invalidMobileError);
                    else {
                        // Only mobileNumber is normalized, and the field keeps the text as typed.
                        // For example, a 9-character entry gets a prefix put in front of it, and a
                        // 10-character value that starts with the checked prefix has its first
                        // character swapped for another prefix.
                        mobileNumber = edtBenMobileNumber.getText().toString();
                        if (edtBenMobileNumber.getText().toString().length() == 9) {
                            mobileNumber = StringDecryptor.decrypt(-163422925379069L) + edtBenMobileNumber.getText().toString();
                        }
                        if (mobileNumber.length() == 10 && mobileNumber.startsWith(StringDecryptor.decrypt(-163440105248253L)))
                            mobileNumber = StringDecryptor.decrypt(-163448695182845L) + edtBenMobileNumber.getText().toString().substring(1);
                        //Submit request
                        submitFeedback(ActionCodes.codes[2]);
                    }
                } else {
                    // Reached when the length is at or below min_length_mob or above
                    // max_length_mob.
                    AppUtils.showMessage(FeedBackPrelogin.this, FieldKeys.invalidMobileError);
                }
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Builds the request for the given action name and fills eight fields in the fixed order of
     * FieldKeys.fieldNames[0..7]. The mobile value sent is the normalized mobileNumber, not the
     * field text, and the request type is the stored code. Without a network it only shows the
     * no-network notice and starts nothing.
     */
    public final void submitFeedback(String name) {
        try {
            requestParams = RequestBuilder.build(FeedBackPrelogin.this, name);
            requestParams.put(FieldKeys.fieldNames[0], edtAccountNumber.getText().toString());
            requestParams.put(FieldKeys.fieldNames[1], edtEmailID.getText().toString());
            requestParams.put(FieldKeys.fieldNames[2], edtFirstName.getText().toString());
            requestParams.put(FieldKeys.fieldNames[3], edtLastName.getText().toString());
            requestParams.put(FieldKeys.fieldNames[4], edtFeedBackDescription.getText().toString());

            requestParams.put(FieldKeys.fieldNames[5], mobileNumber);
            requestParams.put(FieldKeys.fieldNames[6], edtNationalID.getText().toString());
            requestParams.put(FieldKeys.fieldNames[7], requestTypeCode);
            if (!AppUtils.isNetworkAvailable(FeedBackPrelogin.this)) {
                AppUtils.showNoNetwork(FeedBackPrelogin.this);
            } else {
                // Each submit replaces the static task with a new one. Its activity and listener
                // are this screen, so the reply comes back to onResponse, which then dismisses
                // this task's progress dialog.
                requestTask = new UpdateDownloadTask();
                requestTask.activity = FeedBackPrelogin.this;
                requestTask.listener = FeedBackPrelogin.this;
                requestTask.execute(RequestParams.encode(requestParams));
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Bold goes to the submit button and the title, regular to the inputs; this must run after
     * onCreate has loaded both typefaces.
     */
    public final void applyTypefaces() {
        try {
            btnLogin.setTypeface(boldTypeface);
            hdrTitle.setTypeface(boldTypeface);
            edtAccountNumber.setTypeface(regularTypeface);
            edtEmailID.setTypeface(regularTypeface);
            edtFirstName.setTypeface(regularTypeface);
            edtLastName.setTypeface(regularTypeface);
            edtBenMobileNumber.setTypeface(regularTypeface);
            edtNationalID.setTypeface(regularTypeface);
            edtFeedBackDescription.setTypeface(regularTypeface);
            autoComRequestType.setTypeface(regularTypeface);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_popup);
        // Binding has to follow setContentView; until it runs, every @BindView field is null and
        // the lines below would throw.
        ButterKnife.bind(this);
        try {
            // Indices 1 and 2 of FONT_NAMES give the bold and regular faces that applyTypefaces
            // uses at the end of this block.
            boldTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            regularTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            hdrTitle.setText(getResources().getString(R.string.feedBackReq));
            hdrBack.setVisibility(View.VISIBLE);
            btnLogin.setText(getResources().getString(R.string.Submit));
            edtAccountNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Styles the seven edit fields together; the request-type field is not in this list.
            EditTextStyler.apply(new NoMenuEditText[]{edtAccountNumber, edtEmailID, edtFirstName, edtLastName, edtBenMobileNumber, edtNationalID, edtFeedBackDescription}, this);
            AppUtils.setMaxLength(edtFirstName, R.integer.max_length_nameFeedback);
            AppUtils.setMaxLength(edtLastName, R.integer.max_length_nameFeedback);
            // This input cap is max_length_MobMRAFeedback, separate from the min/max range that
            // validation checks.
            AppUtils.setMaxLength(edtBenMobileNumber, R.integer.max_length_MobMRAFeedback);
            AppUtils.setMaxLength(edtNationalID, R.integer.max_length_NatId);
            AppUtils.setMaxLength(edtFeedBackDescription, R.integer.max_length_FeedBackDesc);
            applyTypefaces();
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // The static task holds a reference to its activity, so it is dropped when this screen is
        // destroyed; the owner check keeps a task that another instance of this screen started.
        if (requestTask != null && requestTask.activity == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    /**
     * If any result is denied, it shows a toast when the system would show a rationale for any
     * permission or one is still denied. If all are granted, it opens
     * the picker only for request code 1 with a non-empty result. An empty grantResults passes the
     * loop but is stopped by the length check.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            boolean allPermissionsGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }
            if (!allPermissionsGranted) {
                boolean rationaleDue = false;
                boolean permissionDenied = false;
                // Iterates the parameter array, which shadows the permissions field, and stops at
                // the first permission that needs a rationale.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(FeedBackPrelogin.this, permission)) {
                        rationaleDue = true;
                        break;
                    } else if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionDenied = true;
                    }
                }
                if (rationaleDue || permissionDenied)
                    AppUtils.showToast(FeedBackPrelogin.this, getResources().getString(R.string.grantPermission));
            } else {
                if (requestCode == 1 && grantResults.length > 0
                        && ContextCompat.checkSelfPermission(this, StringDecryptor.decrypt(-164835969619453L)) == PackageManager.PERMISSION_GRANTED) {
                    openFilePicker();
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Acts only on a successful result with request code 1, from openFilePicker. It reads one
     * named column from the first row of the returned URI, cleans the text with a series of regex
     * replacements and applies the same mobile length and prefix rules as validateAndSubmit; on
     * success it fills the mobile field.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                StringDecryptor.decrypt(-164522437006845L);
                Uri selectedFileProfile = data.getData();
                // The query has no projection or filter, so it returns every column, and only the
                // first row is read.
                Cursor cursor = getContentResolver().query(selectedFileProfile,
                        null, null, null, null);
                cursor.moveToFirst();

                String phoneNumberAssigned = cursor.getString(
                        cursor.getColumnIndex(StringDecryptor.decrypt(-164526731974141L)));
                cursor.close();

                // contains checks for a literal substring, but replaceAll treats its first
                // argument as a regular expression.
                if (phoneNumberAssigned.contains(StringDecryptor.decrypt(-164552501777917L))) {
                    phoneNumberAssigned = phoneNumberAssigned.replaceAll(StringDecryptor.decrypt(-164561091712509L), StringDecryptor.decrypt(-164573976614397L));
                }
                if (phoneNumberAssigned.contains(StringDecryptor.decrypt(-164578271581693L))) {
                    phoneNumberAssigned = phoneNumberAssigned.replaceAll(StringDecryptor.decrypt(-164586861516285L), StringDecryptor.decrypt(-164599746418173L));
                }
                if (phoneNumberAssigned.contains(StringDecryptor.decrypt(-164604041385469L))) {
                    phoneNumberAssigned = phoneNumberAssigned.replaceAll(StringDecryptor.decrypt(-164612631320061L), StringDecryptor.decrypt(-164625516221949L));
                }
                if (phoneNumberAssigned.contains(StringDecryptor.decrypt(-164629811189245L))) {
                    phoneNumberAssigned = phoneNumberAssigned.replaceAll(StringDecryptor.decrypt(-164638401123837L), StringDecryptor.decrypt(-164646991058429L));
                }
                // These three replacements run every time, with no contains guard.
                phoneNumberAssigned = phoneNumberAssigned.replaceAll(StringDecryptor.decrypt(-164651286025725L), StringDecryptor.decrypt(-164668465894909L));
                phoneNumberAssigned = phoneNumberAssigned.replaceAll(StringDecryptor.decrypt(-164672760862205L), StringDecryptor.decrypt(-164728595437053L));
                phoneNumberAssigned = phoneNumberAssigned.replaceAll(StringDecryptor.decrypt(-164732890404349L), StringDecryptor.decrypt(-164762955175421L));

                if (phoneNumberAssigned.length() > getResources().getInteger(R.integer.min_length_mob) &&
                        phoneNumberAssigned.length() <= getResources().getInteger(R.integer.max_length_mob)) {
                    if (phoneNumberAssigned.length() == 12 && !phoneNumberAssigned.startsWith(StringDecryptor.decrypt(-164767250142717L)))
                        AppUtils.showMessage(FeedBackPrelogin.this, FieldKeys.invalidMobileError);
                    else if (phoneNumberAssigned.length() == 10 && !phoneNumberAssigned.startsWith(StringDecryptor.decrypt(-164784430011901L)))
                        AppUtils.showMessage(FeedBackPrelogin.this, FieldKeys.invalidMobileError);
                    else if (phoneNumberAssigned.length() == 11)
                        AppUtils.showMessage(FeedBackPrelogin.this, FieldKeys.invalidMobileError);
                    else {
                        // mobileNumber gets the normalized value while the field shows the
                        // cleaned, unnormalized number; a later submit recomputes mobileNumber
                        // from the field text anyway.
                        mobileNumber = phoneNumberAssigned;
                        if (phoneNumberAssigned.length() == 9) {
                            mobileNumber = StringDecryptor.decrypt(-164793019946493L) + phoneNumberAssigned;
                        }
                        if (mobileNumber.length() == 10 && mobileNumber.startsWith(StringDecryptor.decrypt(-164810199815677L)))
                            mobileNumber = StringDecryptor.decrypt(-164818789750269L) + phoneNumberAssigned.substring(1);
                        edtBenMobileNumber.setText(phoneNumberAssigned);
                    }
                } else
                    AppUtils.showMessage(FeedBackPrelogin.this, FieldKeys.invalidMobileError);
            }
        }
    }
}
