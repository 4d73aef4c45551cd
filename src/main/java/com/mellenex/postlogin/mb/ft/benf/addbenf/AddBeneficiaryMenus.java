/*
 * Runs the screen for adding a payee (beneficiary), where the menu name passed in the starting
 * intent picks the form. That one value, kept in beneficiaryType, decides in turn which fields
 * onCreate shows, which checks onViewClicked runs, which action code is sent and which parameter
 * keys submitBeneficiary fills. Requests go out on an UpdateDownloadTask that calls back into
 * onResponse, and onResponse reads the shared operation field to tell a bank or branch list reply
 * from the reply to an add. A second path asks for a permission, opens a contact picker and copies
 * the chosen number into the mobile field after the same length and prefix checks. onCreate must
 * run first, because every later method compares against beneficiaryType.
 */
package com.mellenex.postlogin.mb.ft.benf.addbenf;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RequestBuilder;
import unnamed.TextStyler;
import unnamed.KeyboardUtils;
import unnamed.UpdateDownloadTask;
import unnamed.DialogHelper;
import unnamed.StringDecryptor;
import unnamed.RequestParams;
import unnamed.FormValidator;
import unnamed.AppUtils;
import unnamed.SpinnerClickListener;
import unnamed.MultiClickListener;
import unnamed.BankClickListener;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.SettingsStore;
import unnamed.ActionCodes;
import unnamed.FieldKeys;
import unnamed.Constants;

/**
 * Implements ResponseListener so that each UpdateDownloadTask started by submitBeneficiary hands
 * its reply text to onResponse.
 */
public class AddBeneficiaryMenus extends SessionManagement implements ResponseListener {

    public static final int DEFAULT_MODE = 0;

    @BindView(2131362430)
    AutoCompleteTextView autoComToAccsSpin;

    @BindView(2131362030)
    Button btnSub;

    @BindView(2131362321)
    NoMenuEditText edtBankName;

    @BindView(2131362322)
    NoMenuEditText edtBenAcc;

    @BindView(2131362325)
    NoMenuEditText edtBenMobileNumber;

    @BindView(2131362327)
    NoMenuEditText edtBenName;
    @BindView(2131362328)
    NoMenuEditText edtBenNickName;

    @BindView(2131362337)
    NoMenuEditText edtBranchName;

    @BindView(2131362385)
    NoMenuEditText edtSwiftCd;

    @BindView(2131362463)
    ImageView hdrBack;

    @BindView(2131362465)
    TextView hdrTitle;
    /**
     * Set in onCreate and used by applyTypefaces for the input fields and by showBranchDialog for
     * the dialog title.
     */
    @Nullable
    public Typeface fieldTypeface;
    /**
     * Set in onCreate and used by applyTypefaces for the header title and the submit button.
     */
    @Nullable
    public Typeface headerTypeface;

    @BindView(2131362640)
    NestedScrollView layoutFields;

    @BindView(2131362826)
    RelativeLayout layoutMobileNumber;

    /**
     * Sent as the first bank beneficiary key and as the only extra key of a branch list request.
     */
    @NonNull
    public String accountType;
    @Nullable
    public String beneficiaryType;

    /**
     * Holds the task of the latest request; onResponse dismisses this task's progress dialog, so
     * it must still point at the task that delivered the reply.
     */
    public UpdateDownloadTask requestTask;
    /**
     * Action code of the latest request. onResponse reads this field rather than anything in the
     * reply, so starting a second request before the first reply arrives changes how that first
     * reply is handled.
     */
    @NonNull
    public String operation;
    /**
     * Rebuilt from scratch by RequestBuilder.build on each submitBeneficiary call, so no
     * parameters carry over between requests.
     */
    public RequestParams apiParams;
    public final RequestBuilder requestBuilder;
    /**
     * Replaced with the first part of the entry picked in showBranchDialog, and sent as the second
     * bank beneficiary key.
     */
    @NonNull
    public String bankCode;
    @Nullable
    public String prefValue;
    /**
     * Parsed form of the latest reply; showBranchDialog reads it again, so it must be set before
     * that dialog is built.
     */
    public SettingsStore response;
    @NonNull
    public String sessionToken;
    @BindView(2131362719)
    TextView textNoBanks;
    /**
     * Replaced with the object parsed from a bank list reply; its array entry decides whether the
     * form or the no-banks text is shown.
     */
    public JSONObject bankList;

    @NonNull
    public String title;

    /**
     * Normalized number sent by the mobile, wallet and mobile-number requests; onViewClicked and
     * onActivityResult both derive it from the raw field text.
     */
    @NonNull
    public String mobileNumber;

    /**
     * A one-entry array that checkPermissions walks; onRequestPermissionsResult checks a
     * permission named by its own decoded value before opening the picker.
     */
    public final String[] permissions;

    public AddBeneficiaryMenus() {

        // Each field starts from a decoded default. title and beneficiaryType are replaced from
        // the intent in onCreate. sessionToken keeps this value, since every call to
        // submitBeneficiary passes the field itself back in.
        this.title = StringDecryptor.decrypt(-74474152678909L);
        this.apiParams = new RequestParams();
        this.requestBuilder = new RequestBuilder();
        StringDecryptor.decrypt(-74478447646205L);
        this.sessionToken = StringDecryptor.decrypt(-74482742613501L);
        this.beneficiaryType = StringDecryptor.decrypt(-74487037580797L);
        this.prefValue = StringDecryptor.decrypt(-74491332548093L);
        StringDecryptor.decrypt(-74495627515389L);
        this.operation = StringDecryptor.decrypt(-74499922482685L);
        this.accountType = StringDecryptor.decrypt(-74504217449981L);
        this.bankCode = StringDecryptor.decrypt(-74508512417277L);
        this.mobileNumber = StringDecryptor.decrypt(-74512807384573L);
        this.bankList = new JSONObject();
        this.permissions = new String[]{StringDecryptor.decrypt(-74517102351869L)};
    }

