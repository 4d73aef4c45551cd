/*
 * Screen that makes the user replace their T-PIN using three masked numeric fields, chained by
 * text watchers that move focus forward and reset later fields. Submit runs validateInputs, which
 * stores the trimmed values in currentPin, newPin and confirmPin and, when they pass, calls
 * submitMPin. submitMPin sends them through an UpdateDownloadTask kept in the static
 * currentRequest, with this screen as its listener. onResponse then hands the fields to
 * FieldClearer and shows a message, opens CardsSuccessScreen or takes the special-response path.
 * Extending SessionManagement brings the idle timeout to this screen as well.
 */
package com.mellenex.postlogin.mb.pdefault.ForceChange;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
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
import unnamed.Constants;
import unnamed.DialogDismissListener;
import unnamed.DialogLogoutListener;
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
import com.mellenex.postlogin.mb.cards.CardsSuccessScreen;

public class ForceChangeTpin extends SessionManagement implements ResponseListener {

    @NonNull
    public final String subTitle;
    @BindView(R.id.headerBack)
    ImageView hdrBack1;
    @BindView(R.id.headerLogOut1)
    ImageView hdrLogOut1;
    @BindView(R.id.headerTitle1)
    TextView hdrTitle1;
    @BindView(R.id.headerSubTitle)
    TextView hdrSubTitle;
    @BindView(R.id.tvCurrentTPin)
    TextView tvCuMPin;
    @BindView(R.id.edtCurrentMpin)
    NoMenuEditText edtCuMPin;
    @BindView(R.id.tvNewMPin)
    TextView tvNewMPin;
    @BindView(R.id.edtNewMPin)
    NoMenuEditText edtNewMPin;
    @BindView(R.id.tvConfirmNewMPin)
    TextView tvCNewMPin;
    @BindView(R.id.edtConfirmNewMPin)
    NoMenuEditText edtCNewMPin;
    @BindView(R.id.btnSubmit)
    Button btnSub;

    /**
     * Rebuilt by every submitMPin call; holds the parameters of the last request sent.
     */
    public RequestParams requestParams;
    public final RequestBuilder requestFactory;

    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;
    /**
     * Parsed form of the last non-empty reply; onResponse branches on its fields.
     */
    public SettingsStore responseData;

    /**
     * These three hold the trimmed field values from the last validateInputs call, and submitMPin
     * sends whatever they hold, so validation must run first.
     */
    @NonNull public String currentPin = StringDecryptor.decrypt(-151096369239549L);
    @NonNull public String newPin = StringDecryptor.decrypt(-151100664206845L);
    @NonNull public String confirmPin = StringDecryptor.decrypt(-151104959174141L);
    /**
     * Static, so it outlives the screen that started it; onResponse reaches the progress dialog
     * through it, and onDestroy only clears it when it belongs to the closing screen.
     */
    public static UpdateDownloadTask currentRequest;

    /**
     * The way in from login when the login reply asks for a new T-PIN (LoginResponseHandler):
     * next is handed on to the result page (the one extra this screen reads).
     */
    public static Intent forLogin(android.content.Context context, String next) {
        return new Intent(context, ForceChangeTpin.class)
                .putExtra(StringDecryptor.decrypt(-152298960082429L), next);
    }

    public ForceChangeTpin() {
        StringDecryptor.decrypt(-151109254141437L);
        // subTitle is shown under the header title in onCreate.
        subTitle = StringDecryptor.decrypt(-151113549108733L);
        requestFactory = new RequestBuilder();
        StringDecryptor.decrypt(-151117844076029L);
        StringDecryptor.decrypt(-151122139043325L);
    }

