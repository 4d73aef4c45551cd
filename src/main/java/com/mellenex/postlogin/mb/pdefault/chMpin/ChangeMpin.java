/*
 * Activity that lets a signed-in user change a PIN in one of two flows, chosen by a string extra
 * in the launching Intent. onCreate binds the views, sets fonts, and picks the title, hints and
 * maximum lengths for the flow. onViewClicked routes submit, back and show/hide toggles.
 * validateAndSubmit reads and checks the three fields, then picks a request code that sendRequest
 * sends through an UpdateDownloadTask held in the static activeRequest. The task calls onResponse,
 * which dismisses its dialog, clears the fields, and shows a message or opens CardsSuccessScreen
 * based on the parsed SettingsStore.
 */
package com.mellenex.postlogin.mb.pdefault.chMpin;

import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.ConfirmPinWatcher;
import com.mellenex.postlogin.mb.pdefault.ForceChange.CurrentPinWatcher;
import unnamed.EditTextStyler;
import unnamed.FieldClearer;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.Constants;
import unnamed.NewPinWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;
import com.mellenex.postlogin.mb.cards.CardsSuccessScreen;

public class ChangeMpin extends SessionManagement implements ResponseListener {
    /**
     * Holds the running request so onResponse can dismiss its progress dialog. It is static, so it
     * outlives this instance, and onDestroy clears it only when this activity is still its
     * listener.
     */
    public static UpdateDownloadTask activeRequest;
    
    @BindView(2131362037)
    Button btnSub;
    
    /**
     * currentMpin, newMpin and confirmMpin are refreshed from the three edit fields on each submit
     * and read later by sendRequest, so they must be set before sendRequest runs.
     */
    @NonNull
    public String currentMpin;

    @NonNull
    public String confirmMpin;

    @BindView(2131362275)
    NoMenuEditText edtCNewMPin;
    @BindView(2131362287)
    NoMenuEditText edtCuMPin;
    @BindView(2131362319)
    NoMenuEditText edtNewMPin;

    @BindView(2131362464)
    ImageView hdrBack1;
    @BindView(2131362468)
    ImageView hdrLogOut;
    @BindView(2131362486)
    ImageView hideicon;
    @BindView(2131362487)
    ImageView hideicon1;
    @BindView(2131362488)
    ImageView hideicon2;
    @BindView(2131363741)
    ImageView viewicon;
    @BindView(2131363742)
    ImageView viewicon1;
    @BindView(2131363743)
    ImageView viewicon2;

    @BindView(2131362477)
    TextView hdrSubTitle;
    @BindView(2131362479)
    TextView hdrTitle1;
    @BindView(2131363372)
    TextView tvCNewMPin;
    
    @BindView(2131363381)
    TextView tvCuMPin;
    @BindView(2131363420)
    TextView tvNewMPin;
    
    /**
     * Loaded in onCreate before applyTypefaces uses it. If it is still null, setTypeface falls
     * back to the default face.
     */
    @Nullable
    public Typeface typefaceArialBold;

    @Nullable
	public Typeface typefaceRegular;

    @BindView(2131363264)
    TextView textPasswordVerifyOne;
    @BindView(2131363265)
    TextView textPasswordVerifyThree;
    @BindView(2131363266)
    TextView textPasswordVerifyTwo;
    @BindView(2131363305)
    TextView textpasswordVerifyTitle;

    @NonNull
	public String newMpin;


    @NonNull
    public String title;

    /**
     * Set once in the constructor and shown as the header subtitle in onCreate.
     */
    @NonNull
    public final String subTitle;

    /**
     * Builds the base RequestParams for a request code. One instance is reused for every submit.
     */
    public final RequestBuilder builder;
    /**
     * Parsed form of the latest server reply, replaced on each onResponse.
     */
    public SettingsStore response;
    public RequestParams requestParams;

    /**
     * Set by validateAndSubmit to the chosen request code. sendRequest compares it with
     * MPIN_CODES[2] to decide which field keys carry the PINs.
     */
    @NonNull
    public String flowType;

    /**
     * Gives each string field a starting value so none is null before the first submit.
     */
    public ChangeMpin() {
		this.currentMpin = StringDecryptor.decrypt(-145104889861629L);
	    this.newMpin = StringDecryptor.decrypt(-145109184828925L);
		this.confirmMpin = StringDecryptor.decrypt(-145113479796221L);
		this.title = StringDecryptor.decrypt(-145117774763517L);
		this.subTitle = StringDecryptor.decrypt(-145122069730813L);
		this.builder = new RequestBuilder();
		this.flowType = StringDecryptor.decrypt(-145126364698109L);
		this.flowType = StringDecryptor.decrypt(-145130659665405L);
    }

