/*
 * Activity for changing the PIN in a single flow using three PinView inputs. onCreate binds the
 * views and sets fonts. Clicks reach onViewClicked, where submit runs validateAndSubmit and back
 * finishes. Validation is delegated to FormValidator, and sendRequest sends MPIN_CODES[0] with the
 * three PINs through an UpdateDownloadTask kept in the static activeRequest. onResponse dismisses
 * that task's dialog, resets the PIN fields, and shows a message chosen from the parsed
 * SettingsStore.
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

import com.mellenex.pin.PinView;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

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
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class ChangeMpinOne extends SessionManagement implements ResponseListener {

    /**
     * Separate from ChangeMpin's static request. onDestroy clears it when its activity, not its
     * listener, is this screen.
     */
    public static UpdateDownloadTask activeRequest;

    /**
     * The three PIN strings are refreshed from the PinViews on each submit and read by
     * sendRequest.
     */
    @NonNull
    public String currentMpin;

    @NonNull
    public String confirmMpin;

    @BindView(2131362275)
    PinView edtCNewMPin;
    @BindView(2131362287)
    PinView edtCuMPin;
    @BindView(2131362319)
    PinView edtNewMPin;

    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362468)
    ImageView hdrLogOut;

    @BindView(2131362477)
    TextView hdrSubTitle;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131363372)
    TextView tvCNewMPin;    

    @BindView(2131363381)
    TextView tvCuMPin;
    @BindView(2131363420)
    TextView tvNewMPin;

    /**
     * Used for the field labels and the PIN inputs.
     */
    @Nullable
    public Typeface typefaceLabel;

    /**
     * Used for the header title and the submit button.
     */
    @Nullable
    public Typeface typefaceRegular;

    /**
     * Used for the header subtitle.
     */
    @Nullable
    public Typeface typefaceSubtitle;

    @NonNull
	public String newMpin;

    @BindView(2131362037)
    Button btnSub;

    /**
     * Builds the base RequestParams for a request code. One instance is reused for every submit.
     */
    public final RequestBuilder builder;
    public SettingsStore response;
    public RequestParams requestParams;

    /**
     * Gives each PIN string a starting value so none is null before the first submit.
     */
    public ChangeMpinOne() {
		this.currentMpin = StringDecryptor.decrypt(-146496459265533L);
		this.newMpin = StringDecryptor.decrypt(-146500754232829L);
		this.confirmMpin = StringDecryptor.decrypt(-146505049200125L);
		this.builder = new RequestBuilder();
    }

    /**
     * The keyboard is hidden first. Only submit and back have cases, so any other id falls through
     * the switch and does nothing.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub /*2131362037*/:
                    validateAndSubmit();
                    return;
                case R.id.hdrBack /*2131362463*/:
                    finish();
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
     * The static reference is cleared only when its task was started by this instance, which
     * avoids touching a request from another instance.
     */
    @Override
    protected void onDestroy() {
        if (activeRequest != null && activeRequest.activity == this) {
            activeRequest = null;
        }
        super.onDestroy();
    }

    /**
     * Called by the task with the raw reply. If activeRequest is null, the dismiss call throws and
     * the outer catch shows a generic error.
     */
    @Override
    public final void onResponse(final String result) {
        try {
            ChangeMpinOne.activeRequest.progressDialog.dismiss();
            final PinView[] editTexts = { this.edtCuMPin, this.edtNewMPin, this.edtCNewMPin };
            // All three fields get the same hint string.
            final String[] mPinHints = { this.getResources().getString(2131821709), this.getResources().getString(2131821709), this.getResources().getString(2131821709) };
            // Clear all PIN fields and restore their hints
            try {
                // Each field is set to one fixed text and its hint, then focus returns to the
                // current-PIN field. A failure here is swallowed so the reply is still handled.
                int mPinIndex = 0;
                while (true) {
                    final int fieldCount = 3;
                    if (mPinIndex >= fieldCount) {
                    	break;
                    }
                    PinView pinView = editTexts[mPinIndex];
                    String mPinText = StringDecryptor.decrypt(-290055741134333L);
                    pinView.setText(mPinText);
                    editTexts[mPinIndex].setHint(mPinHints[mPinIndex]);
                    mPinIndex++;
                }
                editTexts[0].requestFocus();
            } catch (Exception ignored2) {
            }
            // An empty reply skips to the generic error at the end.
            if (!result.isEmpty() && result.length() != 0) {
                if (result.equalsIgnoreCase(StringDecryptor.decrypt(-146509344167421L))) {
                    AppUtils.handleSpecialResponse(this);
                    return;
                }
                this.response = new SettingsStore(this, result);
                // A reply with both first and third fields empty (null counts as empty) is
                // unusable.
                if (StringUtils.nullToEmpty(this.response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(this.response.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
                // A matching third field shows the first field and ends handling before the
                // payload checks.
                if (this.response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-146547998873085L))) {
                    AppUtils.showMessage(this, this.response.getFirstField());
                    return;
                }
                // A non-empty preferred value with an empty second field means a data payload is
                // expected, and it must not be empty.
                if (this.response.getPreferredValue().length() != 0 && this.response.getSecondField().length() == 0) {
                    if (this.response.getData().length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    }
                    // For one preferred value, the data is shown through showSuccessMessage with
                    // SUCCESS_ACTION. Any other value shows the data as a plain message.
                    if (this.response.getPreferredValue().equals(StringDecryptor.decrypt(-146586653578749L))) {
                        AppUtils.showSuccessMessage(this, this.response.getData(), AppUtils.SUCCESS_ACTION);
                    } else {
                        AppUtils.showMessage(this, this.response.getData());
                    }
                } else if (this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-146573768676861L))) {
                    AppUtils.showMessage(this, this.response.getFirstField());
                } else {
                    AppUtils.showMessage(this, this.response.getFirstField());
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            // getStackTrace only returns the trace, so nothing is logged before the generic error.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Checks run in order and stop at the first failure: checkNonBlank (true means stop),
     * validateFields (false means stop), then checkConfirmMatch (true means stop). Any exception
     * ends the method silently.
     */
    public final void validateAndSubmit() {
        try {
            this.currentMpin = this.edtCuMPin.getText().toString().trim();
            this.newMpin = this.edtNewMPin.getText().toString().trim();
            this.confirmMpin = this.edtCNewMPin.getText().toString().trim();

            if (FormValidator.checkNonBlank(this, new String[]{this.currentMpin, this.newMpin, this.confirmMpin})) {
                return;
            }
            // All three PINs share length rule 10, rule code 10 and the same two flags, and each
            // has its own label at indexes 11 to 13.
            if (!FormValidator.validateFields(
                    new String[]{currentMpin,newMpin,confirmMpin},
                    new String[]{
                            FormValidator.fieldLabels[11],
                            FormValidator.fieldLabels[12],
                            FormValidator.fieldLabels[13]
                    },
                    new int[]{
                            FormValidator.lengthRules[10],
                            FormValidator.lengthRules[10],
                            FormValidator.lengthRules[10]
                    },
                    new int[]{
                            FormValidator.ruleCodes[10],
                            FormValidator.ruleCodes[10],
                            FormValidator.ruleCodes[10]
                    },
                    new boolean[]{
                            Constants.VALIDATION_FLAGS[1],
                            Constants.VALIDATION_FLAGS[1],
                            Constants.VALIDATION_FLAGS[1]
                    },
                    new boolean[]{
                            Constants.VALIDATION_FLAGS[1],
                            Constants.VALIDATION_FLAGS[1],
                            Constants.VALIDATION_FLAGS[1]
                    },
                    this
            )) {
             return;
            }
            if (FormValidator.checkConfirmMatch(
                    this.currentMpin,
                    this.newMpin,
                    this.confirmMpin,
                    this
            )) {
                return;
            }

            // Only MPIN_CODES[0] is ever sent from this screen.
            this.sendRequest(ActionCodes.MPIN_CODES[0]);
        } catch (Exception ignored) {
        }
    }

    /**
     * The PINs are added only when the code equals MPIN_CODES[0], ignoring case; any other code
     * would go out with only the builder's base parameters.
     */
    public final void sendRequest(final String s) {
        try {
            this.requestParams = this.builder.build(this, s);
            if (s.equalsIgnoreCase(ActionCodes.MPIN_CODES[0])) {
                this.requestParams.put(FieldKeys.PIN_FIELDS[0], this.currentMpin);
                this.requestParams.put(FieldKeys.PIN_FIELDS[1], this.newMpin);
                this.requestParams.put(FieldKeys.PIN_FIELDS[2], this.confirmMpin);
            }
            // Without a network, only the no-network message is shown.
            if (AppUtils.isNetworkAvailable(this)) {
                (ChangeMpinOne.activeRequest = new UpdateDownloadTask()).activity = this;
                final UpdateDownloadTask activeRequest = ChangeMpinOne.activeRequest;
                activeRequest.listener = this;
               
                final UpdateDownloadTask activeRequest3 = ChangeMpinOne.activeRequest;
                final RequestParams requestParams = this.requestParams;
                activeRequest3.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // prepareActivity runs before super.onCreate, and views are bound right after
        // setContentView so the fields exist for the styling below.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        this.setContentView(2131558547);
        ButterKnife.bind(this);
        try {
            this.typefaceRegular = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            this.typefaceLabel = AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            this.typefaceSubtitle = AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            this.hdrTitle.setText(this.getResources().getString(2131821008));
            this.hdrTitle.setTypeface(this.typefaceRegular);
            this.hdrSubTitle.setTypeface(this.typefaceSubtitle);
            this.tvCuMPin.setTypeface(this.typefaceLabel);
            this.tvNewMPin.setTypeface(this.typefaceLabel);
            this.tvCNewMPin.setTypeface(this.typefaceLabel);
            this.edtCuMPin.setTypeface(this.typefaceLabel);
            this.edtNewMPin.setTypeface(this.typefaceLabel);
            this.edtCNewMPin.setTypeface(this.typefaceLabel);
            this.btnSub.setTypeface(this.typefaceRegular);
        } catch (Exception ignored) {
        }
    }
}
