/*
 * Screen that sends a transfer from a picked source account to the payee held in stored transfer
 * data. onCreate binds and styles the layout, fills the source-account picker, and parses the
 * stored data into responseData, which also fills the summary table. A submit click reaches
 * onViewClicked, which calls submitTransfer: it reads and checks the inputs, looks up
 * securityToken and calls sendRequest. sendRequest copies those instance fields into a request and
 * runs it on the static requestTask. The reply comes back to onResponse, which dismisses that
 * task's progress dialog and chooses a message or result dialog from the parsed reply.
 */
package com.mellenex.postlogin.mb.ft.trf.fav;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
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

import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.ErrorDialogHelper;
import unnamed.FormValidator;
import unnamed.JsonParser;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StorageUtils;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;
import unnamed.AppUtils;
import unnamed.EditTextStyler;
import unnamed.FooterBuilder;
import unnamed.TableBuilder;
import unnamed.CommonListHelper;

/**
 * sendRequest registers this screen as the task's listener, which is why it implements
 * ResponseListener.
 */
public class SameBankFavTransfer extends SessionManagement implements ResponseListener {
    @BindView(R.id.hdrBack)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.frm_header_title)
    TextView frmHeaderTitle;
    @NonNull
    public String headerTitleText = StringDecryptor.decrypt(-98311221171709L);
    @BindView(R.id.comm_tab_lay)
    TableLayout commTabLay;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.ftr_lay)
    LinearLayout ftrLay;
    @Nullable
    public Typeface primaryTypeface;
    @Nullable
    public Typeface tableTypeface;
    @Nullable
    public Typeface secondaryTypeface;
    @NonNull
    public String frmHeaderTitleText = StringDecryptor.decrypt(-98315516139005L);
    /**
     * This field is static so that onResponse can reach the running task's progress dialog. Every
     * instance shares it, and onDestroy clears it only when the task belongs to the instance being
     * destroyed.
     */
    public static UpdateDownloadTask requestTask;
    /**
     * Rebuilt from each reply in onResponse. Its first, second and third fields and its preferred
     * value decide which message is shown.
     */
    public SettingsStore responseParser;
    @BindView(R.id.tv_src_acc)
    TextView tvSrcAcc;
    @BindView(R.id.comm_recy_src_acc_lay)
    RecyclerView commRecySrcAccLay;
    @BindView(R.id.auto_com_src_accs_spin)
    AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.tv_amt)
    TextView tvAmt;
    @BindView(R.id.edt_amount)
    NoMenuEditText edtAmount;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.edt_remarks)
    NoMenuEditText edtRemarks;
    /**
     * Set by submitTransfer from the picker text. Together with customerId it keys the
     * securityToken lookup.
     */
    @NonNull
    public String srcAccount = StringDecryptor.decrypt(-98319811106301L);
    /**
     * srcAccountId, amount, remarks and payeeAccountId all start as decoded values and are
     * overwritten by submitTransfer. sendRequest copies whatever they hold at call time, so it
     * depends on submitTransfer having run first.
     */
    @NonNull
    public String srcAccountId;
    @NonNull
    public String amount;
    @NonNull
    public String remarks;
    @NonNull
    public String payeeAccountId;
    /**
     * Overwritten in onCreate with the value stored under ACCOUNT_LIST_KEY, and used again in
     * submitTransfer for the token lookup.
     */
    @NonNull
    public String customerId;
    @NonNull
    public String securityToken = StringDecryptor.decrypt(-98324106073597L);
    /**
     * Fixed at construction to CHANNEL_CODES[1] and sent with every request.
     */
    @NonNull
    public final String channelCode;
    /**
     * Filled in onCreate from the stored transfer data, and submitTransfer reads the source
     * account id and the payee id from it. Until then, or if parsing throws, it stays the empty
     * instance made in the constructor.
     */
    public RequestParams responseData;
    /**
     * Rebuilt on every sendRequest call, so no values carry over from one submit to the next.
     */
    public RequestParams requestParams;
    public final RequestBuilder requestBuilder;
    public final JsonParser responseDecoder;

    public SameBankFavTransfer () {
        StringDecryptor.decrypt(-98328401040893L);
        this.srcAccountId = StringDecryptor.decrypt(-98332696008189L);
        this.amount = StringDecryptor.decrypt(-98336990975485L);
        this.remarks = StringDecryptor.decrypt(-98341285942781L);
        this.payeeAccountId = StringDecryptor.decrypt(-98345580910077L);
        this.customerId = StringDecryptor.decrypt(-98349875877373L);
        this.channelCode = Constants.CHANNEL_CODES[1];
        this.responseData = new RequestParams();
        this.responseDecoder = new JsonParser();
        StringDecryptor.decrypt(-98354170844669L);
        this.requestBuilder = new RequestBuilder();
        StringDecryptor.decrypt(-98358465811965L);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever it sets on the activity is in place before the
        // base screen's own setup.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the @BindView fields
        // inside it.
        this.setContentView(2131558672);
        ButterKnife.bind(this);
        // An exception at any step here skips every later step with no message. For example, a
        // font failure leaves the picker, the table and the footer unfilled.
        try {
            String[] fontNames = Constants.FONT_NAMES;
            this.primaryTypeface = AppUtils.loadTypeface(this, fontNames[1]);
            this.tableTypeface = AppUtils.loadTypeface(this, fontNames[2]);
            AppUtils.loadTypeface(this, fontNames[5]);
            this.secondaryTypeface = AppUtils.loadTypeface(this, fontNames[7]);
            AppUtils.loadTypeface(this, fontNames[6]);
            this.headerTitleText = this.getResources().getString(2131822039);
            this.frmHeaderTitleText = this.getResources().getString(2131821848);
            this.hdrTitle.setText(this.headerTitleText);
            hdrTitle.setTypeface(primaryTypeface);
            btnSub.setTypeface(primaryTypeface);
            btnSub.setText(this.getResources().getString(2131822041));
            frmHeaderTitle.setTypeface(primaryTypeface);
            frmHeaderTitle.setText(this.frmHeaderTitleText);
            tvSrcAcc.setTypeface(secondaryTypeface);
            autoComSrcAccsSpin.setTypeface(primaryTypeface);
            tvAmt.setTypeface(secondaryTypeface);
            edtAmount.setTypeface(primaryTypeface);
            tvRemarks.setTypeface(secondaryTypeface);
            edtRemarks.setTypeface(primaryTypeface);
            // Only the amount field gets this input setup. The styler call that follows covers
            // both the amount and the remarks fields.
            AppUtils.setupAmountInput(edtAmount, true, this);
            NoMenuEditText[] inputFields = new NoMenuEditText[]{edtAmount, edtRemarks};
            EditTextStyler.apply(inputFields, this);
            // Empty when nothing is stored. The same value fills the source-account picker on the
            // next line and keys the token lookup in submitTransfer.
            customerId = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.ACCOUNT_LIST_KEY));
            CommonListHelper.setup(commRecySrcAccLay, autoComSrcAccsSpin, customerId, this);
            String respData = StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.TRANSFER_DATA_KEY));
            // If parse throws, the assignment never happens and responseData keeps the
            // constructor's empty instance. Both the table built next and submitTransfer read it.
            this.responseData = (RequestParams) responseDecoder.parse(respData);
            TableBuilder tableCustMade = new TableBuilder();
            tableCustMade.build(commTabLay, tableTypeface, this.responseData, this);
            FooterBuilder footerCustMade = new FooterBuilder();
            footerCustMade.build(ftrLay, Constants.FOOTER_TYPES[5], this);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            // The keyboard is hidden before the id is checked. One id runs submitTransfer, another
            // goes back through super.onBackPressed, and any other id does nothing.
            int viewId = view.getId();
            if (viewId != 2131362037) {
                if (viewId == 2131362463) {
                    try {
                        // The nested catch keeps a failed back navigation from reaching the outer
                        // catch. Both catches only read the log tag.
                        super.onBackPressed();
                    } catch (Exception e) {
                        String tag = AppUtils.TAG;
                    }
                }
            } else {
                this.submitTransfer();
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    /**
     * Every path ends the method, so break handled and return both mean no further work. Any
     * exception, including a null requestTask when dismissing, ends in the generic error from the
     * outer catch.
     */
    @Override
    public final void onResponse(String response) {
        try {
            // Dismissed first, so the progress dialog shown during the request closes whatever the
            // reply turns out to be.
            requestTask.progressDialog.dismiss();
            if (!response.isEmpty() && response.length() != 0) {
                handled: {
                    // A reply equal to this decoded marker, ignoring case, is handed whole to
                    // handleSpecialResponse and is never parsed.
                    if (response.equalsIgnoreCase(StringDecryptor.decrypt(-98367055746557L))) {
                        AppUtils.handleSpecialResponse(this);
                    } else {
                        this.responseParser = new SettingsStore(this, response);
                        // Both fields are checked null-safely, and the reply is treated as
                        // unusable only when both are empty.
                        if (StringUtils.nullToEmpty(this.responseParser.getFirstField()).length() == 0 && StringUtils.nullToEmpty(this.responseParser.getThirdField()).length() == 0) {
                            AppUtils.showGenericError(this);
                            return;
                        }
                        // When the third field matches the decoded value, the first field is shown
                        // by the last showMessage below. Otherwise the preferred value and the
                        // second field decide.
                        if (!this.responseParser.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-98405710452221L))) {
                            // For example, an empty preferred value or a non-empty second field
                            // shows the first field, whichever way the second field compares next.
                            // Only a non-empty preferred value with an empty second field goes on
                            // to the detailed checks.
                            if (this.responseParser.getPreferredValue().length() == 0 || this.responseParser.getSecondField().length() != 0) {
                                if (this.responseParser.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-98431480255997L))) {
                                    AppUtils.showMessage(this, this.responseParser.getFirstField());
                                    break handled;
                                }

                                AppUtils.showMessage(this, this.responseParser.getFirstField());
                                break handled;
                            }

                            // An empty resolveDefault ends in the generic error, even when the
                            // preferred value would have led to the result dialog.
                            if (this.responseParser.resolveDefault().length() == 0) {
                                AppUtils.showGenericError(this);
                                return;
                            }

                            // A preferred value other than the decoded one shows resolveDefault as
                            // a plain message. Only a match reaches the result dialog.
                            if (!this.responseParser.getPreferredValue().equals(StringDecryptor.decrypt(-98444365157885L))) {
                                AppUtils.showMessage(this, this.responseParser.resolveDefault());
                                break handled;
                            }

                            String messageKey = Constants.responseKeys[1];
                            // The result dialog needs a non-empty message under responseKeys[1].
                            // It takes the class name from responseKeys[0], along with the
                            // FAV_TRANSFER[1] service code and flags[1]. Without that message, a
                            // fixed resource string is shown instead.
                            if (this.responseParser.lookupValue(messageKey).length() != 0) {
                                String responseKey = Constants.responseKeys[0];
                                String class_name = this.responseParser.lookupValue(responseKey);
                                String message = this.responseParser.lookupValue(messageKey);
                                this.responseParser.isFlagSet(Constants.responseKeys[2]);
                                String serviceCode = ActionCodes.FAV_TRANSFER[1];
                                boolean dialogFlag = Constants.flags[1];
                                ErrorDialogHelper.showResultDialog(class_name, message, serviceCode, dialogFlag, this);
                                break handled;
                            }

                            AppUtils.showMessage(this, this.getResources().getString(2131820996));
                            break handled;
                        }

                        AppUtils.showMessage(this, this.responseParser.getFirstField());
                    }

                    return;
                }

            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }

    }

    /**
     * Gathers the form text and the stored ids, checks them, rewrites the amount, and validates.
     * Only on success does it fetch securityToken and send. Each failed check stops without
     * sending, and exceptions are dropped.
     */
    public final void submitTransfer() {
        try {
            this.srcAccount = this.autoComSrcAccsSpin.getText().toString().trim();
            // The source account id is read from responseData under REQUEST_KEYS[2], the same key
            // sendRequest writes it back under.
            this.srcAccountId = StringUtils.asString(this.responseData.get(ActionCodes.REQUEST_KEYS[2]));
            this.amount = this.edtAmount.getText().toString().trim();
            this.remarks = this.edtRemarks.getText().toString().trim();
            this.payeeAccountId = StringUtils.asString(this.responseData.get(ActionCodes.EXTRA_KEYS[9]));
            // Remarks are not in this list or in the validation below, so an empty remark goes
            // through.
            String[] requiredValues = new String[]{this.amount, this.srcAccountId, this.srcAccount, this.payeeAccountId};
            // Continues only when checkNonBlank returns false for these four values.
            if (!FormValidator.checkNonBlank(this, requiredValues)) {
                String enteredAmount = this.amount;
                String searchText = Constants.separators[9];
                String replacement = StringDecryptor.decrypt(-98362760779261L);
                boolean replaceFlag = Constants.flags[0];
                // The amount is rewritten in place before validation, so both the validator and
                // sendRequest see the replaced form rather than the raw input.
                this.amount = StringUtils.replace(enteredAmount, searchText, replacement, replaceFlag);
                String formattedAmount = this.amount;
                String sourceAccount = this.srcAccount;
                String sourceAccountId = this.srcAccountId;
                String payeeId = this.payeeAccountId;
                // The arrays passed to validateFields are parallel. Index 0 is the source account
                // name, 1 its id, 2 the amount and 3 the payee id, which is a different order from
                // requiredValues above.
                String[] fieldValues = new String[]{sourceAccount, sourceAccountId, formattedAmount, payeeId};
                String[] err_msg_padd = new String[4];
                err_msg_padd[0] = FormValidator.fieldLabels[60];
                err_msg_padd[1] = FormValidator.fieldLabels[22];
                err_msg_padd[2] = FormValidator.fieldLabels[75];
                err_msg_padd[3] = FormValidator.fieldLabels[80];
                int[] imax_len_arr = new int[4];
                boolean[] flags = Constants.flags;
                imax_len_arr[0] = FormValidator.lengthLimitsAlt[0];
                imax_len_arr[1] = FormValidator.lengthRules[17];
                imax_len_arr[2] = FormValidator.lengthRules[62];
                imax_len_arr[3] = FormValidator.lengthRules[66];
                int[] int_data_arr = new int[4];
                int_data_arr[0] = FormValidator.lengthLimits[0];
                int_data_arr[1] = FormValidator.ruleCodes[17];
                int_data_arr[2] = FormValidator.ruleCodes[62];
                int_data_arr[3] = FormValidator.ruleCodes[66];
                // Only the payee id at index 3 takes flags[0] here; the other three take flags[1].
                boolean[] isAlphaNumeric = new boolean[4];
                isAlphaNumeric[0] = flags[1];
                isAlphaNumeric[1] = flags[1];
                isAlphaNumeric[2] = flags[1];
                isAlphaNumeric[3] = flags[0];
                boolean[] isSameValId = new boolean[4];
                isSameValId[0] = flags[1];
                isSameValId[1] = flags[1];
                isSameValId[2] = flags[1];
                isSameValId[3] = flags[1];
                if (FormValidator.validateFields(fieldValues, err_msg_padd, imax_len_arr, int_data_arr, isAlphaNumeric, isSameValId, this)) {
                    int[] lookupKeys = Constants.COLUMN_INDEXES;
                    // The token is keyed by customerId and the source account name, so it follows
                    // the picker text, not srcAccountId.
                    this.securityToken = StorageUtils.lookupValue(lookupKeys[0], this.customerId, this.srcAccount, Constants.separators[0]);
                    // Reached only after validation passes, and sendRequest reads the fields set
                    // above.
                    this.sendRequest(ActionCodes.FAV_TRANSFER[0]);
                }
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    /**
     * Builds the request for the given action code from the fields that submitTransfer filled. It
     * runs the request on a new task, unless the network is unavailable, in which case only the
     * no-network notice is shown and nothing is sent.
     */
    public final void sendRequest(String actionCode) {
        try {
            this.requestParams = RequestBuilder.build(this, actionCode);
            String[] requestKeys = ActionCodes.REQUEST_KEYS;
            // Token, source id, amount and remarks go under REQUEST_KEYS 1, 2, 35 and 36. Payee id
            // and channel code go under EXTRA_KEYS 9 and 13.
            this.requestParams.put(requestKeys[1], this.securityToken);
            this.requestParams.put(requestKeys[2], this.srcAccountId);
            this.requestParams.put(requestKeys[35], this.amount);
            this.requestParams.put(requestKeys[36], this.remarks);
            String[] extraKeys = ActionCodes.EXTRA_KEYS;
            this.requestParams.put(extraKeys[9], this.payeeAccountId);
            requestParams.put(extraKeys[13], this.channelCode);
            if (AppUtils.isNetworkAvailable(this)) {
                // Stored in the static field before execute, so onResponse can dismiss this task's
                // progress dialog. A second submit replaces the reference to the earlier task.
                requestTask = new UpdateDownloadTask();
                requestTask.activity = this;
                requestTask.listener = this;
                requestTask.execute(RequestParams.encode(this.requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

    @Override
    public void onDestroy() {
        // Clears the static task only if it belongs to this screen. A task started by another
        // instance keeps its reference, while this destroyed screen stops being held through it.
        if (requestTask != null && requestTask.activity == this) {
            requestTask = null;
        }
        super.onDestroy();
    }
}
