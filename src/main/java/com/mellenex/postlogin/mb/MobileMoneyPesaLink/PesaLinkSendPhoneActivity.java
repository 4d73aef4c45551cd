/*
 * Runs a two-mode send-money screen. In one mode the user types a phone number or picks it from
 * contacts; in the other, the value in autoComMobileNumber is used. Each step goes to the server
 * as a request built in submitTransaction. That method stores the action code in transactionType,
 * fills a fresh RequestParams from the form and shared fields, and starts an UpdateDownloadTask
 * kept in the static pendingRequest. onResponse later reads transactionType to decide whether to
 * expand the form, show the beneficiary view, open AddBeneficiaryConfirmation or show a message.
 * The view methods swap which option is highlighted and set selectedMode, which the click and
 * request code both branch on.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ClickHandler;
import unnamed.MobileNumberClickHandler;
import unnamed.DialogButtonClickHandler;
import unnamed.RequestBuilder;
import unnamed.UpdateDownloadTask;
import unnamed.LayoutClickListener;
import unnamed.StringDecryptor;
import unnamed.RequestParams;
import unnamed.FormValidator;
import unnamed.AppUtils;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.SettingsStore;
import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.Constants;
import unnamed.KeyboardUtils;

/**
 * Gets server replies through ResponseListener.onResponse, because every request started here
 * passes this activity as the listener.
 */
public class PesaLinkSendPhoneActivity extends SessionManagement implements ResponseListener {

    /**
     * Bank-name field. It is hidden until a number lookup succeeds and is then required by the
     * Submit checks.
     */
    @BindView(2131362474)
    AutoCompleteTextView autoComBankName;

    /**
     * Number field shown only in the beneficiary view, where it replaces layoutMobileNumber; the
     * click checks only that it is non-blank.
     */
    @BindView(2131362475)
    AutoCompleteTextView autoComMobileNumber;

    /**
     * First field in every blank check in onViewClicked; each view switch clears it.
     */
    @BindView(2131362476)
    AutoCompleteTextView autoComToAccsSpin;

    /**
     * Sends the lookup step. It is visible in both views and replaced by btnSub after a number
     * lookup succeeds.
     */
    @BindView(2131362032)
    Button btnNext;

    /**
     * Sends the transfer step; shown only after onResponse expands the form for a successful
     * number lookup.
     */
    @BindView(2131362037)
    Button btnSub;
    /**
     * Background of layoutByBen, cast in onCreate; changing its stroke recolors that option's
     * border in place.
     */
    public GradientDrawable benBorder;
    /**
     * Background of layoutByNonBen. Every restyle gives the two strokes the same pair of colors in
     * opposite order.
     */
    public GradientDrawable nonBenBorder;

    @Nullable
    public Typeface buttonTypeface;

    @BindView(2131362497)
    NoMenuEditText edtAccntNumber;

    @BindView(2131362498)
    NoMenuEditText edtAmount;

    @BindView(2131362499)
    NoMenuEditText edtBenName;

    /**
     * Typed phone number. submitTransaction locks it after a number lookup is sent, and it is
     * unlocked again when that lookup fails or throws.
     */
    @BindView(2131362500)
    NoMenuEditText edtMobileNumber;

    @BindView(2131362501)
    NoMenuEditText edtRemarks;

    @BindView(2131362462)
    ImageView hdrBack;

    @BindView(2131362464)
    TextView hdrTitle;

    @BindView(2131362503)
    ImageView imgByBen;

    @BindView(2131362504)
    ImageView imgByNonBen;

    @BindView(2131362625)
    RelativeLayout layoutByBen;

    @BindView(2131362628)
    RelativeLayout layoutByNonBen;

    /**
     * Holds the form below the two options. selectBeneficiaryMode hides it while its lookup runs,
     * and either view method shows it again.
     */
    @BindView(2131362496)
    LinearLayout layoutDetails;

    @BindView(2131362626)
    RelativeLayout layoutMobileNumber;

    @Nullable
    public Typeface regularTypeface;
    /**
     * Rebuilt on each submitTransaction call, so it holds only the latest request.
     */
    public RequestParams requestParams;

    @BindView(2131362629)
    TextView textByBen;

