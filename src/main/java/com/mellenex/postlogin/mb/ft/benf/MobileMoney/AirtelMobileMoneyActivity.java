/*
 * Runs a mobile-money transfer screen with two form modes, switched by tapping layoutByNonBen or
 * layoutByBen, which change the visible inputs and set transferMode. Submitting validates the
 * form, sets transactionType and calls submitTransaction. That method builds RequestParams and
 * runs an UpdateDownloadTask whose reply comes back through onResponse. onResponse reads the
 * parsed SettingsStore and transactionType, then switches the form to beneficiary mode, shows a
 * success dialog, opens AddBeneficiaryConfirmation or shows a message. A contact picker, guarded
 * by a runtime permission request, fills the mobile-number field after the picked number is
 * cleaned and its length checked.
 */
package com.mellenex.postlogin.mb.ft.benf.MobileMoney;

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

import com.mellenex.R;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.AbstractMap;
import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import unnamed.UpdateDownloadTask;
import unnamed.StringDecryptor;
import unnamed.RequestParams;
import unnamed.FormValidator;
import unnamed.AtmSearchClickListener;
import unnamed.MobileSpinnerClickListener;
import unnamed.DialogButtonListener;
import unnamed.AppUtils;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.SettingsStore;
import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.Constants;

/**
 * Registers itself as the ResponseListener on each UpdateDownloadTask it starts, so every reply
 * arrives in onResponse on this activity.
 */
public class AirtelMobileMoneyActivity extends SessionManagement implements ResponseListener {

    @BindView(R.id.autoComSpinMobileNumber)
    AutoCompleteTextView autoComSpinMobileNumber;

    @BindView(R.id.autoComToAccsSpin)
    AutoCompleteTextView autoComToAccsSpin;

    @BindView(R.id.btnSub)
    Button btnSub;

    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;

    @BindView(R.id.edtBenMobileNumber)
    NoMenuEditText edtBenMobileNumber;

    @BindView(R.id.edtBenName)
    NoMenuEditText edtBenName;

    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;

    @BindView(R.id.hdrBack)
    ImageView hdrBack;

    @BindView(R.id.hdrTitle)
    TextView hdrTitle;

    @BindView(R.id.imgByBen)
    ImageView imgByBen;

    @BindView(R.id.imgByNonBen)
    ImageView imgByNonBen;

    @BindView(R.id.layoutByBen)
    RelativeLayout layoutByBen;

    @BindView(R.id.layoutByNonBen)
    RelativeLayout layoutByNonBen;
    @BindView(R.id.layoutDetails)
    LinearLayout layoutDetails;

    @BindView(R.id.layoutMobileNumber)
    RelativeLayout layoutMobileNumber;

    @BindView(R.id.textByBen)
    TextView textByBen;

    @BindView(R.id.textByNonBen)
    TextView textByNonBen;

    @BindView(R.id.txtAccntDetails)
    TextView txtAccntDetails;

    @BindView(R.id.txtBenDetails)
    TextView txtBenDetails;

    public static final int initialFlag = 0;

    /**
     * Names the request in flight. A caller sets it just before submitTransaction, which reads
     * this field to choose the request shape, and onResponse reads it again to decide what a
     * success reply means.
     */
    @Nullable
    public String transactionType;

    /**
     * Names the active form mode, as set by onCreate, selectNewBeneficiary or
     * switchToBeneficiaryMode. submitTransaction and onViewClicked compare it with fixed values to
     * choose which fields to send and validate, and onResponse forwards it to
     * AddBeneficiaryConfirmation.
     */
    @Nullable
    public String transferMode;

    /**
     * submitTransaction reads accountNumber into both transfer shapes, but ownAccountNumber only
     * into the shape built from TRANSFER_FIELDS.
     */
    @Nullable
    public String accountNumber;

    @Nullable
    public String ownAccountNumber;

