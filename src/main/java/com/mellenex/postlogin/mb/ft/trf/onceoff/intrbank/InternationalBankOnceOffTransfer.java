/*
 * Collects beneficiary account, bank and amount details from a form, checks them, and sends them
 * as an asynchronous request whose reply comes back through onResponse. onCreate binds the views,
 * applies fonts, shows the default source account taken from stored values and loads recent
 * transactions into recentTrxLay. A submit click reaches runTransfer, which copies every input
 * into the string fields, validates them, derives refNo and calls sendTransfer. sendTransfer packs
 * the fields into allParams and starts a static UpdateDownloadTask with this activity as listener.
 * onResponse dismisses that task's progress dialog and parses the reply through SettingsStore to
 * pick the message or dialog to show.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.intrbank;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.EditTextStyler;
import unnamed.ErrorDialogHelper;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RecentTransactionsLoader;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StorageUtils;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class InternationalBankOnceOffTransfer extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.frmHeaderTitle)
    TextView frmHeaderTitle;
    /**
     * Rebuilt from each reply payload in onResponse and null until the first reply is parsed.
     */
    public SettingsStore settingsStore;
    /**
     * Static, so it is shared across instances and outlives this one. onDestroy clears it only
     * when its activity is this instance. onResponse dereferences it to dismiss the progress
     * dialog, and if it is null there the exception is caught and the generic error is shown.
     */
    public static UpdateDownloadTask requestTask;
    /**
     * Set in onCreate. headerTypeface styles the title and submit button, and bodyTypeface styles
     * the labels and all ten inputs.
     */
    @Nullable
    public Typeface headerTypeface;
    @Nullable
    public Typeface bodyTypeface;
    @BindView(R.id.tvSrcAccType)
    TextView tvSrcAccType;
    @BindView(R.id.tvSelSrcAccNo)
    TextView tvSelSrcAccNo;
    @BindView(R.id.change)
    TextView change;
    /**
     * Parameters for the latest submission, rebuilt on every sendTransfer call.
     */
    public RequestParams allParams;
    /*-- VARIABLES --*/
    @NonNull
    public String title = StringDecryptor.decrypt(-104096542119421L);
    /**
     * Each form-value field here starts from StringDecryptor.decrypt of a constant key.
     * runTransfer overwrites it with trimmed view text before anything is validated or sent.
     */
    @NonNull
    public String sourceAccount = StringDecryptor.decrypt(-104100837086717L);
    /**
     * Assigned in the constructor, then replaced in onCreate by the stored default account passed
     * through nullToEmpty. It keys the account type and number lookups.
     */
    @NonNull
    public String selSrcAccount;
    /**
     * Not read from the form. runTransfer replaces it with a StorageUtils lookup keyed on accCode
     * and sourceAccount, and sendTransfer sends it under paramKeys[1].
     */
    @NonNull
    public String refNo = StringDecryptor.decrypt(-104105132054013L);
    @NonNull
    public String benAccNo = StringDecryptor.decrypt(-104109427021309L);
    @NonNull
    public String benName = StringDecryptor.decrypt(-104113721988605L);
    @NonNull
    public String nickName = StringDecryptor.decrypt(-104118016955901L);
    @NonNull
    public String bankName = StringDecryptor.decrypt(-104122311923197L);
    @NonNull
    public String bankSwiftCode = StringDecryptor.decrypt(-104126606890493L);
    @NonNull
    public String bankCountry = StringDecryptor.decrypt(-104130901857789L);
    @NonNull
    public String amount = StringDecryptor.decrypt(-104135196825085L);
    @NonNull
    public String remarks = StringDecryptor.decrypt(-104139491792381L);
    @NonNull
    public String bankAddr = StringDecryptor.decrypt(-104143786759677L);
    /**
     * Sent with the request but left out of both validation steps, so it can go out blank.
     */
    @NonNull
    public String bankCorrespondantCd = StringDecryptor.decrypt(-104148081726973L);
    /**
     * Replaced in onCreate by the value stored under ACCOUNT_LIST_KEY and used only to derive
     * refNo in runTransfer.
     */
    @NonNull
    public String accCode = StringDecryptor.decrypt(-104152376694269L);
    /**
     * Created once and reused to build the base parameters for every submission.
     */
    public final RequestBuilder requestBuilder;
    @BindView(R.id.edtBenAcc)
    NoMenuEditText edtBenAcc;
    @BindView(R.id.edtBenName)
    NoMenuEditText edtBenName;
    @BindView(R.id.edtNickName)
    NoMenuEditText edtNickName;
    @BindView(R.id.edtBankName)
    NoMenuEditText edtBankName;
    @BindView(R.id.edtSwiftCd)
    NoMenuEditText edtSwiftCd;
    @BindView(R.id.edtBankCorrespCd)
    NoMenuEditText edtBankCorrespCd;
    @BindView(R.id.edtCountryName)
    NoMenuEditText edtCountryName;
    @BindView(R.id.edtAddr)
    NoMenuEditText edtAddr;
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.recentTrxLay)
    LinearLayout recentTrxLay;

    /**
     * Gives selSrcAccount a starting value before onCreate replaces it, and creates the shared
     * requestBuilder.
     */
    public InternationalBankOnceOffTransfer() {
        StringDecryptor.decrypt(-104156671661565L);
        selSrcAccount = StringDecryptor.decrypt(-104160966628861L);
        requestBuilder = new RequestBuilder();
        StringDecryptor.decrypt(-104165261596157L);
    }

    /**
     * Runs on submit and reads every input. If the non-blank check passes, it normalises the
     * amount and checks six fields against length and rule settings. Only after both checks does
     * it derive refNo and send. Any exception along the way shows the generic error instead of
     * sending.
     */
    public final void runTransfer() {
        try {
            // The source account number comes from the label filled in onCreate, not from an
            // editable field.
            sourceAccount = tvSelSrcAccNo.getText().toString().trim();
            benAccNo = edtBenAcc.getText().toString().trim();
            benName = edtBenName.getText().toString().trim();
            nickName = edtNickName.getText().toString().trim();
            bankName = edtBankName.getText().toString().trim();
            bankSwiftCode = edtSwiftCd.getText().toString().trim();
            bankCorrespondantCd = edtBankCorrespCd.getText().toString().trim();
            bankCountry = edtCountryName.getText().toString().trim();
            bankAddr = edtAddr.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            remarks = edtRemarks.getText().toString().trim();
            AppUtils.focusedField = edtBenAcc;
            // Validation continues only when checkNonBlank returns false for these ten values.
            // bankCorrespondantCd is the one value read above that is not passed.
            if (!FormValidator.checkNonBlank(InternationalBankOnceOffTransfer.this, new String[]{benAccNo, benName, bankName, nickName, amount, remarks, sourceAccount, bankSwiftCode, bankCountry, bankAddr})) {
                // Replaces separators[9] in the amount with a decrypted constant before the length
                // checks. The amount that is validated and sent is therefore the replaced form,
                // not the text on screen.
                amount = StringUtils.replace(amount, Constants.separators[9], StringDecryptor.decrypt(-104169556563453L), Constants.flags[0]);
                // The six arrays are parallel, so index i of each describes the same field. For
                // example, index 4 pairs sourceAccount with fieldLabels[60], lengthLimitsAlt[0]
                // and lengthLimits[0], and index 5 pairs amount with fieldLabels[75],
                // lengthRules[62] and ruleCodes[62].
                String[] inputFields = new String[]{benAccNo, benName, nickName, bankSwiftCode, sourceAccount, amount};
                String[] fieldNames = new String[]{FormValidator.fieldLabels[26], FormValidator.fieldLabels[45], FormValidator.fieldLabels[44], FormValidator.fieldLabels[46], FormValidator.fieldLabels[60], FormValidator.fieldLabels[75]};
                int[] minLengths = new int[]{FormValidator.lengthRules[21], FormValidator.lengthRules[39], FormValidator.lengthRules[38], FormValidator.lengthRules[40], FormValidator.lengthLimitsAlt[0], FormValidator.lengthRules[62]};
                int[] maxLengths = new int[]{FormValidator.ruleCodes[21], FormValidator.ruleCodes[39], FormValidator.ruleCodes[38], FormValidator.ruleCodes[40], FormValidator.lengthLimits[0], FormValidator.ruleCodes[62]};
                // The two flag arrays differ only in the first four entries: the beneficiary and
                // bank fields get flags[0] here, and every other entry is flags[1].
                boolean[] rules = new boolean[]{Constants.flags[0], Constants.flags[0], Constants.flags[0], Constants.flags[0], Constants.flags[1], Constants.flags[1]};
                boolean[] rules1 = new boolean[]{Constants.flags[1], Constants.flags[1], Constants.flags[1], Constants.flags[1], Constants.flags[1], Constants.flags[1]};

                // On a false result nothing is sent and refNo keeps its earlier value.
                if (FormValidator.validateFields(inputFields, fieldNames, minLengths, maxLengths, rules, rules1, InternationalBankOnceOffTransfer.this)) {
                    refNo = StorageUtils.lookupValue(Constants.COLUMN_INDEXES[0], accCode, sourceAccount, Constants.separators[0]);
                    // sendActions[0] is the action for this submission. The dialog opened from
                    // onResponse uses sendActions[1].
                    sendTransfer(ActionCodes.sendActions[0]);
                }
            }
        } catch (Exception e) {
            // Covers failures from reading views, validation or the lookup, so a bad form shows an
            // error instead of ending the activity.
            AppUtils.showGenericError(InternationalBankOnceOffTransfer.this);
        }
    }

    /**
     * Builds the base parameters for action pr and adds the eleven transfer values under fixed
     * keys. When the network is available it starts a new UpdateDownloadTask with the encoded
     * parameters, and the reply arrives in onResponse.
     */
    public final void sendTransfer(String pr) {
        try {
            allParams = requestBuilder.build(this, pr);
            allParams.put(ActionCodes.paramKeys[1], refNo);
            allParams.put(ActionCodes.paramKeys[2], benAccNo);
            allParams.put(ActionCodes.paramKeys[9], benName);
            allParams.put(ActionCodes.paramKeys[10], nickName);
            allParams.put(ActionCodes.paramKeys[15], bankName);
            allParams.put(ActionCodes.paramKeys[19], bankSwiftCode);
            allParams.put(ActionCodes.paramKeys[21], bankCorrespondantCd);
            allParams.put(ActionCodes.paramKeys[35], amount);
            allParams.put(ActionCodes.paramKeys[36], remarks);
            allParams.put(ActionCodes.extraParamKeys[16], bankAddr);
            allParams.put(ActionCodes.extraParamKeys[19], bankCountry);
            if (AppUtils.isNetworkAvailable(this)) {
                // Replaces the static task each time, so onResponse and onDestroy see the most
                // recently started one.
                requestTask = new UpdateDownloadTask();
                // listener is the object whose onResponse the reply is delivered to. activity is
                // what onDestroy compares with this instance.
                requestTask.listener = this;
                requestTask.activity = this;
                requestTask.execute(RequestParams.encode(allParams));
            } else {
                // Without a network no task is started, though allParams has already been rebuilt.
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Clears the static reference only when this instance started the task, so a task started by
     * another instance is left in place. Keeping the reference would keep this destroyed activity
     * reachable through the task's activity field.
     */
    @Override
    public void onDestroy() {
        if (requestTask != null && requestTask.activity == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    /**
     * prepareActivity runs before super.onCreate. ButterKnife.bind has to follow setContentView
     * because the binding finds each view by id in the layout that was just set.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer_payee_detail);
        ButterKnife.bind(this);
        try {
            headerTypeface = AppUtils.loadTypeface(InternationalBankOnceOffTransfer.this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(InternationalBankOnceOffTransfer.this, Constants.FONT_NAMES[5]);
            bodyTypeface = AppUtils.loadTypeface(InternationalBankOnceOffTransfer.this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(InternationalBankOnceOffTransfer.this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(InternationalBankOnceOffTransfer.this, Constants.FONT_NAMES[6]);
            title = getResources().getString(R.string.transfer);
            hdrTitle.setTypeface(headerTypeface);
            hdrTitle.setText(title);
            btnSub.setTypeface(headerTypeface);
            btnSub.setText(getResources().getString(R.string.submit));
            frmHeaderTitle.setTypeface(bodyTypeface);
            tvSrcAccType.setTypeface(bodyTypeface);
            tvSelSrcAccNo.setTypeface(bodyTypeface);
            change.setTypeface(bodyTypeface);
            edtBenAcc.setTypeface(bodyTypeface);
            edtBenName.setTypeface(bodyTypeface);
            edtNickName.setTypeface(bodyTypeface);
            edtBankName.setTypeface(bodyTypeface);
            edtSwiftCd.setTypeface(bodyTypeface);
            edtBankCorrespCd.setTypeface(bodyTypeface);
            edtCountryName.setTypeface(bodyTypeface);
            edtAddr.setTypeface(bodyTypeface);
            edtAmount.setTypeface(bodyTypeface);
            edtRemarks.setTypeface(bodyTypeface);
            // The amount input gets its own setup. The styler then covers seven of the ten inputs,
            // leaving out the nickname, bank name and correspondent code fields.
            AppUtils.setupAmountInput(edtAmount, true, InternationalBankOnceOffTransfer.this);
            EditTextStyler.apply(new NoMenuEditText[]{edtBenAcc, edtBenName, edtSwiftCd, edtCountryName, edtAddr, edtAmount, edtRemarks}, InternationalBankOnceOffTransfer.this);
            // The stored default account keys both label lookups. The number shown becomes
            // sourceAccount when runTransfer reads the label.
            selSrcAccount = StringUtils.nullToEmpty(AppUtils.getStoredValue(InternationalBankOnceOffTransfer.this, Constants.DEFAULT_ACCOUNT_KEY));
            tvSrcAccType.setText(StorageUtils.getStoredValue(selSrcAccount, Constants.accountTypeKeys));
            tvSelSrcAccNo.setText(StorageUtils.getStoredValue(selSrcAccount, Constants.accountNoKeys));
            accCode = AppUtils.getStoredValue(InternationalBankOnceOffTransfer.this, Constants.ACCOUNT_LIST_KEY);
            RecentTransactionsLoader trxTrxLoad = new RecentTransactionsLoader();
            // Fills recentTrxLay with recent transactions for labelCodes[3].
            trxTrxLoad.load((recentTrxLay), ActionCodes.labelCodes[3], InternationalBankOnceOffTransfer.this);

        } catch (Exception e) {
            // A failure here leaves the screen open but only partly styled or filled.
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Single handler for both clickable views, reached through HdrBackClickListener and
     * SubmitClickListener. The keyboard is hidden first, whichever view was clicked.
     */
    @OnClick({R.id.hdr_back, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(InternationalBankOnceOffTransfer.this);
            int id = view.getId();
            if (id == R.id.hdr_back) {
                try {
                    // The qualified super call runs SessionManagement's back handling directly and
                    // bypasses this class's onBackPressed override.
                    InternationalBankOnceOffTransfer.super.onBackPressed();
                } catch (Exception e) {
                    String tag = AppUtils.TAG;
                }
            } else if (id == R.id.btnSub) {
                runTransfer();
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Dismisses the static task's progress dialog first, then branches on the payload. An empty
     * payload shows the generic error, and one fixed reply calls handleSpecialResponse. Anything
     * else is parsed by SettingsStore.
     */
    @Override
    public final void onResponse(String payload) {
        try {
            requestTask.progressDialog.dismiss();
            if (payload.isEmpty() || payload.length() == 0) {
                AppUtils.showGenericError(InternationalBankOnceOffTransfer.this);
            } else if (payload.equalsIgnoreCase(StringDecryptor.decrypt(-104173851530749L))) {
                AppUtils.handleSpecialResponse(InternationalBankOnceOffTransfer.this);
            } else {
                settingsStore = new SettingsStore(InternationalBankOnceOffTransfer.this, payload);
                // A reply whose first and third fields are both empty is treated as unusable.
                if (StringUtils.nullToEmpty(settingsStore.getFirstField()).length() == 0 && StringUtils.nullToEmpty(settingsStore.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(InternationalBankOnceOffTransfer.this);
                } else {
                    // The checks run in order. A matching third field shows the first field as a
                    // message. Otherwise, a preferred value with an empty second field goes to the
                    // default and dialog branch. Otherwise, a matching second field opens the
                    // result dialog. Any other reply shows the first field.
                    if (settingsStore.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-104212506236413L))) {
                        AppUtils.showMessage(InternationalBankOnceOffTransfer.this, settingsStore.getFirstField());
                    } else if (settingsStore.getPreferredValue().length() != 0 && settingsStore.getSecondField().length() == 0) {
                        // Inside this branch, an empty resolveDefault result gives the generic
                        // error before the preferred value is compared.
                        if (settingsStore.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(InternationalBankOnceOffTransfer.this);
                        } else if (settingsStore.getPreferredValue().equals(StringDecryptor.decrypt(-104251160942077L))) {
                            // The dialog opens only when settingKeys[1] has a value. Its title
                            // comes from settingKeys[0], and it is given action sendActions[1] and
                            // flags[1].
                            if (settingsStore.lookupValue(Constants.settingKeys[1]).length() != 0) {
                                String title = settingsStore.lookupValue(Constants.settingKeys[0]);
                                String subtitle = settingsStore.lookupValue(Constants.settingKeys[1]);
                                settingsStore.isFlagSet(Constants.settingKeys[2]);
                                ErrorDialogHelper.showDialog(title, subtitle, ActionCodes.sendActions[1], Constants.flags[1], InternationalBankOnceOffTransfer.this);
                            } else {
                                AppUtils.showMessage(InternationalBankOnceOffTransfer.this, getResources().getString(R.string.no_response));
                            }
                        } else {
                            AppUtils.showMessage(InternationalBankOnceOffTransfer.this, settingsStore.resolveDefault());
                        }
                    } else if (settingsStore.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-104238276040189L))) {
                        AppUtils.showResultDialog(InternationalBankOnceOffTransfer.this, settingsStore.getFirstField());
                    } else {
                        AppUtils.showMessage(InternationalBankOnceOffTransfer.this, settingsStore.getFirstField());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception here, including one from a null requestTask after onDestroy, ends in
            // the generic error.
            AppUtils.showGenericError(InternationalBankOnceOffTransfer.this);
        }
    }
}
