/*
 * Collects a once-off transfer to an account at another bank and sends it to the server.
 * onCreateView binds and styles the views, then fills the source-account list and the bank,
 * transfer-type and currency dropdowns from stored data, keeping each raw data string in a field.
 * A submit click runs submitTransfer, which reads and trims every input, validates it, maps the
 * chosen display names back to keys from that same data, and calls sendTransfer. sendTransfer
 * starts an UpdateDownloadTask with this fragment as listener, and onResponse closes its progress
 * dialog and shows the outcome, so onCreateView must run before any submit.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.othbank;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.DropdownHelper;
import unnamed.EditTextStyler;
import unnamed.ErrorDialogHelper;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StorageUtils;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class OtherBankOnceOffTransferFragment extends Fragment implements ResponseListener {
    /**
     * Static, so every instance shares it. sendTransfer replaces it on each send made while
     * online, and onResponse reaches the progress dialog through it.
     */
    public static UpdateDownloadTask requestTask;
    @BindView(R.id.frm_header_title)
    TextView frmHeaderTitle;
    @BindView(R.id.tv_src_acc)
    TextView tvSrcAcc;
    @BindView(R.id.commRecySrcAccLay)
    RecyclerView commRecySrcAccLay;
    @BindView(R.id.autoComSrcAccsSpin)
    AppCompatAutoCompleteTextView autoComSrcAccsSpin;

    @BindView(R.id.accNumber)
    TextView accNumber;
    @BindView(R.id.edtBenAcc)
    NoMenuEditText edtBenAcc;
    @BindView(R.id.benfName)
    TextView benfName;
    @BindView(R.id.edtBenName)
    NoMenuEditText edtBenName;

    @BindView(R.id.trf_types)
    TextView trfTypes;
    @BindView(R.id.autoComTrfTypesSpin)
    AppCompatAutoCompleteTextView autoComTrfTypesSpin;


    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.autoComBankNamesSpin)
    AppCompatAutoCompleteTextView autoComBankNamesSpin;
    @BindView(R.id.branch)
    TextView branch;
    @BindView(R.id.edtBrName)
    NoMenuEditText edtBrName;


    @BindView(R.id.currency)
    TextView currency;
    @BindView(R.id.autoComCurrNamesSpin)
    AppCompatAutoCompleteTextView autoComCurrNamesSpin;


    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.edtAddr)
    NoMenuEditText edtAddr;
    @BindView(R.id.tv_amt)
    TextView tvAmt;
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;

    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.ftr_lay)
    LinearLayout ftrLay;
    /**
     * Loaded in onCreateView and applied to the labels and inputs there; both stay null until that
     * runs.
     */
    @Nullable
    public Typeface primaryTypeface, secondaryTypeface;
    public RequestParams requestParams;
    @Nullable
    public Unbinder unbinder;
    /**
     * Final and set once in the constructor; onCreateView shows it in the header.
     */
    @NonNull
    public final String title;
    /**
     * submitTransfer overwrites this and the other form values below from the views on each
     * submit; the constructor only gives them non-null starting values.
     */
    @NonNull
    public String srcAccount;
    /**
     * Key for the chosen source account, resolved by submitTransfer from srcAccountsData;
     * sendTransfer sends this key, not the display text.
     */
    @NonNull
    public String srcAccountKey;
    @NonNull
    public String beneficiaryAccount;
    @NonNull
    public String beneficiaryName;
    /**
     * Final and set only in the constructor, so every request carries this same value whichever
     * bank is picked.
     */
    @NonNull
    public final String bankCode;
    @NonNull
    public String bankName;
    @NonNull
    public String bankNameKey;
    @NonNull
    public String branchName;
    @NonNull
    public String currencyName;
    @NonNull
    public String currencyKey;
    @NonNull
    public String transferType;
    @NonNull
    public String transferTypeKey;
    @NonNull
    public String beneficiaryAddress;
    @NonNull
    public String amount;
    @NonNull
    public String remarks;
    /**
     * Parsed form of the latest reply, replaced on each onResponse.
     */
    public SettingsStore response;
    /**
     * Raw list data read in onCreateView, with null turned into an empty string. The dropdowns are
     * filled from it and submitTransfer looks keys up in it, so both work on the same string.
     */
    @NonNull
    public String srcAccountsData;
    @NonNull
    public String bankNamesData;
    @NonNull
    public String currenciesData;
    @NonNull
    public String transferTypesData;
    /**
     * Builds a fresh RequestParams for each sendTransfer call.
     */
    public final RequestBuilder requestFactory;

    /**
     * Gives every string field a value before any view exists, so submitTransfer and sendTransfer
     * never read null, even if onCreateView stopped part way. The values returned by the first and
     * last calls are not kept.
     */
    public OtherBankOnceOffTransferFragment() {
        StringDecryptor.decrypt(-104453024404989L);
        title = StringDecryptor.decrypt(-104457319372285L);
        srcAccount = StringDecryptor.decrypt(-104461614339581L);
        srcAccountKey = StringDecryptor.decrypt(-104465909306877L);
        beneficiaryAccount = StringDecryptor.decrypt(-104470204274173L);
        beneficiaryName = StringDecryptor.decrypt(-104474499241469L);
        bankCode = StringDecryptor.decrypt(-104478794208765L);
        bankName = StringDecryptor.decrypt(-104483089176061L);
        bankNameKey = StringDecryptor.decrypt(-104487384143357L);
        branchName = StringDecryptor.decrypt(-104491679110653L);
        currencyName = StringDecryptor.decrypt(-104495974077949L);
        currencyKey = StringDecryptor.decrypt(-104500269045245L);
        transferType = StringDecryptor.decrypt(-104504564012541L);
        transferTypeKey = StringDecryptor.decrypt(-104508858979837L);
        beneficiaryAddress = StringDecryptor.decrypt(-104513153947133L);
        amount = StringDecryptor.decrypt(-104517448914429L);
        remarks = StringDecryptor.decrypt(-104521743881725L);
        srcAccountsData = StringDecryptor.decrypt(-104526038849021L);
        bankNamesData = StringDecryptor.decrypt(-104530333816317L);
        currenciesData = StringDecryptor.decrypt(-104534628783613L);
        transferTypesData = StringDecryptor.decrypt(-104538923750909L);
        requestFactory = new RequestBuilder();
        StringDecryptor.decrypt(-104543218718205L);
    }

    /**
     * Hides the keyboard first for both bound views. Only btnSub leads to submitTransfer; a
     * toolbarDone click ends at the default branch.
     */
    @OnClick({R.id.btnSub, R.id.toolbarDone})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            switch (view.getId()) {
                case R.id.btnSub: {
                    submitTransfer();
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            String logTag = AppUtils.TAG;
        }
    }


    /**
     * Steps run in order: read the inputs, check for blanks, replace separators[9] in the amount,
     * validate, then look up keys and send. The amount is changed before validateFields, so the
     * checked string is the one sent. Any failed check returns before sendTransfer.
     */
    public final void submitTransfer() {
        try {
            // Extract form input values from UI elements
            srcAccount = autoComSrcAccsSpin.getText().toString().trim();
            beneficiaryAccount = edtBenAcc.getText().toString().trim();
            beneficiaryName = edtBenName.getText().toString().trim();
            bankName = autoComBankNamesSpin.getText().toString().trim();
            branchName = edtBrName.getText().toString().trim();
            currencyName = autoComCurrNamesSpin.getText().toString().trim();
            transferType = autoComTrfTypesSpin.getText().toString().trim();
            beneficiaryAddress = edtAddr.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            remarks = edtRemarks.getText().toString().trim();

            // Stored in a shared static on AppUtils before any check runs.
            AppUtils.focusedField = edtBenAcc;

            // Perform basic non-blank field validation
            String[] nonBlankFields = new String[]{beneficiaryAccount, beneficiaryName, amount,
                    srcAccount, bankName, currencyName, transferType, beneficiaryAddress, branchName};

            // Address, currency and transfer type appear only in this check, so they get no length
            // or rule checks below.
            if (FormValidator.checkNonBlank(getActivity(), nonBlankFields)) return;

            // Format amount input
            amount = StringUtils.replace(amount, Constants.separators[9],
                    StringDecryptor.decrypt(-104547513685501L), Constants.flags[0]);
            // Field values for advanced input validation
            final String[] validationFields = new String[]{beneficiaryAccount, beneficiaryName,
                    bankName, srcAccount, amount, branchName};

            // Labels for the validated fields
            String[] fieldLabels =
                    new String[]{FormValidator.fieldLabels[24], FormValidator.fieldLabels[45],
                            FormValidator.fieldLabels[60], FormValidator.fieldLabels[60],
                            FormValidator.fieldLabels[75], FormValidator.fieldLabels[48]};

            // Length limits for the validated fields
            int[] lengthLimits = new int[]{FormValidator.lengthRules[19],
                    FormValidator.lengthRules[39], FormValidator.lengthLimitsAlt[0],
                    FormValidator.lengthLimitsAlt[0], FormValidator.lengthRules[62],
                    FormValidator.lengthRules[42]};

            // Validation rule identifiers for form field validation
            int[] fieldValidationCodes =
                    new int[]{FormValidator.ruleCodes[19], FormValidator.ruleCodes[39],
                            FormValidator.lengthLimits[0], FormValidator.lengthLimits[0],
                            FormValidator.ruleCodes[62], FormValidator.ruleCodes[42]};

            // These flag arrays and the four arrays above are parallel: index i of each describes
            // the same field, so all six must keep the same length and order. For example, index 4
            // pairs amount with fieldLabels[75], lengthRules[62], ruleCodes[62] and flags[1] in
            // both flag arrays. Here, fields 0, 1 and 5 take flags[0] and fields 2 to 4 take
            // flags[1].
            boolean[] requiredFieldFlags = new boolean[]{Constants.flags[0], Constants.flags[0],
                    Constants.flags[1], Constants.flags[1], Constants.flags[1], Constants.flags[0]};

            boolean[] optionalFieldFlags = new boolean[]{Constants.flags[1], Constants.flags[1],
                    Constants.flags[1], Constants.flags[1], Constants.flags[1], Constants.flags[1]};

            // If input validation fails, return early
            if (!FormValidator
                    .validateFields(validationFields, fieldLabels, lengthLimits, fieldValidationCodes,
                            requiredFieldFlags, optionalFieldFlags, getActivity())) {
                return;
            }

            // Lookup keys for source account, bank, transfer type and currency
            srcAccountKey = StorageUtils.lookupValue(Constants.COLUMN_INDEXES[0], srcAccountsData,
                    srcAccount, Constants.separators[0]);
            // Each key, like the source-account key above, is looked up in the same data string
            // its dropdown was filled from. onCreateView listed column COLUMN_INDEXES[1]; these
            // calls pass COLUMN_INDEXES[0], with separators[0] as in onCreateView.
            bankNameKey = StorageUtils.lookupValue(Constants.COLUMN_INDEXES[0], bankNamesData,
                    bankName, Constants.separators[0]);
            transferTypeKey = StorageUtils.lookupValue(Constants.COLUMN_INDEXES[0], transferTypesData,
                    transferType, Constants.separators[0]);
            bankNameKey = StorageUtils.lookupValue(Constants.COLUMN_INDEXES[0], bankNamesData,
                    bankName, Constants.separators[0]);
            currencyKey = StorageUtils.lookupValue(Constants.COLUMN_INDEXES[0], currenciesData,
                    currencyName, Constants.separators[0]);
            // Every submit from this form uses transferCodes[0] as its action code.
            sendTransfer(ActionCodes.transferCodes[0]);
        } catch (Exception e) {
            String logTag = AppUtils.TAG;
        }
    }

    /**
     * Checks run in a fixed order and the first match returns. The progress dialog is closed
     * first, whatever the outcome. An empty reply gives the generic error, and a reply equal to
     * one fixed marker goes to handleSpecialResponse. After parsing, the third field, then a set
     * preferred value with an empty second field, then the second field decide which message is
     * shown. Any exception also ends in the generic error.
     */
    @Override
    public final void onResponse(@NonNull final String result) {
        try {
            requestTask.progressDialog.dismiss();
            if ((result.isEmpty()) || (result.length() == 0)) {
                AppUtils.showGenericError(getActivity());
                return;
            }
            if (result.equalsIgnoreCase(StringDecryptor.decrypt(-104551808652797L))) {
                AppUtils.handleSpecialResponse(getActivity());
                return;
            }
            // Parsed only after the two raw-string checks, so an empty or marker reply never
            // reaches SettingsStore.
            response = new SettingsStore(getActivity(), result);
            // Needs both fields empty: a reply with an empty first field but a set third field
            // passes and is handled below.
            if ((StringUtils.nullToEmpty(response.getFirstField()).length() == 0)
                    && (StringUtils.nullToEmpty(response.getThirdField()).length() == 0)) {
                AppUtils.showGenericError(getActivity());
                return;
            }
            if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-104590463358461L))) {
                final String errorMessage = response.getFirstField();
                AppUtils.showMessage(getActivity(), errorMessage);
                return;
            }
            // In this branch resolveDefault supplies the message, except when the preferred value
            // equals the marker below.
            if ((response.getPreferredValue().length() != 0) && (response.getSecondField().length() == 0)) {
                if (response.resolveDefault().length() == 0) {
                    AppUtils.showGenericError(getActivity());
                    return;
                }
                if (response.getPreferredValue().equals(StringDecryptor.decrypt(-104629118064125L))) {
                    // With a transaction id under lookupKeys[1], the message and that id go to the
                    // dialog. Without one, the funds-unavailable string is shown as a toast.
                    if (response.lookupValue(Constants.lookupKeys[1]).length() != 0) {
                        final String msg = response.lookupValue(Constants.lookupKeys[0]);
                        final String transactionId = response.lookupValue(Constants.lookupKeys[1]);
                        response.isFlagSet(Constants.lookupKeys[2]);
                        ErrorDialogHelper
                                .showDialog(msg, transactionId, ActionCodes.transferCodes[1],
                                        Constants.flags[0], getActivity());
                        return;
                    }
                    final String error = getResources().getString(R.string.fundsunavailable);
                    AppUtils.showToast(getActivity(), error);
                    return;
                }
                final String error = response.resolveDefault();
                AppUtils.showMessage(getActivity(), error);
                return;
            }
            if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-104616233162237L))) {
                final String message = response.getFirstField();
                AppUtils.showMessage(getActivity(), message);
                return;
            }
            final String message = response.getFirstField();
            AppUtils.showMessage(getActivity(), message);
            return;
        } catch (final Exception e) {
            String logTag = AppUtils.TAG;
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Builds the request from the fields submitTransfer filled, so it depends on that having run.
     * Bank and currency go out as both display name and key; source account and transfer type go
     * out only as keys. The task is created only when the network is available. Offline, the user
     * is told and requestTask keeps its previous value.
     */
    public final void sendTransfer(String actionCode) {
        try {

            requestParams = requestFactory.build(getActivity(), actionCode);

            requestParams.put(ActionCodes.paramKeys[1], srcAccountKey);
            requestParams.put(ActionCodes.paramKeys[3], beneficiaryAccount);

            requestParams.put(ActionCodes.paramKeys[9], beneficiaryName);
            requestParams.put(ActionCodes.paramKeys[10], bankCode);
            requestParams.put(ActionCodes.paramKeys[15],bankName);
            requestParams.put(ActionCodes.paramKeys[16], bankNameKey);
            requestParams.put(ActionCodes.paramKeys[17], branchName);
            requestParams.put(ActionCodes.paramKeys[35],amount);
            requestParams.put(ActionCodes.paramKeys[36], remarks);

            requestParams.put(ActionCodes.paramKeys[22],currencyName);
            requestParams.put(ActionCodes.paramKeys[23],currencyKey);

            requestParams.put(ActionCodes.transferKeys[8],transferTypeKey);

            requestParams.put(ActionCodes.addressKeys[16], beneficiaryAddress);

            if (AppUtils.isNetworkAvailable(getActivity())) {
                // activity and listener are set before execute, so the reply comes back to this
                // fragment's onResponse.
                requestTask = new UpdateDownloadTask();
                requestTask.activity = getActivity();
                requestTask.listener = this;
                requestTask.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(getActivity());
            }
        } catch (Exception e) {
            String logTag = AppUtils.TAG;
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding sits outside the try, so anything it throws is not caught here.
        View view = inflater.inflate(R.layout.fragment_other_bank_once_off, container, false);
        unbinder = ButterKnife.bind(this, view);

        try {
            // Load typeface styles for UI
            primaryTypeface =
                    AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(getActivity(),
                    Constants.FONT_NAMES[2]);

            secondaryTypeface =
                    AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(getActivity(),
                    Constants.FONT_NAMES[6]);

            // Starting values taken from resources; submitTransfer overwrites all three from the
            // views.
            transferType = getResources().getString(R.string.trf_type);
            currencyName = getResources().getString(R.string.curr);
            bankName = getResources().getString(R.string.bank);


            btnSub.setTypeface(primaryTypeface);
            btnSub.setText(getResources().getString(R.string.btn_sub));
            frmHeaderTitle.setTypeface(primaryTypeface);
            frmHeaderTitle.setText(title);

            tvSrcAcc.setTypeface(secondaryTypeface);
            autoComSrcAccsSpin.setTypeface(primaryTypeface);

            benfName.setTypeface(secondaryTypeface);
            edtBenName.setTypeface(primaryTypeface);

            accNumber.setTypeface(secondaryTypeface);
            edtBenAcc.setTypeface(primaryTypeface);

            trfTypes.setTypeface(secondaryTypeface);



            branch.setTypeface(secondaryTypeface);
            edtBrName.setTypeface(primaryTypeface);

            bank.setTypeface(primaryTypeface);
            autoComBankNamesSpin.setTypeface(secondaryTypeface);

            autoComTrfTypesSpin.setTypeface(primaryTypeface);

            currency.setTypeface(secondaryTypeface);
            autoComCurrNamesSpin.setTypeface(primaryTypeface);

            address.setTypeface(secondaryTypeface);
            edtAddr.setTypeface(primaryTypeface);

            tvAmt.setTypeface(secondaryTypeface);
            edtAmount.setTypeface(primaryTypeface);

            tvRemarks.setTypeface(secondaryTypeface);
            edtRemarks.setTypeface(primaryTypeface);


            AppUtils.setupAmountInput(edtAmount, true, getActivity());

            EditTextStyler.apply(
                    new NoMenuEditText[]{edtBenAcc, edtBenName, edtAmount, edtRemarks},
                    getActivity());

            //src acc
            srcAccountsData = StringUtils
                    .nullToEmpty(AppUtils.getStoredValue(getActivity(), Constants.ACCOUNT_LIST_KEY));

            // The source-account list gets the whole data string; srcAccountsData keeps it so
            // submitTransfer can find the chosen account's key.
            unnamed.CommonListHelper
                    .setup(commRecySrcAccLay, autoComSrcAccsSpin, srcAccountsData,
                            getActivity());


            //bank

            bankNamesData = StringUtils
                    .nullToEmpty(AppUtils.getStoredValue(getActivity(), Constants.bankListKey));

            // Dropdown items are column COLUMN_INDEXES[1] of the stored data, passed as both item
            // arrays. Transfer types and currencies below repeat this pattern.
            String[] bankNames = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[1], bankNamesData,Constants.separators[0]);
            DropdownHelper.setup(autoComBankNamesSpin,bankNames, bankNames,Constants.flags[1],Constants.flags[0],Constants.flags[0],Constants.flags[0],getActivity());

            //trf Types
            transferTypesData = StringUtils.nullToEmpty(AppUtils.getStoredValue(getActivity(), Constants.transferTypeListKey));
            String[] transferTypes = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[1], transferTypesData,Constants.separators[0]);
            DropdownHelper.setup(autoComTrfTypesSpin,transferTypes, transferTypes,Constants.flags[1],Constants.flags[0],Constants.flags[0],Constants.flags[0],getActivity());


            currenciesData = StringUtils.nullToEmpty(AppUtils.getStoredValue(getActivity(), Constants.currencyListKey));

            String[] currencies = StorageUtils.getColumnArray(Constants.COLUMN_INDEXES[1], currenciesData,Constants.separators[0]);
            DropdownHelper.setup(autoComCurrNamesSpin,currencies, currencies,Constants.flags[1],Constants.flags[0],Constants.flags[0],Constants.flags[0],getActivity());




        } catch (Exception e) {
            String logTag = AppUtils.TAG;
        }

        return view;
    }

    /**
     * Unbinds and drops the Unbinder, so the view fields are cleared while the fragment may still
     * live and a second call does nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Clears the shared task only when it still reports to this fragment, so a task started by
     * another instance stays in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestTask != null && requestTask.listener == this) {
            requestTask = null;
        }
    }
}