    @BindView(2131362630)
    TextView textByNonBen;
    /**
     * Phone number as sent to the server. A valid 9-character entry gets one fixed prefix added in
     * front, and a 10-character result starting with another fixed prefix is rebuilt from a third
     * prefix plus the typed text without its first character.
     */
    @Nullable
    public String normalizedPhone;
    @Nullable
    public String currency;
    /**
     * Parsed form of the latest reply, replaced on each onResponse call.
     */
    public SettingsStore response;
    /**
     * Raw reply from a successful number lookup, kept while the form moves on to the transfer
     * step.
     */
    @Nullable
    public String responseBody;
    /**
     * Set from response.resolveDefault() when a beneficiary lookup succeeds.
     */
    @Nullable
    public String beneficiaryPhone;
    /**
     * Sent instead of normalizedPhone when selectedMode matches a fixed value; this class only
     * reads it.
     */
    @Nullable
    public String beneficiaryAccount;
    /**
     * bankCode and accountType go into transfer requests as they stand, null included; this class
     * never assigns them.
     */
    @Nullable
    public String bankCode;
    @Nullable
    public String accountType;
    /**
     * Action code of the latest request. It is set at the start of submitTransaction and read by
     * onResponse and by submitTransaction's catch to route their handling.
     */
    @NonNull
    public String transactionType = StringDecryptor.decrypt(-128268618061309L);
    /**
     * Each view method overwrites the current mode. The click handlers and submitTransaction
     * compare it with fixed values to choose the phone field to check and the account value to
     * send.
     */
    @Nullable
    public String selectedMode = StringDecryptor.decrypt(-128272913028605L);
    public final RequestBuilder paramBuilder = new RequestBuilder();
    /**
     * Replaced in onCreate by what AppUtils.getExtra returns for TITLE_KEY, then forwarded to
     * AddBeneficiaryConfirmation.
     */
    @NonNull
    public String title = StringDecryptor.decrypt(-128264323094013L);
    /**
     * Static, so it outlives a single activity instance. onResponse dismisses its progress dialog,
     * and onDestroy clears it only if it still points at this activity.
     */
    public static UpdateDownloadTask pendingRequest;
    /** The companion ClickHandler reads (it holds nothing the app reads). */
    public static final unnamed.ActivityCompanion Companion = new unnamed.ActivityCompanion();
    /**
     * Permissions that requestContactPermissions checks; the array holds one entry.
     */
    public final String[] requiredPermissions = {StringDecryptor.decrypt(-128277207995901L)};
    @Nullable
    public Typeface headerTypeface;

