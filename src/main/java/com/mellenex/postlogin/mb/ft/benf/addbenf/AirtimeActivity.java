/*
 * Collects a beneficiary's name and mobile number and a selection, then sends them to the server
 * and opens AddBeneficiaryConfirmation on a successful reply. On creation it sends a request in
 * the INIT_ACTION mode; on submit it validates and normalises the number and sends a SUBMIT_ACTION
 * request carrying the beneficiary fields. The transferMode field is the shared state that decides
 * both which fields sendBeneficiaryRequest adds and how onResponse treats the reply. In the
 * initial mode the reply text is stored in pendingMessage. The number can be typed or picked from
 * contacts; picking first asks for the listed permissions, then reads the chosen contact in
 * onActivityResult.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.BankNameClickListener;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class AirtimeActivity extends SessionManagement implements ResponseListener {
    @BindView(2131361975)
    AutoCompleteTextView autoSpinAirtime;
    @BindView(2131362030)
    Button btnSub;
    @BindView(2131362257)
    NoMenuEditText edtBenAcc;
    @BindView(2131362261)
    NoMenuEditText edtBenConformAcc;
    @BindView(2131362264)
    NoMenuEditText edtBenMobileNumber;
    @BindView(2131362265)
    NoMenuEditText edtBenName;
    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    /**
     * The task for the request in flight is replaced on each send, and onResponse dismisses its
     * progress dialog, so it must be assigned before a reply can arrive.
     */
    public UpdateDownloadTask requestTask;
    @BindView(2131362649)
    NestedScrollView layoutFields;
    /**
     * Parsed form of the latest reply, rebuilt in each onResponse call that gets past the
     * empty-body and special-body checks.
     */
    public SettingsStore responseParser;

    @Nullable
    public String pendingMessage;

    @Nullable
    public String bankCode;
    @BindView(2131363260)
    TextView textNoBanks;

    /**
     * Starts as a fixed StringDecryptor value, but onCreate overwrites it with the title extra
     * from the intent; it is shown in the header and forwarded to the confirmation screen.
     */
    @NonNull
    public String screenTitle = StringDecryptor.decrypt(-79396185200125L);

    /**
     * Rebuilt by every sendBeneficiaryRequest call, so it holds only the last request's
     * parameters.
     */
    public RequestParams requestParams = new RequestParams();
    public final RequestBuilder paramBuilder = new RequestBuilder();

    /**
     * onCreate sets it to INIT_ACTION[0] and a valid submit sets it to SUBMIT_ACTION[0];
     * sendBeneficiaryRequest and onResponse both branch on whether it equals INIT_ACTION[0].
     */
    @Nullable
    public String transferMode = StringDecryptor.decrypt(-79400480167421L, -79404775134717L, -79409070102013L);

    /**
     * Normalised number sent as the first beneficiary parameter. It is set on submit or from a
     * picked contact, and may differ from the text shown in edtBenMobileNumber.
     */
    @Nullable
    public String mobileNumber = StringDecryptor.decrypt(-79413365069309L);
    /**
     * Checked before the contact picker opens; any entries not yet granted are requested with
     * request code 1.
     */
    public final String[] permissions = {StringDecryptor.decrypt(-79417660036605L)};
    public static final int DEFAULT_FLAG = 0;

    /**
     * Dismisses the progress dialog first, then sorts the reply. An empty body shows the generic
     * error, as does a parsed reply whose data and third field are both empty, and a body equal to
     * one fixed value goes to AppUtils.handleSpecialResponse. Any exception, such as a null
     * requestTask or a missing JSON key, also ends in the generic error.
     */
    @Override
    public final void onResponse(String responseBody) {
        try {
            requestTask.progressDialog.dismiss();
            if (responseBody.isEmpty() || responseBody.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (responseBody.equalsIgnoreCase(StringDecryptor.decrypt(-79563688924669L))) {
                AppUtils.handleSpecialResponse(this);
            } else {
                responseParser = new SettingsStore(this, responseBody);
                if (StringUtils.nullToEmpty(responseParser.getData()).length() != 0 || StringUtils.nullToEmpty(responseParser.getThirdField()).length() != 0) {
                    // A matching third field, an empty preferred value, or any non-empty second
                    // field shows the server's data text as it is.
                    if (responseParser.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-79602343630333L))) {
                        AppUtils.showMessage(this, responseParser.getData());
                    } else if (responseParser.getPreferredValue().length() == 0 || responseParser.getSecondField().length() != 0) {
                        if (responseParser.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-79628113434109L))) {
                            AppUtils.showMessage(this, responseParser.getData());
                        } else {
                            AppUtils.showMessage(this, responseParser.getData());
                        }
                    } else if (responseParser.resolveDefault().length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (!responseParser.getPreferredValue().equals(StringDecryptor.decrypt(-79640998335997L))) {
                        AppUtils.showMessage(this, responseParser.resolveDefault());
                    } else if (transferMode.equals(ActionCodes.INIT_ACTION[0])) {
                        pendingMessage = responseParser.resolveDefault();
                    } else {
                        // In submit mode the data field must be a JSON object holding both keys
                        // read below, or getString throws and the generic error is shown. The
                        // confirmation screen gets those two values, a fixed value and the screen
                        // title.
                        JSONObject pendingBenef = new JSONObject(responseParser.getData());
                        Intent confIntent = new Intent(getApplicationContext(), AddBeneficiaryConfirmation.class);
                        confIntent.putExtra(StringDecryptor.decrypt(-79653883237885L), pendingBenef.getString(StringDecryptor.decrypt(-79726897681917L)));
                        confIntent.putExtra(StringDecryptor.decrypt(-79799912125949L), pendingBenef.getString(StringDecryptor.decrypt(-79834271864317L)));
                        confIntent.putExtra(StringDecryptor.decrypt(-79868631602685L), StringDecryptor.decrypt(-79915876242941L));
                        confIntent.putExtra(StringDecryptor.decrypt(-79937351079421L), screenTitle);
                        startActivity(confIntent);
                    }
                } else {
                    AppUtils.showGenericError(this);
                }
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {
    }

    /**
     * Returns true only when every entry of permissions is already granted. Otherwise it asks for
     * just the missing ones with request code 1, whose answer arrives in
     * onRequestPermissionsResult, and returns false so the caller does not open the picker yet.
     */
    public final boolean checkContactPermissions() {
        boolean allGranted = true;
        List<String> missingPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (!missingPermissions.isEmpty()) {
            allGranted = false;
            ActivityCompat.requestPermissions(this, (String[]) missingPermissions.toArray(new String[missingPermissions.size()]), 1);
        }
        return allGranted;
    }

    /**
     * Launches the contact picker with request code 1, the code onActivityResult checks before
     * reading the chosen contact.
     */
    public final void openContactPicker() {
        Intent contactIntent = new Intent(StringDecryptor.decrypt(-80195049117181L), Uri.parse(StringDecryptor.decrypt(-80113444738557L)));
        contactIntent.setType(StringDecryptor.decrypt(-80311013234173L));
        startActivityForResult(contactIntent, 1);
    }

    /**
     * Builds fresh parameters for the given mode. The five beneficiary fields are added only
     * outside INIT_ACTION[0], and they include mobileNumber, so mobileNumber must be set before a
     * submit. Without a network it shows the no-network message and sends nothing; exceptions are
     * swallowed.
     */
    public final void sendBeneficiaryRequest(String selectedBank, String message) {
        try {
            paramBuilder.getClass();
            requestParams = RequestBuilder.build(this, selectedBank);
            if (!transferMode.equals(ActionCodes.INIT_ACTION[0])) {
                requestParams.put(FieldKeys.BENEFICIARY_PARAMS[0], mobileNumber);
                requestParams.put(FieldKeys.BENEFICIARY_PARAMS[1], StringDecryptor.decrypt(-79988890686973L));
                requestParams.put(FieldKeys.BENEFICIARY_PARAMS[2], edtBenName.getText().toString());
                requestParams.put(FieldKeys.BENEFICIARY_PARAMS[3], StringDecryptor.decrypt(-80023250425341L));
                requestParams.put(FieldKeys.BENEFICIARY_PARAMS[4], bankCode);
            }
            if (AppUtils.isNetworkAvailable(this)) {
                // A new task is created per request; this activity is both its activity and its
                // listener, and onResponse later reads this same field.
                requestTask = new UpdateDownloadTask();
                requestTask.activity = this;
                requestTask.listener = this;
                requestTask.execute(requestParams.encode(requestParams));
                return;
            }
            AppUtils.showNoNetwork(this);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the contact picker (code 1) are
        // handled, and only the first row of the cursor is read.
        if (resultCode == RESULT_OK && requestCode == 1) {
            StringDecryptor.decrypt(-80448452187645L);
            Uri contactUri = data.getData();
            // Reads the phone column from the picked contact's first row. The cursor is closed in
            // finally even when there are no rows, and in that case nothing changes.
            Cursor c = getContentResolver().query(contactUri, null, null, null, null);
            String phoneNum;
            try {
                if (!c.moveToFirst()) {
                    return;
                }
                phoneNum = c.getString(c.getColumnIndex(StringDecryptor.decrypt(-80452747154941L)));
            } finally {
                c.close();
            }
            // Normalise the picked number before validating it.
            if (phoneNum.contains(StringDecryptor.decrypt(-80478516958717L))) {
                phoneNum = phoneNum.replaceAll(StringDecryptor.decrypt(-80487106893309L), StringDecryptor.decrypt(-80499991795197L));
            }
            if (phoneNum.contains(StringDecryptor.decrypt(-80504286762493L))) {
                phoneNum = phoneNum.replaceAll(StringDecryptor.decrypt(-80512876697085L), StringDecryptor.decrypt(-80525761598973L));
            }
            if (phoneNum.contains(StringDecryptor.decrypt(-80530056566269L))) {
                phoneNum = phoneNum.replaceAll(StringDecryptor.decrypt(-80538646500861L), StringDecryptor.decrypt(-80551531402749L));
            }
            if (phoneNum.contains(StringDecryptor.decrypt(-80555826370045L))) {
                phoneNum = phoneNum.replaceAll(StringDecryptor.decrypt(-80564416304637L), StringDecryptor.decrypt(-80573006239229L));
            }
            // Three more replacements run on the result every time, before its length is checked.
            String phoneNum2 = phoneNum.replaceAll(StringDecryptor.decrypt(-80577301206525L), StringDecryptor.decrypt(-80594481075709L)).replaceAll(StringDecryptor.decrypt(-80598776043005L), StringDecryptor.decrypt(-80654610617853L)).replaceAll(StringDecryptor.decrypt(-80658905585149L), StringDecryptor.decrypt(-80688970356221L));
            // Length rules in order: a length at or below one integer resource, or above another,
            // is rejected. Twelve characters must start with a fixed prefix, eleven is rejected,
            // and ten is accepted only when it starts with the prefix tested two checks down.
            // Other lengths inside the bounds, such as nine, are accepted.
            if (phoneNum2.length() <= getResources().getInteger(2131427351) || phoneNum2.length() == getResources().getInteger(2131427351) || phoneNum2.length() > getResources().getInteger(2131427349)) {
                AppUtils.showToast(this, FieldKeys.INVALID_MOBILE_MESSAGE);
            } else if (phoneNum2.length() == 12 && !phoneNum2.startsWith(StringDecryptor.decrypt(-80693265323517L))) {
                AppUtils.showToast(this, FieldKeys.INVALID_MOBILE_MESSAGE);
            } else if (phoneNum2.length() != 10 || phoneNum2.startsWith(StringDecryptor.decrypt(-80710445192701L))) {
                if (phoneNum2.length() == 11) {
                    AppUtils.showToast(this, FieldKeys.INVALID_MOBILE_MESSAGE);
                    return;
                }
                // An accepted number is copied to mobileNumber, which may then get a prefix
                // prepended (nine characters) or have its first character replaced (ten characters
                // with a fixed start).
                mobileNumber = phoneNum2;
                if (phoneNum2.length() == 9) {
                    mobileNumber = StringDecryptor.decrypt(-80719035127293L).concat(phoneNum2);
                }
                if (mobileNumber.length() == 10 && mobileNumber.startsWith(StringDecryptor.decrypt(-80736214996477L))) {
                    mobileNumber = StringDecryptor.decrypt(-80744804931069L) + phoneNum2.substring(1);
                }
                // The field gets the normalised but unprefixed number. Submit re-reads the field
                // and rebuilds mobileNumber with the same rules, so the two agree when sent.
                edtBenMobileNumber.setText(phoneNum2);
            } else {
                AppUtils.showToast(this, FieldKeys.INVALID_MOBILE_MESSAGE);
            }
        }
    }

    /**
     * setupWindow runs before super.onCreate, and ButterKnife.bind must follow setContentView so
     * the annotated fields find their views. The initial request is sent before the typefaces and
     * the click listener are set. Any exception stops setup at that step without a message.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558436);
        ButterKnife.bind(this);
        try {
            screenTitle = getIntent().getStringExtra(Constants.EXTRA_TITLE);
            hdrTitle.setText(screenTitle);
            btnSub.setText(getResources().getString(2131820611));
            // Restricts the keyboard to digits; validation later compares only lengths and
            // prefixes.
            edtBenMobileNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            AppUtils.setMaxLength(edtBenName, getResources().getInteger(2131427353));
            transferMode = ActionCodes.INIT_ACTION[0];
            sendBeneficiaryRequest(transferMode, StringDecryptor.decrypt(-79559393957373L));
            hdrTitle.setTypeface(null);
            edtBenAcc.setTypeface(null);
            edtBenConformAcc.setTypeface(null);
            edtBenName.setTypeface(null);
            edtBenMobileNumber.setTypeface(null);
            autoSpinAirtime.setTypeface(null);
            // Clicks on the selection field go to BankNameClickListener with argument 1; its text
            // is one of the three values checked on submit.
            autoSpinAirtime.setOnClickListener(new BankNameClickListener(this, 1));
        } catch (Exception exception) {
            String str = AppUtils.TAG;
        }
    }

    /**
     * An empty grantResults leaves allGranted true but meets neither branch, so nothing happens.
     * If any result is denied, the settings dialog is offered when at least one permission
     * warrants a rationale or is still not granted. If all are granted for request code 1 and one
     * fixed permission checks as granted, the picker opens.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            boolean allGranted = true;
            int length = grantResults.length;
            if (length > 0) {
                int length2 = grantResults.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length2) {
                        break;
                    } else if (grantResults[i2] != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    } else {
                        i2++;
                    }
                }
            }
            if (!allGranted) {
                boolean hasPermissionDenied = false;
                for (String permission : permissions) {
                    // A permission denied, whether or not a rationale can be shown for it, leads
                    // to the settings dialog.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        hasPermissionDenied = true;
                        break;
                    }
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        hasPermissionDenied = true;
                    }
                }
                if (hasPermissionDenied) {
                    AppUtils.navigateToSettings(this, getResources().getString(2131820817));
                }
            } else if (requestCode == 1 && grantResults.length > 0 && ContextCompat.checkSelfPermission(this, StringDecryptor.decrypt(-80761984800253L)) == PackageManager.PERMISSION_GRANTED) {
                openContactPicker();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Hides the keyboard first, then dispatches on the view id. 2131362030 is btnSub, 2131362463
     * is hdrBack, and 2131362543 is the id the view binding above stores as imgContact. Other ids
     * are ignored, and any exception is swallowed.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case 2131362030:
                    // Validation goes on only when FormValidator.checkNonBlank returns false for
                    // the name, mobile number and selection text; otherwise the click ends here.
                    if (!FormValidator.checkNonBlank(this, new String[]{edtBenName.getText().toString(), edtBenMobileNumber.getText().toString(), autoSpinAirtime.getText().toString()})) {
                        // Same length and prefix rules as for a picked contact, assuming the
                        // length lies inside the two integer-resource bounds. For example, an
                        // eleven-character entry is rejected, a ten-character one must start with
                        // the prefix tested below, and a nine-character one is sent with a fixed
                        // prefix prepended.
                        if (edtBenMobileNumber.getText().toString().length() <= getResources().getInteger(2131427351) || edtBenMobileNumber.getText().toString().length() > getResources().getInteger(2131427349)) {
                            AppUtils.showToast(this, FieldKeys.INVALID_MOBILE_MESSAGE);
                            return;
                        } else if (edtBenMobileNumber.getText().toString().length() == 12 && !edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-80040430294525L))) {
                            AppUtils.showToast(this, FieldKeys.INVALID_MOBILE_MESSAGE);
                            return;
                        } else if (edtBenMobileNumber.getText().toString().length() != 10 || edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-80057610163709L))) {
                            if (edtBenMobileNumber.getText().toString().length() == 11) {
                                AppUtils.showToast(this, FieldKeys.INVALID_MOBILE_MESSAGE);
                                return;
                            }
                            mobileNumber = edtBenMobileNumber.getText().toString();
                            if (edtBenMobileNumber.getText().toString().length() == 9) {
                                mobileNumber = StringDecryptor.decrypt(-80066200098301L) + edtBenMobileNumber.getText().toString();
                            }
                            if (mobileNumber.length() == 10 && mobileNumber.startsWith(StringDecryptor.decrypt(-80083379967485L))) {
                                mobileNumber = StringDecryptor.decrypt(-80091969902077L) + edtBenMobileNumber.getText().toString().substring(1);
                            }
                            // The mode is switched before sending, so both the request and its
                            // reply are handled as a submit.
                            transferMode = ActionCodes.SUBMIT_ACTION[0];
                            sendBeneficiaryRequest(transferMode, StringDecryptor.decrypt(-80109149771261L));
                            return;
                        } else {
                            AppUtils.showToast(this, FieldKeys.INVALID_MOBILE_MESSAGE);
                            return;
                        }
                    } else {
                        return;
                    }
                case 2131362463:
                    finish();
                    return;
                case 2131362543:
                    // When permissions are missing, the toast shows while the system request is
                    // pending; the picker then opens from onRequestPermissionsResult once the user
                    // grants them.
                    try {
                        if (checkContactPermissions()) {
                            openContactPicker();
                            return;
                        } else {
                            AppUtils.showToast(this, FieldKeys.CONTACT_PERMISSION_MESSAGE);
                            return;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        return;
                    }
                default:
                    return;
            }
        } catch (Exception exception2) {
            String str = AppUtils.TAG;
        }
    }
}