    /**
     * Holds the resolved message of the last successful account fetch.
     */
    @Nullable
    public String responseMessage;
    /**
     * Set by submitTransaction before execute; onResponse dismisses this task's progressDialog, so
     * a reply must follow a submit that reached the network.
     */
    public UpdateDownloadTask transactionTask;
    /**
     * Backgrounds of the two mode tiles, kept from onCreate so each mode switch can recolour their
     * strokes in place: borderOne marks the selected tile, borderThree the other.
     */
    public GradientDrawable nonBenBackground;
    public GradientDrawable benBackground;
    @Nullable
    public String sessionValue;
    /**
     * The last reply parsed in onResponse, replaced on every non-empty reply that is not the
     * special value.
     */
    public SettingsStore response;
    @Nullable
    public Typeface headerTypeface;
    @Nullable
    public Typeface bodyTypeface;

    /**
     * Beneficiary number in the form sent by the direct-transfer request; it can differ from the
     * text in edtBenMobileNumber, because a fixed prefix may be added in front or replace the
     * first character.
     */
    public String mobileNumber;

    /**
     * Replaced on each submit by RequestBuilder.build, so values from an earlier request do not
     * carry over.
     */
    public RequestParams requestParams = new RequestParams();

    public final RequestBuilder requestHelper = new RequestBuilder();

    /**
     * Default header title, replaced in onCreate by the title passed in the launching intent.
     */
    @NonNull
    public String title = StringDecryptor.decrypt(-88548760507901L, -88553055475197L, -88557350442493L);

    /**
     * Permissions checked before the contact picker opens; checkAndRequestPermissions requests
     * only those not yet granted.
     */
    public final String[] requiredPermissions = {StringDecryptor.decrypt(-88561645409789L)};

