/*
 * Collects a new PIN twice, checks that the entries agree and sends them to the server with a
 * value handed over by the previous screen. onCreate builds the screen and caps both PIN fields at
 * a length read from the launching intent. onViewClicked routes taps to validateAndSubmit, to
 * navigation or to the show/hide toggles. sendPinRequest keeps an UpdateDownloadTask in a static
 * field with this activity as its listener. onResponse closes that task's progress dialog and
 * picks a message or dialog from the parsed reply. onDestroy clears the static field only when the
 * task still belongs to this instance.
 */
package com.mellenex.prelogin.frgmpin.mb;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.EditTextStyler;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.NavigationUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class ResetPinConfirmation extends AppCompatActivity implements ResponseListener {

    /**
     * Static, so it outlives any single activity instance; each sendPinRequest replaces it, and
     * onDestroy nulls it only while it still points here.
     */
    public static UpdateDownloadTask downloadTask;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Rebuilt on every sendPinRequest call, even when no network is found and nothing is sent.
     */
    public RequestParams requestParams;
    /**
     * Parsed form of the latest reply that was neither empty nor the network-failure value.
     */
    public SettingsStore response;
    @BindView(0x7f0a00f5)
    Button btnSub;
    @BindView(0x7f0a020f)
    NoMenuEditText edtNewMPin;
    @BindView(0x7f0a01e3)
    NoMenuEditText edtCNewMPin;
    @BindView(0x7f0a029f)
    ImageView hdrBack;
    @BindView(0x7f0a02ae)
    TextView hdrTitle;
    /**
     * Both typefaces are null until onCreate loads them, and applyFonts reads them after that.
     */
    @Nullable
    public Typeface boldFont;
    @Nullable
    public Typeface regularFont;
    /**
     * The hide and view icons come in pairs, one pair per PIN field; each toggle in onViewClicked
     * hides the tapped icon and shows its partner.
     */
    @BindView(0x7f0a02b6)
    ImageView hideicon;
    @BindView(0x7f0a079d)
    ImageView viewicon;
    @BindView(0x7f0a079e)
    ImageView viewicon1;
    @BindView(0x7f0a02b7)
    ImageView hideicon1;
    @BindView(0x7f0a05a4)
    TextView textBackToLogin1;

    /**
     * Walks a fixed chain of checks on the raw reply and then on its parsed fields, and ends in
     * exactly one message, dialog or error.
     */
    @Override
    public final void onResponse(String response) {
        try {
            // The progress dialog is closed first, so every branch below, including the error
            // ones, starts with no spinner showing.
            downloadTask.progressDialog.dismiss();

            // An empty body counts as no usable reply.
            if (response.isEmpty() || response.length() == 0) {
                AppUtils.showGenericError(this);

            } else {
                // A reply equal to this fixed value is taken as a network failure and is not
                // parsed.
                if (response.equalsIgnoreCase(StringDecryptor.decrypt(-168048605156861L))) {
                    AppUtils.showNoNetwork(this);
                } else {
                    this.response = new SettingsStore(this, response);
                    // nullToEmpty makes a missing field count as empty; the reply is rejected only
                    // when both fields are empty.
                    if (StringUtils
                        .nullToEmpty(this.response.getFirstField())
                        .length() == 0
                        &&
                        StringUtils
                            .nullToEmpty(this.response.getSecondField())
                            .length() == 0) {
                        AppUtils.showGenericError(this);
                    } else {

                        // A match on the second field shows the first field as the message, and no
                        // further fields are checked.
                        if (this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-168087259862525L))) {
                            AppUtils.showMessage(this, this.response.getFirstField());
                        } else {

                            // With no preferred value, the first field is likewise shown as it
                            // stands.
                            if (this.response.getPreferredValue().length() == 0) {
                                AppUtils.showMessage(this, this.response.getFirstField());
                            } else {

                                // A preferred value with an empty resolved default is an error,
                                // even for the next branch, which shows only fixed strings.
                                if (this.response.resolveDefault().length() == 0) {
                                    AppUtils.showGenericError(this);
                                } else {
                                    if (this.response.getPreferredValue().equals(StringDecryptor.decrypt(-168113029666301L))) {
                                        // This preferred value opens a dialog built entirely from
                                        // fixed strings and the first entry of
                                        // Constants.DIALOG_TYPES.
                                        NavigationUtils.showDialog(this, StringDecryptor.decrypt(-168125914568189L), StringDecryptor.decrypt(-168130209535485L), StringDecryptor.decrypt(-168134504502781L), StringDecryptor.decrypt(-168138799470077L), StringDecryptor.decrypt(-168143094437373L), Constants.DIALOG_TYPES[0]);

                                    } else {
                                        if (this.response.getPreferredValue().equals(StringDecryptor.decrypt(-168147389404669L))) {
                                            // This one shows the resolved default in an alert-type
                                            // info dialog whose button label comes from resources.
                                            AppUtils.showInfoDialog(this.response.resolveDefault(), AppUtils.ALERT_TYPE, getResources().getString(R.string.okbtntxt), this);

                                        } else {
                                            // Any other preferred value shows the resolved default
                                            // as a plain message.
                                            AppUtils.showMessage(this, this.response.resolveDefault());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from dismissing, parsing or showing ends up here as the generic error.
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Without a super call the system back button does nothing on this screen, so leaving it goes
     * through the on-screen controls.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance that is destroyed late from clearing a newer
        // instance's task.
        if (downloadTask != null && downloadTask.activity == this) {
            downloadTask = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on the submit tap. The request path is taken only when FormValidator.checkNonBlank
     * returns false for the two entries. Entries such as 1234 and 1243 differ, so both fields are
     * reset and the PIN_MISMATCH message is shown, while equal entries are sent.
     */
    public final void validateAndSubmit() {
        try {
            if(

                !FormValidator
                    .checkNonBlank(
                        this,
                        new String[]{
                            edtNewMPin
                                .getText().toString(),
                            edtCNewMPin
                                .getText().toString()
                        }
                    )

            ) {
                if (!edtNewMPin.getText().toString().equals(edtCNewMPin.getText().toString())) {

                    edtNewMPin.setText(StringDecryptor.decrypt(-168040015222269L));
                    edtCNewMPin.setText(StringDecryptor.decrypt(-168044310189565L));
                    AppUtils.showMessage(this, FieldKeys.PIN_MISMATCH);

                } else {
                    // Equal entries go out under the fifth service code, SERVICE_CODES[4].
                    sendPinRequest(ActionCodes.SERVICE_CODES[4]);
                }
            }
        } catch (Exception e) {
            String str = AppUtils.TAG;

        }
    }
    /**
     * Builds the request for the given service code and adds four fields in key order: the
     * intent's Constants.EXTRA_REQUEST_VALUE, a fixed value, the new PIN and its confirmation as
     * typed. It then sends the request only when a network is available.
     */
    public final void sendPinRequest(String paramString) {
        try {
            requestParams = RequestBuilder.build(this, paramString);
            requestParams.put(FieldKeys.RESET_PIN_FIELDS[0], getIntent().getStringExtra(Constants.EXTRA_REQUEST_VALUE));
            requestParams.put(FieldKeys.RESET_PIN_FIELDS[1], StringDecryptor.decrypt(-167975590712829L));
            requestParams.put(FieldKeys.RESET_PIN_FIELDS[2], edtNewMPin.getText().toString());
            requestParams.put(FieldKeys.RESET_PIN_FIELDS[3], edtCNewMPin.getText().toString());
            // The network check comes after the parameters are built, so requestParams is replaced
            // even when this returns early.
            if (
                    !AppUtils
                    .isNetworkAvailable(this)
            ) {
                AppUtils.showNoNetwork(this);
                return;
            }
            // A fresh task is made for each request, and it holds this instance as both activity
            // and listener before it starts.
            downloadTask = new UpdateDownloadTask();
            downloadTask.activity = this;
            downloadTask.listener = this;
            UpdateDownloadTask updateDownloadTask = downloadTask;
            // The whole request goes out as the single string produced by RequestParams.encode.
            updateDownloadTask.execute(RequestParams.encode(requestParams));
        } catch (Exception exception) {
            String str = AppUtils.TAG;

        }
    }

    /**
     * Must run after onCreate has loaded the typefaces: regular for the two PIN fields, bold for
     * the button, the title and the back-to-login link.
     */
    public final void applyFonts() {

        edtNewMPin.setTypeface(this.regularFont);
        edtCNewMPin.setTypeface(this.regularFont);
        btnSub.setTypeface(this.boldFont);
        hdrTitle.setTypeface(this.boldFont);
        textBackToLogin1.setTypeface(this.boldFont);
    }

    /**
     * setupWindow runs before setContentView, and ButterKnife.bind runs after it, because binding
     * looks up views in the layout just set.
     */
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_resetpinconfirmation);
        ButterKnife.bind(this);

        // A failure at any step in this block skips every later step, so fonts, limits and styling
        // may be left partly applied.
        try {
            this.boldFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            this.regularFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            applyFonts();

            AppUtils.setMaxLength(edtNewMPin, getResources().getInteger(R.integer.mpin_editbox_lengthlimit));
            AppUtils.setMaxLength(edtCNewMPin, getResources().getInteger(R.integer.mpin_editbox_lengthlimit));
            btnSub.setText(R.string.confirmReg);
            // The header back icon is hidden here, though onViewClicked still has a case for it.
            hdrBack.setVisibility(View.INVISIBLE);
            EditTextStyler
                .apply(
                    new NoMenuEditText[]{
                        edtNewMPin,
                        edtCNewMPin
                    }, this);
            AppUtils.setupEditText(edtNewMPin);
            AppUtils.setupEditText(edtCNewMPin);
            hdrTitle.setText(R.string.changeMpin);

            // The length arrives as a string extra and is parsed here; a missing or non-numeric
            // value throws, and the filters below are then never set.
            int length = Integer.parseInt(getIntent().getStringExtra(StringDecryptor.decrypt(-167915461170685L)));
            // setFilters replaces the field's whole filter array, so any filter added earlier is
            // dropped; an extra of "4" limits both fields to four characters.
            edtNewMPin
                .setFilters(
                    new InputFilter[]{
                        new InputFilter.LengthFilter(length)
                    }
                );
            edtCNewMPin
                .setFilters(
                    new InputFilter[]{
                        new InputFilter.LengthFilter(length)
                    }
                );

        } catch (Exception e) {
            String str = AppUtils.TAG;

        }
    }

    /**
     * Hides the keyboard before every tap is handled, then dispatches on the tapped view's id; an
     * id with no case does nothing.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    validateAndSubmit();
                    break;
                case R.id.hdrBack:
                    // The intent extras are copied in full, so the question screen can hand them
                    // back when it reopens this one.
                    startActivity(new Intent(this, ResetPinSecurityQues.class).putExtras(getIntent())); // the reset's reference goes along
                    break;
                case R.id.hideicon:
                    // Masks the new PIN and swaps the icons, so the view icon is the one left to
                    // tap.
                    edtNewMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    hideicon.setVisibility(View.GONE);
                    viewicon.setVisibility(View.VISIBLE);
                    break;

                case R.id.viewicon:

                    // HideReturnsTransformationMethod shows the typed characters again.
                    edtNewMPin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    hideicon.setVisibility(View.VISIBLE);
                    viewicon.setVisibility(View.GONE);
                    break;

                case R.id.hideicon1:
                    // The same pair of toggles, for the confirmation field and its own icons.
                    edtCNewMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    hideicon1.setVisibility(View.GONE);
                    viewicon1.setVisibility(View.VISIBLE);
                    break;

                case R.id.viewicon1:
                    edtCNewMPin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    hideicon1.setVisibility(View.VISIBLE);
                    viewicon1.setVisibility(View.GONE);
                    break;

                case R.id.textBackToLogin1:
                    // Leaves the reset flow through NavigationUtils; nothing is sent.
                    NavigationUtils
                        .backToLogin(this);
                    break;

            }

        } catch (Exception e) {
            String str = AppUtils.TAG;

        }
    }


}
