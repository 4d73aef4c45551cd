/*
 * Collects a mobile number, typed or picked from the phone's contacts, checks and normalizes it,
 * and sends it with an account value as an update request. onViewClicked drives it: the submit
 * path validates the field and calls submitTransaction, which starts a static UpdateDownloadTask
 * whose reply returns through onResponse; the contacts path runs checkPermissions,
 * onRequestPermissionsResult and openContactPicker, and the picked number arrives in
 * onActivityResult. Both paths apply the same length and prefix rules and leave the normalized
 * number in mobileNumber. downloadTask is static, so every instance shares it, and onDestroy
 * clears it only when it belongs to this one.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.AtmBackClickListener;
import unnamed.AtmSearchClickListener;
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

public class PesaLinkUpdateActivity extends SessionManagement implements ResponseListener {
    /**
     * Static so onResponse can reach the running task's progress dialog; a newer instance's task
     * replaces it, which is why onDestroy compares the owner before clearing.
     */
    public static UpdateDownloadTask downloadTask;
    /**
     * Bound to the layoutAutoComplete view; onCreate gives it a click listener and showExpiryError
     * opens a date picker on it.
     */
    @BindView(R.id.layoutAutoComplete)
    NoMenuEditText cardExpriryDate;
    @BindView(R.id.btnSub)
    Button btnSub;
    @Nullable
    public Typeface headerTypeface, regularTypeface;
    /**
     * The permissions checkPermissions requests together; each name is stored encoded and decoded
     * when the activity is constructed.
     */
    public final String[] permissions = {StringDecryptor.decrypt(-130532065826301L)};
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.edtMobileNumber)
    NoMenuEditText edtMobileNumber;
    @BindView(R.id.hdrBack)
    ImageView hdrBack;
    /**
     * Default only until onCreate replaces it with the stored title.
     */
    @NonNull
    public String title = StringDecryptor.decrypt(-130523475891709L);

    /**
     * Normalized number read by submitTransaction; it is set only after the number passes the
     * length and prefix checks in onActivityResult or the submit path.
     */
    @NonNull
    public String mobileNumber;
    @BindView(R.id.autoComToAccsSpin)
    AutoCompleteTextView autoComToAccsSpin;
    @BindView(R.id.edtCardNumber)
    NoMenuEditText edtCardNumber;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * The last server reply, parsed by onResponse.
     */
    public SettingsStore settings;
    /**
     * Sent as the first mobile-update field by submitTransaction.
     */
    @NonNull
    public String sourceAccount;
    /**
     * Built fresh by each submitTransaction call.
     */
    public RequestParams requestParams;

    public PesaLinkUpdateActivity() {
        StringDecryptor.decrypt(-130527770859005L);
    }

    /**
     * Empty body swallows the system back key, so the key never finishes this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Handles the reply of the task started by submitTransaction, which is why it reads the static
     * downloadTask. The progress dialog is dismissed first, so it comes down whatever branch
     * follows.
     */
    @Override
    public final void onResponse(String response) {
        try {

            downloadTask.progressDialog.dismiss();
            if (!response.isEmpty() && response.length() != 0) {
                // A reply equal, ignoring case, to the special code is never parsed and goes to
                // handleSpecialResponse instead.
                if (response
                        .equalsIgnoreCase(StringDecryptor.decrypt(-130746814191101L))) {
                    AppUtils.handleSpecialResponse(PesaLinkUpdateActivity.this);
                } else {
                    // Any other non-empty reply is parsed and stored in settings; a reply whose
                    // first and third fields are both empty or null counts as an error.
                    settings = new SettingsStore(PesaLinkUpdateActivity.this, response);
                    if (StringUtils.nullToEmpty(settings.getFirstField()).length() == 0 &&
                            StringUtils.nullToEmpty(settings.getThirdField()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (settings.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-130785468896765L))) {
                        // A third field matching the encoded code shows the first field as a plain
                        // message.
                        AppUtils.showMessage(PesaLinkUpdateActivity.this, settings.getFirstField());
                    } else if (settings.getPreferredValue().length() != 0 && settings.getSecondField().length() == 0) {
                        // Reached when the preferred value is non-empty and the second field
                        // empty: the resolved default is what gets shown, and an empty one is an
                        // error.
                        if (settings.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else {
                            // One preferred value marks the resolved default as JSON: a single
                            // string key is read from it and shown in a result dialog tied to
                            // AppUtils.resultAction; a missing key makes getString throw, which
                            // ends in the generic error.
                            if (settings.getPreferredValue().equals(StringDecryptor.decrypt(-130824123602429L))) {
                                JSONObject jsonobject = new JSONObject(settings.resolveDefault());
                                String kk = jsonobject.getString(StringDecryptor.decrypt(-130837008504317L));
                                AppUtils.showResultDialog(PesaLinkUpdateActivity.this, kk, AppUtils.resultAction);
                            } else
                                AppUtils.showMessage(PesaLinkUpdateActivity.this, settings.resolveDefault());
                        }
                    } else {

                        if (settings.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-130811238700541L)))
                            AppUtils.showMessage(PesaLinkUpdateActivity.this, settings.getFirstField());
                        else AppUtils.showMessage(PesaLinkUpdateActivity.this, settings.getFirstField());
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            // Any exception, such as a JSON parse failure or an absent task, ends in the generic
            // error rather than a crash.
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Returns true only when every entry of permissions is granted. Otherwise it asks the system
     * for just the missing ones with request code 1 and returns false; the answer arrives later in
     * onRequestPermissionsResult, not in this call. For example, with the single entry not yet
     * granted, the list holds that one name and the system dialog is shown.
     */
    public final boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(PesaLinkUpdateActivity.this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(PesaLinkUpdateActivity.this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            return false;
        }
        return true;
    }

    /**
     * Starts a pick from the encoded content URI and type with request code 1; the chosen entry
     * comes back through onActivityResult.
     */
    public final void openContactPicker() {
        Uri uri = Uri.parse(StringDecryptor.decrypt(-130918612882941L));
        Intent intent = new Intent(StringDecryptor.decrypt(-131000217261565L), uri);
        intent.setType(StringDecryptor.decrypt(-131116181378557L));
        startActivityForResult(intent, 1);
    }

    /**
     * Reads the picked contact's number, normalizes it and, if valid, fills the mobile field.
     * Request code 1 here means the contact pick; the permission request also uses 1 but is
     * answered in onRequestPermissionsResult, so the two do not meet.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Cursor cursor;

        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick or any other request code is ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            StringDecryptor.decrypt(-131395354252797L);
            Uri data = intent.getData();
            // Only the first row of the returned cursor is read, and the cursor is closed before
            // any string work.
            cursor = getContentResolver().query(data, null, null, null, null);
            cursor.moveToFirst();
            String string = cursor.getString(cursor.getColumnIndex(StringDecryptor.decrypt(-131399649220093L)));
            cursor.close();

            // Four guarded replacements, then three chained ones, rewrite the raw number;
            // replaceAll treats its first argument as a regular expression, so these patterns are
            // matched as regexes, not literal text.
            if (string.contains(StringDecryptor.decrypt(-131425419023869L))) {
                string = string.replaceAll(StringDecryptor.decrypt(-131434008958461L), StringDecryptor.decrypt(-131446893860349L));
            }
            if (string.contains(StringDecryptor.decrypt(-131451188827645L))) {
                string = string.replaceAll(StringDecryptor.decrypt(-131459778762237L), StringDecryptor.decrypt(-131472663664125L));
            }
            if (string.contains(StringDecryptor.decrypt(-131476958631421L))) {
                string = string.replaceAll(StringDecryptor.decrypt(-131485548566013L), StringDecryptor.decrypt(-131498433467901L));
            }
            if (string.contains(StringDecryptor.decrypt(-131502728435197L))) {
                string = string.replaceAll(StringDecryptor.decrypt(-131511318369789L), StringDecryptor.decrypt(-131519908304381L));
            }

            String contactPhoneNumber = string.replaceAll(StringDecryptor.decrypt(-131524203271677L), StringDecryptor.decrypt(-131541383140861L)).replaceAll(StringDecryptor.decrypt(-131545678108157L), StringDecryptor.decrypt(-131601512683005L)).replaceAll(StringDecryptor.decrypt(-131605807650301L), StringDecryptor.decrypt(-131635872421373L));

            // Accepts lengths strictly above the mobileNumberMinLength resource and up to
            // mobileNumberMaxLength inclusive; anything else toasts invalidMobileNumber. Inside
            // that range a 12-character number must start with one encoded prefix, a 10-character
            // one with another, and an 11-character one is always refused.
            if (contactPhoneNumber.length() > getResources().getInteger(R.integer.mobileNumberMinLength) && contactPhoneNumber.length() <= getResources().getInteger(R.integer.mobileNumberMaxLength)) {
                if (contactPhoneNumber.length() == 12 && !contactPhoneNumber.startsWith(StringDecryptor.decrypt(-131640167388669L))) {
                    AppUtils.showToast(PesaLinkUpdateActivity.this, FieldKeys.invalidMobileNumber);
                } else if (contactPhoneNumber.length() == 10 && !contactPhoneNumber.startsWith(StringDecryptor.decrypt(-131657347257853L))) {
                    AppUtils.showToast(PesaLinkUpdateActivity.this, FieldKeys.invalidMobileNumber);
                } else if (contactPhoneNumber.length() == 11) {
                    AppUtils.showToast(PesaLinkUpdateActivity.this, FieldKeys.invalidMobileNumber);
                } else {
                    // mobileNumber starts as the cleaned number; a 9-character number gets an
                    // encoded prefix in front, and a 10-character one starting with the encoded
                    // leading part has its first character replaced by another prefix, so it keeps
                    // its last 9 characters behind the new prefix.
                    mobileNumber = contactPhoneNumber;
                    if (contactPhoneNumber.length() == 9) {
                        mobileNumber = StringDecryptor.decrypt(-131665937192445L).concat(contactPhoneNumber);
                    }
                    if (mobileNumber.length() == 10 && mobileNumber.startsWith(StringDecryptor.decrypt(-131683117061629L))) {
                        mobileNumber = StringDecryptor.decrypt(-131691706996221L) + contactPhoneNumber.substring(1);
                    }
                    // The field shows the cleaned, unprefixed number rather than mobileNumber; the
                    // submit path recomputes mobileNumber from this text, so edits made after the
                    // pick take effect.
                    edtMobileNumber.setText(contactPhoneNumber);
                }
            } else {
                AppUtils.showToast(PesaLinkUpdateActivity.this, FieldKeys.invalidMobileNumber);
            }
        }
    }

    /**
     * Answers the request made by checkPermissions: a refusal leads to the settings alert, a full
     * grant opens the contact picker.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
        try {
            boolean allGranted = true;
            for (int grantResult : grantResults) {
                // One refusal is enough to take the denied
                // path.
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (!allGranted) {
                boolean denied = false;
                for (String permission : requestedPermissions) {
                    // A permission refused, whether or not a rationale is still due, leads to the
                    // settings alert below.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(PesaLinkUpdateActivity.this, permission)) {
                        denied = true;
                        break;
                    }
                    if (ContextCompat.checkSelfPermission(PesaLinkUpdateActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                        denied = true;
                    }
                }
                if (denied) {
                    AppUtils.navigateToSettings(PesaLinkUpdateActivity.this, getResources().getString(R.string.app_permission));
                }
            } else if (requestCode == 1 && grantResults.length > 0 && ContextCompat.checkSelfPermission(PesaLinkUpdateActivity.this, StringDecryptor.decrypt(-131253620332029L)) == PackageManager.PERMISSION_GRANTED) {
                // Reached when every result is granted. An empty grantResults also counts as all
                // granted but fails the length check, so the picker opens only for a real grant of
                // request code 1 with the encoded permission held.
                openContactPicker();
            }
        } catch (Exception e) {
            // Exceptions here are swallowed and the screen stays as it was.
            e.getStackTrace();
        }
    }

    /**
     * prepareActivity runs before super.onCreate, and ButterKnife.bind must follow setContentView
     * because the binding looks up views in the inflated layout. Any exception during the
     * remaining setup is swallowed, so the screen can appear partly set up, for example without
     * fonts or title, instead of crashing.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pesa_link_update_activity);
        ButterKnife.bind(this);
        try {
            headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            regularTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            // The stored title replaces the field's default before it is shown.
            title = AppUtils.getStoredValue(this, Constants.TITLE_KEY);
            applyTypefaces();
            hdrTitle.setText(title);
            AppUtils.setScreenTag(this, Constants.SCREEN_KEY);
            autoComToAccsSpin.setText(StringDecryptor.decrypt(-130673799747069L));
            btnSub.setTypeface(headerTypeface);
            btnSub.setText(getResources().getString(R.string.proceed));

            // Both listeners receive this activity and the value 1; what they do lives in those
            // classes.
            cardExpriryDate.setOnClickListener(new AtmBackClickListener(PesaLinkUpdateActivity.this, 1));

            autoComToAccsSpin.setOnClickListener(new AtmSearchClickListener(PesaLinkUpdateActivity.this, 1));


        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Static helper taking the activity explicitly; it opens a date picker tied to
     * cardExpriryDate, titled by mMoneyActAvEx and using the second entry of DATE_PATTERNS.
     */
    public static void showExpiryError(PesaLinkUpdateActivity activity) {
        AppUtils.showDatePicker(activity.cardExpriryDate, activity.getResources().getString(R.string.mMoneyActAvEx), Constants.DATE_PATTERNS[1], activity);
    }

    /**
     * One handler for the header back image, submit button and read-contacts image. The keyboard
     * is hidden first on every click, then the view id picks the case; unknown ids do nothing, and
     * any exception is swallowed.
     */
    @OnClick({R.id.hdrBack, R.id.btnSub, R.id.imgReadContacts})
    public void onViewClicked(View v) {
        try {
            KeyboardUtils.hideKeyboard(PesaLinkUpdateActivity.this);
            switch (v.getId()) {
                case R.id.btn_sub:
                    // Validation continues only when checkNonBlank returns false for the account
                    // and mobile texts; the mobile text then goes through the same length and
                    // prefix rules as a picked contact.
                    if (!FormValidator.checkNonBlank(PesaLinkUpdateActivity.this, new String[]{autoComToAccsSpin.getText().toString(), edtMobileNumber.getText().toString()})) {

                        if (edtMobileNumber.getText().toString().length() > getResources().getInteger(R.integer.mobileNumberMinLength) && edtMobileNumber.getText().toString().length() <= getResources().getInteger(R.integer.mobileNumberMaxLength)) {
                            if (edtMobileNumber.getText().toString().length() == 12 && !edtMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-130678094714365L))) {
                                AppUtils.showToast(PesaLinkUpdateActivity.this, FieldKeys.invalidMobileNumber);
                            } else if (edtMobileNumber.getText().toString().length() == 10 && !edtMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-130695274583549L))) {
                                AppUtils.showToast(PesaLinkUpdateActivity.this, FieldKeys.invalidMobileNumber);
                            } else if (edtMobileNumber.getText().toString().length() == 11) {
                                AppUtils.showToast(PesaLinkUpdateActivity.this, FieldKeys.invalidMobileNumber);
                            } else {
                                // mobileNumber is rebuilt from the field text on every submit, so
                                // a value left from an earlier pick is overwritten. A 9-character
                                // entry is prefixed, and a 10-character one starting with the
                                // encoded leading part swaps that first character for another
                                // prefix.
                                mobileNumber = edtMobileNumber.getText().toString();
                                if (edtMobileNumber.getText().toString().length() == 9) {
                                    mobileNumber = StringDecryptor.decrypt(-130703864518141L) + edtMobileNumber.getText().toString();
                                }
                                if (mobileNumber.length() == 10 && mobileNumber.startsWith(StringDecryptor.decrypt(-130721044387325L))) {
                                    mobileNumber = StringDecryptor.decrypt(-130729634321917L) + edtMobileNumber.getText().toString().substring(1);
                                }
                                // Sends with the first mobile-update action code only after all
                                // checks pass.
                                submitTransaction(ActionCodes.mobileUpdateCodes[0]);

                            }
                        } else {
                            AppUtils.showToast(PesaLinkUpdateActivity.this, FieldKeys.invalidMobileNumber);
                        }
                    }
                    break;

                case R.id.hdr_back:
                    finish();
                    break;

                case R.id.tv_action:
                    try {
                        // When permissions are missing, checkPermissions has already opened the
                        // system dialog, so the toast shows alongside it and the picker may still
                        // open from onRequestPermissionsResult.
                        if (checkPermissions()) {
                            openContactPicker();
                        } else {
                            AppUtils.showToast(PesaLinkUpdateActivity.this, FieldKeys.permissionRequired);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Builds the request from txnCd, adds sourceAccount and mobileNumber under the first two
     * mobile-update keys, and starts the task only when a network is available. activity and
     * listener are set before execute so the task can reach this screen and report back to
     * onResponse; the new task replaces any previous one in the static field.
     */
    public final void submitTransaction(final String txnCd) {
        try {
            requestParams = RequestBuilder.build(PesaLinkUpdateActivity.this, txnCd);
            requestParams.put(FieldKeys.mobileUpdateKeys[0], sourceAccount);
            requestParams.put(FieldKeys.mobileUpdateKeys[1], mobileNumber);
            if (AppUtils.isNetworkAvailable(PesaLinkUpdateActivity.this)) {
                downloadTask = new UpdateDownloadTask();
                downloadTask.activity = PesaLinkUpdateActivity.this;
                downloadTask.listener = PesaLinkUpdateActivity.this;
                downloadTask.execute(RequestParams.encode(requestParams));
            } else
                AppUtils.showNoNetwork(PesaLinkUpdateActivity.this);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Header font for the title and button, regular font for the four input fields; onCreate calls
     * this after loading both typefaces.
     */
    public final void applyTypefaces() {

        hdrTitle.setTypeface(headerTypeface);
        autoComToAccsSpin.setTypeface(regularTypeface);
        edtMobileNumber.setTypeface(regularTypeface);
        edtCardNumber.setTypeface(regularTypeface);
        cardExpriryDate.setTypeface(regularTypeface);
        btnSub.setTypeface(headerTypeface);



    }


    /**
     * Clears the static task only when this instance owns it, so a task started by another
     * instance keeps its reference and its reply can still reach onResponse.
     */
    @Override
    public void onDestroy() {
        if (downloadTask != null && downloadTask.activity == this) {
            downloadTask = null;
        }
        super.onDestroy();
    }
}