    /**
     * Runs for each reply of the task that submitTransaction started, branching first on empty and
     * special replies, then on the parsed fields, then on transactionType.
     */
    @Override // unnamed.ResponseListener
    public final void onResponse(String str) {
        try {
            // Dismisses the task's dialog before any branching, so it closes on every outcome,
            // errors included.
            this.transactionTask.progressDialog.dismiss();
            if (!str.isEmpty() && str.length() != 0) {
                // A reply equal to this fixed value goes to AppUtils.handleSpecialResponse and is
                // not parsed further.
                if (str.equalsIgnoreCase(StringDecryptor.decrypt(-89115696190973L))) {
                    AppUtils.handleSpecialResponse(this);

                } else {
                    this.response = new SettingsStore(this, str);
                    // The reply counts only if the first or third field is non-empty; nullToEmpty
                    // keeps a missing field from counting as content.
                    if (StringUtils.nullToEmpty(this.response.getFirstField()).length() != 0 || StringUtils.nullToEmpty(this.response.getThirdField()).length() != 0) {
                        // A match on the third field shows the first field as the message and
                        // skips the status handling below.
                        if (this.response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-89154350896637L))) {
                            AppUtils.showMessage(this, this.response.getFirstField());
                        } else {
                            // Status handling runs only when a preferred value is present and the
                            // second field is empty; any other case falls through to the
                            // second-field check at the end.
                            if (this.response.getPreferredValue().length() != 0 && this.response.getSecondField().length() == 0) {
                                // Without a resolved default there is nothing to show, so the
                                // reply counts as a failure.
                                if (this.response.resolveDefault().length() == 0) {
                                    AppUtils.showGenericError(this);
                                    return;
                                }
                                if (this.response.getPreferredValue().equals(StringDecryptor.decrypt(-89193005602301L))) {
                                    // For an account fetch, success shows the details and switches
                                    // the form into beneficiary mode; this is how the request sent
                                    // by selectOwnAccount completes.
                                    if (this.transactionType.equals(ActionCodes.ACCOUNT_FETCH_CODES[0])) {
                                        this.layoutDetails.setVisibility(View.VISIBLE);
                                        this.responseMessage = this.response.resolveDefault();
                                        switchToBeneficiaryMode();

                                    } else if (this.transactionType.equals(ActionCodes.LOOKUP_CODES[0])) {
                                        this.layoutDetails.setVisibility(View.VISIBLE);
                                        this.response.resolveDefault();

                                    } else {
                                        // Other request types expect the first field to hold a
                                        // JSON object; a missing key makes getString throw, and
                                        // the catch turns that into the generic error.
                                        JSONObject jSONObject = new JSONObject(this.response.getFirstField());
                                        Intent intent = new Intent(this, AddBeneficiaryConfirmation.class);
                                        intent.putExtra(StringDecryptor.decrypt(-89205890504189L), jSONObject.getString(StringDecryptor.decrypt(-89278904948221L)));
                                        intent.putExtra(StringDecryptor.decrypt(-89351919392253L), jSONObject.getString(StringDecryptor.decrypt(-89386279130621L)));
                                        intent.putExtra(StringDecryptor.decrypt(-89420638868989L), getResources().getString(R.string.fundTransfer));
                                        // Forwards transferMode so the confirmation screen gets
                                        // the mode the request was built for.
                                        intent.putExtra(StringDecryptor.decrypt(-89467883509245L), this.transferMode);
                                        intent.putExtra(Constants.EXTRA_TITLE, getIntent().getStringExtra(Constants.EXTRA_TITLE));
                                        startActivity(intent);
                                    }

                                } else if (this.response.getPreferredValue().equals(StringDecryptor.decrypt(-89519423116797L))) {
                                    // Under this status an account-fetch reply shows a dialog that
                                    // cannot be cancelled, whose button is wired through
                                    // DialogButtonListener with code 1; other request types only
                                    // show the message.
                                    if (this.transactionType.equals(ActionCodes.ACCOUNT_FETCH_CODES[0])) {
                                        final Dialog dialog = new Dialog(this);
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        dialog.setContentView(R.layout.dialog_success_message);
                                        dialog.setCancelable(false);
                                        TextView textView = (TextView) dialog.findViewById(R.id.body);
                                        TextView textView2 = (TextView) dialog.findViewById(R.id.msgBody);
                                        Button button = (Button) dialog.findViewById(R.id.button);
                                        textView.setText(this.response.resolveDefault());
                                        textView2.setText(getResources().getString(R.string.paymentCompleted));
                                        button.setOnClickListener(new DialogButtonListener(1, this, dialog));
                                        dialog.show();

                                    } else {
                                        AppUtils.showMessage(this, this.response.resolveDefault());
                                    }
                                } else {
                                    AppUtils.showMessage(this, this.response.resolveDefault());
                                }
                            } else if (this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-89180120700413L))) {
                                AppUtils.showMessage(this, this.response.getFirstField());
                            }
                        }
                    } else {
                        AppUtils.showGenericError(this);
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Returns true only when every entry in requiredPermissions is already granted. Otherwise it
     * requests the missing ones with request code 1 and returns false; the answer arrives later in
     * onRequestPermissionsResult.
     */
    public final boolean checkAndRequestPermissions() {
        ArrayList arrayList = new ArrayList();
        for (String str : this.requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                arrayList.add(str);
            }
        }
        if (!arrayList.isEmpty()) {
            ActivityCompat.requestPermissions(this, (String[]) arrayList.toArray(new String[arrayList.size()]), 1);
            return false;
        }
        return true;
    }

    /**
     * Opens a contact picker with request code 1, and the chosen contact comes back through
     * onActivityResult. The permission request also uses code 1, but its answer arrives in a
     * different callback.
     */
    public final void pickContact() {
        Uri parse = Uri.parse(StringDecryptor.decrypt(-89532308018685L));
        Intent intent = new Intent(StringDecryptor.decrypt(-89613912397309L), parse);
        intent.setType(StringDecryptor.decrypt(-89729876514301L));
        startActivityForResult(intent, 1);
    }

