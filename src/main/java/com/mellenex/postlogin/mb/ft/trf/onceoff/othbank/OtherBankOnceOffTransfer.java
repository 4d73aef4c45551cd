/*
 * Runs a screen for a one-time transfer to an account at another bank. onCreate binds the views,
 * sets fonts and fills the source account, bank, transfer type and currency pickers from stored
 * lists, keeping each list string in a key field. A tap on the submit button runs submitTransfer,
 * which reads the trimmed form values into fields, validates them, uses the key fields to find
 * codes for the chosen names, and calls sendRequest. sendRequest starts the static transferTask
 * with this activity as its listener, and onResponse turns the reply into a message or error
 * dialog.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.othbank;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import unnamed.RequestBuilder;
import unnamed.StorageUtils;
import unnamed.ErrorDialogHelper;
import unnamed.KeyboardUtils;
import unnamed.UpdateDownloadTask;
import unnamed.StringDecryptor;
import unnamed.RequestParams;
import unnamed.FormValidator;
import unnamed.FooterBuilder;
import unnamed.CommonListHelper;
import unnamed.EditTextStyler;
import unnamed.AppUtils;
import unnamed.ResponseListener;
import unnamed.StringUtils;
import unnamed.SettingsStore;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.DropdownHelper;

/**
 * Registers itself as the listener of each task it starts in sendRequest, so one instance both
 * sends the request and handles its reply.
 */
