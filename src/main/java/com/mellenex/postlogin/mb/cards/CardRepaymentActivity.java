/*
 * Shows a credit card's details and lets the user submit a repayment from a chosen account.
 * onCreate binds the views, applies fonts and fills the detail labels from a JSON string taken
 * from the launching intent. The submit button checks the amount and account text, then
 * submitPayment builds the request and starts an UpdateDownloadTask kept in the static activeTask;
 * the reply comes back through onResponse. amount, sourceAccountId and paymentType are shared
 * state: the radio buttons and amount field set amount, AccountSelectListener sets
 * sourceAccountId, and onResponse reads paymentType to decide whether to open
 * CardsReviewAndConfirmActivity.
 */
package com.mellenex.postlogin.mb.cards;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.JSONObject;

import unnamed.AccountFieldClickListener;
import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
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

public class CardRepaymentActivity extends SessionManagement implements ResponseListener {

    /**
     * Builds the base RequestParams for each submission from this activity and the request type.
     */
    public final RequestBuilder requestBuilder = new RequestBuilder();

    @BindView(R.id.hdrBack)
    ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.radiobtnaccntOptions)
    RadioButton radiobtnaccntOptions;
    @BindView(R.id.auto2_comTOAccsSpin)
    AutoCompleteTextView autoComToAccsSpin;
    @BindView(R.id.radioBtnLast10)
    RadioButton radioBtnLast10;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.txtCreditCardLimit)
    TextView txtCreditCardLimit;
    @BindView(R.id.txtCreditCardLimitValue)
    TextView txtCreditCardLimitValue;
    @BindView(R.id.txtExpiryDate)
    TextView txtExpiryDate;
    @BindView(R.id.txtExpriryDateValue)
    TextView txtExpriryDateValue;
    @BindView(R.id.txtAvailableBal)
    TextView txtAvailableBal;
    @BindView(R.id.txtAvailableBalvalue)
    TextView txtAvailableBalvalue;
    @BindView(R.id.txtCardStatus)
    TextView txtCardStatus;
    @BindView(R.id.txtCardStatusValue)
    TextView txtCardStatusValue;
    @BindView(R.id.txtPaymentDue)
    TextView txtPaymentDue;
    @BindView(R.id.txtPaymentDueValue)
    TextView txtPaymentDueValue;
    @BindView(R.id.txtDueDate)
    TextView txtDueDate;
    @BindView(R.id.txtDueDatevalue)
    TextView txtDueDatevalue;
    @BindView(R.id.txtDue)
    TextView txtDue;
    @BindView(R.id.txtTotalAmountDue)
    TextView txtTotalAmountDue;
    @BindView(R.id.txtMinimumPaymentDue)
    TextView txtMinimumPaymentDue;
    @BindView(R.id.txtMinimumValue)
    TextView txtMinimumValue;
    @BindView(R.id.txtMinimumAmountDue)
    TextView txtMinimumAmountDue;
    @BindView(R.id.txtChooseOtherPayment)
    TextView txtChooseOtherPayment;
    @BindView(R.id.txtStatment)
    TextView txtStatment;
    @BindView(R.id.txtSourceAccount)
    TextView txtSourceAccount;
    @BindView(R.id.txtLatestStatement)
    TextView txtLatestStatement;
    @BindView(R.id.edtAmount)
    NoMenuEditText edtAmount;

    /**
     * Rebuilt on every submitPayment call, then given the source account, the amount and one value
     * copied from the launching intent.
     */
    public RequestParams requestParams;

    /**
     * Filled from the card-details extra in populateCardDetails, then replaced by the parsed reply
     * in onResponse, so after a reply it no longer holds the card details.
     */
    public SettingsStore cardInfo;

    /**
     * Holds the request type of the last submission. handleResponse only opens the review screen
     * when it equals ActionCodes.repaymentActions[1].
     */
    @NonNull
    public String paymentType = StringDecryptor.decrypt(-50473875428861L);

    {
        // The decoded value is not used.
        StringDecryptor.decrypt(-50478170396157L);
    }

    /**
     * The last amount chosen, kept as text: edtAmount's text on submit when it is non-empty, or a
     * due-amount label's text when a radio button is checked.
     */
    @NonNull
    public String amount = StringDecryptor.decrypt(-50482465363453L);

    /**
     * Set by AccountSelectListener when an account is picked; sent as the first repayment
     * parameter and passed on to the review screen.
     */
    @NonNull
    public String sourceAccountId = StringDecryptor.decrypt(-50486760330749L);

    /**
     * Static so the reply path can reach the running task's progressDialog. It keeps a reference
     * to this activity until the reply arrives, then is cleared.
     */
    public static UpdateDownloadTask activeTask;
    /**
     * Loaded in onCreate and applied only to the header title.
     */
    @Nullable
    public Typeface headerFont;
    /**
     * Applied by applyFonts to every other styled view.
     */
    public Typeface bodyFont;

    /**
     * Views must be bound before fonts, labels or listeners touch them. An exception anywhere in
     * the try block skips the remaining setup steps but leaves the screen open.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.card_replayment_activity_layout);
        ButterKnife.bind(this);

        try {
            headerFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            bodyFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);

            hdrTitle.setText(getResources().getString(R.string.replay_cardIngFromAcc));
            applyFonts();
            edtAmount.setInputType(InputType.TYPE_CLASS_NUMBER);

            // This fills txtTotalAmountDue and txtMinimumAmountDue, which the radio-button
            // listeners installed below copy into amount.
            populateCardDetails();
            AppUtils.setAmountFilter(edtAmount, true, this);
            setupListeners();
        } catch (Exception e) {
            String str = AppUtils.TAG;
        }
    }

    /**
     * Handles both the header back icon and the submit button, which the binding routes here; the
     * keyboard is hidden first in either case.
     */
    @OnClick({R.id.hdrBack, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnSub:
                    // An empty field keeps whatever amount a radio button set earlier, so checking
                    // a radio button and then tapping submit sends that due amount.
                    if (edtAmount.getText().toString().length() != 0) {
                        amount = edtAmount.getText().toString();
                    }
                    String[] fieldsToValidate = {amount,
                            autoComToAccsSpin.getText().toString()};
                    // The branch continues only when checkNonBlank returns false for the amount
                    // and the account field text.
                    if (!FormValidator.checkNonBlank(this,
                            fieldsToValidate)) {
                        // Parses a copy of amount after a regex replacement; text that still is
                        // not a number throws NumberFormatException, which the catch below
                        // swallows, so nothing is sent.
                        double parsedAmount = Double.parseDouble(
                                amount.replaceAll(StringDecryptor.decrypt(-51491782678013L),
                                        StringDecryptor.decrypt(-51500372612605L)));
                        // A parsed value of 0.5, for example, is below 1, so the minimum-amount
                        // message is shown and no request is made.
                        if (parsedAmount < 1) {
                            AppUtils.showMessage(this,
                                    FieldKeys.MIN_AMOUNT_MESSAGE);
                        } else {
                            // repaymentActions[1] is the only request type that onResponse
                            // forwards to the review screen.
                            submitPayment(ActionCodes.repaymentActions[1]);
                        }
                    }
                    break;
                case R.id.hdrBack:
                    finish();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            String str = AppUtils.TAG;
        }
    }

    /**
     * Stores the type in paymentType before sending so onResponse can check it, fills
     * requestParams and starts the network task, or shows the no-network notice instead.
     */
    public final void submitPayment(String paymentType) {
        try {
            this.paymentType = paymentType;
            requestParams = requestBuilder.build(this,
                    paymentType);
            requestParams.put(FieldKeys.REPAYMENT_PARAMS[0],
                    sourceAccountId);
            requestParams.put(FieldKeys.REPAYMENT_PARAMS[1],
                    amount);
            requestParams.put(FieldKeys.REPAYMENT_PARAMS[2],
                    getIntent().getStringExtra(StringDecryptor.decrypt(-51461717906941L)));
            if (AppUtils.isNetworkAvailable(this)) {
                // A new task is created on every call and replaces any earlier reference; it
                // reports back to this activity through onResponse.
                activeTask = new UpdateDownloadTask();
                activeTask.activity = this;
                activeTask.listener = this;
                activeTask.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            String str = AppUtils.TAG;
        }
    }

    /**
     * Dismisses the progress dialog and clears activeTask, then sorts the reply: empty text gives
     * a generic error, one fixed value goes to handleSpecialResponse, and anything else is parsed
     * into cardInfo. The review screen opens only when the first or third field has text, the
     * third field does not match its fixed string, the preferred value is set, the second field is
     * empty, the resolved default is non-empty, the preferred value matches another fixed string,
     * and paymentType is repaymentActions[1]. Other paths show a message or a generic error.
     */
    @Override
    public final void onResponse(String response) {
        try {
            // If activeTask is null here, the resulting NullPointerException is caught below and a
            // generic error is shown.
            activeTask.progressDialog.dismiss();
            activeTask = null;
            if (response.isEmpty() || response.length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            // A reply equal to this fixed string, ignoring case, is handled specially and is not
            // parsed.
            if (response
                    .equalsIgnoreCase(
                            StringDecryptor.decrypt(-50491055298045L))) {
                AppUtils.handleSpecialResponse(this);
                return;
            }
            // This replaces the card details that populateCardDetails parsed into cardInfo.
            cardInfo = new SettingsStore(this, response);
            // Continues only if the first or third field has text; otherwise a generic error is
            // shown.
            if (StringUtils.nullToEmpty(cardInfo.getFirstField()).length() != 0
                    || StringUtils.nullToEmpty(cardInfo.getThirdField()).length() != 0) {
                // A third field matching this fixed string, ignoring case, shows the first field
                // as the message.
                if (cardInfo.getThirdField()
                        .equalsIgnoreCase(
                                StringDecryptor.decrypt(-50529710003709L))) {
                    AppUtils.showMessage(this,
                            cardInfo.getFirstField());
                } else if (cardInfo.getPreferredValue().length() != 0
                        && cardInfo.getSecondField().length() == 0) {
                    // Reached when the preferred value is non-empty and the second field is empty;
                    // an empty resolved default then gives a generic error.
                    if (cardInfo.resolveDefault().length() == 0) {
                        AppUtils.showGenericError(this);
                    } else {
                        // A preferred value that differs from this string shows the resolved
                        // default as a message; a match moves on to the review-screen check.
                        if (!cardInfo.getPreferredValue()
                                .equals(StringDecryptor.decrypt(-50568364709373L))) {
                            AppUtils.showMessage(this,
                                    cardInfo.resolveDefault());
                        } else {
                            // Replies to any other request type end here with nothing shown.
                            if ((paymentType
                                    .equals(ActionCodes.repaymentActions[1]))) {
                                // The review screen receives the account, the amount, the raw
                                // reply and one value copied from this screen's intent.
                                Intent intent = new Intent(
                                        getApplicationContext(),
                                        CardsReviewAndConfirmActivity
                                                .class);
                                intent.putExtra(
                                        StringDecryptor.decrypt(-50581249611261L),
                                        sourceAccountId);
                                intent.putExtra(
                                        StringDecryptor.decrypt(-50641379153405L),
                                        amount);
                                intent.putExtra(
                                        StringDecryptor.decrypt(-50671443924477L),
                                        response);
                                intent.putExtra(
                                        StringDecryptor.decrypt(-50710098630141L),
                                        getIntent()
                                                .getStringExtra(StringDecryptor.decrypt(-50740163401213L)));
                                startActivity(intent);
                            }
                        }
                    }
                } else if (cardInfo.getSecondField()
                        .equalsIgnoreCase(
                                StringDecryptor.decrypt(-50555479807485L))) {
                    // This branch and the final else both show the first field as a message.
                    AppUtils.showMessage(this,
                            cardInfo.getFirstField());
                } else {
                    AppUtils.showMessage(this,
                            cardInfo.getFirstField());
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception raised above ends in a generic error, not a crash.
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Reads the card-details string from the intent, wraps it in a SettingsStore and parses its
     * resolved default as a JSON object whose keys fill the value labels. getString throws
     * JSONException for a missing key, and the catch then skips every label after that one.
     */
    public final void populateCardDetails() {
        try {
            btnSub.setText(getResources().getString(R.string.cont));
            String cardDetails = getIntent().getStringExtra(
                    StringDecryptor.decrypt(-50770228172285L));
            cardInfo = new SettingsStore(this, cardDetails);
            JSONObject cardDetailsJson = new JSONObject(
                    cardInfo.resolveDefault());

            // The limit text is the kwd string resource, then a second fixed string, then the JSON
            // value.
            txtCreditCardLimitValue.setText(getResources().getString(R.string.kwd) + StringDecryptor.decrypt(-50821767779837L) +
                    cardDetailsJson.getString(
                            StringDecryptor.decrypt(-50830357714429L)));
            txtExpriryDateValue.setText(
                    cardDetailsJson.getString(
                            StringDecryptor.decrypt(-50886192289277L)));
            txtAvailableBalvalue.setText(
                    cardDetailsJson.getString(
                            StringDecryptor.decrypt(-50937731896829L)));
            txtCardStatusValue.setText(
                    cardDetailsJson.getString(
                            StringDecryptor.decrypt(-51015041308157L)));
            txtPaymentDueValue.setText(
                    cardDetailsJson.getString(
                            StringDecryptor.decrypt(-51066580915709L)));
            txtDueDatevalue.setText(
                    cardDetailsJson.getString(
                            StringDecryptor.decrypt(-51118120523261L)));
            txtMinimumValue.setText(
                    cardDetailsJson.getString(
                            StringDecryptor.decrypt(-51156775228925L)));
            // txtTotalAmountDue and txtMinimumAmountDue filled below are the texts the radio
            // buttons copy into amount.
            txtDue.setText(
                    cardDetailsJson.getString(
                            StringDecryptor.decrypt(-51242674574845L)));
            txtTotalAmountDue.setText(
                    cardDetailsJson.getString(
                            StringDecryptor.decrypt(-51324278953469L)));
            txtMinimumAmountDue.setText(
                    cardDetailsJson.getString(
                            StringDecryptor.decrypt(-51375818561021L)));
        } catch (Exception e) {
            String str = AppUtils.TAG;
        }
    }

    /**
     * Keeps the amount sources exclusive: checking one radio button unchecks the other and resets
     * edtAmount, and typing a non-empty amount unchecks both radio buttons.
     */
    public final void setupListeners() {
        autoComToAccsSpin.setOnClickListener(
                new AccountFieldClickListener(this, 0));

        radiobtnaccntOptions.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // amount takes the label's text; the submit handler keeps this value as long as
                // edtAmount stays empty.
                amount = txtTotalAmountDue.getText().toString();
                radioBtnLast10.setChecked(false);
                // setText fires afterTextChanged, which unchecks both buttons only if the new text
                // is non-empty.
                edtAmount.setText(StringDecryptor.decrypt(-50465285494269L));
            }
        });

        radioBtnLast10.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Mirrors the listener above, using the minimum-due label instead of the total.
                amount = txtMinimumAmountDue.getText().toString();
                radiobtnaccntOptions.setChecked(false);
                edtAmount.setText(StringDecryptor.decrypt(-50469580461565L));
            }
        });

        edtAmount.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            // Only non-empty text unchecks the radio buttons, so clearing the field leaves them as
            // they are.
            public void afterTextChanged(Editable s) {
                if (edtAmount.getText().toString().length() != 0) {
                    radioBtnLast10.setChecked(false);
                    radiobtnaccntOptions.setChecked(false);
                }
            }
        });
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() { }

    /**
     * headerFont goes on the title and bodyFont on the button, labels, radio buttons and amount
     * field; txtMinimumPaymentDue, txtMinimumValue, autoComToAccsSpin and hdrBack are left with
     * their default typeface.
     */
    public final void applyFonts() {
        hdrTitle.setTypeface(headerFont);
        btnSub.setTypeface(bodyFont);
        txtCreditCardLimit.setTypeface(bodyFont);
        txtCreditCardLimitValue.setTypeface(bodyFont);
        txtExpiryDate.setTypeface(bodyFont);
        txtExpriryDateValue.setTypeface(bodyFont);
        txtAvailableBal.setTypeface(bodyFont);
        txtAvailableBalvalue.setTypeface(bodyFont);
        txtCardStatus.setTypeface(bodyFont);
        txtCardStatusValue.setTypeface(bodyFont);
        txtPaymentDue.setTypeface(bodyFont);
        txtPaymentDueValue.setTypeface(bodyFont);
        txtDueDate.setTypeface(bodyFont);
        txtDueDatevalue.setTypeface(bodyFont);
        txtDue.setTypeface(bodyFont);
        radiobtnaccntOptions.setTypeface(bodyFont);
        radioBtnLast10.setTypeface(bodyFont);
        txtTotalAmountDue.setTypeface(bodyFont);
        txtMinimumAmountDue.setTypeface(bodyFont);
        txtChooseOtherPayment.setTypeface(bodyFont);
        edtAmount.setTypeface(bodyFont);
        txtStatment.setTypeface(bodyFont);
        txtLatestStatement.setTypeface(bodyFont);
        txtSourceAccount.setTypeface(bodyFont);
    }
}