    /**
     * Builds the request for transactionType and, if the device is online, sends it on a new
     * UpdateDownloadTask. The account-fetch request carries only TRANSFER_FIELDS[5]; other
     * requests are filled from the form according to transferMode, and a mode matching neither
     * compared value still gets only TRANSFER_FIELDS[5]. An exception ends the call without a
     * message to the user.
     */
    public final void submitTransaction(String str, String str2) {
        try {
            // Starts from a fresh map built for the request code, discarding the previous
            // request's values.
            this.requestParams = RequestBuilder.build(this, str);
            if (this.transactionType.equals(ActionCodes.ACCOUNT_FETCH_CODES[0])) {
                this.requestParams.put(FieldKeys.TRANSFER_FIELDS[5], StringDecryptor.decrypt(-88918127695357L));
            } else {
                // Direct-transfer shape: sends the typed amount, name and remarks, plus
                // mobileNumber in the form already set by onViewClicked or onActivityResult.
                if (this.transferMode.equals(StringDecryptor.decrypt(-88969667302909L))) {
                    AbstractMap abstractMap = this.requestParams;
                    String[] strArr = FieldKeys.DIRECT_TRANSFER_FIELDS;
                    abstractMap.put(strArr[0], this.edtAmount.getText().toString());
                    this.requestParams.put(strArr[1], this.mobileNumber);
                    this.requestParams.put(strArr[2], this.edtBenName.getText().toString());
                    this.requestParams.put(strArr[3], this.edtRemarks.getText().toString());
                    this.requestParams.put(strArr[4], this.accountNumber);
                    this.requestParams.put(strArr[5], StringDecryptor.decrypt(-88991142139389L));
                } else if (this.transferMode.equals(StringDecryptor.decrypt(-89021206910461L))) {
                    AbstractMap abstractMap2 = this.requestParams;
                    String[] strArr2 = FieldKeys.TRANSFER_FIELDS;
                    abstractMap2.put(strArr2[0], this.ownAccountNumber);
                    this.requestParams.put(strArr2[1], this.accountNumber);
                    this.requestParams.put(strArr2[2], this.edtRemarks.getText().toString());
                    this.requestParams.put(strArr2[3], StringDecryptor.decrypt(-89046976714237L));
                    this.requestParams.put(strArr2[4], this.edtAmount.getText().toString());
                }
                this.requestParams.put(FieldKeys.TRANSFER_FIELDS[5], StringDecryptor.decrypt(-89064156583421L));
            }
            if (AppUtils.isNetworkAvailable(this)) {
                UpdateDownloadTask updateDownloadTask = new UpdateDownloadTask();
                // Stored before execute so onResponse can dismiss this task's progress dialog when
                // the reply arrives.
                this.transactionTask = updateDownloadTask;
                updateDownloadTask.activity = this;
                updateDownloadTask.listener = this;
                updateDownloadTask.execute(RequestParams.encode(this.requestParams));

            } else {
                // When offline, nothing is sent and no task is created, so onResponse does not run
                // for this submit.
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Cleans and validates a picked contact's number before putting it in edtBenMobileNumber; a
     * rejected number shows INVALID_MOBILE_MESSAGE and leaves both the field and mobileNumber
     * unchanged.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick, or any other request code, is ignored.
        if (resultCode != RESULT_OK || requestCode != 1) {
            return;
        }
        StringDecryptor.decrypt(-90009049388541L);
        Uri data = intent.getData();
        // Reads one column from the first row of the picked contact and closes the cursor right
        // after.
        Cursor query = getContentResolver().query(data, null, null, null, null);
        query.moveToFirst();
        // Clean up the picked contact's number, then check its length and prefix
        String string = query.getString(query.getColumnIndex(StringDecryptor.decrypt(-90013344355837L)));
        query.close();
        // Each contains and replaceAll pair rewrites one fixed pattern with a fixed replacement;
        // the chained calls below apply three more rewrites unconditionally, giving the value that
        // is checked next.
        if (string.contains(StringDecryptor.decrypt(-90039114159613L))) {
            string = string.replaceAll(StringDecryptor.decrypt(-90047704094205L), StringDecryptor.decrypt(-90060588996093L));
        }
        if (string.contains(StringDecryptor.decrypt(-90064883963389L))) {
            string = string.replaceAll(StringDecryptor.decrypt(-90073473897981L), StringDecryptor.decrypt(-90086358799869L));
        }
        if (string.contains(StringDecryptor.decrypt(-90090653767165L))) {
            string = string.replaceAll(StringDecryptor.decrypt(-90099243701757L), StringDecryptor.decrypt(-90112128603645L));
        }
        if (string.contains(StringDecryptor.decrypt(-90116423570941L))) {
            string = string.replaceAll(StringDecryptor.decrypt(-90125013505533L), StringDecryptor.decrypt(-90133603440125L));
        }
        String replaceAll = string.replaceAll(StringDecryptor.decrypt(-90137898407421L), StringDecryptor.decrypt(-90155078276605L)).replaceAll(StringDecryptor.decrypt(-90159373243901L), StringDecryptor.decrypt(-90215207818749L)).replaceAll(StringDecryptor.decrypt(-90219502786045L), StringDecryptor.decrypt(-90249567557117L));
        // Accepts only lengths above minContactDigits and up to maxMobileDigits; any length
        // outside that range falls through to the error at the end. Within the range, a
        // 12-character number must start with one fixed prefix, a 10-character number with
        // another, and an 11-character number is always rejected.
        if (replaceAll.length() > getResources().getInteger(R.integer.minContactDigits) && replaceAll.length() <= getResources().getInteger(R.integer.maxMobileDigits)) {
            if (replaceAll.length() == 12 && !replaceAll.startsWith(StringDecryptor.decrypt(-90253862524413L))) {
                AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_MESSAGE);
                return;
            } else if (replaceAll.length() == 10 && !replaceAll.startsWith(StringDecryptor.decrypt(-90271042393597L))) {
                AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_MESSAGE);
                return;
            } else if (replaceAll.length() == 11) {
                AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_MESSAGE);
                return;
            } else {
                // For example, a 9-character pick is stored in mobileNumber with a fixed prefix in
                // front while the field still shows the 9 characters; a 10-character number
                // starting with the checked prefix has its first character replaced instead.
                this.mobileNumber = replaceAll;
                // This 9-length test reads the picked number, not the field's current text, which
                // is overwritten only at the end of this block.
                if (replaceAll.length() == 9) {
                    this.mobileNumber = StringDecryptor.decrypt(-90279632328189L) + replaceAll;
                }
                if (this.mobileNumber.length() == 10 && this.mobileNumber.startsWith(StringDecryptor.decrypt(-90296812197373L))) {
                    this.mobileNumber = StringDecryptor.decrypt(-90305402131965L) + replaceAll.substring(1);
                }
                // The field shows the cleaned number, not mobileNumber; in the typed-number mode
                // onViewClicked rebuilds mobileNumber from this text on submit.
                this.edtBenMobileNumber.setText(replaceAll);
                return;
            }
        }
        // Reached for any cleaned length outside the allowed range.
        AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_MESSAGE);
    }

    /**
     * Sets up the screen, starting in the mode where the beneficiary number and name are typed in.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils.prepareActivity(this);
        AppUtils.setupWindow(this);
        AppUtils.setupWindow(this);

        // The layout must be set before ButterKnife.bind, which fills the @BindView fields that
        // every later step uses.
        setContentView(R.layout.activity_airtel_mm);
        ButterKnife.bind(this);
        try {
            this.headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            this.bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);

            // Replaces the default title with the launching intent's extra; if the extra is
            // missing, getStringExtra returns null and the header text is empty.
            this.title = getIntent().getStringExtra(Constants.EXTRA_TITLE);

            this.txtAccntDetails.setTypeface(this.bodyTypeface);
            this.txtBenDetails.setTypeface(this.bodyTypeface);
            this.autoComToAccsSpin.setTypeface(this.bodyTypeface);
            this.autoComSpinMobileNumber.setTypeface(this.bodyTypeface);
            this.edtAmount.setTypeface(this.bodyTypeface);
            this.edtBenMobileNumber.setTypeface(this.bodyTypeface);
            this.edtBenName.setTypeface(this.bodyTypeface);
            this.edtRemarks.setTypeface(this.bodyTypeface);
            this.btnSub.setTypeface(this.headerTypeface);
            this.hdrTitle.setTypeface(this.headerTypeface);

            this.hdrTitle.setText(this.title);
            this.btnSub.setText(getResources().getString(R.string.buttonTransfer));

            // Amount and beneficiary number use numeric input; the name and remarks take their
            // maximum lengths from integer resources.
            this.edtAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
            AppUtils.setAmountFilter(this.edtAmount, false, this);

            this.edtBenMobileNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            AppUtils.setMaxLength(this.edtBenName, getResources().getInteger(R.integer.max12Digits));
            AppUtils.setMaxLength(this.edtRemarks, getResources().getInteger(R.integer.max41Digits));

            this.textByNonBen.setTypeface(this.headerTypeface);
            this.textByBen.setTypeface(this.headerTypeface);

            this.sessionValue = AppUtils.getStoredValue(this, Constants.PREF_SESSION_KEY);

            // Keeps the tiles' backgrounds so later mode switches can restyle their strokes; the
            // casts require each layout's background to be a GradientDrawable.
            GradientDrawable gradientDrawable = (GradientDrawable) this.layoutByNonBen.getBackground();
            this.nonBenBackground = gradientDrawable;
            this.benBackground = (GradientDrawable) this.layoutByBen.getBackground();

            // The starting style marks the non-beneficiary tile as selected (borderOne stroke,
            // black text, check_enabled), with the other tile in borderThree, black_one and
            // uncheck_enabled; the mode-switch methods reuse these same pairs.
            gradientDrawable.setStroke(3, getResources().getColor(R.color.borderOne));
            this.benBackground.setStroke(3, getResources().getColor(R.color.borderThree));

            this.textByNonBen.setTextColor(getResources().getColor(R.color.black));
            this.textByBen.setTextColor(getResources().getColor(R.color.black_one));

            this.imgByNonBen.setImageResource(R.drawable.check_enabled);
            this.imgByBen.setImageResource(R.drawable.uncheck_enabled);

            // Sets the starting mode; onViewClicked compares transferMode with a fixed value to
            // choose which form to validate.
            this.transferMode = StringDecryptor.decrypt(-88703379330557L);

            this.autoComToAccsSpin.setOnClickListener(new AtmSearchClickListener(this, 2));
            this.autoComSpinMobileNumber.setOnClickListener(new MobileSpinnerClickListener(this, 1));
        } catch (Exception e) {
            String str = AppUtils.TAG;
        }
    }

    /**
     * Handles the answer to the request made by checkAndRequestPermissions.
     */
    @Override // android.app.Activity
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // An empty grantResults, as for an interrupted request, leaves allGranted true but
            // fails the length check below, so nothing happens.
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            // After any denial, the settings prompt appears if a permission needs a rationale or
            // is still not granted.
            if (!allGranted) {
                boolean anyDenied = false;
                for (String str : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, str)) {
                        // A rationale due counts as a denial, so later permissions in the array
                        // are not examined this round.
                        anyDenied = true;
                        break;
                    } else if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                        anyDenied = true;
                    }
                }
                if (anyDenied) {
                    AppUtils.navigateToSettings(this, getResources().getString(R.string.permissionDenied));
                }
            } else if (requestCode == 1 && grantResults.length > 0 && ContextCompat.checkSelfPermission(this, StringDecryptor.decrypt(-89867315467773L)) == PackageManager.PERMISSION_GRANTED) {
                pickContact();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * The empty body keeps the system back action from closing the screen; the way out is hdrBack,
     * which calls finish().
     */
    @Override
    public final void onBackPressed() {
    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            // Hides the keyboard first, whichever view was tapped.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    // In the mode matching this value the number and name are typed in, so five
                    // fields go to the validator and the number is checked before anything is
                    // sent.
                    if (this.transferMode.equals(StringDecryptor.decrypt(-88724854167037L))) {
                        // The transfer goes ahead only when FormValidator.checkNonBlank returns
                        // false for these values.
                        if (!FormValidator.checkNonBlank(this, new String[]{this.autoComToAccsSpin.getText().toString(), this.edtBenMobileNumber.getText().toString(), this.edtAmount.getText().toString(), this.edtBenName.getText().toString(), this.edtRemarks.getText().toString()})) {
                            // Applies the same rules as onActivityResult to the field text,
                            // rejecting lengths up to minContactDigits or above maxMobileDigits, a
                            // 12- or 10-character number without its prefix, and any 11-character
                            // number.
                            if (this.edtBenMobileNumber.getText().toString().length() <= getResources().getInteger(R.integer.minContactDigits) || this.edtBenMobileNumber.length() > getResources().getInteger(R.integer.maxMobileDigits)) {
                                AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_MESSAGE);
                                return;
                            } else if (this.edtBenMobileNumber.getText().toString().length() == 12 && !this.edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-88746329003517L))) {
                                AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_MESSAGE);
                                return;
                            } else if (this.edtBenMobileNumber.getText().toString().length() == 10 && !this.edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-88763508872701L))) {
                                AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_MESSAGE);
                                return;
                            } else if (this.edtBenMobileNumber.getText().toString().length() == 11) {
                                AppUtils.showMessage(this, FieldKeys.INVALID_MOBILE_MESSAGE);
                                return;
                            } else {
                                // Rebuilds mobileNumber from the field, replacing whatever a
                                // contact pick stored; for example, a typed 9-character number is
                                // sent with the fixed prefix in front.
                                this.mobileNumber = this.edtBenMobileNumber.getText().toString();
                                if (this.edtBenMobileNumber.getText().toString().length() == 9) {
                                    this.mobileNumber = StringDecryptor.decrypt(-88772098807293L) + this.edtBenMobileNumber.getText().toString();
                                }
                                if (this.mobileNumber.length() == 10 && this.mobileNumber.startsWith(StringDecryptor.decrypt(-88789278676477L))) {
                                    this.mobileNumber = StringDecryptor.decrypt(-88797868611069L) + this.edtBenMobileNumber.getText().toString().substring(1);
                                }
                                // transactionType is set before the call because submitTransaction
                                // reads the field to choose the request shape.
                                String str = ActionCodes.TRANSFER_CODES[2];
                                this.transactionType = str;
                                submitTransaction(str, StringDecryptor.decrypt(-88815048480253L));
                                return;
                            }
                        }
                        return;
                    } else if (!FormValidator.checkNonBlank(this, new String[]{this.autoComToAccsSpin.getText().toString(), this.autoComSpinMobileNumber.getText().toString(), this.edtAmount.getText().toString(), this.edtRemarks.getText().toString()})) {
                        String str2 = ActionCodes.TRANSFER_CODES[0];
                        this.transactionType = str2;
                        submitTransaction(str2, StringDecryptor.decrypt(-88819343447549L));
                        return;
                    } else {
                        return;
                    }
                case R.id.hdrBack:
                    finish();
                    return;
                case R.id.layoutByBen:
                    selectOwnAccount();
                    return;
                case R.id.layoutByNonBen:
                    selectNewBeneficiary();
                    return;
                // If a permission is missing, it is requested and a message is shown; once access
                // is granted, onRequestPermissionsResult opens the picker.
                case R.id.imgContact:
                    try {
                        if (checkAndRequestPermissions()) {
                            pickContact();
                            return;
                        } else {
                            AppUtils.showMessage(this, FieldKeys.PERMISSION_REQUIRED_MESSAGE);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                default:
                    return;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Called from onResponse after a successful account fetch. It sets the inputs to fixed texts,
     * hides the name field and the typed-number layout, shows the mobile-number spinner and marks
     * the beneficiary tile as selected. It also changes transferMode, so later submits are
     * validated and sent for the new mode.
     */
    public final void switchToBeneficiaryMode() {
        this.autoComToAccsSpin.setText(StringDecryptor.decrypt(-88870883055101L));
        this.autoComSpinMobileNumber.setText(StringDecryptor.decrypt(-88875178022397L));
        this.edtAmount.setText(StringDecryptor.decrypt(-88879472989693L));
        this.edtBenName.setText(StringDecryptor.decrypt(-88883767956989L));
        this.edtRemarks.setText(StringDecryptor.decrypt(-88888062924285L));
        this.layoutDetails.setVisibility(View.VISIBLE);
        this.edtBenName.setVisibility(View.GONE);
        this.nonBenBackground.setStroke(3, getResources().getColor(R.color.borderThree));
        this.benBackground.setStroke(3, getResources().getColor(R.color.borderOne));
        this.textByNonBen.setTextColor(getResources().getColor(R.color.black_one));
        this.textByBen.setTextColor(getResources().getColor(R.color.black));
        this.imgByNonBen.setImageResource(R.drawable.uncheck_enabled);
        this.imgByBen.setImageResource(R.drawable.check_enabled);
        this.transferMode = StringDecryptor.decrypt(-88892357891581L);
        this.layoutMobileNumber.setVisibility(View.GONE);
        this.autoComSpinMobileNumber.setVisibility(View.VISIBLE);
    }

    /**
     * Marks the beneficiary tile as selected and sends an account-fetch request, hiding the
     * details until onResponse shows them again. transferMode stays as it was and changes only
     * when that fetch succeeds and onResponse calls switchToBeneficiaryMode.
     */
    public final void selectOwnAccount() {
        this.layoutDetails.setVisibility(View.GONE);
        this.nonBenBackground.setStroke(3, getResources().getColor(R.color.borderThree));
        this.benBackground.setStroke(3, getResources().getColor(R.color.borderOne));
        this.textByNonBen.setTextColor(getResources().getColor(R.color.black_one));
        this.textByBen.setTextColor(getResources().getColor(R.color.black));
        this.imgByNonBen.setImageResource(R.drawable.uncheck_enabled);
        this.imgByBen.setImageResource(R.drawable.check_enabled);
        String str = ActionCodes.ACCOUNT_FETCH_CODES[0];
        this.transactionType = str;
        submitTransaction(str, StringDecryptor.decrypt(-88866588087805L));
    }

    /**
     * Mirrors switchToBeneficiaryMode but sends no request. It resets the inputs, restores the
     * selected style that onCreate gives the non-beneficiary tile, sets transferMode, and shows
     * the name field and typed-number layout in place of the spinner.
     */
    public final void selectNewBeneficiary() {
        this.autoComToAccsSpin.setText(StringDecryptor.decrypt(-88823638414845L));
        this.edtBenMobileNumber.setText(StringDecryptor.decrypt(-88827933382141L));
        this.edtAmount.setText(StringDecryptor.decrypt(-88832228349437L));
        this.edtRemarks.setText(StringDecryptor.decrypt(-88836523316733L));
        this.edtBenName.setText(StringDecryptor.decrypt(-88840818284029L));
        this.nonBenBackground.setStroke(3, getResources().getColor(R.color.borderOne));
        this.benBackground.setStroke(3, getResources().getColor(R.color.borderThree));
        this.textByNonBen.setTextColor(getResources().getColor(R.color.black));
        this.textByBen.setTextColor(getResources().getColor(R.color.black_one));
        this.imgByNonBen.setImageResource(R.drawable.check_enabled);
        this.imgByBen.setImageResource(R.drawable.uncheck_enabled);
        this.transferMode = StringDecryptor.decrypt(-88845113251325L);
        this.edtBenName.setVisibility(View.VISIBLE);
        this.layoutDetails.setVisibility(View.VISIBLE);
        this.layoutMobileNumber.setVisibility(View.VISIBLE);
        this.autoComSpinMobileNumber.setVisibility(View.GONE);
    }
}