public class OtherBankOnceOffTransfer extends SessionManagement implements ResponseListener {
    /**
     * Set in onCreate; used for titles, the button and the input fields, while labelTypeface
     * styles the field labels.
     */
    @Nullable
    public Typeface regularTypeface;
    @Nullable
    public Typeface labelTypeface;
    @NonNull
    public String pageTitle, formTitle;
    // action response
    public SettingsStore response;
    /**
     * Rebuilt by each sendRequest call, so it holds only the most recent request.
     */
    public RequestParams requestParams;
    /**
     * Each starts with a value from the constructor, is overwritten by submitTransfer from the
     * form or by code lookups, and is then read by sendRequest.
     */
    @NonNull
    public String sourceAccount, srcAccEncoded, benefAccount, benefName, bankName, bankCode, branchName, currencyName, currencyCode, transferTypeName, transferTypeCode;
    @NonNull
    public String benefAddress, amount, remarks;
    /**
     * Assigned only in the constructor and sent unchanged as ActionCodes.paramKeys[10] with every
     * request.
     */
    @NonNull
    public final String fixedKey;
    /**
     * Raw list strings read from storage in onCreate. submitTransfer searches the same strings for
     * codes, so it needs onCreate to have set them. Each is empty rather than null when nothing
     * was stored.
     */
    @NonNull
    public String srcAccKey, bankKey, currencyKey, transferTypeKey;
    /**
     * Static, so it is shared by every instance of this screen and keeps only the task that was
     * started last.
     */
    public static UpdateDownloadTask transferTask;
    public final RequestBuilder requestFactory;
    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(2131362121)
    RecyclerView commRecySrcAccLay;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131362416)
    TextView frmHeaderTitle;
    @BindView(2131363446)
    TextView tvSrcAcc;
    @BindView(2131361910)
    TextView address;
    @BindView(2131361957)
    AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(2131361939)
    AppCompatAutoCompleteTextView autoComBankNamesSpin;
    @BindView(2131361962)
    AppCompatAutoCompleteTextView autoComTrfTypesSpin;
    @BindView(2131361944)
    AppCompatAutoCompleteTextView autoComCurrNamesSpin;
    @BindView(2131363366)
    TextView tvAmt;
    @BindView(2131363436)
    TextView tvRemarks;
    @BindView(2131361826)
    TextView accNumber;
    @BindView(2131363343)
    TextView trfTypes;
    @BindView(2131361999)
    TextView benfName;
    @BindView(2131362169)
    TextView currency;
    @BindView(2131362037)
    Button btnSub;
    @BindView(2131361990)
    TextView bank;
    @BindView(2131362015)
    TextView branch;
    @BindView(2131362257)
    NoMenuEditText edtBenAcc;
    @BindView(2131362252)
    NoMenuEditText edtAddr;
    @BindView(2131362334)
    NoMenuEditText edtRemarks;
    @BindView(2131362253)
    NoMenuEditText edtAmount;
    @BindView(2131362265)
    NoMenuEditText edtBenName;
    @BindView(2131362271)
    NoMenuEditText edtBrName;
    @BindView(2131362429)
    LinearLayout ftrLay;
    @BindView(2131362463)
    ImageView hdrBack;

    public OtherBankOnceOffTransfer() {
        super();
        // Every field gets a starting value here, so the @NonNull strings hold something before
        // onCreate or a submit replaces them.
        pageTitle = StringDecryptor.decrypt(-104264045843965L);
        formTitle = StringDecryptor.decrypt(-104268340811261L);
        sourceAccount = StringDecryptor.decrypt(-104272635778557L);
        srcAccEncoded = StringDecryptor.decrypt(-104276930745853L);
        benefAccount = StringDecryptor.decrypt(-104281225713149L);
        benefName = StringDecryptor.decrypt(-104285520680445L);
        this.fixedKey = StringDecryptor.decrypt(-104289815647741L);
        bankName = StringDecryptor.decrypt(-104294110615037L);
        bankCode = StringDecryptor.decrypt(-104298405582333L);
        branchName = StringDecryptor.decrypt(-104302700549629L);
        currencyName = StringDecryptor.decrypt(-104306995516925L);
        currencyCode = StringDecryptor.decrypt(-104311290484221L);
        transferTypeName = StringDecryptor.decrypt(-104315585451517L);
        transferTypeCode = StringDecryptor.decrypt(-104319880418813L);
        benefAddress = StringDecryptor.decrypt(-104324175386109L);
        amount = StringDecryptor.decrypt(-104328470353405L);
        remarks = StringDecryptor.decrypt(-104332765320701L);
        srcAccKey = StringDecryptor.decrypt(-104337060287997L);
        bankKey = StringDecryptor.decrypt(-104341355255293L);
        currencyKey = StringDecryptor.decrypt(-104345650222589L);
        transferTypeKey = StringDecryptor.decrypt(-104349945189885L);
        requestFactory = new RequestBuilder();
        // The result of this call is not stored.
        StringDecryptor.decrypt(-104354240157181L);
    }

    @Override
    public final void onResponse(String response) {
        try {
            // transferTask is static, set in sendRequest and cleared at destroy, so this reply is
            // tied to the last request sent. If no request ran yet, the resulting exception lands in the
            // catch below and shows the generic error.
            transferTask.progressDialog.dismiss();
            // An empty reply never reaches the parser and shows the generic error.
            if (!response.isEmpty() && response.length() != 0) {
                if (response.equalsIgnoreCase(StringDecryptor.decrypt(-104362830091773L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    // Parses the raw reply. The branches below then read its fields in a fixed
                    // order, and the first test that matches decides which message appears.
                    this.response = new SettingsStore(this, response);
                    // Gives up with the generic error when both the first and third fields are
                    // empty, with null counted as empty.
                    if (!(StringUtils.nullToEmpty(this.response.getFirstField()).length() != 0 || StringUtils.nullToEmpty(this.response.getThirdField()).length() != 0)) {
                        AppUtils.showGenericError(this);
                        return;
                    } else if (this.response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-104401484797437L))) {
                        AppUtils.showMessage(this, this.response.getFirstField());
                        return;
                    } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondField().length() == 0) {
                        if (this.response.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(this);
                            return;
                        } else if (!this.response.getPreferredValue().equals(StringDecryptor.decrypt(-104440139503101L))) {
                            AppUtils.showMessage(this, this.response.resolveDefault());
                            return;
                        } else if (this.response.lookupValue(Constants.responseKeys[1]).length() != 0) {
                            String open = this.response.lookupValue(Constants.responseKeys[0]);
                            String length = this.response.lookupValue(Constants.responseKeys[1]);
                            this.response.isFlagSet(Constants.responseKeys[2]);
                            ErrorDialogHelper.show(open, length, ActionCodes.actions[1], Constants.flags[0], this);
                            return;
                        } else {
                            // Falls back to a message from the app resources when the reply
                            // carries no value under responseKeys[1].
                            AppUtils.showMessage(this, getResources().getString(2131820996));
                            return;
                        }
                    } else if (this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-104427254601213L))) {
                        AppUtils.showMessage(this, this.response.getFirstField());
                        return;
                    } else {
                        AppUtils.showMessage(this, this.response.getFirstField());
                        return;
                    }
                }
            } else {
                AppUtils.showGenericError(this);
                return;
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }

    // Validates the form and submits the transfer request
    public final void submitTransfer() {
        // Reading every field again here means edits made since the last attempt are always the
        // ones sent.
        try {
            sourceAccount = autoComSrcAccsSpin.getText().toString().trim();
            benefAccount = edtBenAcc.getText().toString().trim();
            benefName = edtBenName.getText().toString().trim();
            bankName = autoComBankNamesSpin.getText().toString().trim();
            branchName = edtBrName.getText().toString().trim();
            currencyName = autoComCurrNamesSpin.getText().toString().trim();
            transferTypeName = autoComTrfTypesSpin.getText().toString().trim();
            benefAddress = edtAddr.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            remarks = edtRemarks.getText().toString().trim();
            // Records the beneficiary account input in AppUtils.focusedField before validation, so
            // other code can find it through that shared field.
            AppUtils.focusedField = edtBenAcc;
            // The rest of the method runs only when checkNonBlank returns false for these nine
            // trimmed values. Source account, bank, currency, transfer type and address are
            // checked only here and not in the length and rule checks below.
            if (!FormValidator.checkNonBlank(this, new String[]{
                    benefAccount, benefName, amount, sourceAccount, bankName,
                    currencyName, transferTypeName, benefAddress, branchName})) {
                // Rewrites the amount with StringUtils.replace before the length and rule checks,
                // so both validation and the request use the rewritten text.
                amount = StringUtils.replace(amount, Constants.separators[9],
                        StringDecryptor.decrypt(-104358535124477L), Constants.flags[0]);
                // values, fieldNames, lengths, rules, required and validateValue are parallel
                // arrays: index i of each describes values[i]. Their order must stay the same if a
                // field is added or removed.
                String values[] = {
                        benefAccount, benefName, bankName, sourceAccount,
                        amount, branchName};
                String fieldNames[] = new String[6];
                fieldNames[0] = FormValidator.fieldLabels[24];
                fieldNames[1] = FormValidator.fieldLabels[45];
                fieldNames[2] = FormValidator.fieldLabels[60];
                // Indexes 2 and 3, the bank name and the source account, share one label, one
                // length limit and one rule code.
                fieldNames[3] = FormValidator.fieldLabels[60];
                fieldNames[4] = FormValidator.fieldLabels[75];
                fieldNames[5] = FormValidator.fieldLabels[48];
                int lengths[] = new int[6];
                lengths[0] = FormValidator.lengthRules[19];
                lengths[1] = FormValidator.lengthRules[39];
                lengths[2] = FormValidator.lengthLimitsAlt[0];
                lengths[3] = FormValidator.lengthLimitsAlt[0];
                lengths[4] = FormValidator.lengthRules[62];
                lengths[5] = FormValidator.lengthRules[42];
                int rules[] = new int[6];
                rules[0] = FormValidator.ruleCodes[19];
                rules[1] = FormValidator.ruleCodes[39];
                rules[2] = FormValidator.lengthLimits[0];
                rules[3] = FormValidator.lengthLimits[0];
                rules[4] = FormValidator.ruleCodes[62];
                rules[5] = FormValidator.ruleCodes[42];
                boolean required[] = new boolean[6];
                // Indexes 0, 1 and 5 get flags[0], and indexes 2, 3 and 4 get flags[1].
                required[0] = Constants.flags[0];
                required[1] = Constants.flags[0];
                required[2] = Constants.flags[1];
                required[3] = Constants.flags[1];
                required[4] = Constants.flags[1];
                required[5] = Constants.flags[0];
                boolean validateValue[] = new boolean[6];
                validateValue[0] = Constants.flags[1];
                validateValue[1] = Constants.flags[1];
                validateValue[2] = Constants.flags[1];
                validateValue[3] = Constants.flags[1];
                validateValue[4] = Constants.flags[1];
                validateValue[5] = Constants.flags[1];
                boolean valid = FormValidator.validateFields(values, fieldNames, lengths, rules,
                        required, validateValue, this);
                if (valid) {
                    // onCreate filled the pickers from column COLUMN_INDEXES[1] of these stored
                    // lists. Each lookup passes the chosen text with the same list and asks for
                    // column COLUMN_INDEXES[0].
                    srcAccEncoded = StorageUtils.lookupValue(Constants.COLUMN_INDEXES[0], srcAccKey, sourceAccount, Constants.separators[0]);
                    bankCode = StorageUtils.lookupValue(Constants.COLUMN_INDEXES[0], bankKey, bankName, Constants.separators[0]);
                    transferTypeCode = StorageUtils.lookupValue(Constants.COLUMN_INDEXES[0], transferTypeKey, transferTypeName, Constants.separators[0]);
                    bankCode = StorageUtils.lookupValue(Constants.COLUMN_INDEXES[0], bankKey, bankName, Constants.separators[0]);
                    currencyCode = StorageUtils.lookupValue(Constants.COLUMN_INDEXES[0], currencyKey, currencyName, Constants.separators[0]);
                    // Runs only after validation passes, so no request is built from values that
                    // failed the checks.
                    sendRequest(ActionCodes.actions[0]);
                }
            }
        } catch (Exception e) {
            // An exception ends the submission without any message to the user.
            String tag = AppUtils.TAG;
        }
    }

    public final void sendRequest(String actionCode) {
        try {
            // Each call starts with a new RequestParams from requestFactory for the given action
            // code, then copies in the values that submitTransfer left in the fields.
            requestParams = requestFactory.build(this, actionCode);
            requestParams.put(ActionCodes.paramKeys[1], srcAccEncoded);
            requestParams.put(ActionCodes.paramKeys[3], benefAccount);
            requestParams.put(ActionCodes.paramKeys[9], benefName);
            requestParams.put(ActionCodes.paramKeys[10], fixedKey);
            requestParams.put(ActionCodes.paramKeys[15], bankName);
            requestParams.put(ActionCodes.paramKeys[16], bankCode);
            requestParams.put(ActionCodes.paramKeys[17], branchName);
            requestParams.put(ActionCodes.paramKeys[35], amount);
            requestParams.put(ActionCodes.paramKeys[36], remarks);
            requestParams.put(ActionCodes.paramKeys[22], currencyName);
            requestParams.put(ActionCodes.paramKeys[23], currencyCode);
            requestParams.put(ActionCodes.extraParamKeys[8], transferTypeCode);
            requestParams.put(ActionCodes.otherParamKeys[16], benefAddress);
            // Without a network, no task is created, and any earlier transferTask stays in the
            // static field.
            if (AppUtils.isNetworkAvailable(this)) {
                // Replaces the static task before it starts, so a reply from any earlier task
                // still running would be handled against this new task.
                transferTask = new UpdateDownloadTask();
                transferTask.activity = this;
                transferTask.listener = this;
                // The request is encoded in full before it is handed to the task.
                transferTask.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only when the task belongs to this instance, so a newer
        // screen's task is not dropped. Otherwise the static field would keep this destroyed
        // activity reachable.
        if (transferTask != null && transferTask.activity == this) {
            transferTask = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        try {
            // Any exception from the superclass back handling is caught here, and the screen stays
            // open.
            super.onBackPressed();
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, so its setup is in place before the superclass runs its
        // own creation.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558798);
        // Must follow setContentView, because binding looks up each annotated view in the layout
        // that was just set.
        ButterKnife.bind(this);
        try {
            regularTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            // This call and the one for FONT_NAMES[6] load typefaces without keeping them.
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            labelTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            // These resource strings replace the constructor values for the three picker names
            // until submitTransfer reads the real selections.
            transferTypeName = getResources().getString(2131822000);
            currencyName = getResources().getString(2131821908);
            bankName = getResources().getString(2131821891);
            pageTitle = getResources().getString(2131822039);
            formTitle = getResources().getString(2131821607);
            hdrTitle.setTypeface(regularTypeface);
            hdrTitle.setText(pageTitle);
            btnSub.setTypeface(regularTypeface);
            btnSub.setText(getResources().getString(2131822041));
            frmHeaderTitle.setTypeface(regularTypeface);
            frmHeaderTitle.setText(formTitle);
            tvSrcAcc.setTypeface(labelTypeface);
            autoComSrcAccsSpin.setTypeface(regularTypeface);
            benfName.setTypeface(labelTypeface);
            edtBenName.setTypeface(regularTypeface);
            accNumber.setTypeface(labelTypeface);
            edtBenAcc.setTypeface(regularTypeface);
            trfTypes.setTypeface(labelTypeface);
            branch.setTypeface(labelTypeface);
            edtBrName.setTypeface(regularTypeface);
            bank.setTypeface(labelTypeface);
            autoComBankNamesSpin.setTypeface(regularTypeface);
            autoComTrfTypesSpin.setTypeface(regularTypeface);
            currency.setTypeface(labelTypeface);
            autoComCurrNamesSpin.setTypeface(regularTypeface);
            address.setTypeface(labelTypeface);
            edtAddr.setTypeface(regularTypeface);
            tvAmt.setTypeface(labelTypeface);
            edtAmount.setTypeface(regularTypeface);
            tvRemarks.setTypeface(labelTypeface);
            edtRemarks.setTypeface(regularTypeface);
            // Sets up the amount field through AppUtils with the flag true before the shared
            // styling of the text inputs below.
            AppUtils.setupAmountInput(edtAmount, true, OtherBankOnceOffTransfer.this);
            EditTextStyler.apply(new NoMenuEditText[]{edtBenAcc, edtBenName, edtAmount, edtRemarks}, OtherBankOnceOffTransfer.this);
            // The stored account list feeds both the recycler view and the auto-complete field
            // through CommonListHelper.
            srcAccKey = StringUtils.nullToEmpty(AppUtils.getStoredValue(OtherBankOnceOffTransfer.this, Constants.ACCOUNT_LIST_KEY));
            CommonListHelper.setup(commRecySrcAccLay, autoComSrcAccsSpin, srcAccKey, OtherBankOnceOffTransfer.this);
            bankKey = StringUtils.nullToEmpty(AppUtils.getStoredValue(OtherBankOnceOffTransfer.this, Constants.bankListKey));
            // Each picker shows column COLUMN_INDEXES[1] of its stored list, and the same array is
            // passed twice to DropdownHelper.setup.
            String[] bankList = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[1], bankKey, Constants.separators[0]);
            DropdownHelper.setup(autoComBankNamesSpin, bankList, bankList,
                    Constants.flags[1], Constants.flags[0], Constants.flags[0], Constants.flags[0], OtherBankOnceOffTransfer.this);
            transferTypeKey = StringUtils.nullToEmpty(AppUtils.getStoredValue(OtherBankOnceOffTransfer.this, Constants.transferTypeListKey));
            String[] transferTypeList = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[1], transferTypeKey, Constants.separators[0]);
            DropdownHelper.setup(autoComTrfTypesSpin, transferTypeList, transferTypeList,
                    Constants.flags[1], Constants.flags[0], Constants.flags[0], Constants.flags[0], OtherBankOnceOffTransfer.this);
            currencyKey = StringUtils.nullToEmpty(AppUtils.getStoredValue(OtherBankOnceOffTransfer.this, Constants.currencyListKey));
            String[] currencyList = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[1], currencyKey, Constants.separators[0]);
            DropdownHelper.setup(autoComCurrNamesSpin, currencyList, currencyList,
                    Constants.flags[1], Constants.flags[0], Constants.flags[0], Constants.flags[0], OtherBankOnceOffTransfer.this);
            // Builds the footer into ftrLay using FOOTER_TYPES[5].
            new FooterBuilder().build(ftrLay, Constants.FOOTER_TYPES[5], OtherBankOnceOffTransfer.this);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden on every click before the view id is checked.
            KeyboardUtils.hideKeyboard(this);
            int id = view.getId();
            if (id != R.id.btnSub) {
                if (id == R.id.hdrBack) {
                    try {
                        // Calls the superclass back handling directly and skips this class's own
                        // onBackPressed override, so it has its own try block.
                        super.onBackPressed();
                    } catch (Exception e) {
                        String tag = AppUtils.TAG;
                    }
                }
            } else {
                // The submit button starts the whole chain: submitTransfer, then sendRequest, then
                // onResponse when the task replies.
                submitTransfer();
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }
}
