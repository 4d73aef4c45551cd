/*
 * Lets the user edit a name, a mobile number and an e-mail address. onCreate fills the three
 * fields from stored values. The save button runs save(), which checks the input, records the
 * trimmed values and starts an UpdateDownloadTask with this activity as its listener. The task
 * hands its answer to onResponse, which closes the task's progress dialog. On success it writes
 * the recorded values back to storage and closes the screen once the user dismisses the message.
 */
package com.mellenex.postlogin.mb.profile;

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
import unnamed.KeyboardUtils;
import unnamed.ResponseListener;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.SettingsStore;
import unnamed.UpdateDownloadTask;

public class EditProfileActivity extends AppCompatActivity implements ResponseListener {
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.edt_name)
    NoMenuEditText edtName;
    @BindView(R.id.edt_mobile_number)
    NoMenuEditText edtMobileNumber;
    @BindView(R.id.edt_email)
    NoMenuEditText edtEmail;
    @Nullable
    public Typeface typeface;
    /**
     * This is a placeholder; onCreate replaces it with the profile string resource before setting
     * it on the header.
     */
    @NonNull
    public String title = StringDecryptor.decrypt(-153819378505213L);

    /** The success marker of a save (the bank stand-in's success code). */
    static final long PROFILE_SAVED = -135226465080829L;

    public EditProfileActivity() {
        // Results are not used.
        StringDecryptor.decrypt(-153823673472509L);
        StringDecryptor.decrypt(-153827968439805L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        // Any exception in this block ends setup quietly, and fields not yet reached keep whatever
        // the layout gave them.
        try {
            typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            title = getResources().getString(R.string.profile);
            StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.PROFILE_KEY));
            hdrTitle.setText(title);
            hdrTitle.setTypeface(typeface);
            btnSub.setTypeface(typeface);
            btnSub.setText(getResources().getString(R.string.save));
            // The fields are read under the same keys that onResponse passes to
            // Constants.putString after a successful save.
            edtName.setText(AppUtils.getStoredValue(this, Constants.CUSTOMER_NAME));
            edtMobileNumber.setText(AppUtils.getStoredValue(this, Constants.MOBILE_NUMBER_KEY));
            edtEmail.setText(AppUtils.getStoredValue(this, Constants.CUSTOMER_EMAIL_KEY));
        } catch (Exception e) {
            String s = AppUtils.TAG;
        }
    }

    /**
     * Both the header back control and the save button arrive here. The keyboard is hidden first,
     * and any exception from finishing or saving is dropped.
     */
    @OnClick({R.id.hdr_back, R.id.btn_sub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdrBack:
                    finish();
                    break;
                case R.id.btnSub:
                    save();
                    break;
            }
        } catch (Exception ignored) {

        }
    }


    /**
     * The system back key is ignored here; leaving goes through the header back control's
     * finish().
     */
    @Override
    public final void onBackPressed() {
        /* do nothing */
    }

    @Override
    protected void onDestroy() {
        // saveTask is cleared only when it belongs to this instance. The static field then no
        // longer holds a destroyed activity, and a task started by another instance is left alone.
        if (saveTask != null && saveTask.activity == this) {
            saveTask = null;
        }
        super.onDestroy();
    }

    /** The request of the last save; onResponse closes its progress dialog. */
    public static UpdateDownloadTask saveTask;
    public SettingsStore response;
    /**
     * These values are captured by save() when the request is built. onResponse stores them rather
     * than the current field text, so edits made while waiting are not saved.
     */
    public String name, mobile, email;

    /**
     * Save: the three fields must be filled, the mobile number digits (an optional leading +)
     * and the e-mail an address; then the bank is asked to change them.
     */
    public final void save() {
        name = edtName.getText().toString().trim();
        mobile = edtMobileNumber.getText().toString().trim();
        email = edtEmail.getText().toString().trim();
        if (FormValidator.checkNonBlank(this, name, mobile, email)) {
            return;
        }
        // The input must be an optional leading + and then 9 to 15 digits. For example,
        // "+441234567890" (12 digits) passes, while "12345678" (8 digits) and "0123-456789" (a
        // hyphen) fail.
        if (!mobile.matches("\\+?[0-9]{9,15}")) {
            AppUtils.showMessage(this, getString(R.string.invalid_mobile_profile));
            return;
        }
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            AppUtils.showMessage(this, getString(R.string.invalid_email_profile));
            return;
        }
        // The values go under PROFILE_FIELDS 0 to 2 in name, mobile, email order. The request is
        // sent only if the network check passes; otherwise saveTask keeps its old value.
        RequestParams params = RequestBuilder.build(this, ActionCodes.PROFILE_UPDATE_CODES[0]);
        params.put(FieldKeys.PROFILE_FIELDS[0], name);
        params.put(FieldKeys.PROFILE_FIELDS[1], mobile);
        params.put(FieldKeys.PROFILE_FIELDS[2], email);
        if (AppUtils.isNetworkAvailable(this)) {
            saveTask = new UpdateDownloadTask();
            saveTask.activity = this;
            saveTask.listener = this;
            saveTask.execute(RequestParams.encode(params));
        } else {
            AppUtils.showNoNetwork(this);
        }
    }

    /**
     * The bank's answer to a save: on success the new details are stored (the profile screen
     * reads them) and the screen closes after its message; otherwise the bank's message shows.
     */
    @Override
    public final void onResponse(String s) {
        try {
            // The progress dialog is closed before any check, so every branch below runs with it
            // gone. If saveTask is null, this line throws, the catch runs and the generic error
            // shows.
            saveTask.progressDialog.dismiss();
            if (s.isEmpty()) {
                AppUtils.showGenericError(this);
                return;
            }
            response = new SettingsStore(this, s);
            // Success needs two things: the preferred value must equal the save marker and the
            // second field must be empty. Anything else only shows the answer's first field.
            if (response.getPreferredValue().equals(StringDecryptor.decrypt(PROFILE_SAVED)) && response.getSecondField().length() == 0) {
                Constants.putString(this, Constants.CUSTOMER_NAME, name);
                Constants.putString(this, Constants.MOBILE_NUMBER_KEY, mobile);
                Constants.putString(this, Constants.CUSTOMER_EMAIL_KEY, email);
                // finish() is tied to dismissing the message so the user reads it first. If
                // showMessage returns null, the details are stored but the screen stays open.
                android.app.AlertDialog dialog = AppUtils.showMessage(this, response.getFirstField());
                if (dialog != null) {
                    dialog.setOnDismissListener(d -> finish());
                }
            } else {
                AppUtils.showMessage(this, response.getFirstField());
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

}