    /**
     * With an empty body the system back action does nothing here, so the screen closes only
     * through the header back view, which calls finish.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AppUtils.prepareActivity(this);
        super.onCreate(bundle);
        setContentView(2131558526);
        // Must follow setContentView so the BindView fields find their views; it also wires
        // onViewClicked to its three ids.
        ButterKnife.bind(this);
        // Any exception in the setup below lands in the catch at the end and is dropped, so every
        // step after the failing one is skipped.
        try {
            headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            fieldTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            applyTypefaces();

            // title and beneficiaryType both come from the same extra. If it is absent, the first
            // equals call throws, and the listeners at the end are never attached.
            this.title = getIntent().getStringExtra(Constants.EXTRA_MENU_NAME);
            prefValue = AppUtils.getStoredValue(this, Constants.PREF_VALUE_KEY);
            edtBenAcc.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtBenMobileNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            AppUtils.setMaxLength(edtBenNickName, getResources().getInteger(2131427355));
            AppUtils.setMaxLength(edtSwiftCd, getResources().getInteger(2131427404));
            this.beneficiaryType = getIntent().getStringExtra(Constants.EXTRA_MENU_NAME);
            // Form that later sends ADD_NICKNAME_BENEFICIARY and needs only the account number and
            // nickname.
            if (beneficiaryType.equals(getResources().getString(2131820669))) {

                edtBankName.setVisibility(View.GONE);
                edtBranchName.setVisibility(View.GONE);
                layoutMobileNumber.setVisibility(View.GONE);
                edtSwiftCd.setVisibility(View.GONE);
                edtBenName.setVisibility(View.GONE);

                edtBenNickName.setVisibility(View.VISIBLE);

                // Bank and branch get decoded fixed texts while hidden; the fallback submit branch
                // is not taken for this type, so these texts are never sent.
                edtBankName.setText(StringDecryptor.decrypt(-74658836272637L));
                edtBranchName.setText(StringDecryptor.decrypt(-74663131239933L));

                edtBankName.setFocusable(true);
                edtBankName.setClickable(true);
                edtBankName.setFocusableInTouchMode(true);
                edtBranchName.setFocusable(true);
                edtBranchName.setClickable(true);
                edtBranchName.setFocusableInTouchMode(true);

                edtBankName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                edtBranchName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


                // A new filter array replaces any earlier filters on the account field, including
                // ones the layout may set.
                edtBenAcc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(2131427448))});
                AppUtils.setMaxLength(edtBenNickName, getResources().getInteger(2131427414));
            } else if (beneficiaryType.equals(getResources().getString(2131821607))) {

                // load the bank list before the form is shown
                operation = ActionCodes.BANK_LIST[0];

                // Runs with the BANK_LIST code, so submitBeneficiary skips every beneficiary key.
                // The form stays hidden until onResponse reports a non-empty list.
                submitBeneficiary(operation, sessionToken);

                edtBankName.setVisibility(View.VISIBLE);
                edtBenName.setVisibility(View.VISIBLE);

                // The nickname is hidden here and made visible again a few lines down; the later
                // call wins, so it ends up shown.
                edtBenNickName.setVisibility(View.GONE);
                edtBranchName.setVisibility(View.GONE);
                layoutMobileNumber.setVisibility(View.GONE);
                edtSwiftCd.setVisibility(View.GONE);

                edtBenNickName.setVisibility(View.VISIBLE);
                // layoutFields is turned back on only by the non-empty case of the bank list reply
                // in onResponse.
                layoutFields.setVisibility(View.GONE);

                AppUtils.setMaxLength(edtBenNickName, getResources().getInteger(2131427414));
                AppUtils.setMaxLength(edtBenName, getResources().getInteger(2131427462));

                edtBenAcc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(2131427413))});
            } else if (beneficiaryType.equals(getResources().getString(2131821317))) {
                edtBenAcc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(2131427405))});
                edtBenMobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(2131427350))});

                // Hints are set from resources here instead of the layout defaults, and all
                // fields, including SWIFT and mobile, are shown.
                edtBankName.setHint(getResources().getString(2131820720));
                edtBranchName.setHint(getResources().getString(2131820734));

                edtBankName.setVisibility(View.VISIBLE);
                edtBranchName.setVisibility(View.VISIBLE);

                layoutMobileNumber.setVisibility(View.VISIBLE);
                edtSwiftCd.setVisibility(View.VISIBLE);

                edtBenNickName.setVisibility(View.VISIBLE);
                edtBenName.setVisibility(View.VISIBLE);
                edtBenNickName.setVisibility(View.VISIBLE);

                edtBankName.setText(StringDecryptor.decrypt(-74667426207229L));
                edtBranchName.setText(StringDecryptor.decrypt(-74671721174525L));

                edtBankName.setFocusable(true);
                edtBankName.setClickable(true);
                edtBankName.setFocusableInTouchMode(true);
                edtBranchName.setFocusable(true);
                edtBranchName.setClickable(true);
                edtBranchName.setFocusableInTouchMode(true);

                edtBankName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                edtBranchName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (beneficiaryType.equals(getResources().getString(2131821180))) {
                edtBenName.setVisibility(View.VISIBLE);
                edtBenNickName.setVisibility(View.GONE);
                edtBenAcc.setVisibility(View.GONE);
                layoutMobileNumber.setVisibility(View.VISIBLE);
            } else if (beneficiaryType.equals(getResources().getString(2131820642))) {

                edtBenName.setVisibility(View.VISIBLE);
                edtBenNickName.setVisibility(View.GONE);
                edtBenAcc.setVisibility(View.GONE);
                layoutMobileNumber.setVisibility(View.VISIBLE);
            } else if (beneficiaryType.equals(getResources().getString(2131821403))) {

                edtBenName.setVisibility(View.VISIBLE);
                edtBenNickName.setVisibility(View.GONE);
                edtBenAcc.setVisibility(View.GONE);
                layoutMobileNumber.setVisibility(View.VISIBLE);
            } else if (this.beneficiaryType.equals(getResources().getString(2131821097))) {
                edtBenAcc.setHint(getResources().getString(2131822172));
                autoComToAccsSpin.setVisibility(View.GONE);
                edtBenAcc.setVisibility(View.VISIBLE);
                edtBenName.setVisibility(View.VISIBLE);
                edtBenNickName.setVisibility(View.GONE);
                layoutMobileNumber.setVisibility(View.GONE);
            }
            btnSub.setText(getResources().getString(2131820611));
            hdrTitle.setText(title);

            // Listeners are attached after the type branch, so an exception anywhere above leaves
            // these three views with no click handling.
            autoComToAccsSpin.setOnClickListener(new SpinnerClickListener(this, 1));
            edtBankName.setOnClickListener(new BankClickListener(this, 1));
            edtBranchName.setOnClickListener(new MultiClickListener(this, 0));


        } catch (Exception e) {
            String str = AppUtils.TAG;
        }
    }

    /**
     * Handles the submit button, the header back view and a third view that starts the contact
     * flow, hiding the keyboard first in every case.
     */
    @OnClick({2131362030, 2131362463, 2131362543})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case 2131362030:
                    if (this.beneficiaryType.equals(getResources().getString(2131820669))) {
                        // checkNonBlank is treated as true when a value fails, so the request goes
                        // out only when it returns false; otherwise control falls to the shared
                        // break.
                        if (!FormValidator.checkNonBlank(this, new String[]{this.edtBenAcc.getText().toString(), this.edtBenNickName.getText().toString()})) {
                            this.operation = ActionCodes.ADD_NICKNAME_BENEFICIARY[0];
                            submitBeneficiary(this.operation, this.sessionToken);
                            break;
                        }
                    } else if (this.beneficiaryType.equals(getResources().getString(2131821607))) {
                        if (!FormValidator.checkNonBlank(this, new String[]{this.edtBenAcc.getText().toString(), this.edtBenName.getText().toString(), this.edtBankName.getText().toString(), this.edtBranchName.getText().toString(), this.edtBenNickName.getText().toString()})) {
                            this.operation = ActionCodes.ADD_BANK_BENEFICIARY[0];
                            submitBeneficiary(this.operation, this.sessionToken);
                            break;
                        }
                    } else if (this.beneficiaryType.equals(getResources().getString(2131821180))) {

                        if (!FormValidator.checkNonBlank(this, new String[]{this.edtBenName.getText().toString(), this.edtBenMobileNumber.getText().toString()})) {
                            // Here a length equal to the lower limit is rejected, while the two
                            // later mobile branches accept it. Lengths above the upper limit are
                            // rejected in all three.
                            if (this.edtBenMobileNumber.getText().toString().length() <= getResources().getInteger(2131427351) || this.edtBenMobileNumber.getText().toString().length() > getResources().getInteger(2131427349)) {
                                AppUtils.showMessage(this, FieldKeys.ERROR_INVALID_NUMBER);
                            } else if (this.edtBenMobileNumber.getText().toString().length() != 12 || this.edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-74676016141821L))) {
                                if (this.edtBenMobileNumber.getText().toString().length() == 10 && !this.edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-74693196011005L))) {
                                    AppUtils.showMessage(this, FieldKeys.ERROR_INVALID_NUMBER);
                                } else if (this.edtBenMobileNumber.getText().toString().length() == 11) {
                                    AppUtils.showMessage(this, FieldKeys.ERROR_INVALID_NUMBER);
                                } else {
                                    // Builds mobileNumber from the raw text. A 9-character entry
                                    // gets a decoded prefix in front of all nine characters. A
                                    // 10-character entry that starts with the checked prefix keeps
                                    // its last nine characters behind a new prefix.
                                    this.mobileNumber = this.edtBenMobileNumber.getText().toString();
                                    if (this.edtBenMobileNumber.getText().toString().length() == 9) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append(StringDecryptor.decrypt(-74701785945597L));
                                        sb.append(this.edtBenMobileNumber.getText().toString());
                                        this.mobileNumber = sb.toString();
                                    }
                                    // This check reads mobileNumber, which may already hold the
                                    // prefixed 9-character form, but takes its tail from the field
                                    // text.
                                    if (this.mobileNumber.length() == 10 && this.mobileNumber.startsWith(StringDecryptor.decrypt(-74718965814781L))) {
                                        StringBuilder sb2 = new StringBuilder();
                                        sb2.append(StringDecryptor.decrypt(-74727555749373L));
                                        sb2.append(this.edtBenMobileNumber.getText().toString().substring(1));
                                        this.mobileNumber = sb2.toString();
                                    }
                                    this.operation = ActionCodes.ADD_MOBILE_BENEFICIARY[0];
                                    submitBeneficiary(this.operation, this.sessionToken);
                                    break;
                                }
                            } else {
                                AppUtils.showMessage(this, FieldKeys.ERROR_INVALID_NUMBER);
                            }
                        }
                    } else if (this.beneficiaryType.equals(getResources().getString(2131820642))) {
                        if (!FormValidator.checkNonBlank(this, new String[]{this.edtBenName.getText().toString(), this.edtBenMobileNumber.getText().toString()})) {
                            // Same rules as the branch above, except that a length equal to the
                            // lower limit passes here.
                            if (this.edtBenMobileNumber.getText().toString().length() >= getResources().getInteger(2131427351) && this.edtBenMobileNumber.getText().toString().length() <= getResources().getInteger(2131427349)) {
                                if (this.edtBenMobileNumber.getText().toString().length() != 12 || this.edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-74744735618557L))) {
                                    if (this.edtBenMobileNumber.getText().toString().length() == 10 && !this.edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-74761915487741L))) {
                                        AppUtils.showMessage(this, FieldKeys.ERROR_INVALID_NUMBER);
                                    } else if (this.edtBenMobileNumber.getText().toString().length() == 11) {
                                        AppUtils.showMessage(this, FieldKeys.ERROR_INVALID_NUMBER);
                                    } else {
                                        this.mobileNumber = this.edtBenMobileNumber.getText().toString();
                                        if (this.edtBenMobileNumber.getText().toString().length() == 9) {
                                            StringBuilder sb3 = new StringBuilder();
                                            sb3.append(StringDecryptor.decrypt(-74770505422333L));
                                            sb3.append(this.edtBenMobileNumber.getText().toString());
                                            this.mobileNumber = sb3.toString();
                                        }
                                        if (this.mobileNumber.length() == 10 && this.mobileNumber.startsWith(StringDecryptor.decrypt(-74787685291517L))) {
                                            StringBuilder sb4 = new StringBuilder();
                                            sb4.append(StringDecryptor.decrypt(-74796275226109L));
                                            sb4.append(this.edtBenMobileNumber.getText().toString().substring(1));
                                            this.mobileNumber = sb4.toString();
                                        }
                                        // Only the action code differs from the branch above.
                                        // submitBeneficiary picks the parameter keys by
                                        // beneficiaryType, not by this code.
                                        this.operation = ActionCodes.ADD_MOBILE_NUMBER_BENEFICIARY[0];
                                        submitBeneficiary(this.operation, this.sessionToken);
                                        break;
                                    }
                                } else {
                                    AppUtils.showMessage(this, FieldKeys.ERROR_INVALID_NUMBER);
                                }
                            } else {
                                AppUtils.showMessage(this, FieldKeys.ERROR_INVALID_NUMBER);
                            }
                        }
                    } else if (this.beneficiaryType.equals(getResources().getString(2131821403))) {
                        if (!FormValidator.checkNonBlank(this, new String[]{this.edtBenName.getText().toString(), this.edtBenMobileNumber.getText().toString()})) {
                            // Same length and prefix rules as the previous branch, ending in
                            // ADD_WALLET_BENEFICIARY.
                            if (this.edtBenMobileNumber.getText().toString().length() >= getResources().getInteger(2131427351) && this.edtBenMobileNumber.getText().toString().length() <= getResources().getInteger(2131427349)) {
                                if (this.edtBenMobileNumber.getText().toString().length() != 12 || this.edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-74813455095293L))) {
                                    if (this.edtBenMobileNumber.getText().toString().length() == 10 && !this.edtBenMobileNumber.getText().toString().startsWith(StringDecryptor.decrypt(-74830634964477L))) {
                                        AppUtils.showMessage(this, FieldKeys.ERROR_INVALID_NUMBER);
                                    } else if (this.edtBenMobileNumber.getText().toString().length() == 11) {
                                        AppUtils.showMessage(this, FieldKeys.ERROR_INVALID_NUMBER);
                                    } else {
                                        this.mobileNumber = this.edtBenMobileNumber.getText().toString();
                                        if (this.edtBenMobileNumber.getText().toString().length() == 9) {
                                            StringBuilder sb5 = new StringBuilder();
                                            sb5.append(StringDecryptor.decrypt(-74839224899069L));
                                            sb5.append(this.edtBenMobileNumber.getText().toString());
                                            this.mobileNumber = sb5.toString();
                                        }
                                        if (this.mobileNumber.length() == 10 && this.mobileNumber.startsWith(StringDecryptor.decrypt(-74856404768253L))) {
                                            StringBuilder sb6 = new StringBuilder();
                                            sb6.append(StringDecryptor.decrypt(-74864994702845L));
                                            sb6.append(this.edtBenMobileNumber.getText().toString().substring(1));
                                            this.mobileNumber = sb6.toString();
                                        }
                                        this.operation = ActionCodes.ADD_WALLET_BENEFICIARY[0];
                                        submitBeneficiary(this.operation, this.sessionToken);
                                        break;
                                    }
                                } else {
                                    AppUtils.showMessage(this, FieldKeys.ERROR_INVALID_NUMBER);
                                }
                            } else {
                                AppUtils.showMessage(this, FieldKeys.ERROR_INVALID_NUMBER);
                            }
                        }
                    } else if (this.beneficiaryType.equals(getResources().getString(2131821097))) {
                        // Needs only the name and account number; mobile and nickname are not
                        // checked for this type.
                        if (!FormValidator.checkNonBlank(this, new String[]{this.edtBenName.getText().toString(), this.edtBenAcc.getText().toString()})) {
                            this.operation = ActionCodes.ADD_ACCOUNT_BENEFICIARY[0];
                            submitBeneficiary(this.operation, this.sessionToken);
                            break;
                        }
                    } else if (!FormValidator.checkNonBlank(this, new String[]{this.edtBenAcc.getText().toString(), this.edtBenName.getText().toString(), this.edtBenNickName.getText().toString(), this.edtBankName.getText().toString(), this.edtBranchName.getText().toString(), this.edtBenMobileNumber.getText().toString(), this.edtSwiftCd.getText().toString()})) {
                        // The check is only a lower bound. For example, a 7-character code shows
                        // ERROR_SWIFT_LENGTH and sends nothing, while an 8-character or longer
                        // code is sent.
                        if (this.edtSwiftCd.getText().toString().length() < 8) {
                            AppUtils.showMessage(this, FieldKeys.ERROR_SWIFT_LENGTH);
                            break;
                        } else {
                            this.operation = ActionCodes.ADD_SWIFT_BENEFICIARY[0];
                            submitBeneficiary(this.operation, this.sessionToken);
                            break;
                        }
                    }
                    break;
                case 2131362463:
                    finish();
                    break;
                case 2131362543:
                    try {
                        // checkPermissions already asks the system for anything missing, so the
                        // message shows while that prompt is open. The picker then opens from
                        // onRequestPermissionsResult once access is granted.
                        if (checkPermissions()) {
                            pickContact();
                            return;
                        } else {
                            AppUtils.showMessage(this, FieldKeys.ERROR_CONTACT_PERMISSION);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                default:
                    return;
            }
        } catch (Exception unused) {
            String str = AppUtils.TAG;
        }
    }


    /**
     * Returns true only when every entry in permissions is already granted. Otherwise it requests just the missing ones with request
     * code 1 and returns false; the answer arrives in onRequestPermissionsResult.
     */
    public final boolean checkPermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : this.permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (listPermissionsNeeded.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, (String[]) listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
        return false;
    }



    /**
     * Request code 1 must match the check in onActivityResult. Code 1 is also the permission
     * request code, but the two arrive through different callbacks.
     */
    public final void pickContact() {
        Uri contactsUri = Uri.parse(StringDecryptor.decrypt(-76162074826237L));
        Intent contactPickerIntent = new Intent(StringDecryptor.decrypt(-76243679204861L), contactsUri);
        contactPickerIntent.setType(StringDecryptor.decrypt(-76359643321853L));
        startActivityForResult(contactPickerIntent, 1);
    }

    /**
     * The parameter named operation hides the field, yet the checks below read this.operation.
     * Every caller assigns the field first and passes it in, so both hold the same value.
     */
    public final void submitBeneficiary(String operation, String sessionToken) {
        try {
            this.sessionToken = sessionToken;
            // Starts from the base parameters for the given action code; the keys below are added
            // on top of them.
            this.apiParams = RequestBuilder.build(this, operation);
            // list requests carry no beneficiary fields
            if (!this.operation.equals(ActionCodes.BANK_LIST[0]) && !this.operation.equals(ActionCodes.BRANCH_LIST[0])) {
                // Keys are chosen by beneficiaryType, so a given type always sends the same key
                // set whatever action code was passed.
                if (this.beneficiaryType.equals(getResources().getString(2131821607))) {
                    this.apiParams.put(FieldKeys.BANK_BENEFICIARY_KEYS[0], this.accountType);
                    this.apiParams.put(FieldKeys.BANK_BENEFICIARY_KEYS[1], this.bankCode);
                    this.apiParams.put(FieldKeys.BANK_BENEFICIARY_KEYS[2], this.edtBenName.getText().toString());
                    this.apiParams.put(FieldKeys.BANK_BENEFICIARY_KEYS[3], this.edtBenNickName.getText().toString());
                    this.apiParams.put(FieldKeys.BANK_BENEFICIARY_KEYS[4], this.edtBenAcc.getText().toString());
                    // Sixth bank key carries a fixed decoded value rather than form input.
                    this.apiParams.put(FieldKeys.BANK_BENEFICIARY_KEYS[5], StringDecryptor.decrypt(-74882174572029L));
                } else if (this.beneficiaryType.equals(getResources().getString(2131821180))) {
                    this.apiParams.put(FieldKeys.MOBILE_BENEFICIARY_KEYS[0], StringDecryptor.decrypt(-74955189016061L));
                    this.apiParams.put(FieldKeys.MOBILE_BENEFICIARY_KEYS[1], this.edtBenName.getText().toString());
                    // Uses the normalized mobileNumber from onViewClicked, not the raw field text.
                    this.apiParams.put(FieldKeys.MOBILE_BENEFICIARY_KEYS[2], this.mobileNumber);
                    this.apiParams.put(FieldKeys.MOBILE_BENEFICIARY_KEYS[3], this.edtBenAcc.getText().toString());
                } else if (this.beneficiaryType.equals(getResources().getString(2131821403))) {
                    this.apiParams.put(FieldKeys.WALLET_BENEFICIARY_KEYS[0], StringDecryptor.decrypt(-75011023590909L));
                    this.apiParams.put(FieldKeys.WALLET_BENEFICIARY_KEYS[1], this.edtBenName.getText().toString());
                    this.apiParams.put(FieldKeys.WALLET_BENEFICIARY_KEYS[2], this.mobileNumber);
                    this.apiParams.put(FieldKeys.WALLET_BENEFICIARY_KEYS[3], this.edtBenAcc.getText().toString());
                } else if (this.beneficiaryType.equals(getResources().getString(2131820642))) {
                    this.apiParams.put(FieldKeys.MOBILE_NUMBER_BENEFICIARY_KEYS[0], this.edtBenName.getText().toString());
                    this.apiParams.put(FieldKeys.MOBILE_NUMBER_BENEFICIARY_KEYS[1], this.mobileNumber);
                    this.apiParams.put(FieldKeys.MOBILE_NUMBER_BENEFICIARY_KEYS[2], StringDecryptor.decrypt(-75049678296573L));
                    this.apiParams.put(FieldKeys.MOBILE_NUMBER_BENEFICIARY_KEYS[3], this.edtBenAcc.getText().toString());
                } else if (this.beneficiaryType.equals(getResources().getString(2131821097))) {
                    this.apiParams.put(FieldKeys.ACCOUNT_BENEFICIARY_KEYS[0], this.edtBenName.getText().toString());
                    this.apiParams.put(FieldKeys.ACCOUNT_BENEFICIARY_KEYS[1], this.edtBenAcc.getText().toString());
                    this.apiParams.put(FieldKeys.ACCOUNT_BENEFICIARY_KEYS[2], StringDecryptor.decrypt(-75101217904125L));
                } else if (this.beneficiaryType.equals(getResources().getString(2131820669))) {
                    this.apiParams.put(FieldKeys.NICKNAME_BENEFICIARY_KEYS[0], StringDecryptor.decrypt(-75139872609789L));
                    this.apiParams.put(FieldKeys.NICKNAME_BENEFICIARY_KEYS[1], this.edtBenNickName.getText().toString());
                    this.apiParams.put(FieldKeys.NICKNAME_BENEFICIARY_KEYS[2], this.edtBenAcc.getText().toString());
                } else {
                    // Only the fallback type gets the fifth common key.
                    this.apiParams.put(FieldKeys.COMMON_KEYS[4], StringDecryptor.decrypt(-75255836726781L));
                    // the seven fields the form checks, for the bank to save the beneficiary
                    android.widget.TextView[] swiftFields = {edtBenAcc, edtBenName, edtBenNickName, edtBankName, edtBranchName, edtBenMobileNumber, edtSwiftCd};
                    // Pairs field i with key i, so SWIFT_BENEFICIARY_KEYS must list keys in this
                    // field order and have at least seven entries. A shorter array throws here,
                    // the catch below drops it, and no request is sent.
                    for (int i = 0; i < swiftFields.length; i++) {
                        this.apiParams.put(FieldKeys.SWIFT_BENEFICIARY_KEYS[i], swiftFields[i].getText().toString());
                    }
                }
                // Every add request, whatever the type, also carries the fourth common key with a
                // fixed decoded value.
                this.apiParams.put(FieldKeys.COMMON_KEYS[3], StringDecryptor.decrypt(-75371800843773L));

            }
            // Branch list requests add accountType as their only extra parameter.
            if (this.operation.equals(ActionCodes.BRANCH_LIST[0])) {
                this.apiParams.put(FieldKeys.BRANCH_LIST_KEYS[0], this.accountType);
            }

            // With no network only the notice is shown; no task runs and onResponse is never
            // called.
            if (AppUtils.isNetworkAvailable(this)) {
                // A new task per request. activity and listener are set before execute so the
                // reply and the progress dialog come back to this screen.
                this.requestTask = new UpdateDownloadTask();
                this.requestTask.activity = this;
                this.requestTask.listener = this;
                this.requestTask.execute(RequestParams.encode(this.apiParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Answer to the request made in checkPermissions. allGranted ends true for a non-empty array
     * only if every result is PERMISSION_GRANTED; the loop stops at the first
     * other value.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
        try {
            // an empty result counts as granted, as nothing was denied
            boolean allGranted = grantResults.length == 0;
            if (grantResults.length > 0) {
                int index = 0;
                while (true) {
                    if (index >= grantResults.length) {
                        allGranted = true;
                        break;
                    } else if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        break;
                    } else {
                        index++;
                    }
                }
            }
            if (allGranted) {
                // Also needs request code 1 and a non-empty array, so an empty result never opens
                // the picker even though allGranted is true.
                if (requestCode == 1 && grantResults.length > 0 && ContextCompat.checkSelfPermission(this, StringDecryptor.decrypt(-76810614887933L)) == PackageManager.PERMISSION_GRANTED) {
                    pickContact();
                }
            } else {
                // A rationale answer ends the loop at once. A plain denial sets the flag but keeps
                // looping, which makes no difference to the outcome.
                boolean somePermissionWasDenied = false;
                for (String perms : requestedPermissions) {
                    // A permission for which the system would show a rationale counts as denied.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, perms)) {
                        somePermissionWasDenied = true;
                        break;
                    }
                    if (ContextCompat.checkSelfPermission(this, perms) != PackageManager.PERMISSION_GRANTED) {
                        somePermissionWasDenied = true;
                    }
                }
                if (somePermissionWasDenied) {
                    // Shown only when something was refused; the text comes from a string
                    // resource.
                    AppUtils.navigateToSettings(this, getResources().getString(2131821779));
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Reads the number of the contact chosen through pickContact, and
     * only the first row of the query is used.
     */
    @Override
    public final void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // -1 is Activity.RESULT_OK, and request code 1 ties this result to pickContact.
        if (responseCode == -1 && requestCode == 1) {
            StringDecryptor.decrypt(-76497082275325L);
            Uri uri = intent.getData();
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            String phone;
            try {
                // Only the first row is read, and the cursor is closed in finally even when
                // reading the column throws.
                cursor.moveToFirst();
                phone = cursor.getString(cursor.getColumnIndex(StringDecryptor.decrypt(-76501377242621L)));
            } finally {
                cursor.close();
            }

            // strip formatting from the picked number
            if (phone.contains(StringDecryptor.decrypt(-76527147046397L))) {
                phone = phone.replaceAll(StringDecryptor.decrypt(-76535736980989L), StringDecryptor.decrypt(-76548621882877L));
            }
            if (phone.contains(StringDecryptor.decrypt(-76552916850173L))) {
                phone = phone.replaceAll(StringDecryptor.decrypt(-76561506784765L), StringDecryptor.decrypt(-76574391686653L));
            }
            if (phone.contains(StringDecryptor.decrypt(-76578686653949L))) {
                phone = phone.replaceAll(StringDecryptor.decrypt(-76587276588541L), StringDecryptor.decrypt(-76600161490429L));
            }
            if (phone.contains(StringDecryptor.decrypt(-76604456457725L))) {
                phone = phone.replaceAll(StringDecryptor.decrypt(-76613046392317L), StringDecryptor.decrypt(-76621636326909L));
            }

            // Three more fixed replacements run on every number; the four before them run only
            // when their decoded text is present.
            String normalized = phone
                    .replaceAll(StringDecryptor.decrypt(-76625931294205L), StringDecryptor.decrypt(-76643111163389L)).replaceAll(StringDecryptor.decrypt(-76647406130685L), StringDecryptor.decrypt(-76703240705533L)).replaceAll(StringDecryptor.decrypt(-76707535672829L), StringDecryptor.decrypt(-76737600443901L));
            // Same length and prefix rules as the first mobile branch of onViewClicked, including
            // the exclusive lower limit.
            if (normalized.length() <= getResources().getInteger(2131427351) || normalized.length() > getResources().getInteger(2131427349)) {
                AppUtils.showMessage(this, FieldKeys.ERROR_INVALID_NUMBER);
            } else if (normalized.length() != 12 || normalized.startsWith(StringDecryptor.decrypt(-76741895411197L))) {
                if (normalized.length() == 10 && !normalized.startsWith(StringDecryptor.decrypt(-76759075280381L))) {
                    AppUtils.showMessage(this, FieldKeys.ERROR_INVALID_NUMBER);
                } else if (normalized.length() == 11) {
                    AppUtils.showMessage(this, FieldKeys.ERROR_INVALID_NUMBER);
                } else {
                   // mobileNumber gets the prefixed form, but the field gets the unprefixed text.
                   // Submitting re-runs the checks on that text and rebuilds mobileNumber, so the
                   // value set here is replaced then.
                   this.mobileNumber = normalized;
                   if (normalized.length() == 9) {
                      this.mobileNumber = StringDecryptor.decrypt(-76767665214973L).concat(normalized);
                   }
                   if (this.mobileNumber.length() == 10 && this.mobileNumber.startsWith(StringDecryptor.decrypt(-76784845084157L))) {
                       StringBuilder sb = new StringBuilder();
                       sb.append(StringDecryptor.decrypt(-76793435018749L));
                       sb.append(normalized.substring(1));
                       this.mobileNumber = sb.toString();
                   }
                   this.edtBenMobileNumber.setText(normalized);
                }
            } else {
                AppUtils.showMessage(this, FieldKeys.ERROR_INVALID_NUMBER);
            }
        }
    }

    @Override
    public final void onResponse(String data) {
        try {
            // Dismisses the dialog before looking at the reply, so every outcome below, errors
            // included, closes it.
            this.requestTask.progressDialog.dismiss();
            if (data.isEmpty() || data.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (data.equalsIgnoreCase(StringDecryptor.decrypt(-75388980712957L))) {
                AppUtils.handleSpecialResponse(this);
            } else {
                this.response = new SettingsStore(this, data);
                // Goes on only if the first or third field has text; when both are empty, a
                // generic error is shown.
                if (StringUtils.nullToEmpty(this.response.getFirstField()).length() != 0 || StringUtils.nullToEmpty(this.response.getThirdField()).length() != 0) {
                    // A third field equal to a fixed decoded value means the first field holds a
                    // message to show.
                    if (this.response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-75427635418621L))) {
                        AppUtils.showMessage(this, this.response.getFirstField());
                    } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondField().length() == 0) {
                        // A preferred value with an empty second field needs a default payload,
                        // and an empty one is a generic error.
                        if (this.response.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else if (this.response.getPreferredValue().equals(StringDecryptor.decrypt(-75466290124285L))) {
                            // List replies are told apart by this.operation, so they are handled
                            // by the action code of the latest request.
                            if (this.operation.equals(ActionCodes.BANK_LIST[0]) || this.operation.equals(ActionCodes.BRANCH_LIST[0])) {
                                if (this.operation.equals(ActionCodes.BRANCH_LIST[0])) {
                                    showBranchDialog();
                                } else {
                                    // Parses the payload and reads the array stored under a
                                    // decoded key. Parse failures go to the catch below and show a
                                    // generic error.
                                    this.bankList = new JSONObject(this.response.resolveDefault());
                                    JSONArray jsonArray = new JSONArray(this.bankList.getString(StringDecryptor.decrypt(-75814182475261L)));
                                    // With no banks the form stays hidden, the no-banks text is
                                    // shown, and bank and branch remain ordinary editable fields.
                                    if (jsonArray.length() == 0) {
                                        this.layoutFields.setVisibility(View.GONE);
                                        this.textNoBanks.setVisibility(View.VISIBLE);
                                        this.edtBankName.setFocusable(true);
                                        this.edtBankName.setFocusableInTouchMode(true);
                                        this.edtBankName.setClickable(true);
                                        this.edtBranchName.setFocusable(true);
                                        this.edtBranchName.setFocusableInTouchMode(true);
                                        this.edtBranchName.setClickable(true);
                                        this.edtBankName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        this.edtBranchName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    } else {
                                        this.layoutFields.setVisibility(View.VISIBLE);
                                        this.textNoBanks.setVisibility(View.GONE);
                                        // With banks the fields cannot take focus but stay
                                        // clickable and get a trailing icon, so they are filled
                                        // through their click listeners.
                                        this.edtBankName.setFocusable(false);
                                        this.edtBankName.setFocusableInTouchMode(false);
                                        this.edtBankName.setClickable(true);
                                        this.edtBranchName.setFocusable(false);
                                        this.edtBranchName.setFocusableInTouchMode(false);
                                        this.edtBranchName.setClickable(true);
                                        this.edtBankName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231407, 0);
                                        this.edtBranchName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231407, 0);
                                    }
                                }
                            } else {
                                // An add reply carries JSON in its first field. Two of its values,
                                // a fixed value and beneficiaryType go to
                                // AddBeneficiaryConfirmation as extras.
                                JSONObject jsonObject = new JSONObject(this.response.getFirstField());
                                Intent intent = new Intent(getApplicationContext(), AddBeneficiaryConfirmation.class);
                               intent.putExtra(StringDecryptor.decrypt(-75479175026173L), jsonObject.getString(StringDecryptor.decrypt(-75552189470205L)));
                               intent.putExtra(StringDecryptor.decrypt(-75625203914237L), jsonObject.getString(StringDecryptor.decrypt(-75659563652605L)));
                               intent.putExtra(StringDecryptor.decrypt(-75693923390973L), StringDecryptor.decrypt(-75741168031229L));
                                intent.putExtra(StringDecryptor.decrypt(-75762642867709L), this.beneficiaryType);
                                startActivity(intent);
                            }
                        } else {
                            // Any other preferred value shows the default payload as a message.
                            AppUtils.showMessage(this, this.response.resolveDefault());
                        }
                    } else if (this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-75453405222397L))) {
                        AppUtils.showMessage(this, this.response.getFirstField());
                    } else {
                        AppUtils.showMessage(this, this.response.getFirstField());
                    }
                } else {
                    AppUtils.showGenericError(this);
                }
            }
        } catch (Exception e) {
            // Any exception while handling the reply, such as bad JSON or a missing key, ends in a
            // generic error.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Builds a branch picker from the latest reply, so it must run after onResponse has set
     * response.
     */
    public final void showBranchDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        try {
            JSONObject branchDetailsObj = new JSONObject(this.response.resolveDefault());
            JSONArray branchDetailsArray = new JSONArray(branchDetailsObj.getString(StringDecryptor.decrypt(-75870017050109L)));
            final String[] strList = new String[branchDetailsArray.length()];
            final String[] strCodes = new String[branchDetailsArray.length()];
            for (int i = 0; i < branchDetailsArray.length(); i++) {
                // Each entry is split on a decoded separator and needs at least two parts. With
                // fewer, the index fails with an exception that the JSONException catch does not
                // take, so it reaches onResponse and shows a generic error.
                String[] strBranch = branchDetailsArray.getString(i).split(StringDecryptor.decrypt(-75934441559549L));
                strList[i] = strBranch[0];
                strCodes[i] = strBranch[1];
            }
            // The list shows the second parts. Picking entry i sets the branch field to
            // strCodes[i] and bankCode to strList[i]; for example, an entry split into A and B
            // shows B and stores A.
            builder.setAdapter(new ArrayAdapter<>(this, 2131558851, strCodes), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    AddBeneficiaryMenus.this.edtBranchName.setText(strCodes[i]);
                    AddBeneficiaryMenus.this.bankCode = strList[i];
                }
            });
        } catch (JSONException e) {
            // On a parse error no adapter is set, yet the dialog below is still shown with only
            // its title.
            e.printStackTrace();
        }


        // A styled TextView replaces the plain dialog title: centered, white 18-point text in
        // fieldTypeface on a colour taken from resources.
        TextView title = new TextView(this);
        title.setText(StringDecryptor.decrypt(-75943031494141L));
        title.setBackgroundColor(getResources().getColor(2131099722));
        title.setPadding(10, 20, 10, 20);
        title.setGravity(Gravity.CENTER);
        TextStyler.styleWithTypeface(title, this.fieldTypeface, Color.WHITE, 18.0f);

        DialogHelper.showWithTitle(builder, title, true);
    }

    /**
     * Called once in onCreate after both typefaces load. Header views get headerTypeface and every
     * input gets fieldTypeface.
     */
    public final void applyTypefaces() {
        hdrTitle.setTypeface(headerTypeface);
        btnSub.setTypeface(headerTypeface);
        autoComToAccsSpin.setTypeface(fieldTypeface);
        edtBenAcc.setTypeface(fieldTypeface);
        edtBenName.setTypeface(fieldTypeface);
        edtBenNickName.setTypeface(fieldTypeface);
        edtBankName.setTypeface(fieldTypeface);
        edtBranchName.setTypeface(fieldTypeface);
        edtBenMobileNumber.setTypeface(fieldTypeface);
        edtSwiftCd.setTypeface(fieldTypeface);
    }

}
