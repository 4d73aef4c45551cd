/*
 * Runs the deposits screen: it lists the customer's deposits and walks through a new deposit
 * request. submitRequest stores the request type in requestType, builds parameters for that type
 * and sends them through a new UpdateDownloadTask kept in the static loader, with this activity as
 * listener. onResponse closes that task's dialog and branches on requestType. It can fill the
 * new-request form, open ReviewAndConfirmActivity or ViewDepositsActivity, fill the deposit list
 * through showDeposits, or show an account balance. The dialog listeners write the chosen codes
 * into public fields, which submitRequest reads later. newRequestShown decides whether the submit
 * button fetches the form or validates it.
 */
package com.mellenex.postlogin.mb.deposits;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.AbstractList;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ClearState;
import unnamed.ConfigList;
import unnamed.DepositItem;
import unnamed.ErrorCache;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.JsonParser;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;
import com.mellenex.prelogin.reg.TermsAndConditions;

/**
 * Serves as its own ResponseListener: submitRequest gives the activity field, which onCreate sets
 * to this instance, to each loader as listener.
 */
public class DepositsActivity extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdrBack)
    ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.txtAvailableBal)
    TextView txtAvailableBal;
    @BindView(R.id.autoComSourceAccount)
    AutoCompleteTextView autoComSourceAccount;
    @BindView(R.id.txtSelectSourceAccnt)
    TextView txtSelectSourceAccnt;
    @BindView(R.id.autoComDepositPeriod)
    AutoCompleteTextView autoComDepositPeriod;
    @BindView(R.id.txtDepositPeriod)
    TextView txtDepositPeriod;
    @BindView(R.id.autoComMaturityInstrucations)
    AutoCompleteTextView autoComMaturityInstrucations;
    @BindView(R.id.txtMaturityInstructions)
    TextView txtMaturityInstructions;
    @BindView(R.id.edtEnterAmount)
    NoMenuEditText edtEnterAmount;
    @BindView(R.id.txtEnterAmount)
    TextView txtEnterAmount;
    @BindView(R.id.txtEnterAmountHere)
    TextView txtEnterAmountHere;
    @BindView(R.id.recyclerViewDeposits)
    RecyclerView recyclerViewDeposits;
    @Nullable
    public Typeface regularTypeface;
    @Nullable
    public Typeface boldTypeface;
    /**
     * Set by SourceAccountClickListener when an account is picked; it is the lookup key for the
     * balance request and the first field of the confirm request.
     */
    @Nullable
    public String sourceAccountCode;
    @Nullable
    public String sourceAccountName;
    /**
     * Set by MaturityInstructionClickListener from the code that matches the chosen instruction;
     * only the confirm request sends it.
     */
    @Nullable
    public String maturityCode;
    @Nullable
    public final String customerId;
    /**
     * Replaced by the value in the new-request reply and shown in the amount hint.
     */
    @Nullable
    public String minimumAmount;
    @BindView(R.id.checkBoxDeposits)
    CheckBox checkBoxDeposits;
    @BindView(R.id.txtTenure)
    TextView txtTenure;
    @BindView(R.id.txtTenureInMonthsVal)
    TextView txtTenureInMonthsVal;
    @BindView(R.id.txtTermsAndConditions)
    TextView txtTermsAndConditions;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.txtDepositTitle)
    TextView txtDepositTitle;
    /**
     * Type of the last request sent. onResponse branches on it, so submitRequest sets it before
     * sending; a late reply is read against whatever type was set most recently.
     */
    @NonNull
    public String requestType;
    /**
     * Sent only with VIEW_TYPES[0] requests; within this class it is assigned only in the
     * constructor.
     */
    @Nullable
    public String accountNumber;
    @BindView(R.id.layNewReq)
    LinearLayout layNewReq;
    @BindView(R.id.layoutEmptyDeposits)
    LinearLayout layoutEmptyDeposits;
    @BindView(R.id.txtEmptyTitle)
    TextView txtEmptyTitle;
    @BindView(R.id.txtEmptyTxtValue)
    TextView txtEmptyTxtValue;
    public DepositsActivity activity;
    public RequestParams requestParams;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Each ACCOUNT_TYPES[0] request appends LOOKUP_FIELDS[0] to this list and sends it; this class
     * never clears it.
     */
    public final ConfigList selectedFields = new ConfigList();
    /**
     * Filled, together with maturityArray, from the new-request reply JSON in onResponse.
     */
    public JSONArray periodArray;
    public JSONArray maturityArray;
    public final JsonParser responseMap = new JsonParser();
    @Nullable
    public boolean newRequestShown = false;
    public DepositsAdapter depositsAdapter;
    /**
     * Static so onResponse can reach the newest task's progress dialog; onDestroy clears it only
     * when it belongs to this instance.
     */
    public static UpdateDownloadTask loader;
    public SettingsStore parser;
    @BindView(R.id.layViewDeposits)
    RelativeLayout layViewDeposits;
    @BindView(R.id.radioGroupDeposits)
    RadioGroup radioGroupDeposits;
    @BindView(R.id.radioBtnNewReq)
    RadioButton radioBtnNewReq;
    @BindView(R.id.radiobtnViewDeposit)
    RadioButton radiobtnViewDeposit;
    @BindView(R.id.txtDeposits)
    TextView txtDeposits;

    /**
     * Sets the string fields from StringDecryptor before any view exists, so requestType is
     * non-null from the start.
     */
    public DepositsActivity() {
        super();
        // Result is discarded.
        StringDecryptor.decrypt(-65441836455421L);
        requestType = StringDecryptor.decrypt(-65446131422717L);
        sourceAccountCode = StringDecryptor.decrypt(-65450426390013L, -65454721357309L, -65459016324605L);
        sourceAccountName = StringDecryptor.decrypt(-65463311291901L);
        maturityCode = StringDecryptor.decrypt(-65467606259197L);
        customerId = StringDecryptor.decrypt(-65471901226493L);
        minimumAmount = StringDecryptor.decrypt(-65476196193789L);
        accountNumber = StringDecryptor.decrypt(-65480491161085L);
        final ConfigList configList = new ConfigList();
    }

    @Override
    public void onResponse(final String jsonString) {
        try {
            // A null loader throws here and ends in the catch below, which shows the generic
            // error.
            loader.progressDialog.dismiss();
            // An empty reply shows the generic error; a null reply throws into the catch with the
            // same result.
            if (!jsonString.isEmpty() && jsonString.length() != 0) {
                // One fixed reply goes to AppUtils.handleSpecialResponse and is never parsed.
                if (jsonString.equalsIgnoreCase(StringDecryptor.decrypt(-66554232985085L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    parser = new SettingsStore(this, jsonString);
                    // A reply with neither the first nor the third field set shows the generic
                    // error.
                    if (StringUtils.nullToEmpty(parser.getFirstField()).length() != 0 || StringUtils.nullToEmpty(parser.getThirdField()).length() != 0) {
                        if (parser.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-66592887690749L))) {
                            AppUtils.showMessage(this, parser.getFirstField());
                        } else if (parser.getPreferredValue().length() == 0 || parser.getSecondField().length() != 0) {
                            if (parser.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-66618657494525L))) {
                                AppUtils.showMessage(this, parser.getFirstField());
                            } else {
                                AppUtils.showMessage(this, parser.getFirstField());
                            }
                        } else {
                            // The success path needs a non-empty default payload; without one the
                            // generic error is shown and nothing else changes.
                            if (parser.resolveDefault().length() == 0) {
                                AppUtils.showGenericError(this);
                                return;
                            }
                            // Only this preferred value counts as success. Any other value goes to
                            // the else branch, which shows the payload text as a message.
                            if (parser.getPreferredValue().equals(StringDecryptor.decrypt(-66631542396413L))) {
                                // New-request form: marks the new-request tab active, hides the
                                // list and parses the payload. getString throws on a missing key,
                                // so any missing array or amount sends control to the catch.
                                if (requestType.equals(ActionCodes.REQUEST_TYPES[0])) {
                                    radioBtnNewReq.setBackground(getResources().getDrawable(R.drawable.radio_active_rect));
                                    radiobtnViewDeposit.setBackground(getResources().getDrawable(R.drawable.radio_inactive_rect));
                                    radiobtnViewDeposit.setAlpha(0.5f);
                                    radioBtnNewReq.setAlpha(0.99f);
                                    layNewReq.setVisibility(View.VISIBLE);
                                    recyclerViewDeposits.setVisibility(View.GONE);
                                    txtDepositTitle.setVisibility(View.GONE);
                                    final JSONObject json = new JSONObject(parser.resolveDefault());
                                    periodArray = new JSONArray(json.getString(StringDecryptor.decrypt(-66644427298301L)));
                                    maturityArray = new JSONArray(json.getString(StringDecryptor.decrypt(-66683082003965L)));
                                    layViewDeposits.setVisibility(View.GONE);
                                    minimumAmount = json.getString(StringDecryptor.decrypt(-66721736709629L));
                                    // The hint joins two fixed pieces with the total_amount string
                                    // and the minimum just read.
                                    edtEnterAmount.setHint(StringDecryptor.decrypt(-66781866251773L) + getString(R.string.total_amount) + StringDecryptor.decrypt(-66876355532285L) + minimumAmount);
                                    // From now on the submit button validates the form and sends
                                    // REQUEST_TYPES[1] instead of fetching the form again.
                                    newRequestShown = true;
                                    btnSub.setText(getResources().getString(R.string.add_amount));
                                    btnSub.setVisibility(View.VISIBLE);
                                } else if (requestType.equals(ActionCodes.REQUEST_TYPES[1])) {
                                    // The whole raw reply goes to the review screen, not the
                                    // parsed payload.
                                    final Intent intent = new Intent(this, ReviewAndConfirmActivity.class);
                                    intent.putExtra(StringDecryptor.decrypt(-66884945466877L), jsonString);
                                    startActivity(intent);
                                } else if (requestType.equals(ActionCodes.LIST_TYPES[0])) {
                                    // showDeposits parses the raw reply again on its own.
                                    showDeposits(jsonString);
                                } else if (requestType.equals(ActionCodes.VIEW_TYPES[0])) {
                                    final Intent intent2 = new Intent(this, ViewDepositsActivity.class);
                                    intent2.putExtra(StringDecryptor.decrypt(-66923600172541L), jsonString);
                                    startActivity(intent2);
                                } else if (requestType.equals(ActionCodes.ACCOUNT_TYPES[0])) {
                                    // Takes the entry at LIST_INDEXES[0] of the reply's items,
                                    // parses it into RequestParams and shows its AMOUNT_KEY and
                                    // AVAILABLE_KEY values joined by a fixed separator.
                                    final AbstractList items = parser.parseItems(Constants.ITEMS_KEY);
                                    final RequestParams result = (RequestParams) responseMap.parse(items.get(Constants.LIST_INDEXES[0]).toString());
                                    txtAvailableBal.setVisibility(View.VISIBLE);
                                    txtAvailableBal.setText(StringUtils.asString(result.get(Constants.AMOUNT_KEY)) + StringDecryptor.decrypt(-66962254878205L) + StringUtils.asString(result.get(Constants.AVAILABLE_KEY)));
                                }
                            } else {
                                // A list request that fails this way shows layViewDeposits and
                                // returns without a message; every other type shows the payload
                                // text instead.
                                if (requestType.equals(ActionCodes.LIST_TYPES[0])) {
                                    txtDepositTitle.setVisibility(View.GONE);
                                    recyclerViewDeposits.setVisibility(View.GONE);
                                    recyclerViewDeposits.setVisibility(View.GONE);
                                    layNewReq.setVisibility(View.GONE);
                                    layViewDeposits.setVisibility(View.VISIBLE);
                                    return;
                                }
                                AppUtils.showMessage(this, parser.resolveDefault());
                            }
                        }
                    } else {
                        AppUtils.showGenericError(this);
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (final Exception ex) {
            ex.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Base parameters come from requestBuilder for the given type, then type-specific fields are
     * added. requestType changes even when there is no network and nothing is sent.
     */
    public final void submitRequest(final String requestType) {
        final ConfigList list = selectedFields;
        try {
            this.requestType = requestType;
            requestParams = requestBuilder.build(this, requestType);
            // The confirm request sends the chosen account code and name, the maturity code, the
            // customer id and the amount text exactly as typed.
            if (requestType.equals(ActionCodes.REQUEST_TYPES[1])) {
                requestParams.put(FieldKeys.REQUEST_FIELDS[0], sourceAccountCode);
                requestParams.put(FieldKeys.REQUEST_FIELDS[1], sourceAccountName);
                requestParams.put(FieldKeys.REQUEST_FIELDS[2], maturityCode);
                requestParams.put(FieldKeys.REQUEST_FIELDS[3], customerId);
                requestParams.put(FieldKeys.REQUEST_FIELDS[4], edtEnterAmount.getText().toString());
            }
            if (requestType.equals(ActionCodes.ACCOUNT_TYPES[0])) {
                // The account lookup is keyed by sourceAccountCode and carries the shared
                // selectedFields list plus OPTION_CODES[1].
                list.add(FieldKeys.LOOKUP_FIELDS[0]);
                requestParams.put(FieldKeys.LOOKUP_FIELDS[1], sourceAccountCode);
                requestParams.put(FieldKeys.LOOKUP_FIELDS[2], list);
                requestParams.put(FieldKeys.LOOKUP_FIELDS[3], ActionCodes.OPTION_CODES[1]);
            }
            if (requestType.equals(ActionCodes.VIEW_TYPES[0])) {
                requestParams.put(FieldKeys.LOOKUP_FIELDS[1], accountNumber);
            }
            if (AppUtils.isNetworkAvailable(this)) {
                // Replacing the static loader means the next reply closes this new task's dialog.
                loader = new UpdateDownloadTask();
                loader.activity = this;
                loader.listener = activity;
                loader.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (final Exception ignored) {
            String logTag = AppUtils.TAG;
        }
    }

    /**
     * Builds DepositItem rows from a list reply and shows them in the recycler view. An empty list
     * leaves the submit button visible so the user can start a new request.
     */
    public final void showDeposits(final String jsonString) {
        try {
            parser = new SettingsStore(this, jsonString);
            // The items under this key are turned into a JSONArray; a parse failure ends silently
            // in the catch below.
            final JSONArray jsonArray = new JSONArray(parser.parseItems(StringDecryptor.decrypt(-66163390961149L)));
            if (jsonArray.length() != 0) {
                final ArrayList<DepositItem> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); ++i) {
                    final JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each row must have all five keys. The second and third are read only for
                    // that check, and a missing key in any row drops the whole list.
                    final String string = jsonObject.getString(StringDecryptor.decrypt(-66227815470589L));
                    jsonObject.getString(StringDecryptor.decrypt(-66287945012733L));
                    jsonObject.getString(StringDecryptor.decrypt(-66322304751101L));
                    final String string2 = jsonObject.getString(StringDecryptor.decrypt(-66369549391357L));
                    final String string3 = jsonObject.getString(StringDecryptor.decrypt(-66429678933501L));
                    final DepositItem depositItem = new DepositItem();
                    // One entry maps to name, a later one to amount and the last to months.
                    depositItem.name = string;
                    depositItem.amount = string2;
                    depositItem.months = string3;
                    list.add(depositItem);
                }
                // The adapter gets the application context and the regular typeface; its callback
                // overrides nothing.
                depositsAdapter = new DepositsAdapter(this.getApplicationContext(), list, regularTypeface, new DepositsAdapter.Callback() {
                });
                recyclerViewDeposits.setVisibility(View.VISIBLE);
                txtDepositTitle.setVisibility(View.VISIBLE);
                recyclerViewDeposits.setAdapter(depositsAdapter);
                // The submit button is hidden while the list is shown.
                btnSub.setVisibility(View.GONE);
            } else {
                btnSub.setVisibility(View.VISIBLE);
            }
        } catch (final Exception ignored) {
            String logTag = AppUtils.TAG;
        }
    }

    /**
     * The view-deposits tab starts in active style (alpha 0.99 against 0.5) and the form starts
     * hidden.
     */
    public final void bindRadioListeners() {
        radiobtnViewDeposit.setBackground(getResources().getDrawable(R.drawable.radio_active_rect));
        radioBtnNewReq.setBackground(getResources().getDrawable(R.drawable.radio_inactive_rect));
        radioBtnNewReq.setAlpha(0.5f);
        radiobtnViewDeposit.setAlpha(0.99f);
        layNewReq.setVisibility(View.GONE);
        radioGroupDeposits.setOnCheckedChangeListener((group, checkedId) -> {
            // Switching to the view tab clears newRequestShown and requests the list again.
            if (checkedId == R.id.radiobtnViewDeposit) {
                radiobtnViewDeposit.setBackground(getResources().getDrawable(R.drawable.radio_active_rect));
                radioBtnNewReq.setBackground(getResources().getDrawable(R.drawable.radio_inactive_rect));
                radioBtnNewReq.setAlpha(0.5f);
                radiobtnViewDeposit.setAlpha(0.99f);
                layNewReq.setVisibility(View.GONE);
                newRequestShown = false;
                btnSub.setText(getString(R.string.view));
                submitRequest(ActionCodes.LIST_TYPES[0]);
            } else if (checkedId == R.id.radioBtnNewReq && !newRequestShown) {
                submitRequest(ActionCodes.REQUEST_TYPES[0]);
            }
        });
        // Each picker field opens a DepositPickerClickListener in its own mode.
        autoComSourceAccount.setOnClickListener(new DepositPickerClickListener(this, DepositPickerClickListener.SOURCE_ACCOUNT));
        autoComDepositPeriod.setOnClickListener(new DepositPickerClickListener(this, DepositPickerClickListener.PERIOD));
        autoComMaturityInstrucations.setOnClickListener(new DepositPickerClickListener(this, DepositPickerClickListener.MATURITY));
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // AppUtils.setupWindow runs both before and after super.onCreate.
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_deposits);
        activity = this;
        // Views must be bound here, before the try block and applyTypefaces touch them.
        ButterKnife.bind(this);
        try {
            // Only the bold and regular faces are kept in fields; applyTypefaces uses those two.
            boldTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            regularTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            hdrTitle.setText(getResources().getString(R.string.pd_deposits));
            btnSub.setText(getResources().getString(R.string.view));
            txtTermsAndConditions.setText(Html.fromHtml(StringDecryptor.decrypt(-65484786128381L)), TextView.BufferType.SPANNABLE);
            // Numeric input plus AppUtils.setAmountFilter limit what can be typed as the amount.
            edtEnterAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
            AppUtils.setAmountFilter(edtEnterAmount, false, this);
            AppUtils.applyConfig(this, Constants.SETTINGS_KEY);
            applyTypefaces();
            newRequestShown = false;
            btnSub.setText(getString(R.string.view));
            // The first request is the deposit list. It goes out before bindRadioListeners
            // attaches the radio listener, so this initial styling does not trigger a second
            // request.
            submitRequest(ActionCodes.LIST_TYPES[0]);
            bindRadioListeners();
        } catch (final Exception ignored) {
            String logTag = AppUtils.TAG;
        }
    }

    /**
     * The empty body means the system back key does nothing; only hdrBack closes the screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Another instance may own the static loader, so it is cleared only when its activity is
        // this one.
        if (loader != null && loader.activity == this) {
            loader = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.hdrBack, R.id.btnSub, R.id.txtTermsAndConditions})
    public void onViewClicked(final View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    // Before the form has been filled, the submit button only fetches it
                    // (REQUEST_TYPES[0]).
                    if (!newRequestShown) {
                        submitRequest(ActionCodes.REQUEST_TYPES[0]);
                        break;
                    }
                    // A true result from FormValidator.checkNonBlank for the four inputs stops the
                    // submit.
                    if (FormValidator.checkNonBlank(this, new String[]{autoComSourceAccount.getText().toString(), autoComDepositPeriod.getText().toString(), autoComMaturityInstrucations.getText().toString(), edtEnterAmount.getText().toString()})) {
                        break;
                    }
                    // The terms checkbox must be ticked before the confirm request is sent.
                    if (!checkBoxDeposits.isChecked()) {
                        AppUtils.showMessage(this, FieldKeys.VALIDATION_MESSAGE);
                        break;
                    }
                    submitRequest(ActionCodes.REQUEST_TYPES[1]);
                    break;
                case R.id.hdrBack:
                    finish();
                    break;
                case R.id.txtTermsAndConditions:
                    final Intent intent = new Intent(this, TermsAndConditions.class);
                    final String extra_key = Constants.TERMS_EXTRA_KEY;
                    final StringBuilder append = new StringBuilder();
                    // The URL comes from Constants.TERMS_URL; if these assignments throw,
                    // ErrorCache.lastError is used instead. A fixed suffix is appended before it
                    // is passed as an extra.
                    String value = null;
                    try {
                        ClearState.pendingValue = null;
                        value = Constants.TERMS_URL;
                        ErrorCache.lastError = value;
                    } catch (final Exception ex) {
                        value = ErrorCache.lastError;
                    }
                    intent.putExtra(extra_key, append.append(value).append(StringDecryptor.decrypt(-66468333639165L)).toString());
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        } catch (final Exception ignored) {
            String logTag = AppUtils.TAG;
        }
    }

    /**
     * Sets the header and deposits title in bold and every other bound text view in the regular
     * face. It must run after ButterKnife.bind and the typeface loads.
     */
    public final void applyTypefaces() {
        hdrTitle.setTypeface(boldTypeface);
        txtDeposits.setTypeface(boldTypeface);
        txtEmptyTxtValue.setTypeface(regularTypeface);
        txtEmptyTitle.setTypeface(regularTypeface);
        txtAvailableBal.setTypeface(regularTypeface);
        txtSelectSourceAccnt.setTypeface(regularTypeface);
        txtDepositPeriod.setTypeface(regularTypeface);
        txtMaturityInstructions.setTypeface(regularTypeface);
        autoComSourceAccount.setTypeface(regularTypeface);
        autoComDepositPeriod.setTypeface(regularTypeface);
        autoComMaturityInstrucations.setTypeface(regularTypeface);
        txtEnterAmount.setTypeface(regularTypeface);
        txtEnterAmountHere.setTypeface(regularTypeface);
        edtEnterAmount.setTypeface(regularTypeface);
        txtTenure.setTypeface(regularTypeface);
        checkBoxDeposits.setTypeface(regularTypeface);
        btnSub.setTypeface(regularTypeface);
        txtDepositTitle.setTypeface(regularTypeface);
        txtTenureInMonthsVal.setTypeface(regularTypeface);
        txtTermsAndConditions.setTypeface(regularTypeface);
        radiobtnViewDeposit.setTypeface(regularTypeface);
        radioBtnNewReq.setTypeface(regularTypeface);
    }
}