    /**
     * Left empty, so the system back key does nothing on this screen; the header back case in
     * onViewClicked also ends here.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tpin_force_change_screen);
        // Binding must follow setContentView, because the view lookups run against the inflated
        // layout.
        ButterKnife.bind(this);
        try {
            boldFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            regularFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            hdrTitle1.setText(R.string.lbl_confirm_tpin);
            edtCuMPin.setHint(R.string.current_mpin);
            edtNewMPin.setHint(R.string.new_mpin);
            edtCNewMPin.setHint(R.string.confirm_new_mpin);
            edtCuMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtNewMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtCNewMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtCuMPin.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtNewMPin.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtCNewMPin.setInputType(InputType.TYPE_CLASS_NUMBER);
            hdrTitle1.setTypeface(boldFont);
            hdrSubTitle.setText(subTitle);
            hdrSubTitle.setTypeface(regularFont);
            hdrBack1.setVisibility(View.INVISIBLE);
            btnSub.setText(getResources().getString(R.string.SUBMIT));
            applyFonts();
            EditTextStyler.apply(new NoMenuEditText[]{edtCuMPin, edtNewMPin,
                    edtCNewMPin}, this);
            // Each field's maximum length comes from the pin_limit resource, while validateInputs
            // requires at least six characters.
            AppUtils.setMaxLength(edtCuMPin, getResources().getInteger(R.integer.pin_limit));
            AppUtils.setMaxLength(edtNewMPin, getResources().getInteger(R.integer.pin_limit));
            AppUtils.setMaxLength(edtCNewMPin, getResources().getInteger(R.integer.pin_limit));
            // Masking is applied again after setInputType and the other styling, so it is the last
            // transformation set on each field.
            edtCuMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtNewMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtCNewMPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            btnSub.setTypeface(boldFont);
            // The current-PIN and new-PIN watchers move focus forward when their field is full and
            // reset the next field otherwise; the confirm field gets a TpinLengthWatcher.
            edtCuMPin.addTextChangedListener(new CurrentPinWatcher(this));
            edtNewMPin.addTextChangedListener(new NewPinWatcher(this));
            edtCNewMPin.addTextChangedListener(new TpinLengthWatcher(this));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    @OnClick({R.id.headerBack, R.id.btnSubmit,  R.id.headerLogOut1})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before any case runs, including the logout dialog.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.headerBack:
                    try {
                        onBackPressed();
                    } catch (Exception e) {

                    }
                    break;

                case R.id.btnSubmit:
                    validateInputs();
                    break;


                case R.id.headerLogOut1:
                    // Logout asks first: a title-less dialog with a transparent window background,
                    // whose cancel button dismisses it and whose logout button goes to
                    // DialogLogoutListener with this screen and the dialog.
                    Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow()
                            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.dialog_alert_session);
                    TextView tvMsg = dialog.findViewById(R.id.tvDialogHeaderText);
                    tvMsg.setVisibility(View.VISIBLE);
                    tvMsg.setTypeface(regularFont);
                    tvMsg.setText(getResources().getString(R.string.wantToLogout));
                    TextView title = dialog.findViewById(R.id.tvAlertTitle);
                    title.setText(R.string.alert_title);
                    Button btnCancel = dialog.findViewById(R.id.tvDialogNegBtn);
                    Button btnLogout = dialog.findViewById(R.id.tvDialogPosBtn);
                    btnCancel.setText(getResources().getString(R.string.Cancel));
                    btnLogout.setText(getResources().getString(R.string.Logout));

                    btnCancel.setOnClickListener(new DialogDismissListener(dialog, 1));
                    btnLogout.setOnClickListener(new DialogLogoutListener(this, dialog));
                    dialog.show();
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public final void validateInputs() {
        try {
            // Trimming means surrounding spaces neither count toward the six-character minimum nor
            // reach the request.
            currentPin = edtCuMPin.getText().toString().trim();
            newPin = edtNewMPin.getText().toString().trim();
            confirmPin = edtCNewMPin.getText().toString().trim();
            String T_PIN = StringDecryptor.decrypt(-151126434010621L);
            // When checkNonBlank returns true this method stops here without a message of its own.
            if (FormValidator.checkNonBlank(this, new String[]{currentPin, newPin, confirmPin})) {

            } else if (currentPin.length() >= 6 && newPin.length() >= 6 && confirmPin.length() >= 6) {
                // Checks run in order and the first match wins: current 123456, new 654321,
                // confirm 123456 passes the first test, stops at current equals confirm and shows
                // that message, never the mismatch one; with confirm 654321 it reaches submitMPin.
                if (currentPin.equals(newPin)) {
                    AppUtils.showMessage(this, StringDecryptor.decrypt(-151285347800573L) + T_PIN + StringDecryptor.decrypt(-151324002506237L) + T_PIN + StringDecryptor.decrypt(-151366952179197L));
                } else if (currentPin.equals(confirmPin)) {
                    AppUtils.showMessage(this, StringDecryptor.decrypt(-151452851525117L) + T_PIN + StringDecryptor.decrypt(-151491506230781L) + T_PIN + StringDecryptor.decrypt(-151568815642109L));
                } else if (newPin.equals(confirmPin)) {
                    // Only a new PIN that differs from the current one and matches the
                    // confirmation is sent, with CHANGE_PIN_ACTIONS[2] as the action.
                    submitMPin(ActionCodes.CHANGE_PIN_ACTIONS[2]);
                } else {
                    AppUtils.showMessage(this, StringDecryptor.decrypt(-151654714988029L) + T_PIN + StringDecryptor.decrypt(-151676189824509L) + T_PIN + StringDecryptor.decrypt(-151753499235837L));

                }
            } else {
                // Reached when any of the three values is shorter than six characters.
                AppUtils.showMessage(this, StringDecryptor.decrypt(-151165088716285L));
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    public final void submitMPin(String actionCode) {
        try {
            // The request is built for actionCode first; the three PINs are added under
            // PIN_KEYS[3], [4] and [5] unless the action is NO_PIN_ACTIONS[0].
            requestParams = requestFactory.build(this, actionCode);
            if (!actionCode.equals(ActionCodes.NO_PIN_ACTIONS[0])) {
                requestParams.put(FieldKeys.PIN_KEYS[3], this.currentPin);

                requestParams.put(FieldKeys.PIN_KEYS[4], this.newPin);
                requestParams.put(FieldKeys.PIN_KEYS[5], this.confirmPin);
            }

            if (AppUtils.isNetworkAvailable(this)) {
                // activity and listener are set before execute, binding the task to this screen
                // with this screen as its ResponseListener.
                currentRequest = new UpdateDownloadTask();
                currentRequest.activity = this;
                currentRequest.listener = this;
                currentRequest.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Only this screen's own request is dropped, so a newer instance's request survives this
        // one closing.
        if (currentRequest != null && currentRequest.activity == this) {
            currentRequest = null;
        }
        super.onDestroy();
    }

    /**
     * Sets the label, field, button and header typefaces; onCreate sets some of these again around
     * the call.
     */
    public final void applyFonts() {
        tvCuMPin.setTypeface(regularFont);
        tvNewMPin.setTypeface(regularFont);
        tvCNewMPin.setTypeface(regularFont);
        edtCuMPin.setTypeface(regularFont);
        edtNewMPin.setTypeface(regularFont);
        edtCNewMPin.setTypeface(regularFont);
        btnSub.setTypeface(boldFont);
        hdrTitle1.setTypeface(boldFont);

    }

