/*
 * Runs the screen for setting or changing a nickname, with onCreate reading a stored title that
 * decides the flow (flowType); in the change flow the field is locked and filled with the stored
 * name. A submit click goes through onViewClicked, validateAndSubmit and sendRequest, which builds
 * a RequestParams and runs an UpdateDownloadTask whose listener is this activity. onResponse reads
 * the reply through a SettingsStore and either shows a message or, for one preferred value, opens
 * NickNameOTPActivity with the flow and the name. pickContact and onRequestPermissionsResult ask
 * for a runtime permission and start a contact pick.
 */
package com.mellenex.postlogin.mb.profile;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.postlogin.mb.settings.NickNameOTPActivity;
import com.mellenex.utils.NoMenuEditText;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StorageUtils;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class NickNameActivity extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.edt_name)
    NoMenuEditText edtName;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @Nullable
    public Typeface headerTypeface, bodyTypeface;

    /**
     * flowType is replaced in onCreate by the stored title and is compared with the set_nickname
     * and btn_change_name strings throughout; nickName holds the last trimmed input and is sent
     * both in the request and as an extra to NickNameOTPActivity.
     */
    @NonNull
    public String flowType = StringDecryptor.decrypt(-155086393857533L), nickName = StringDecryptor.decrypt(-155090688824829L);

    public RequestParams requestParams;
    public SettingsStore response;
    /**
     * Shared by all instances: sendRequest replaces it on each submit, onResponse reads its
     * progress dialog, and onDestroy clears it only when its activity is this instance.
     */
    public static UpdateDownloadTask updateTask;
    public final RequestBuilder requestFactory;

    public NickNameActivity() {
        StringDecryptor.decrypt(-155094983792125L);
        StringDecryptor.decrypt(-155099278759421L);
        StringDecryptor.decrypt(-155103573726717L);
        StringDecryptor.decrypt(-155107868694013L);
        StringDecryptor.decrypt(-155112163661309L);
        StringDecryptor.decrypt(-155116458628605L);
        requestFactory = new RequestBuilder();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        // setupWindow runs before super.onCreate, and ButterKnife.bind has to follow
        // setContentView because it looks up the bound views in that layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickname);
        ButterKnife.bind(this);

        String safeString;
        try {
            headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);

            // The stored title becomes both flowType and the header text, with null turned into an
            // empty string so the equals checks below never run on null.
            safeString = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.TITLE_KEY));
            flowType = safeString;
            hdrTitle.setText(safeString);

            edtName.setTypeface(bodyTypeface);
            hdrTitle.setTypeface(headerTypeface);
            btnSub.setTypeface(headerTypeface);

            // In the change flow the name cannot be edited, is filled from the stored name, and
            // the button shows the OTP text; in any other flow only the input length is capped.
            if (flowType.equals(getResources().getString(R.string.btn_change_name))) {
                edtName.setFocusable(false);
                edtName.setFocusableInTouchMode(false);
                edtName.setClickable(false);
                btnSub.setText(getResources().getString(R.string.generate_otp_));
                edtName.setText(AppUtils.getStoredValue(this, Constants.NAME_KEY));
            } else {
                AppUtils.setMaxLength(edtName, getResources().getInteger(R.integer.topup_delear_maxlen));
            }

            // Copies the stored PREF_KEY value, with null as empty, into StorageUtils under
            // FIELD_LABELS[1] in SECTION_NAMES[0].
            StorageUtils.cacheValue(
                    Constants.FIELD_LABELS[1],
                    StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.PREF_KEY)),
                    Constants.SECTION_NAMES[0]);

        } catch (Exception e) {
            // An exception anywhere above skips the rest of the setup; for example, a failing
            // title lookup leaves the field editable and with no length cap.
            safeString = AppUtils.DEFAULT_ERROR;
        }
    }

    /**
     * Overrides the back key without calling super, so the key does nothing; only the header back
     * icon closes the screen, through finish.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Compares with this instance so that a destroyed screen does not clear a task another
        // instance started, while the static field stops pointing at this one.
        if (updateTask != null && updateTask.activity == this) {
            updateTask = null;
        }
        super.onDestroy();
    }

    @OnClick
    public void onViewClicked(View v) {
        try {
            // The keyboard is hidden on every click, including views that match neither id below.
            KeyboardUtils.hideKeyboard(this);
            int id = v.getId();
            if (id != R.id.btn_sub) {
                if (id == R.id.hdr_back) {
                    finish();
                }
            } else if (flowType.equals(getResources().getString(R.string.set_nickname)) || flowType.equals(getResources().getString(R.string.btn_change_name))) {
                validateAndSubmit();
            }
        } catch (Exception e) {
            String error = AppUtils.DEFAULT_ERROR;
        }
    }

    public final void validateAndSubmit() {
        String type;
        try {
            nickName = edtName.getText().toString().trim();
            // Goes on only when checkNonBlank returns false for the trimmed name.
            if (!FormValidator.checkNonBlank(this, new String[]{nickName})) {
                // The change flow skips the length check, since the field holds the stored name
                // and cannot be edited.
                if (flowType.equals(getResources().getString(R.string.btn_change_name))) {
                    type = StringDecryptor.decrypt(-155120753595901L);
                } else if (nickName.length() < 5) {
                    AppUtils.showMessage(this, StringDecryptor.decrypt(-155215242876413L));
                    return;
                } else {
                    type = StringDecryptor.decrypt(-155412811372029L);
                }
                // type is the request type string that sendRequest hands to RequestBuilder.build.
                sendRequest(type);
            }
        } catch (Exception e) {
            String error = AppUtils.DEFAULT_ERROR;
        }
    }

    public final void sendRequest(String str) {
        try {
            requestParams = RequestBuilder.build(this, str);
            // Both known flows add the name under FIELD_NAMES[0]; any other flow sends the request
            // without it.
            if (flowType.equals(getResources().getString(R.string.set_nickname))) {
                requestParams.put(FieldKeys.FIELD_NAMES[0], nickName);
            } else if (flowType.equals(getResources().getString(R.string.btn_change_name))) {
                requestParams.put(FieldKeys.FIELD_NAMES[0], nickName);
            }
            if (AppUtils.isNetworkAvailable(this)) {
                // The task is stored in the static field and gets its activity and listener before
                // execute, so onResponse is called on this screen and onDestroy can match the task
                // to it.
                UpdateDownloadTask updateDownloadTask = new UpdateDownloadTask();
                updateTask = updateDownloadTask;
                updateDownloadTask.activity = this;
                updateTask.listener = this;
                updateTask.execute(RequestParams.encode(requestParams));
                return;
            }
            // Without a network nothing is sent, and updateTask keeps its previous value.
            unnamed.AppUtils.showNoNetwork(this);
        } catch (Exception e) {
            String error = AppUtils.DEFAULT_ERROR;
        }
    }

    @Override
    public final void onResponse(String response) {
        try {
            // updateTask must be set here; if it or its dialog is null, the exception goes to the
            // catch, which shows the generic error.
            if (updateTask.progressDialog.isShowing()) {
                updateTask.progressDialog.dismiss();
            }
            // An empty reply gives the generic error (a null one throws into the catch), and the
            // special reply string goes to handleSpecialResponse before any parsing.
            if (response.isEmpty() || response.length() == 0) {
                unnamed.AppUtils.showGenericError(this);
            } else if (response.equalsIgnoreCase(StringDecryptor.decrypt(-155494415750653L))) {
                unnamed.AppUtils.handleSpecialResponse(this);
            } else {
                // The parsed reply is kept in the response field; every branch below shows a
                // message except the one that opens the OTP screen.
                this.response = new SettingsStore(this, response);
                // Checks run in order: first and third fields both empty give the generic error,
                // and a matching third field shows the first field as the message.
                if (StringUtils.nullToEmpty(this.response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(this.response.getThirdField()).length() == 0) {
                    unnamed.AppUtils.showGenericError(this);
                } else if (this.response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-155533070456317L))) {
                    unnamed.AppUtils.showMessage(this, this.response.getFirstField());
                } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondField().length() == 0) {
                    if (this.response.resolveDefault().length() == 0) {
                        unnamed.AppUtils.showGenericError(this);
                        return;
                    }
                    String preferredValue = this.response.getPreferredValue();
                    // One preferred value opens NickNameOTPActivity with flowType and nickName as
                    // extras in the two known flows; in other flows it shows a field read from the
                    // resolveDefault JSON, and a JSON error lands in the catch.
                    if (preferredValue.equals(StringDecryptor.decrypt(-155571725161981L))) {
                        if (this.flowType.equals(getResources().getString(R.string.set_nickname)) || this.flowType.equals(getResources().getString(R.string.btn_change_name))) {
                            Intent intent = new Intent(getApplicationContext(), NickNameOTPActivity.class);
                            intent.putExtra(StringDecryptor.decrypt(-155584610063869L), this.flowType);
                            intent.putExtra(StringDecryptor.decrypt(-155661919475197L), this.nickName);
                            startActivity(intent);
                            return;
                        }
                        AppUtils.showMessage(this, new JSONObject(this.response.resolveDefault()).getString(StringDecryptor.decrypt(-155683394311677L)), AppUtils.DEFAULT_MESSAGE);
                        return;
                    }
                    // Any other preferred value shows the resolveDefault text as it is.
                    unnamed.AppUtils.showMessage(this, this.response.resolveDefault());
                } else if (this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-155558840260093L))) {
                    unnamed.AppUtils.showMessage(this, this.response.getFirstField());
                } else {
                    unnamed.AppUtils.showMessage(this, this.response.getFirstField());
                }
            }
        } catch (Exception e) {
            unnamed.AppUtils.showGenericError(this);
        }
    }

    /**
     * Request code 100 is the one onRequestPermissionsResult checks before calling this method
     * again once the permission is granted; with the permission held, the contact pick starts with
     * request code 7. Any exception is swallowed, so a failure has no visible effect.
     */
    @RequiresApi(api = 23)
    public final void pickContact() {
        try {
            if (!PermissionUtils.hasPermission(this)) {
                requestPermissions(new String[]{StringDecryptor.decrypt(-155996926924285L)}, 100);
            } else {
                startActivityForResult(new Intent(StringDecryptor.decrypt(-155880962807293L), ContactsContract.Contacts.CONTENT_URI), 7);
            }
        } catch (Exception e) {
        }
    }

    /**
     * A result other than PERMISSION_GRANTED counts as a denial. An empty grantResults leaves
     * allGranted true, so request code 100 calls pickContact again, and pickContact checks the
     * permission again.
     */
    @Override
    @RequiresApi(api = 23)
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            boolean allGranted = true;
            if (grantResults.length > 0) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            }
            // On denial, a permission for which the system would show a rationale makes
            // pickContact run again, which asks again; otherwise any permission still not granted
            // brings up the dialog.
            if (!allGranted) {
                boolean permissionDenied = false;
                for (String str : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, str)) {
                        pickContact();
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                        permissionDenied = true;
                    }
                }
                // The dialog cannot be cancelled: No closes it without any action, and the
                // positive button starts an intent built from this app's package name.
                if (permissionDenied) {
                    new AlertDialog.Builder(this).setTitle(getResources().getString(2131820673)).setMessage(getResources().getString(R.string.permission_alert)).setPositiveButton(getResources().getString(2131820675), new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            Context context;
                            // The data Uri is built from a scheme string and this app's package
                            // name, with no fragment, and the intent starts as a new task.
                            Intent intent = new Intent(StringDecryptor.decrypt(-154854465623549L), Uri.fromParts(StringDecryptor.decrypt(-155052034119165L), (context = NickNameActivity.this).getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }).setNegativeButton(getResources().getString(R.string.txt_no), new NoOpClickListener()).setCancelable(false).create().show();
                }
            } else if (requestCode == 100) {
                // With every result granted, only request code 100 goes on to the contact pick;
                // other codes do nothing.
                pickContact();
            }
        } catch (Exception e) {
        }
    }
}
