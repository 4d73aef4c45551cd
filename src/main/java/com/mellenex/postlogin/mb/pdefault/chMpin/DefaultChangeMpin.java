/*
 * Screen for changing an MPIN. It styles the header, labels and three entry fields, reads two
 * optional intent extras, and on submit validates the three entries and passes them to an
 * UpdateDownloadTask. onViewClicked is the single click entry point. The submit path runs
 * validateAndSubmit, then submitRequest, which builds a RequestParams, stores a new task in the
 * static pendingRequest and executes it with this activity as listener. The reply arrives in
 * onResponse, which clears the fields and then shows a message, shows a generic error, calls
 * AppUtils.handleSpecialResponse, or opens the next screen; the back key and the log-out icon both
 * call handleSpecialResponse.
 */
package com.mellenex.postlogin.mb.pdefault.chMpin;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.EditTextStyler;
import unnamed.FieldClearer;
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

public class DefaultChangeMpin extends SessionManagement implements ResponseListener {
    /**
     * These three start from StringDecryptor values, but validateAndSubmit overwrites all of them
     * with the trimmed field text before submitRequest copies them into the request.
     */
    @NonNull
    public String currentMpin = StringDecryptor.decrypt(-146599538480637L);
    @NonNull
    public String newMpin = StringDecryptor.decrypt(-146603833447933L);
    @NonNull
    public String confirmMpin = StringDecryptor.decrypt(-146608128415229L);
    @Nullable
    public Typeface tTypeface;
    @Nullable
    public Typeface labTypeface, subtitleTypeface;
    public RequestParams params;
    /**
     * Filled from the intent in onCreate. A missing or empty extra, or an exception earlier in
     * onCreate, leaves Constants.defaultValues[1]; onResponse compares both with defaultValues[0].
     */
    @NonNull
    public String extraOne = Constants.defaultValues[1], extraTwo = Constants.defaultValues[1];
    /**
     * Parsed form of the latest reply, rebuilt on each onResponse that gets past the empty and
     * marker checks.
     */
    public SettingsStore response;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Ids match those DefaultChangeMpin_ViewBinding assigns; the fields are package-visible so
     * that class can set them.
     */
    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131362477)
    TextView hdrSubTitle;
    @BindView(2131362468)
    ImageView hdrLogOut;
    @BindView(2131363381)
    TextView tvCuMPin;
    @BindView(2131362287)
    NoMenuEditText edtCuMPin;
    @BindView(2131363420)
    TextView tvNewMPin;
    @BindView(2131362319)
    NoMenuEditText edtNewMPin;
    @BindView(2131363372)
    TextView tvCNewMPin;
    @BindView(2131362275)
    NoMenuEditText edtCNewMPin;
    @BindView(2131362037)
    Button btnSub;
    /**
     * Static, so it outlives this activity instance and is shared by all of them. submitRequest
     * replaces it on each send, onResponse uses it to dismiss its progress dialog, and onDestroy
     * clears it only while it still belongs to this instance.
     */
    public static UpdateDownloadTask pendingRequest;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558546);
        // Must follow setContentView, because binding looks up views in the layout that call just
        // inflated, and every later step in this block uses those fields.
        ButterKnife.bind(this);
        // Any exception from here on is swallowed. A failure partway leaves later views unstyled
        // and the extras at their initial defaults.
        try {
            tTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            labTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            subtitleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            hdrTitle.setText(getResources().getString(2131821008));
            hdrTitle.setTypeface(tTypeface);
            hdrSubTitle.setText(getResources().getString(2131821009));
            hdrSubTitle.setTypeface(subtitleTypeface);
            // The back icon is hidden and the log-out icon shown; the hardware back key is routed
            // through onBackPressed to the same handler as log-out.
            hdrBack.setVisibility(View.INVISIBLE);
            hdrLogOut.setVisibility(View.VISIBLE);
            tvCuMPin.setTypeface(labTypeface);
            tvNewMPin.setTypeface(labTypeface);
            tvCNewMPin.setTypeface(labTypeface);
            edtCuMPin.setTypeface(labTypeface);
            edtNewMPin.setTypeface(labTypeface);
            edtCNewMPin.setTypeface(labTypeface);
            final NoMenuEditText[] edits = {edtCuMPin,edtNewMPin,edtCNewMPin};
            EditTextStyler.apply(edits, DefaultChangeMpin.this);
            btnSub.setTypeface(tTypeface);
            // A missing extra is null from getStringExtra and goes through
            // StringUtils.nullToEmpty; any value that comes back empty is then replaced below by
            // Constants.defaultValues[1].
            extraOne = StringUtils.nullToEmpty(getIntent().getStringExtra(Constants.EXTRA_ONE_KEY));
            extraTwo = StringUtils.nullToEmpty(getIntent().getStringExtra(Constants.EXTRA_TWO_KEY));
            if (StringUtils.nullToEmpty(extraOne).length() == 0) {
                extraOne = Constants.defaultValues[1];
            }
            if (StringUtils.nullToEmpty(extraTwo).length() == 0) {
                extraTwo = Constants.defaultValues[1];
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shared click handler for the listeners DefaultChangeMpin_ViewBinding installs. The keyboard
     * is hidden for every click first, then the view id picks the action; only hdrLogOut and
     * btnSub have cases, so any other view just hides the keyboard. Exceptions are printed and
     * dropped.
     */
    @OnClick()
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdrLogOut:
                    AppUtils.handleSpecialResponse(this);
                    break;
                case R.id.btnSub:
                    validateAndSubmit();
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not call super.onBackPressed, so the default back behaviour does not run; the key takes
     * the same path as the log-out icon.
     */
    @Override
    public final void onBackPressed() {
        AppUtils.handleSpecialResponse(this);
    }


    /**
     * Reads the three fields trimmed, so " 1234 " becomes "1234", and submits only when three
     * checks pass in order: checkNonBlank returns false, validateFields returns true, and
     * checkConfirmMatch returns false. Each check receives this activity. Any exception is
     * swallowed with no message shown.
     */
    public final void validateAndSubmit() {
        try {
            currentMpin = edtCuMPin.getText().toString().trim();
            newMpin = edtNewMPin.getText().toString().trim();
            confirmMpin = edtCNewMPin.getText().toString().trim();
            if (!FormValidator.checkNonBlank(DefaultChangeMpin.this, new String[]{currentMpin, newMpin, confirmMpin})) {
                String[] values = {currentMpin, newMpin, confirmMpin};
                // The three values use labels 11 to 13 but share the length rule and rule code at
                // index 10, and every flag comes from Constants.defaultFlags[1].
                String[] labels = {FormValidator.fieldLabels[11], FormValidator.fieldLabels[12], FormValidator.fieldLabels[13]};
                int[] lengths = {FormValidator.lengthRules[10], FormValidator.lengthRules[10], FormValidator.lengthRules[10]};
                int[] types = {FormValidator.ruleCodes[10], FormValidator.ruleCodes[10], FormValidator.ruleCodes[10]};
                boolean[] flags = {Constants.defaultFlags[1], Constants.defaultFlags[1], Constants.defaultFlags[1]};
                if (FormValidator.validateFields(values, labels, lengths, types, flags, new boolean[]{Constants.defaultFlags[1], Constants.defaultFlags[1], Constants.defaultFlags[1]}, DefaultChangeMpin.this)) {
                    if (!FormValidator.checkConfirmMatch(currentMpin, newMpin, confirmMpin, DefaultChangeMpin.this)) {
                        submitRequest(ActionCodes.codes[0]);
                    }

                }

            }

        } catch (Exception e) {

        }

    }


    /**
     * Builds the request for the given action code. Only ActionCodes.codes[0], compared ignoring
     * case, adds the three MPIN values under FieldKeys.keys 0 to 2; any other code sends only what
     * requestBuilder.build supplies.
     */
    public final void submitRequest(String type) {
        try {
            params = requestBuilder.build(DefaultChangeMpin.this, type);
            if (type.equalsIgnoreCase(ActionCodes.codes[0])) {
                params.put(FieldKeys.keys[0], currentMpin);
                params.put(FieldKeys.keys[1], newMpin);
                params.put(FieldKeys.keys[2], confirmMpin);
            }
            // Without a network the no-network notice is shown and nothing is executed;
            // pendingRequest keeps its previous value.
            if (AppUtils.isNetworkAvailable(DefaultChangeMpin.this)) {
                // A new task per send replaces any earlier one in the static field. Activity and
                // listener are set before execute, so the reply is handed to this instance's
                // onResponse.
                pendingRequest = new UpdateDownloadTask();
                pendingRequest.activity = DefaultChangeMpin.this;
                pendingRequest.listener = DefaultChangeMpin.this;
                pendingRequest.execute(params.encode(params));
            } else {
                AppUtils.showNoNetwork(DefaultChangeMpin.this);
            }

        } catch (Exception e) {

        }

    }

    /**
     * Handles the task's reply. The progress dialog of pendingRequest is dismissed first, so if
     * onDestroy has already cleared that field this throws and the catch shows the generic error
     * instead. Once past the dismiss, the three entry fields are given to FieldClearer before the
     * reply is examined.
     */
    @Override
    public final void onResponse(String res) {
        try {
            pendingRequest.progressDialog.dismiss();
            final NoMenuEditText[] edits = {edtCuMPin,edtNewMPin,edtCNewMPin};
            getResources().getString(2131820963);
            getResources().getString(2131821560);
            getResources().getString(2131820804);
            FieldClearer.clear(edits);
            // An empty reply gives the generic error; a null reply throws on isEmpty and reaches
            // the same error through the catch.
            if (res.isEmpty() || res.length() == 0) {
                AppUtils.showGenericError(DefaultChangeMpin.this);
            } else if (res.equalsIgnoreCase(StringDecryptor.decrypt(-146612423382525L))) {
                AppUtils.handleSpecialResponse(DefaultChangeMpin.this);
            } else {
                response = new SettingsStore(DefaultChangeMpin.this, res);
                // SettingsStore is built from the raw reply. If both its first and third fields
                // are empty there is nothing to show, so the generic error is used.
                if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(DefaultChangeMpin.this);
                } else {
                    // Checks run in this order: a third field matching this StringDecryptor value
                    // comes first, then an empty preferred value or a non-empty second field. Both
                    // inner branches of that second case show the first field as the message.
                    if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-146651078088189L))) {
                        String message = response.getFirstField();
                        AppUtils.showMessage(DefaultChangeMpin.this, message);
                    } else if ((response.getPreferredValue().length() == 0) || (response.getSecondField().length() != 0)) {
                        if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-146676847891965L))) {
                            String message = response.getFirstField();
                            AppUtils.showMessage(DefaultChangeMpin.this, message);
                        } else {
                            AppUtils.showMessage(DefaultChangeMpin.this, response.getFirstField());
                        }
                    } else {
                        // Reached only with a non-empty preferred value and an empty second field.
                        // resolveDefault then supplies either the next-screen key or the message
                        // text, and an empty result gives the generic error.
                        if (response.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(DefaultChangeMpin.this);
                        } else {
                            // Uses equals, so this match is case-sensitive, unlike the
                            // equalsIgnoreCase checks above. A match opens the next screen keyed
                            // by resolveDefault; anything else shows resolveDefault as a message.
                            if (response.getPreferredValue().equals(StringDecryptor.decrypt(-146689732793853L))) {
                                String key = response.resolveDefault();
                                // The four branches test the extras against defaultValues[0] in
                                // turn, but each passes the same key and AppUtils.DEFAULT_CODE to
                                // openNextScreen.
                                if (extraOne.equalsIgnoreCase(Constants.defaultValues[0]) && extraTwo.equalsIgnoreCase(Constants.defaultValues[0])) {
                                    AppUtils.openNextScreen(DefaultChangeMpin.this, key, AppUtils.DEFAULT_CODE);
                                } else if (extraOne.equalsIgnoreCase(Constants.defaultValues[0])) {
                                    AppUtils.openNextScreen(DefaultChangeMpin.this, key, AppUtils.DEFAULT_CODE);
                                } else if (extraTwo.equalsIgnoreCase(Constants.defaultValues[0])) {
                                    AppUtils.openNextScreen(DefaultChangeMpin.this, key, AppUtils.DEFAULT_CODE);
                                } else {
                                    AppUtils.openNextScreen(DefaultChangeMpin.this, key, AppUtils.DEFAULT_CODE);
                                }
                            } else {
                                String message = response.resolveDefault();
                                AppUtils.showMessage(DefaultChangeMpin.this, message);
                            }
                        }
                    }

                }

            }

        } catch (Exception e) {
            // Any failure while handling the reply ends in the generic error, including one thrown
            // by SettingsStore or a null getter result.
            e.getStackTrace();
            AppUtils.showGenericError(DefaultChangeMpin.this);
        }

    }

    @Override
    protected void onDestroy() {
        // Clears the shared task only if this instance started it, so a task started by another
        // DefaultChangeMpin instance keeps its reference; this runs before super.onDestroy.
        if (pendingRequest != null && pendingRequest.activity == DefaultChangeMpin.this) {
            pendingRequest = null;
        }
        super.onDestroy();
    }
}