    @Override
    public final void onResponse(String result) {
        try {
            // The progress dialog is dismissed before anything else, including on an empty reply.
            currentRequest.progressDialog.dismiss();
            NoMenuEditText[] fields = {edtCuMPin, edtNewMPin, edtCNewMPin};
            String message_invalid = getResources().getString(R.string.message_invalid_session);
            String message_more = getResources().getString(R.string.alert_failed_message_more_fail);
            String message_try_again = getResources().getString(R.string.message_try_again);
            // The three fields go to FieldClearer.clear before the reply is examined, on every
            // outcome.
            FieldClearer.clear(fields);
            if ((!result.isEmpty()) && (result.length() != 0)) {

                // A reply equal to this fixed code skips parsing and goes to
                // AppUtils.handleSpecialResponse, the same call SessionTimeoutTask makes when the
                // session times out.
                if (result.equalsIgnoreCase(StringDecryptor.decrypt(-151822218712573L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    responseData = new SettingsStore(this, result);
                    // Branch order: no first and no third field is a generic error; a third field
                    // matching a fixed code shows the first field; a preferred value with no
                    // second field uses resolveDefault; anything else shows the first field.
                    if (StringUtils.nullToEmpty(responseData.getFirstField()).length() == 0 && StringUtils.nullToEmpty(responseData.getThirdField()).length() == 0) {
                        AppUtils.showGenericError(this);

                    } else if (responseData.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-151860873418237L))) {
                        AppUtils.showMessage(this, responseData.getFirstField());
                    } else if (responseData.getPreferredValue().length() != 0 && responseData.getSecondField().length() == 0) {
                        // An empty resolveDefault gives the generic error instead of an empty
                        // message.
                        if (responseData.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else {
                            // Only one fixed preferred value opens CardsSuccessScreen; any other
                            // shows resolveDefault as text.
                            if (responseData.getPreferredValue().equals(StringDecryptor.decrypt(-151899528123901L))) {
                                Intent in = new Intent(getApplicationContext(), CardsSuccessScreen.class);
                                // resolveDefault must be a JSON object holding both keys read
                                // below; a missing key makes getString throw, which ends in the
                                // catch and its generic error.
                                JSONObject jsonObject = new JSONObject(responseData.resolveDefault());
                                in.putExtra(StringDecryptor.decrypt(-151912413025789L), jsonObject.getString(StringDecryptor.decrypt(-151963952633341L)));
                                in.putExtra(StringDecryptor.decrypt(-152045557011965L), StringDecryptor.decrypt(-152071326815741L));
                                in.putExtra(StringDecryptor.decrypt(-152140046292477L), jsonObject.getString(StringDecryptor.decrypt(-152200175834621L)));
                                // The extra under the same key forLogin writes is passed on
                                // unchanged; without it getStringExtra gives null.
                                in.putExtra(StringDecryptor.decrypt(-152260305376765L), getIntent().getStringExtra(StringDecryptor.decrypt(-152298960082429L)));
                                startActivity(in);
                            } else {
                                AppUtils.showMessage(this, responseData.resolveDefault());
                            }
                        }
                    } else {
                        if (responseData.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-151886643222013L))) {
                            AppUtils.showMessage(this, responseData.getFirstField());
                        } else {
                            AppUtils.showMessage(this, responseData.getFirstField());
                        }
                    }
                }


            } else {
                // An empty reply gives the generic error.
                AppUtils.showGenericError(this);

            }

        } catch (Exception e) {
            e.getStackTrace();

            // Any exception in the steps above, including one from the dismiss call, shows the
            // generic error.
            AppUtils.showGenericError(this);
        }

    }
}