    /**
     * AppUtils.prepareActivity runs before super.onCreate. ButterKnife.bind must follow
     * setContentView because it looks views up in the inflated layout. Any later exception is
     * swallowed, which leaves the screen only partly set up.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558490);
        ButterKnife.bind(this);
        try {
            headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            buttonTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            regularTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            title = AppUtils.getExtra(this, Constants.TITLE_KEY);
            hdrTitle.setTypeface(headerTypeface);
            hdrTitle.setText(title);
            currency = AppUtils.getStoredValue(this, Constants.CURRENCY_KEY);
            // Both fields get a number-only keyboard, and the amount field also gets
            // AppUtils.setAmountFilter; name and remarks get length caps from integer resources.
            edtMobileNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
            AppUtils.setAmountFilter(edtAmount, true, this);
            AppUtils.setMaxLength(edtBenName, getResources().getInteger(2131427353));
            AppUtils.setMaxLength(edtRemarks, getResources().getInteger(2131427457));
            // These initial texts are the same ones showNonBeneficiaryView sets, so the screen
            // opens in that mode.
            autoComToAccsSpin.setText(StringDecryptor.decrypt(-128418941916669L));
            edtAmount.setText(StringDecryptor.decrypt(-128423236883965L));
            edtRemarks.setText(StringDecryptor.decrypt(-128427531851261L));
            edtAccntNumber.setText(StringDecryptor.decrypt(-128431826818557L));
            autoComBankName.setText(StringDecryptor.decrypt(-128436121785853L));
            autoComToAccsSpin.setTypeface(regularTypeface);
            edtAmount.setTypeface(regularTypeface);
            edtRemarks.setTypeface(regularTypeface);
            edtAccntNumber.setTypeface(regularTypeface);
            autoComBankName.setTypeface(regularTypeface);
            autoComMobileNumber.setTypeface(regularTypeface);
            edtMobileNumber.setTypeface(regularTypeface);
            edtBenName.setTypeface(regularTypeface);
            btnNext.setTypeface(buttonTypeface);
            // The casts assume both layout backgrounds are GradientDrawables. Any other drawable
            // throws ClassCastException, which the catch swallows, and the remaining setup is
            // skipped.
            nonBenBorder = (GradientDrawable) layoutByNonBen.getBackground();
            benBorder = (GradientDrawable) layoutByBen.getBackground();
            // The border, text-color and icon resources here match showNonBeneficiaryView exactly,
            // and selectedMode is set to match as well.
            nonBenBorder.setStroke(3, getResources().getColor(2131099747));
            benBorder.setStroke(3, getResources().getColor(2131099828));
            textByNonBen.setTextColor(getResources().getColor(2131099747));
            textByBen.setTextColor(getResources().getColor(2131099689));
            imgByNonBen.setImageResource(2131231100);
            imgByBen.setImageResource(2131231126);
            selectedMode = StringDecryptor.decrypt(-128440416753149L);
            btnSub.setTypeface(buttonTypeface);
            textByNonBen.setTypeface(headerTypeface);
            textByBen.setTypeface(headerTypeface);
            btnSub.setText(getResources().getString(2131822130));
            autoComBankName.setOnClickListener(new ClickHandler(this, 0));
            autoComMobileNumber.setOnClickListener(new MobileNumberClickHandler(this, 0));
            autoComToAccsSpin.setOnClickListener(new LayoutClickListener(this, 1));
        } catch (Exception e) {
            String errorMsg = AppUtils.errorMessage;
        }
    }

    /**
     * Passes each reply through a fixed chain. It dismisses the progress dialog, rejects an empty
     * body, hands one special reply to AppUtils, parses the rest into SettingsStore, and stops at
     * the first message case that matches before reaching the success handling. Any exception,
     * including a null result or a null pendingRequest, ends in the generic error.
     */
    @Override
    public final void onResponse(String result) {
        try {
            // The dismiss comes first so every later path, early returns included, closes the
            // dialog.
            pendingRequest.progressDialog.dismiss();
            if (result.isEmpty() || result.length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }

            // A reply equal to this fixed string goes to AppUtils.handleSpecialResponse and is
            // never parsed.
            if (result.equalsIgnoreCase(StringDecryptor.decrypt(-128925748057597L))) {
                AppUtils.handleSpecialResponse(this);
                return;
            }

            response = new SettingsStore(this, result);

            // If the first and third fields are both empty, there is nothing to show, so the
            // generic error is used.
            if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }

            // When the third field matches this value, the first field is shown as a message and
            // processing stops.
            if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-128964402763261L))) {
                AppUtils.showMessage(this, response.getFirstField());
                return;
            }

            // An empty preferred value or a non-empty second field marks the reply as a notice.
            // The first field is shown as a toast when the second field matches a fixed value, and
            // as a message otherwise.
            if (response.getPreferredValue().length() == 0 || response.getSecondField().length() != 0) {
                if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-128990172567037L))) {
                    AppUtils.showToast(this, response.getFirstField());
                } else {
                    AppUtils.showMessage(this, response.getFirstField());
                }
                return;
            }

            // Every success path below uses resolveDefault, so an empty value counts as a failed
            // reply.
            if (response.resolveDefault().length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }

            // Parse response based on preferred value
            if (response.getPreferredValue().equals(StringDecryptor.decrypt(-129003057468925L))) {
                // A successful number lookup keeps the raw reply and moves on to the transfer
                // step: amount, remarks and bank name appear, and Submit replaces Next.
                if (transactionType.equals(ActionCodes.nonBeneficiaryCodes[0])) {
                    responseBody = result;
                    edtAmount.setVisibility(View.VISIBLE);
                    edtRemarks.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.GONE);
                    btnSub.setVisibility(View.VISIBLE);
                    autoComBankName.setVisibility(View.VISIBLE);
                } else if (transactionType.equals(ActionCodes.beneficiaryCodes[0])) {
                    layoutDetails.setVisibility(View.VISIBLE);
                    beneficiaryPhone = response.resolveDefault();
                    showBeneficiaryView();
                } else {
                    // The remaining action codes, the two transfer codes, expect a JSON object in
                    // the first field. A missing key makes getString throw, and the catch then
                    // shows the generic error.
                    JSONObject jsonObj = new JSONObject(response.getFirstField());
                    Intent nextIntent = new Intent(this, AddBeneficiaryConfirmation.class);
                    nextIntent.putExtra(StringDecryptor.decrypt(-129015942370813L), jsonObj.getString(StringDecryptor.decrypt(-129088956814845L)));
                    nextIntent.putExtra(StringDecryptor.decrypt(-129161971258877L), jsonObj.getString(StringDecryptor.decrypt(-129196330997245L)));
                    nextIntent.putExtra(StringDecryptor.decrypt(-129230690735613L), getResources().getString(2131821480));
                    nextIntent.putExtra(StringDecryptor.decrypt(-129277935375869L), selectedMode);
                    nextIntent.putExtra(Constants.TITLE_KEY, title);
                    startActivity(nextIntent);
                }
            } else if (response.getPreferredValue().equals(StringDecryptor.decrypt(-129329474983421L))) {
                // For this preferred value, a failed beneficiary lookup gets a dialog that only
                // its button closes, because setCancelable(false) blocks back and outside taps.
                // Other actions get a plain message.
                if (transactionType.equals(ActionCodes.beneficiaryCodes[0])) {
                    Dialog errorDialog = new Dialog(this);
                    // The feature must be requested before setContentView. The transparent window background lets the layout draw its
                    // own shape.
                    errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    errorDialog.setContentView(2131558615);
                    errorDialog.setCancelable(false);
                    TextView errorMsg = errorDialog.findViewById(2131362108);
                    TextView errorTitle = errorDialog.findViewById(2131362110);
                    Button errorBtn = errorDialog.findViewById(2131362107);
                    errorMsg.setText(response.resolveDefault());
                    errorTitle.setText(getResources().getString(2131820678));
                    errorBtn.setTypeface(buttonTypeface);
                    errorTitle.setTypeface(buttonTypeface);
                    errorMsg.setTypeface(regularTypeface);
                    errorBtn.setOnClickListener(new DialogButtonClickHandler(this, errorDialog, 0));
                    errorDialog.show();
                } else {
                    AppUtils.showMessage(this, response.resolveDefault());
                }
            } else {
                // For any other preferred value, the phone field that submitTransaction locked is
                // unlocked so the user can fix the number.
                edtMobileNumber.setFocusable(true);
                edtMobileNumber.setFocusableInTouchMode(true);
                edtMobileNumber.setClickable(true);
                AppUtils.showMessage(this, response.resolveDefault());
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Resets the form for typing a number. It clears every input, shows the typed-number row,
     * hides the transfer fields and unlocks the phone field. Unlike selectBeneficiaryMode, it
     * sends nothing.
     */
    public final void showNonBeneficiaryView() {
        autoComToAccsSpin.setText(StringDecryptor.decrypt(-128655165117949L));
        edtAmount.setText(StringDecryptor.decrypt(-128659460085245L));
        edtRemarks.setText(StringDecryptor.decrypt(-128663755052541L));
        edtAccntNumber.setText(StringDecryptor.decrypt(-128668050019837L));
        autoComBankName.setText(StringDecryptor.decrypt(-128672344987133L));
        autoComMobileNumber.setText(StringDecryptor.decrypt(-128676639954429L));
        edtMobileNumber.setText(StringDecryptor.decrypt(-128680934921725L));
        edtBenName.setText(StringDecryptor.decrypt(-128685229889021L));
        layoutMobileNumber.setVisibility(View.VISIBLE);
        autoComMobileNumber.setVisibility(View.GONE);
        btnNext.setVisibility(View.VISIBLE);
        btnSub.setVisibility(View.GONE);
        edtAmount.setVisibility(View.GONE);
        edtRemarks.setVisibility(View.GONE);
        autoComBankName.setVisibility(View.GONE);
        edtMobileNumber.setFocusable(true);
        edtMobileNumber.setFocusableInTouchMode(true);
        edtMobileNumber.setClickable(true);
        // These border, color and icon assignments are the reverse of those in
        // showBeneficiaryView.
        nonBenBorder.setStroke(3, getResources().getColor(2131099747));
        benBorder.setStroke(3, getResources().getColor(2131099828));
        textByNonBen.setTextColor(getResources().getColor(2131099747));
        textByBen.setTextColor(getResources().getColor(2131099689));
        imgByNonBen.setImageResource(2131231100);
        imgByBen.setImageResource(2131231126);
        selectedMode = StringDecryptor.decrypt(-128689524856317L);
        layoutDetails.setVisibility(View.VISIBLE);
    }

    /**
     * Called from onResponse after a successful beneficiary lookup. It clears the inputs, shows
     * autoComMobileNumber in place of the typed-number row, hides the name and transfer fields,
     * and leaves Next as the only button.
     */
    public final void showBeneficiaryView() {
        autoComToAccsSpin.setText(StringDecryptor.decrypt(-129342359885309L));
        edtAmount.setText(StringDecryptor.decrypt(-129346654852605L));
        edtRemarks.setText(StringDecryptor.decrypt(-129350949819901L));
        edtAccntNumber.setText(StringDecryptor.decrypt(-129355244787197L));
        autoComBankName.setText(StringDecryptor.decrypt(-129359539754493L));
        edtMobileNumber.setText(StringDecryptor.decrypt(-129363834721789L));
        edtBenName.setText(StringDecryptor.decrypt(-129368129689085L));
        autoComMobileNumber.setText(StringDecryptor.decrypt(-129372424656381L));
        autoComBankName.setVisibility(View.GONE);
        edtAmount.setVisibility(View.GONE);
        edtRemarks.setVisibility(View.GONE);
        layoutMobileNumber.setVisibility(View.GONE);
        autoComMobileNumber.setVisibility(View.VISIBLE);
        autoComBankName.setVisibility(View.GONE);
        edtBenName.setVisibility(View.GONE);
        edtAmount.setVisibility(View.GONE);
        edtRemarks.setVisibility(View.GONE);
        btnSub.setVisibility(View.GONE);
        btnNext.setVisibility(View.VISIBLE);
        layoutDetails.setVisibility(View.VISIBLE);
        // Swaps the two options' border, text and icon resources relative to
        // showNonBeneficiaryView.
        nonBenBorder.setStroke(3, getResources().getColor(2131099828));
        benBorder.setStroke(3, getResources().getColor(2131099747));
        textByNonBen.setTextColor(getResources().getColor(2131099689));
        textByBen.setTextColor(getResources().getColor(2131099747));
        imgByNonBen.setImageResource(2131231126);
        imgByBen.setImageResource(2131231100);
        selectedMode = StringDecryptor.decrypt(-129376719623677L);
    }

    /**
     * Returns true only when every entry of requiredPermissions is already granted. Otherwise it
     * asks for the missing ones under request code 1 and returns false at once, before the user
     * answers.
     */
    public final boolean requestContactPermissions() {
        List missingPermissions = new ArrayList();
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (missingPermissions.isEmpty()) {
            return true;
        }
        // The answer arrives later in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, (String[]) missingPermissions.toArray(new String[missingPermissions.size()]), 1);
        return false;
    }

    /**
     * An empty grantResults array leaves allGranted true but fails the length check, so nothing
     * opens. The picker opens only for request code 1, and only when a fixed permission checks as
     * granted once more.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            boolean allGranted = true;
            for (int grantResult : grantResults) {
                allGranted = allGranted && grantResult == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                if (requestCode == 1 && grantResults.length > 0 && ContextCompat.checkSelfPermission(this, StringDecryptor.decrypt(-129728906941949L)) == PackageManager.PERMISSION_GRANTED) {
                    openContactPicker();
                    return;
                }
                return;
            }
            boolean anyDenied = false;
            // A denied permission, whether or not the system still allows a rationale for it,
            // reaches the toast below.
            for (String permission : permissions) {
                anyDenied = anyDenied || ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED;
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    anyDenied = true;
                    break;
                }
            }
            if (anyDenied) {
                // One toast is shown, however many permissions were denied.
                AppUtils.showToast(this, getResources().getString(2131821779));
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * This override is empty and calls no super, so the system back action does nothing on this
     * screen; the view wired to finish in onViewClicked is the way out.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Hides the keyboard first, then dispatches on the clicked view's id. Exceptions are
     * swallowed.
     */
    @OnClick({2131362032, 2131362037, 2131362463, 2131362543, 2131362627, 2131362629})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case 2131362032:
                    // When selectedMode differs from this value, the typed number is checked and
                    // normalized. Otherwise the autoComMobileNumber value only has to be
                    // non-blank.
                    if (!selectedMode.equalsIgnoreCase(StringDecryptor.decrypt(-128569265772029L))) {
                        // A true result from checkNonBlank ends the click, so the request goes out
                        // only on false.
                        if (FormValidator.checkNonBlank(this, new String[]{autoComToAccsSpin.getText().toString(), edtMobileNumber.getText().toString()})) {
                            return;
                        }
                        // The length must be above one integer resource and no more than another.
                        // Within that range, lengths 12 and 10 each need a fixed prefix and 11 is
                        // always rejected, so a 9-character entry passes if the range allows it.
                        if (edtMobileNumber.getText().toString().length() <= getResources().getInteger(2131427351) || edtMobileNumber.getText().toString().length() > getResources().getInteger(2131427349)) {
                            AppUtils.showMessage(this, FieldKeys.invalidPhoneCode);
                            return;
                        }
                        if (edtMobileNumber.getText().toString().length() == 12 && !edtMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-128586445641213L))) {
                            AppUtils.showMessage(this, FieldKeys.invalidPhoneCode);
                            return;
                        } else if (edtMobileNumber.getText().toString().length() == 10 && !edtMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-128603625510397L))) {
                            AppUtils.showMessage(this, FieldKeys.invalidPhoneCode);
                            return;
                        } else if (edtMobileNumber.getText().toString().length() == 11) {
                            AppUtils.showMessage(this, FieldKeys.invalidPhoneCode);
                            return;
                        } else {
                            // Example: a valid 9-character entry becomes the first fixed prefix
                            // followed by those 9 characters in normalizedPhone, while the field
                            // keeps what was typed.
                            normalizedPhone = edtMobileNumber.getText().toString();
                            if (edtMobileNumber.getText().toString().length() == 9) {
                                normalizedPhone = StringDecryptor.decrypt(-128612215444989L) + edtMobileNumber.getText().toString();
                            }
                            if (normalizedPhone.length() == 10 && normalizedPhone.startsWith(StringDecryptor.decrypt(-128629395314173L))) {
                                normalizedPhone = StringDecryptor.decrypt(-128637985248765L) + edtMobileNumber.getText().toString().substring(1);
                            }
                            // Both paths of this button send the same lookup code; they differ
                            // only in what normalizedPhone holds.
                            submitTransaction(ActionCodes.nonBeneficiaryCodes[0]);
                            return;
                        }
                    } else if (FormValidator.checkNonBlank(this, new String[]{autoComToAccsSpin.getText().toString(), autoComMobileNumber.getText().toString()})) {
                        return;
                    } else {
                        submitTransaction(ActionCodes.nonBeneficiaryCodes[0]);
                        return;
                    }
                // Submit applies the same checks across all five transfer fields. It then sends
                // the bank-transfer code in the typed-number mode and the beneficiary-transfer
                // code otherwise.
                case 2131362037:
                    if (selectedMode.equals(StringDecryptor.decrypt(-128470481524221L))) {
                        if (FormValidator.checkNonBlank(this, new String[]{autoComToAccsSpin.getText().toString(), edtMobileNumber.getText().toString(), autoComBankName.getText().toString(), edtAmount.getText().toString(), edtRemarks.getText().toString()})) {
                            return;
                        }
                        if (edtMobileNumber.getText().toString().length() <= getResources().getInteger(2131427351) || edtMobileNumber.getText().toString().length() > getResources().getInteger(2131427349)) {
                            AppUtils.showMessage(this, FieldKeys.invalidPhoneCode);
                            return;
                        }
                        if (edtMobileNumber.getText().toString().length() == 12 && !edtMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-128500546295293L))) {
                            AppUtils.showMessage(this, FieldKeys.invalidPhoneCode);
                            return;
                        } else if (edtMobileNumber.getText().toString().length() == 10 && !edtMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-128517726164477L))) {
                            AppUtils.showMessage(this, FieldKeys.invalidPhoneCode);
                            return;
                        } else if (edtMobileNumber.getText().toString().length() == 11) {
                            AppUtils.showMessage(this, FieldKeys.invalidPhoneCode);
                            return;
                        } else {
                            normalizedPhone = edtMobileNumber.getText().toString();
                            if (edtMobileNumber.getText().toString().length() == 9) {
                                normalizedPhone = StringDecryptor.decrypt(-128526316099069L) + edtMobileNumber.getText().toString();
                            }
                            if (normalizedPhone.length() == 10 && normalizedPhone.startsWith(StringDecryptor.decrypt(-128543495968253L))) {
                                normalizedPhone = StringDecryptor.decrypt(-128552085902845L) + edtMobileNumber.getText().toString().substring(1);
                            }
                            submitTransaction(ActionCodes.bankTransferCodes[0]);
                            return;
                        }
                    } else if (FormValidator.checkNonBlank(this, new String[]{autoComToAccsSpin.getText().toString(), autoComMobileNumber.getText().toString(), autoComBankName.getText().toString(), edtAmount.getText().toString(), edtRemarks.getText().toString()})) {
                        return;
                    } else {
                        submitTransaction(ActionCodes.beneficiaryTransferCodes[0]);
                        return;
                    }
                // When permission is missing, the message appears at once while the system prompt
                // is still open; a later grant opens the picker from onRequestPermissionsResult.
                case R.id.imgReadContacts:
                    try {
                        if (requestContactPermissions()) {
                            openContactPicker();
                            return;
                        } else {
                            AppUtils.showMessage(this, FieldKeys.permissionDeniedCode);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                // The one exit from this screen, since onBackPressed does nothing.
                case 2131362463:
                    finish();
                    return;
                // Restyles the options and sends the beneficiary lookup straight away.
                case R.id.layout_by_Ben:
                    selectBeneficiaryMode();
                    return;
                // Only resets the form locally; no request is sent.
                case R.id.layout_by_Non_Ben:
                    showNonBeneficiaryView();
                    return;
                default:
                    return;
            }
        } catch (Exception e2) {
            String errorMsg = AppUtils.errorMessage;
        }
    }

    /**
     * Starts a picker for a fixed URI and MIME type under request code 1, the code
     * onActivityResult checks for.
     */
    public final void openContactPicker() {
        Uri contactUri = Uri.parse(StringDecryptor.decrypt(-129393899492861L));
        Intent pickIntent = new Intent(StringDecryptor.decrypt(-129475503871485L), contactUri);
        pickIntent.setType(StringDecryptor.decrypt(-129591467988477L));
        startActivityForResult(pickIntent, 1);
    }

    /**
     * Reads one column from the first row of the picked contact and strips characters with regex
     * replacements. It then applies the same length and prefix rules as the Next button before
     * filling the phone field.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one openContactPicker uses. A
        // cancelled pick or any other request is ignored here.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String phoneNumber = StringDecryptor.decrypt(-129870640862717L);
            // The finally closes the cursor even when the column lookup throws, but that exception
            // still leaves this method.
            Cursor cursor = getContentResolver().query(data.getData(), null, null, null, null);
            try {
                cursor.moveToFirst();
                phoneNumber = cursor.getString(cursor.getColumnIndex(StringDecryptor.decrypt(-129874935830013L)));
            } finally {
                cursor.close();
            }
            // contains() tests literal text, while replaceAll() treats its first argument as a
            // regular expression, so each test and its pattern are separate strings.
            if (phoneNumber.contains(StringDecryptor.decrypt(-129900705633789L))) {
                phoneNumber = phoneNumber.replaceAll(StringDecryptor.decrypt(-129909295568381L), StringDecryptor.decrypt(-129922180470269L));
            }
            if (phoneNumber.contains(StringDecryptor.decrypt(-129926475437565L))) {
                phoneNumber = phoneNumber.replaceAll(StringDecryptor.decrypt(-129935065372157L), StringDecryptor.decrypt(-129947950274045L));
            }
            if (phoneNumber.contains(StringDecryptor.decrypt(-129952245241341L))) {
                phoneNumber = phoneNumber.replaceAll(StringDecryptor.decrypt(-129960835175933L), StringDecryptor.decrypt(-129973720077821L));
            }
            if (phoneNumber.contains(StringDecryptor.decrypt(-129978015045117L))) {
                phoneNumber = phoneNumber.replaceAll(StringDecryptor.decrypt(-129986604979709L), StringDecryptor.decrypt(-129995194914301L));
            }
            // These three replacements run every time, on whatever the earlier steps left.
            phoneNumber = phoneNumber.replaceAll(StringDecryptor.decrypt(-129999489881597L), StringDecryptor.decrypt(-130016669750781L));
            phoneNumber = phoneNumber.replaceAll(StringDecryptor.decrypt(-130020964718077L), StringDecryptor.decrypt(-130076799292925L));
            phoneNumber = phoneNumber.replaceAll(StringDecryptor.decrypt(-130081094260221L), StringDecryptor.decrypt(-130111159031293L));
            // A rejected number shows the invalid-phone message and leaves edtMobileNumber
            // unchanged.
            if (phoneNumber.length() <= getResources().getInteger(2131427351) || phoneNumber.length() > getResources().getInteger(2131427349)) {
                AppUtils.showMessage(this, FieldKeys.invalidPhoneCode);
                return;
            }
            if (phoneNumber.length() == 12 && !phoneNumber.startsWith(StringDecryptor.decrypt(-130115453998589L))) {
                AppUtils.showMessage(this, FieldKeys.invalidPhoneCode);
                return;
            } else if (phoneNumber.length() == 10 && !phoneNumber.startsWith(StringDecryptor.decrypt(-130132633867773L))) {
                AppUtils.showMessage(this, FieldKeys.invalidPhoneCode);
                return;
            } else if (phoneNumber.length() == 11) {
                AppUtils.showMessage(this, FieldKeys.invalidPhoneCode);
                return;
            } else {
                normalizedPhone = phoneNumber;
                if (phoneNumber.length() == 9) {
                    normalizedPhone = StringDecryptor.decrypt(-130141223802365L) + phoneNumber;
                }
                if (normalizedPhone.length() == 10 && normalizedPhone.startsWith(StringDecryptor.decrypt(-130158403671549L))) {
                    normalizedPhone = StringDecryptor.decrypt(-130166993606141L) + phoneNumber.substring(1);
                }
                // The field gets the cleaned number as picked, while normalizedPhone holds its
                // prefixed form. Pressing Next later recomputes normalizedPhone from the field.
                edtMobileNumber.setText(phoneNumber);
            }
        }
    }

    /**
     * Sets transactionType before anything else, so onResponse and the catch below route on this
     * request's code. It builds a fresh RequestParams, adds the fields for this action, adds the
     * mode entry to every request, and sends the encoded request if the network is available.
     */
    public final void submitTransaction(String actionCode) {
        try {
            transactionType = actionCode;
            requestParams = RequestBuilder.build(this, actionCode);

            // The beneficiary lookup carries only this type entry plus the mode.
            if (transactionType.equals(ActionCodes.beneficiaryCodes[0])) {
                requestParams.put(FieldKeys.typeKeys[0], StringDecryptor.decrypt(-128719589627389L));
            } else if (transactionType.equals(ActionCodes.nonBeneficiaryCodes[0])) {
                // For a number lookup, the account entry is beneficiaryAccount when the mode
                // matches a fixed value and normalizedPhone otherwise. In the normalizedPhone case
                // the phone field is locked unless the mode matches a second value.
                if (selectedMode.equalsIgnoreCase(StringDecryptor.decrypt(-128796899038717L))) {
                    requestParams.put(FieldKeys.accountKeys[0], beneficiaryAccount);
                } else {
                    requestParams.put(FieldKeys.accountKeys[0], normalizedPhone);
                    if (!selectedMode.equalsIgnoreCase(StringDecryptor.decrypt(-128814078907901L))) {
                        edtMobileNumber.setFocusable(false);
                        edtMobileNumber.setFocusableInTouchMode(false);
                        edtMobileNumber.setClickable(false);
                    }
                }
            } else if (transactionType.equals(ActionCodes.bankTransferCodes[0]) || transactionType.equals(ActionCodes.beneficiaryTransferCodes[0])) {
                // Both transfer codes share these keys; the recipient is chosen the same way as
                // for the number lookup.
                if (selectedMode.equalsIgnoreCase(StringDecryptor.decrypt(-128831258777085L))) {
                    requestParams.put(FieldKeys.transferKeys[0], beneficiaryAccount);
                } else {
                    requestParams.put(FieldKeys.transferKeys[0], normalizedPhone);
                }
                requestParams.put(FieldKeys.transferKeys[1], bankCode);
                requestParams.put(FieldKeys.transferKeys[3], edtAmount.getText().toString());
                requestParams.put(FieldKeys.transferKeys[4], edtRemarks.getText().toString());
                requestParams.put(FieldKeys.transferKeys[5], accountType);
            }

            // Every action other than the beneficiary lookup gets this type value, so each request
            // carries one typeKeys[0] entry.
            if (!transactionType.equals(ActionCodes.beneficiaryCodes[0])) {
                requestParams.put(FieldKeys.typeKeys[0], StringDecryptor.decrypt(-128848438646269L));
            }
            requestParams.put(FieldKeys.transferKeys[6], selectedMode);
            // Without a network only a notice is shown, and pendingRequest keeps its previous
            // value.
            if (AppUtils.isNetworkAvailable(this)) {
                // The task reports back to onResponse through listener. Its activity reference
                // lets onDestroy tell whether the request belongs to the activity being destroyed.
                pendingRequest = new UpdateDownloadTask();
                pendingRequest.activity = this;
                pendingRequest.listener = this;
                pendingRequest.execute(RequestParams.encode(requestParams));
                return;
            }
            AppUtils.showNoNetwork(this);
        } catch (Exception e) {
            String errorMsg = AppUtils.errorMessage;
            // A failed number lookup unlocks the phone field that may already have been locked
            // above.
            if (transactionType.equals(ActionCodes.nonBeneficiaryCodes[0])) {
                edtMobileNumber.setFocusable(true);
                edtMobileNumber.setFocusableInTouchMode(true);
                edtMobileNumber.setClickable(true);
            }
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Restyles the options as showBeneficiaryView does and hides the details while the beneficiary
     * lookup is sent; showBeneficiaryView runs only if that lookup succeeds. selectedMode is not
     * changed first, so the request carries whatever mode was current.
     */
    public final void selectBeneficiaryMode() {
        nonBenBorder.setStroke(3, getResources().getColor(2131099828));
        benBorder.setStroke(3, getResources().getColor(2131099747));
        textByNonBen.setTextColor(getResources().getColor(2131099689));
        textByBen.setTextColor(getResources().getColor(2131099747));
        imgByNonBen.setImageResource(2131231126);
        imgByBen.setImageResource(2131231100);
        layoutDetails.setVisibility(View.GONE);
        submitTransaction(ActionCodes.beneficiaryCodes[0]);
    }

    /**
     * Clears the static pendingRequest only when this instance started it, so a request from a
     * newer instance survives and no destroyed activity stays referenced through it.
     */
    @Override
    public void onDestroy() {
        if (pendingRequest != null && pendingRequest.activity == this) {
            pendingRequest = null;
        }
        super.onDestroy();
    }
}
