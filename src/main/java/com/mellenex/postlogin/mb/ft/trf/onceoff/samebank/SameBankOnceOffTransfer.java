/*
 * Runs a transfer form inside a Fragment: the user picks a source account, enters a beneficiary
 * account, name, nickname, amount, remarks and optionally a favourite name, and the form is sent
 * as an encoded request on a background task. Two kinds of request go through executeTransfer, and
 * trfMode records which was last sent so onResponse can route the reply: an inquiry reply fills
 * the beneficiary section through populateBenefit, other replies become a message or an error
 * dialog. onCreateView must run first, since it binds the views and loads the token that
 * submitTransfer uses to look up the reference.
 */
package com.mellenex.postlogin.mb.ft.trf.onceoff.samebank;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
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
import unnamed.EditTextStyler;
import unnamed.ErrorDialogHelper;
import unnamed.FieldUtils;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.SourceAccountHelper;
import unnamed.StorageUtils;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class SameBankOnceOffTransfer extends Fragment implements ResponseListener {

    @Nullable
    public Typeface buttonFont;
    public SettingsStore response;
    /**
     * Static, so it is shared by every instance of this fragment; executeTransfer replaces it on
     * each send, onResponse dismisses its progress dialog, and onDestroy clears it only when it
     * still points back at this instance.
     */
    public static UpdateDownloadTask transferTask;
    @Nullable
    public Typeface bodyFont;
    /**
     * The fields bound below are filled by ButterKnife.bind in onCreateView and are null until
     * then.
     */
    @BindView(R.id.autoComSrcAccsSpin)
    AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.change)
    TextView change;
    @BindView(R.id.checkBal)
    TextView checkBal;
    @BindView(R.id.commRecySrcAccLay)
    RecyclerView commRecySrcAccLay;
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;
    @BindView(R.id.edtBenAcc)
    NoMenuEditText edtBenAcc;
    @BindView(R.id.edtBenName)
    NoMenuEditText edtBenName;
    @BindView(R.id.edtFavName)
    NoMenuEditText edtFavName;
    @BindView(R.id.edtNickName)
    NoMenuEditText edtNickName;
    @BindView(R.id.edtRemarks)
    NoMenuEditText edtRemarks;
    @BindView(R.id.favEnableDisable)
    SwitchCompat favEnableDisable;
    @BindView(R.id.frmHeaderTitle)
    TextView frmHeaderTitle;
    @BindView(R.id.ftSubFrmLay)
    LinearLayout ftSubFrmLay;
    @BindView(R.id.hdrBack)
    ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.savFavFrmlay)
    LinearLayout savFavFrmlay;
    @BindView(R.id.tvAmt)
    TextView tvAmt;
    @BindView(R.id.tvBenAccNo)
    TextView tvBenAccNo;
    @BindView(R.id.tvBenName)
    TextView tvBenName;
    @BindView(R.id.tvFavName)
    TextView tvFavName;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;
    @BindView(R.id.tvSelSrcAccNo)
    TextView tvSelSrcAccNo;
    @BindView(R.id.tvSrcAcc)
    TextView tvSrcAcc;
    @BindView(R.id.tvSrcAccType)
    TextView tvSrcAccType;
    /**
     * Returned by ButterKnife.bind; released and cleared in onDestroyView so a later view gets a
     * fresh binding.
     */
    @Nullable
    public Unbinder unbinder;

    public RequestParams requestParams;
    @NonNull
    public String srcAccNo;
    @NonNull
    public String reference;
    @NonNull
    public String nickName;
    @NonNull
    public String benAccNo;
    @NonNull
    public String benName;
    @NonNull
    public String amount;
    @NonNull
    public String remarks;
    @NonNull
    public String favName;
    /**
     * Replaced in onCreateView by the value stored under Constants.ACCOUNT_LIST_KEY;
     * submitTransfer searches it with srcAccNo to get reference.
     */
    @NonNull
    public String token;
    @NonNull
    public String trfType;
    /**
     * Set by submitTransfer to Constants.flags[1] when the favourite section is visible and to
     * flags[0] otherwise, then passed as the last entry of the second per-field flag array given
     * to validateFields.
     */
    @Nullable
    public boolean favSelected;
    @Nullable
    public String[] fieldValues;
    @NonNull
    public String responseValue;
    public final RequestBuilder requestBuilder;
    /**
     * Set by executeTransfer before each send; onResponse compares it with
     * ActionCodes.INQUIRY_ACTIONS[0] to decide whether the reply carries beneficiary data.
     */
    @NonNull
    public String trfMode;

    /**
     * Seeds the string fields from StringDecryptor before any view exists; three decrypt results
     * are not stored, favSelected starts at Constants.flags[0] and fieldValues starts empty of
     * values.
     */
    public SameBankOnceOffTransfer() {
        StringDecryptor.decrypt(-104642002966013L);
        srcAccNo = StringDecryptor.decrypt(-104646297933309L);
        reference = StringDecryptor.decrypt(-104650592900605L);
        nickName = StringDecryptor.decrypt(-104654887867901L);
        benAccNo = StringDecryptor.decrypt(-104659182835197L);
        benName = StringDecryptor.decrypt(-104663477802493L);
        StringDecryptor.decrypt(-104667772769789L);
        amount = StringDecryptor.decrypt(-104672067737085L);
        remarks = StringDecryptor.decrypt(-104676362704381L);
        favName = StringDecryptor.decrypt(-104680657671677L);
        token = StringDecryptor.decrypt(-104684952638973L);
        StringDecryptor.decrypt(-104689247606269L);
        trfType = StringDecryptor.decrypt(-104693542573565L);
        favSelected = Constants.flags[0];
        fieldValues = null;
        responseValue = StringDecryptor.decrypt(-104697837540861L);
        requestBuilder = new RequestBuilder();
        trfMode = StringDecryptor.decrypt(-104702132508157L);
    }

    /**
     * Fills the beneficiary section from an inquiry reply, called by onResponse with the data
     * value of a successful response. It resets the four editable fields and focuses the
     * beneficiary name, then reads the account number and name from responseData; only when both
     * are non-blank does it reveal ftSubFrmLay and copy the name into edtBenName, otherwise it
     * shows a resource message.
     */
    public final void populateBenefit(String responseData) {
        try {
            NoMenuEditText[] textEdtArry = {edtBenName, edtNickName, edtAmount, edtRemarks};
            getActivity();
            try {
                for (int i = 0; i < textEdtArry.length; i++) {
                    textEdtArry[i].setText(StringDecryptor.decrypt(-290051446167037L));
                }
                textEdtArry[0].requestFocus();
            } catch (Exception e) {
            }
            String[] data = ActionCodes.REQUEST_KEYS;
            // Indexes 7 and 9 of REQUEST_KEYS pick the account number and name out of
            // responseData; the value read with index 13 is not kept.
            benAccNo = StorageUtils.getValueFor(data[7], responseData);
            benName = StorageUtils.getValueFor(data[9], responseData);
            StorageUtils.getValueFor(data[13], responseData);
            String[] values = {benAccNo, benName};
            getActivity();
            // both beneficiary values must be present
            FormValidator.lastResult = false;
            boolean allFilled;
            try {
                // lastResult is set true after each non-blank value but set false with a break on
                // the first blank one, so it ends true only when both are non-blank; for example a
                // filled account with a blank name leaves it false.
                for (int i = 0; i < values.length; i++) {
                    if (StringUtils.nullToEmpty(values[i].trim()).length() == 0) {
                        FormValidator.lastResult = false;
                        break;
                    }
                    StringUtils.nullToEmpty(values[i].toString().trim());
                    FormValidator.lastResult = true;
                }
                allFilled = FormValidator.lastResult;
            } catch (Exception e) {
                allFilled = FormValidator.lastResult;
            }
            if (allFilled) {
                ftSubFrmLay.setVisibility(View.VISIBLE);
                edtBenName.setText(benName);
                FieldUtils.focusField(edtNickName);
            } else {
                String stringAlertMessage = getResources().getString(2131820585);
                AppUtils.showMessage(getActivity(), stringAlertMessage);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Handles a reply of transferTask, dismissing its progress dialog first. An empty reply or any
     * exception gives the generic error; a reply equal to one fixed value goes to
     * AppUtils.handleSpecialResponse; any other is parsed into SettingsStore and checked in order:
     * first and third fields both blank, third field equal to a fixed value, preferred value blank
     * or second field set, and only then the success checks.
     */
    @Override
    public final void onResponse(String str) {
        try {
            transferTask.progressDialog.dismiss();
            if (str.isEmpty() || str.length() == 0) {
                AppUtils.showGenericError(getActivity());
            } else if (str.equalsIgnoreCase(StringDecryptor.decrypt(-104710722442749L))) {
                AppUtils.handleSpecialResponse(getActivity());
            } else {
                response = new SettingsStore(getActivity(), str);
                if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(getActivity());
                } else if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-104749377148413L))) {
                    String str4 = response.getFirstField();
                    AppUtils.showMessage(getActivity(), str4);
                } else if (response.getPreferredValue().length() == 0 || response.getSecondField().length() != 0) {
                    String secondField = response.getSecondField();
                    if (secondField.equalsIgnoreCase(StringDecryptor.decrypt(-104775146952189L))) {
                        String str4 = response.getFirstField();
                        AppUtils.showMessage(getActivity(), str4);
                    } else {
                        String str4 = response.getFirstField();
                        AppUtils.showMessage(getActivity(), str4);
                    }
                } else {
                    // From here the preferred value is non-blank and the second field blank;
                    // resolveDefault supplies the text shown when the preferred value differs from
                    // the fixed value compared next.
                    String resFld3 = response.resolveDefault();
                    if (resFld3.length() == 0) {
                        AppUtils.showGenericError(getActivity());
                    } else if (!response.getPreferredValue().equals(StringDecryptor.decrypt(-104788031854077L))) {
                        String str5 = response.resolveDefault();
                        AppUtils.showMessage(getActivity(), str5);
                    } else if (trfMode.equalsIgnoreCase(ActionCodes.INQUIRY_ACTIONS[0])) {
                        responseValue = response.lookupValue(Constants.DATA_KEY);
                        if (responseValue.length() != 0) {
                            populateBenefit(responseValue);
                        } else {
                            String stringErrorMessage = getResources().getString(2131820585);
                            AppUtils.showMessage(getActivity(), stringErrorMessage);
                        }
                    } else if (response.lookupValue(Constants.ERROR_KEYS[1]).length() != 0) {
                        String code = response.lookupValue(Constants.ERROR_KEYS[0]);
                        String msg = response.lookupValue(Constants.ERROR_KEYS[1]);
                        response.isFlagSet(Constants.ERROR_KEYS[2]);
                        String actCode = ActionCodes.ACTIONS[3];
                        boolean flag = Constants.flags[0];
                        ErrorDialogHelper.show(code, msg, actCode, flag, getActivity());
                    } else {
                        String stringErrorMessage = getResources().getString(2131820996);
                        AppUtils.showMessage(getActivity(), stringErrorMessage);
                    }
                }
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
            AppUtils.showGenericError(getActivity());
        }
    }

    /**
     * Reads the form, checks it in two passes and, when both pass, looks up the reference and
     * sends the transfer with ActionCodes.ACTIONS[0]. The first pass only checks blanks; the
     * second validates six values against parallel arrays of labels, length limits, rule codes and
     * two per-field flag arrays, so all six arrays must keep the same order and length.
     */
    public final void submitTransfer() {
        try {
            SourceAccountHelper.update(tvSrcAccType, tvSelSrcAccNo, autoComSrcAccsSpin, getActivity());
            srcAccNo = autoComSrcAccsSpin.getText().toString().trim();
            benAccNo = edtBenAcc.getText().toString().trim();
            benName = edtBenName.getText().toString().trim();
            nickName = edtNickName.getText().toString().trim();
            amount = edtAmount.getText().toString().trim();
            remarks = edtRemarks.getText().toString().trim();
            favName = edtFavName.getText().toString().trim();
            // The favourite name joins the blank check only when its section is visible; with it
            // hidden, fieldValues holds just amount, beneficiary account and source account.
            if (savFavFrmlay.getVisibility() == View.VISIBLE) {
                fieldValues = new String[]{amount, benAccNo, srcAccNo, favName};
                favSelected = Constants.flags[1];
            } else {
                fieldValues = new String[]{amount, benAccNo, srcAccNo};
                favSelected = Constants.flags[0];
            }
            String[] cstrFldEmptyFldArgs = fieldValues;
            boolean blnkVal = FormValidator.checkNonBlank(getActivity(), cstrFldEmptyFldArgs);
            if (!blnkVal) {
                // The amount is rewritten through StringUtils.replace, swapping
                // Constants.separators[9] for a fixed decrypted value, before validation; the
                // rewritten value is what executeTransfer later sends.
                amount = StringUtils.replace(amount, Constants.separators[9], StringDecryptor.decrypt(-104706427475453L), Constants.flags[0]);
                // benAccNo sits at indexes 1 and 2 with the same label, limit and rule code but
                // different entries in the first flag array; remarks and beneficiary name are not
                // part of this validation.
                String[] fieldData = {srcAccNo, benAccNo, benAccNo, nickName, amount, favName};
                String[] fieldLabels = {FormValidator.fieldLabels[60], FormValidator.fieldLabels[22], FormValidator.fieldLabels[22], FormValidator.fieldLabels[44], FormValidator.fieldLabels[75], FormValidator.fieldLabels[80]};
                int[] fieldNameLimit = {FormValidator.lengthLimitsAlt[0], FormValidator.lengthRules[17], FormValidator.lengthRules[17], FormValidator.lengthRules[38], FormValidator.lengthRules[62], FormValidator.lengthRules[66]};
                int[] fieldNameAct = {FormValidator.lengthLimits[0], FormValidator.ruleCodes[17], FormValidator.ruleCodes[17], FormValidator.ruleCodes[38], FormValidator.ruleCodes[62], FormValidator.ruleCodes[66]};
                boolean[] emptyFlds = {Constants.flags[1], Constants.flags[1], Constants.flags[0], Constants.flags[0], Constants.flags[1], Constants.flags[0]};
                // Only the last entry can change between calls: it is favSelected, so the
                // favourite name is checked differently when the favourite section is shown.
                boolean[] numFlds = {Constants.flags[1], Constants.flags[1], Constants.flags[1], Constants.flags[1], Constants.flags[1], favSelected};
                boolean vldtFlds = FormValidator.validateFields(fieldData, fieldLabels, fieldNameLimit, fieldNameAct, emptyFlds, numFlds, getActivity());
                if (vldtFlds) {
                    // reference is looked up from token with COLUMN_INDEXES[0], the source account
                    // number and separators[0], and is sent with the transfer.
                    reference = StorageUtils.lookupValue(Constants.COLUMN_INDEXES[0], token, srcAccNo, Constants.separators[0]);
                    executeTransfer(ActionCodes.ACTIONS[0]);
                }
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Sends one request for actCode and records it in trfMode so onResponse can tell which kind of
     * reply arrives. Each request carries the beneficiary account; only non-inquiry requests add
     * reference, amount, remarks, name, nickname, favourite name and trfType. Without a network it
     * shows a notice and sends nothing.
     */
    public final void executeTransfer(String actCode) {
        try {
            trfMode = actCode;
            requestParams = requestBuilder.build(getActivity(), actCode);
            requestParams.put(ActionCodes.REQUEST_KEYS[2], benAccNo);
            boolean blnFlgVal = trfMode.equalsIgnoreCase(ActionCodes.INQUIRY_ACTIONS[0]);
            if (!blnFlgVal) {
                String[] cstrAct1 = ActionCodes.REQUEST_KEYS;
                requestParams.put(cstrAct1[1], reference);
                requestParams.put(cstrAct1[35], amount);
                requestParams.put(cstrAct1[36], remarks);
                requestParams.put(cstrAct1[9], benName);
                requestParams.put(cstrAct1[10], nickName);
                requestParams.put(ActionCodes.EXTRA_KEYS[9], favName);
                requestParams.put(ActionCodes.EXTRA_KEYS[13], trfType);
            }
            boolean chkNetPrsnce = AppUtils.isNetworkAvailable(getActivity());
            if (chkNetPrsnce) {
                // A new task is created per send and stored statically, replacing any previous
                // one; its listener is this fragment, so the reply comes back to onResponse.
                transferTask = new UpdateDownloadTask();
                transferTask.activity = getActivity();
                transferTask.listener = this;
                RequestParams cstrLocalData = this.requestParams;
                transferTask.execute(RequestParams.encode(cstrLocalData));
            } else {
                AppUtils.showNoNetwork(getActivity());
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Inflates and binds the form before touching any view, since the bound fields are null until
     * ButterKnife.bind returns. It then applies fonts, sets up the amount input and styling,
     * attaches the favourite switch and beneficiary account watcher, loads token and fills the
     * source account views. A failure after binding is caught, so the view is still returned,
     * possibly only partly set up.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.prepareActivity(getActivity());
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(2131558842, container, false);
        unbinder = ButterKnife.bind(this, view);
        try {
            buttonFont = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[1]);
            bodyFont = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[6]);
            getResources().getString(2131821848);
            tvSrcAcc.setTypeface(bodyFont);
            autoComSrcAccsSpin.setTypeface(bodyFont);
            tvSrcAccType.setTypeface(bodyFont);
            tvSelSrcAccNo.setTypeface(bodyFont);
            change.setTypeface(bodyFont);
            checkBal.setTypeface(bodyFont);
            tvBenAccNo.setTypeface(bodyFont);
            tvBenName.setTypeface(bodyFont);
            tvNickName.setTypeface(bodyFont);
            edtBenAcc.setTypeface(bodyFont);
            edtBenName.setTypeface(bodyFont);
            edtNickName.setTypeface(bodyFont);
            tvAmt.setTypeface(bodyFont);
            edtAmount.setTypeface(bodyFont);
            tvRemarks.setTypeface(bodyFont);
            edtRemarks.setTypeface(bodyFont);
            tvFavName.setTypeface(bodyFont);
            edtFavName.setTypeface(bodyFont);
            favEnableDisable.setTypeface(bodyFont);
            getActivity();
            AppUtils.setupAmountInput(edtAmount, true, getActivity());
            EditTextStyler.apply(new NoMenuEditText[]{edtBenAcc, edtAmount, edtRemarks, edtFavName}, getActivity());
            btnSub.setTypeface(buttonFont);
            btnSub.setText(getResources().getString(2131820545));
            btnCancel.setTypeface(buttonFont);
            favEnableDisable.setOnCheckedChangeListener(new FavToggleListener(this));
            edtBenAcc.addTextChangedListener(new BenAccTextWatcher(this));
            token = AppUtils.getStoredValue(getActivity(), Constants.ACCOUNT_LIST_KEY);
            SourceAccountHelper.setup(tvSrcAccType, tvSelSrcAccNo, autoComSrcAccsSpin, getActivity());
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Clears the shared task only if it still reports back to this instance, so a task started by
     * another instance is left in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (transferTask != null && transferTask.listener == this) {
            transferTask = null;
        }
    }

    /**
     * Hides the keyboard on every bound click, then starts submitTransfer only for the view whose
     * id is 2131362037; other ids do nothing further here.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(getActivity());
            int Id = view.getId();
            if (Id == 2131362037) {
                submitTransfer();
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }
}