    /**
     * The keyboard is hidden before any action runs. Exceptions are printed and never shown to the
     * user.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                // Submit runs local validation and sends the request only if every check passes.
                case R.id.btnSub /*2131362037*/:
                    validateAndSubmit();
                    return;
                case R.id.hdrBack1 /*2131362464*/:
                    finish();
                    return;
                // Each field has a hide/view icon pair. The hide icon masks its field and shows
                // the view icon; the view icon unmasks it and shows the hide icon, so the two
                // icons swap on each tap.
                case R.id.hideicon /*2131362486*/:
                    edtCuMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
					hideicon.setVisibility(View.GONE);
					viewicon.setVisibility(View.VISIBLE);
                    return;
                case R.id.hideicon1 /*2131362487*/:
                    edtNewMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
					hideicon1.setVisibility(View.GONE);
					viewicon1.setVisibility(View.VISIBLE);
                    return;
                case R.id.hideicon2 /*2131362488*/:
                    edtCNewMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
					hideicon2.setVisibility(View.GONE);
					viewicon2.setVisibility(View.VISIBLE);
                    return;
                case R.id.viewicon /*2131363741*/:
                    edtCuMPin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					hideicon.setVisibility(View.VISIBLE);
					viewicon.setVisibility(View.GONE);
                    return;
                case R.id.viewicon1 /*2131363742*/:
                    edtNewMPin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					hideicon1.setVisibility(View.VISIBLE);
					viewicon1.setVisibility(View.GONE);
                    return;
                case R.id.viewicon2 /*2131363743*/:
                    edtCNewMPin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					hideicon2.setVisibility(View.VISIBLE);
					viewicon2.setVisibility(View.GONE);
                    return;
                // Any other view id, such as the logout icon, does nothing here.
                default:
                    return;
            }
        } catch (Exception ignored) {
        	ignored.printStackTrace();
        }
    }

    // Back navigation is disabled on this screen
    @Override
    public final void onBackPressed() {
    }

    /**
     * The static reference is dropped only when this instance is its listener, so a request
     * started by a newer instance of this screen stays in place.
     */
    @Override
    protected void onDestroy() {
        if (ChangeMpin.activeRequest != null && ChangeMpin.activeRequest.listener == this) {
            ChangeMpin.activeRequest = null;
        }
        super.onDestroy();
    }

    /**
     * Called by the task with the raw server reply. If activeRequest has already been cleared, the
     * dismiss call throws and the catch shows a generic error.
     */
    @Override
    public final void onResponse(final String result) {
        try {
            ChangeMpin.activeRequest.progressDialog.dismiss();

            // The three fields are wiped on every reply, success or failure, so the user re-enters
            // all PINs after any response.
            NoMenuEditText[] fields = { edtCuMPin, edtNewMPin, edtCNewMPin };
            getResources().getString(2131820963);
            getResources().getString(2131821560);
            getResources().getString(2131820804);
            FieldClearer.clear(fields);

            // An empty reply is treated as a failure.
            if (result.isEmpty() || result.length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }

            // One specific reply string goes to handleSpecialResponse before any parsing is tried.
            if (result.equalsIgnoreCase(StringDecryptor.decrypt(-146079847437821L))) {
                AppUtils.handleSpecialResponse(this);
                return;
            }

            response = new SettingsStore(this, result);
            // A reply whose first and third fields are both empty (null counts as empty) is
            // unusable and gets the generic error.
            if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }

            // Branch order matters. A matching third field wins over everything. Otherwise, a
            // non-empty preferred value with an empty second field means a data payload is
            // expected and must not be empty.
            if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-146118502143485L))) {
                AppUtils.showMessage(this, response.getFirstField());
            } else if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {
                if (response.getData().length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }

                // For one preferred value, the data is parsed as JSON and two of its string
                // fields, plus a fixed value, are passed to CardsSuccessScreen. A missing key
                // makes getString throw, and the catch turns that into a generic error.
                if (response.getPreferredValue().equals(StringDecryptor.decrypt(-146157156849149L))) {
                    Intent intent = new Intent(getApplicationContext(), CardsSuccessScreen.class);
                    JSONObject obj = new JSONObject(response.getData());
                    intent.putExtra(StringDecryptor.decrypt(-146170041751037L), obj.getString(StringDecryptor.decrypt(-146221581358589L)));
                    intent.putExtra(StringDecryptor.decrypt(-146303185737213L), StringDecryptor.decrypt(-146328955540989L));
                    intent.putExtra(StringDecryptor.decrypt(-146376200181245L), obj.getString(StringDecryptor.decrypt(-146436329723389L)));
                    startActivity(intent);
                } else {
                    // Any other preferred value shows the raw data as a message.
                    AppUtils.showMessage(this, response.getData());
                }
            } else if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-146144271947261L))) {
                AppUtils.showMessage(this, response.getFirstField());
            } else {
                AppUtils.showMessage(this, response.getFirstField());
            }

        } catch (Exception e) {
            // getStackTrace only returns the trace, so nothing is logged; the user still sees the
            // generic error.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Checks run in order and stop at the first failure: blanks, minimum length, new equal to
     * current, confirmation equal to current, then new not matching confirmation. A missing intent
     * extra or an unparsable stored length throws, and the exception ends the method silently.
     */
    public final void validateAndSubmit() {
        try {
            this.currentMpin = this.edtCuMPin.getText().toString().trim();
            this.newMpin = this.edtNewMPin.getText().toString().trim();
            this.confirmMpin = this.edtCNewMPin.getText().toString().trim();
            StringDecryptor.decrypt(-145203674109437L);
            // resetLabel is a word inserted twice into each mismatch message, chosen by comparing
            // an intent extra with a fixed value.
            final String resetLabel = this.getIntent().getStringExtra(StringDecryptor.decrypt(-145207969076733L)).equals(StringDecryptor.decrypt(-145255213716989L))
                    ? StringDecryptor.decrypt(-145276688553469L)
                    : StringDecryptor.decrypt(-145315343259133L);
            // A true result from checkNonBlank means a field was blank, and submission stops.
            if (FormValidator.checkNonBlank(this, new String[]{this.currentMpin, this.newMpin, this.confirmMpin})) {
                return;
            }
            // Each field must reach the stored minimum length, which is parsed anew for every
            // comparison. For example, with a minimum of 4, inputs of 4, 5 and 4 characters pass,
            // while a 3-character current PIN gets the length message.
            if (this.currentMpin.length() < Integer.parseInt(AppUtils.getStoredValue(this, Constants.MIN_PIN_LENGTH_KEY)) || this.newMpin.length() < Integer.parseInt(AppUtils.getStoredValue(this, Constants.MIN_PIN_LENGTH_KEY)) || this.confirmMpin.length() < Integer.parseInt(AppUtils.getStoredValue(this, Constants.MIN_PIN_LENGTH_KEY))) {
                AppUtils.showMessage(this, StringDecryptor.decrypt(-145353997964797L));
            } else if (this.currentMpin.equals(this.newMpin)) {
                AppUtils.showMessage(this, StringDecryptor.decrypt(-145474257049085L) + resetLabel + StringDecryptor.decrypt(-145512911754749L) + resetLabel + StringDecryptor.decrypt(-145555861427709L));
            } else if (this.currentMpin.equals(this.confirmMpin)) {
                AppUtils.showMessage(this, StringDecryptor.decrypt(-145641760773629L) + resetLabel + StringDecryptor.decrypt(-145680415479293L) + resetLabel + StringDecryptor.decrypt(-145757724890621L));
            } else if (!this.newMpin.equals(this.confirmMpin)) {
                AppUtils.showMessage(this, StringDecryptor.decrypt(-145843624236541L) + resetLabel + StringDecryptor.decrypt(-145865099073021L) + resetLabel + StringDecryptor.decrypt(-145942408484349L));
            } else if (this.getIntent().getStringExtra(StringDecryptor.decrypt(-146011127961085L)).equals(StringDecryptor.decrypt(-146058372601341L))) {
                this.flowType = ActionCodes.MPIN_CODES[2];
                this.sendRequest(ActionCodes.MPIN_CODES[2]);
            } else {
                this.flowType = ActionCodes.ALT_PIN_CODES[2];
                this.sendRequest(ActionCodes.ALT_PIN_CODES[2]);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds parameters for the code and adds the three PINs under the key set for the current
     * flow: indexes 0-2 for MPIN_CODES[2] and 3-5 otherwise. Any exception is swallowed, so
     * nothing is sent and no message is shown.
     */
    public final void sendRequest(final String requestCode) {
        try {
            this.requestParams = this.builder.build(this, requestCode);
            // The field keys depend on which flow selected the request code
            if (this.flowType.equals(ActionCodes.MPIN_CODES[2])) {
                this.requestParams.put(FieldKeys.PIN_FIELDS[0], this.currentMpin);
                this.requestParams.put(FieldKeys.PIN_FIELDS[1], this.newMpin);
                this.requestParams.put(FieldKeys.PIN_FIELDS[2], this.confirmMpin);
            } else {
                this.requestParams.put(FieldKeys.PIN_FIELDS[3], this.currentMpin);
                this.requestParams.put(FieldKeys.PIN_FIELDS[4], this.newMpin);
                this.requestParams.put(FieldKeys.PIN_FIELDS[5], this.confirmMpin);
            }
            // Without a network, only the no-network message is shown and no task is created.
            if (AppUtils.isNetworkAvailable(this)) {
                (ChangeMpin.activeRequest = new UpdateDownloadTask()).activity = this;
                final UpdateDownloadTask activeRequest = ChangeMpin.activeRequest;
                activeRequest.listener = this;
               
                final UpdateDownloadTask activeRequest3 = ChangeMpin.activeRequest;
                final RequestParams requestParams = this.requestParams;
                activeRequest3.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Applies the bold face to the header title, checklist heading and button, and the regular
     * face to labels, checklist lines and inputs. It needs the faces loaded in onCreate first.
     */
    public final void applyTypefaces() {
        this.tvCuMPin.setTypeface(this.typefaceRegular);
        this.tvNewMPin.setTypeface(this.typefaceRegular);
        this.tvCNewMPin.setTypeface(this.typefaceRegular);
        this.textpasswordVerifyTitle.setTypeface(this.typefaceArialBold);
        this.textPasswordVerifyOne.setTypeface(this.typefaceRegular);
        this.textPasswordVerifyTwo.setTypeface(this.typefaceRegular);
        this.textPasswordVerifyThree.setTypeface(this.typefaceRegular);
        this.edtCuMPin.setTypeface(this.typefaceRegular);
        this.edtNewMPin.setTypeface(this.typefaceRegular);
        this.edtCNewMPin.setTypeface(this.typefaceRegular);
        this.btnSub.setTypeface(this.typefaceArialBold);
        this.hdrTitle1.setTypeface(this.typefaceArialBold);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // prepareActivity runs before super.onCreate. Views are bound right after setContentView
        // so the fields exist for the rest of setup.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        this.setContentView(2131558546);
        ButterKnife.bind(this);
        try {

            this.typefaceArialBold = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            this.typefaceRegular = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            this.title = this.getResources().getString(2131820846);
            // The flow extra picks the header text and input limits. One flow reads the maximum
            // PIN length from stored settings; the other uses an integer resource and also sets
            // its own hints.
            if (this.getIntent().getStringExtra(StringDecryptor.decrypt(-145134954632701L)).equals(StringDecryptor.decrypt(-145182199272957L))) {
                this.hdrTitle1.setText(this.title);
                AppUtils.setMaxLength(this.edtCuMPin, Integer.parseInt(AppUtils.getStoredValue(this, Constants.MAX_PIN_LENGTH_KEY)));
                AppUtils.setMaxLength(this.edtNewMPin, Integer.parseInt(AppUtils.getStoredValue(this, Constants.MAX_PIN_LENGTH_KEY)));
                AppUtils.setMaxLength(this.edtCNewMPin, Integer.parseInt(AppUtils.getStoredValue(this, Constants.MAX_PIN_LENGTH_KEY)));
            } else {
                this.hdrTitle1.setText(2131820841);
                this.edtCuMPin.setHint(2131820966);
                this.edtNewMPin.setHint(2131821562);
                this.edtCNewMPin.setHint(2131820805);
                AppUtils.setMaxLength(this.edtCuMPin, this.getResources().getInteger(2131427475));
                AppUtils.setMaxLength(this.edtNewMPin, this.getResources().getInteger(2131427475));
                AppUtils.setMaxLength(this.edtCNewMPin, this.getResources().getInteger(2131427475));
            }
            this.hdrTitle1.setTypeface(this.typefaceArialBold);
            this.hdrSubTitle.setText((CharSequence)this.subTitle);
            this.applyTypefaces();
            // Styling is applied after the typefaces so it works on fully set-up fields.
            EditTextStyler.apply(new NoMenuEditText[]{this.edtCuMPin, this.edtNewMPin, this.edtCNewMPin}, this);
            this.btnSub.setTypeface(this.typefaceArialBold);
            this.btnSub.setText((CharSequence)this.getResources().getString(2131822253));
            this.edtCuMPin.addTextChangedListener(new CurrentPinWatcher());
            this.edtNewMPin.addTextChangedListener(new NewPinWatcher());
            this.edtCNewMPin.addTextChangedListener(new ConfirmPinWatcher());
        } catch (Exception ex) {
            final String tag = AppUtils.TAG;
        }
    }
}
