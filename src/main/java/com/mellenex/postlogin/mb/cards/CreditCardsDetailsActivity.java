/*
 * Shows the details of one credit card, taken from a response string passed in the launching
 * intent, and offers four card services plus a repayment button. onCreate binds the views, fills
 * them from a JSON object resolved out of that response, and builds the service list. Tapping an
 * item either opens the statement screen or calls startAction, which records the chosen action in
 * actionType and runs an UpdateDownloadTask held in the static activeRequest, with this activity
 * as its listener. onResponse checks the server reply in stages and, depending on actionType,
 * opens the transaction-limits or lost/stolen screen, or for PIN reissue sends a second request
 * whose result leads to a success screen or a message. Many failures end in
 * AppUtils.showGenericError.
 */
package com.mellenex.postlogin.mb.cards;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.DelayedAction;
import unnamed.ErrorListener;
import unnamed.FieldKeys;
import unnamed.KeyboardUtils;
import unnamed.MenuItem;
import unnamed.RequestBuilder;
import unnamed.RequestPayload;
import unnamed.RequestParams;
import unnamed.RequestSender;
import unnamed.ResponseListener;
import unnamed.RequestResult;
import unnamed.ResultCallback;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class CreditCardsDetailsActivity extends SessionManagement implements ResponseListener {
    /**
     * Static, so it is shared by every instance of this activity. startAction replaces it on each
     * request and onResponse dismisses its progress dialog. onDestroy clears it only when it still
     * belongs to the activity being destroyed.
     */
    public static UpdateDownloadTask activeRequest;
    @BindView(R.id.txt_title)
    TextView hdrTitle;
    @BindView(R.id.imageCreditCard)
    ImageView imageCreditCard;
    @BindView(R.id.txt_available_credit_limit)
    TextView txtAvailableCreditLimit;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtCardNumber)
    TextView txtCardNumber;
    @BindView(R.id.txtTotalOutStanding)
    TextView txtTotalOutStanding;
    @BindView(R.id.txtCreditCardLimit)
    TextView txtCreditCardLimit;
    @BindView(R.id.txtMinimumPaymentDue)
    TextView txtMinimumPaymentDue;
    @BindView(R.id.txtMinimumValue)
    TextView txtMinimumValue;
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
    @BindView(R.id.txtOnlineTransaction)
    TextView txtOnlineTransaction;
    @BindView(R.id.txtOnlineTransactValue)
    TextView txtOnlineTransactValue;
    @BindView(R.id.txtAtmLimit)
    TextView txtAtmLimit;
    @BindView(R.id.txtAtmLimitValue)
    TextView txtAtmLimitValue;
    @BindView(R.id.txtPosLimitValue)
    TextView txtPosLimitValue;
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
    @BindView(R.id.txtTotalOutStandingAmount)
    TextView txtTotalOutStandingAmount;
    @BindView(R.id.txtCardRepayment)
    TextView txtCardRepayment;
    @BindView(R.id.radioBtnAccntOptions)
    RadioButton radiobtnaccntOptions;
    @BindView(R.id.radioBtnLast10)
    RadioButton radioBtnLast10;
    @BindView(R.id.radio_group_accounts)
    RadioGroup radioGroupAccounts;
    @BindView(R.id.btnPayNow)
    Button btnPayNow;
    @BindView(R.id.layout_card_details)
    LinearLayout layoutCardDetails;
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    public Typeface regularTypeface;
    /**
     * Dialog opened by showProgressDialog; onResume and the PIN reissue callback both dismiss it
     * only when it is showing.
     */
    public ProgressDialog progressDialog;
    /**
     * Wrapper around a response string. onCreate fills it from the launching intent and onResponse
     * overwrites it with each server reply, so later reads see the latest reply.
     */
    public SettingsStore response;
    /**
     * Map parsed from a value inside the PIN reissue reply; its entries supply the fields of the
     * follow-up request.
     */
    public RequestParams parsedResponse = new RequestParams();
    public RequestParams requestParams;
    /**
     * Card data shown on screen. populateCardDetails reads every displayed value from it, so it
     * must be set before that call.
     */
    public JSONObject cardDetails;
    /**
     * Set from cardDetails in populateCardDetails, then used as a prefix on the amounts and passed
     * as an extra to the transaction-limits screen.
     */
    public String currency;
    @Nullable
    public Typeface boldTypeface;
    /**
     * Map parsed from the follow-up PIN reissue reply inside its result callback.
     */
    public RequestParams cardInfo = new RequestParams();
    @BindView(R.id.recyclerView_cards_list)
    RecyclerView recyclerViewCardsList;
    /**
     * Set to this in onCreate and used as the context of started intents and as the request
     * listener, so it is null until onCreate runs.
     */
    public CreditCardsDetailsActivity hostActivity;
    /**
     * Builds the base request parameters for an action code in startAction.
     */
    public final RequestBuilder requestHelper = new RequestBuilder();
    @NonNull
    public String actionType = StringDecryptor.decrypt(-58312190744061L);
    public final String progressMessage;

    /**
     * Of the work done here, only progressMessage is kept; showProgressDialog uses it as the
     * dialog message.
     */
    public CreditCardsDetailsActivity() {
        StringDecryptor.decrypt(-58316485711357L);
        new ConfigList();
        progressMessage = StringDecryptor.decrypt(-58320780678653L);
    }

    /**
     * Handles the reply to the request started in startAction, which sets this activity as the
     * task's listener. Checks run in order: empty reply, a special reply string, missing first and
     * third fields, a matching third field, then the preferred value and second field. Only the
     * branch where the preferred value matches a constant and the second field is empty moves on
     * to another screen or request.
     */
    @Override
    public final void onResponse(String response) {

        try {
            // Uses the task's own dialog, not progressDialog. If activeRequest is null, the
            // exception is caught at the end and a generic error is shown.
            activeRequest.progressDialog.dismiss();

            boolean isEmpty = response.isEmpty();
            if (isEmpty) {
                AppUtils.showGenericError(this);
            } else if (response.equalsIgnoreCase(StringDecryptor.decrypt(-59647925573117L))) {
                AppUtils.handleSpecialResponse(this);
            } else {
                this.response = new SettingsStore(this, response);
                // Only both fields empty counts as an unusable reply; if just one is empty,
                // processing goes on.
                if (StringUtils.nullToEmpty(this.response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(this.response.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (this.response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-59686580278781L))) {
                    AppUtils.showMessage(this, this.response.getFirstField());
                } else {
                    // isEmpty is reused here and is now true when the preferred value is
                    // non-empty; together with an empty second field, that selects the branch
                    // below.
                    isEmpty = this.response.getPreferredValue().length() != 0;
                    if (isEmpty && this.response.getSecondField().length() == 0) {
                        // An empty resolved default is treated as an error even when the preferred
                        // value is set.
                        boolean isEmpty1 = this.response.resolveDefault().length() == 0;
                        if (isEmpty1) {
                            AppUtils.showGenericError(this);
                        } else if (this.response.getPreferredValue().equals(StringDecryptor.decrypt(-59725234984445L))) {
                            Intent i;
                            // actionType still holds the action passed to the last startAction
                            // call, so the reply is routed by what was requested.
                            if (this.actionType.equals(ActionCodes.TRANSACTION_LIMITS[0])) {
                                i = new Intent(this.hostActivity, TransactionLimitsActivity.class);
                                // The raw reply string is passed on so the next screen can parse
                                // it again. It goes with an extra copied from this screen's own
                                // intent and the currency from the card details.
                                i.putExtra(StringDecryptor.decrypt(-59738119886333L), response);
                                i.putExtra(StringDecryptor.decrypt(-59776774591997L), this.getIntent().getStringExtra(StringDecryptor.decrypt(-59806839363069L)));
                                i.putExtra(StringDecryptor.decrypt(-59836904134141L), this.currency);
                                startActivity(i);
                            } else if (this.actionType.equals(ActionCodes.PIN_REISSUE[0])) {
                                try {
                                    Handler handler = new Handler();
                                    // DelayedAction is scheduled 800 ms later on a Handler for the
                                    // current thread. A failure to schedule is ignored and the
                                    // follow-up request is still sent.
                                    handler.postDelayed(new DelayedAction(this), 800);
                                } catch (Exception ignored) {
                                }
                                try {
                                    // The nested value is parsed into a map whose entries fill the
                                    // follow-up request. Any exception from here up to the send
                                    // call lands in the catch below, which closes the dialog and
                                    // shows a generic error.
                                    parsedResponse = StringUtils.parseMap(this.response.lookupValue(StringDecryptor.decrypt(-59875558839805L)));
                                    RequestSender sender = RequestSender.create(this.hostActivity);
                                    RequestPayload requestHolder = new RequestPayload();

                                    StringUtils.asString(parsedResponse.get(StringDecryptor.decrypt(-59952868251133L)));
                                    StringUtils.asString(parsedResponse.get(StringDecryptor.decrypt(-60008702825981L)));
                                    requestHolder.primaryValue = StringUtils.asString(parsedResponse.get(StringDecryptor.decrypt(-60077422302717L)));
                                    // parseInt throws NumberFormatException for a non-numeric
                                    // value, which skips the send and shows a generic error.
                                    Integer.parseInt(StringUtils.asString(parsedResponse.get(StringDecryptor.decrypt(-60128961910269L))));
                                    requestHolder.secondaryValue = StringUtils.asString(parsedResponse.get(StringDecryptor.decrypt(-60141846812157L)));
                                    // ErrorListener receives failures from the sender; the
                                    // callback below handles a returned body.
                                    sender.send(new ErrorListener(this), new ResultCallback() {
                                        @Override
                                        public void onResult(RequestResult wrapper) {
                                            String response = wrapper.body;
                                            // This is the activity's own dialog from
                                            // showProgressDialog, not the one owned by
                                            // activeRequest.
                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                            try {
                                                cardInfo = StringUtils.parseMap(response);
                                                // A body that does not parse into a map is shown as
                                                // the message text itself.
                                                if (cardInfo == null) {
                                                    AppUtils.showMessage(hostActivity, response);
                                                } else {
                                                    String resp_code = StringUtils.asString(cardInfo.get(StringDecryptor.decrypt(-58226291398141L)));
                                                    // An empty response code shows a fixed
                                                    // something-went-wrong string instead of any text
                                                    // from the reply.
                                                    if (StringUtils.nullToEmpty(resp_code).length() != 0) {
                                                        // Only a match with this constant opens the success
                                                        // screen; any other value shows the reply's message
                                                        // field.
                                                        if (StringUtils.asString(cardInfo.get(StringDecryptor.decrypt(-58247766234621L))).equals(StringDecryptor.decrypt(-58269241071101L))) {
                                                            Intent cardPinIntent = new Intent(hostActivity, CardPinSuccessScreen.class);
                                                            startActivity(cardPinIntent);
                                                        } else {
                                                            String resMessage = StringUtils.asString(cardInfo.get(StringDecryptor.decrypt(-58277831005693L)));
                                                            AppUtils.showMessage(hostActivity, resMessage);
                                                        }
                                                    } else {
                                                        String resMessage = getResources().getString(R.string.alert_something_went_wrong_try_again);
                                                        AppUtils.showMessage(hostActivity, resMessage);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                final String errorTag = AppUtils.TAG;
                                                AppUtils.showGenericError(hostActivity);
                                            }
                                        }
                                    }, requestHolder);


                                } catch (Exception e) {
                                    // Reached when parsing or building the follow-up request
                                    // fails; the dialog is closed first so the error is not left
                                    // behind it.
                                    try {
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                        AppUtils.showGenericError(this);
                                    } catch (Exception ignored) {
                                        ignored.getStackTrace();
                                        AppUtils.showGenericError(this);
                                    }
                                }
                            } else {
                                // Reached for every action other than the two above; from the card
                                // list, that is the lost/stolen action. The raw reply, a constant
                                // extra and an extra copied from this screen's intent go to
                                // LostStolenActivity.
                                i = new Intent(this.hostActivity, LostStolenActivity.class);
                                i.putExtra(StringDecryptor.decrypt(-60163321648637L), response);
                                i.putExtra(StringDecryptor.decrypt(-60201976354301L), StringDecryptor.decrypt(-60227746158077L));
                                i.putExtra(StringDecryptor.decrypt(-60274990798333L), this.getIntent().getStringExtra(StringDecryptor.decrypt(-60305055569405L)));
                                startActivity(i);
                            }
                        } else {
                            // A preferred value other than the expected constant is shown as a
                            // message, using the resolved default text.
                            AppUtils.showMessage(this, this.response.resolveDefault());
                        }
                    } else if (this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-59712350082557L))) {
                        AppUtils.showMessage(this, this.response.getFirstField());
                    } else {
                        AppUtils.showMessage(this, this.response.getFirstField());
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * The custom layout replaces the dialog's standard content and the window is made transparent,
     * so the animated gear is what the user sees.
     */
    public final void showProgressDialog() {
        progressDialog = ProgressDialog.show(this, StringDecryptor.decrypt(-60485444195837L), progressMessage);
        progressDialog.setContentView(R.layout.progress_custom);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView progressView = progressDialog.findViewById(R.id.progress_gear);
        AnimationDrawable loading = (AnimationDrawable) progressView.getDrawable();
        // start is posted to the view's queue instead of called directly, so it runs once the view
        // is attached. An AnimationDrawable started while its view is still being set up can stay
        // on its first frame.
        progressView.post(new AnimationStarter(loading));
    }

    /**
     * Sends one card service request for the given action code; onResponse later routes the reply
     * by the same code. Without a network connection it shows a notice and sends nothing. Any
     * exception while building the request ends the call with no message.
     */
    public final void startAction(String action) {
        try {
            actionType = action;
            requestParams = requestHelper.build(this, actionType);
            // PIN reissue needs the card reference from the launching intent; transaction limits
            // need the account and a second value from it. Both are read with fixed extra keys.
            if (actionType.equals(ActionCodes.PIN_REISSUE[0])) {
                requestParams.put(FieldKeys.CARD_REF[0], this.getIntent().getStringExtra(StringDecryptor.decrypt(-59536256423421L)));
            }
            if (actionType.equals(ActionCodes.TRANSACTION_LIMITS[0])) {
                requestParams.put(FieldKeys.ACCOUNT[0],
                        this.getIntent().getStringExtra(StringDecryptor.decrypt(-59566321194493L)));
                requestParams.put(FieldKeys.FIELDS[6], this.getIntent().getStringExtra(StringDecryptor.decrypt(-59596385965565L)));
            }
            if (AppUtils.isNetworkAvailable(this)) {
                // A new task replaces any earlier one in the static field. Its activity and
                // listener are set before execute so they are in place when the task starts; the
                // listener is this same activity through hostActivity.
                activeRequest = new UpdateDownloadTask();
                activeRequest.activity = this;
                activeRequest.listener = hostActivity;
                activeRequest.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            final String errorTag = AppUtils.TAG;
        }

    }

    /**
     * Builds the four service entries, and the click handler maps positions by the order they are
     * added here, so reordering the list means changing the handler too. Position 0 opens the
     * statement screen directly with no request. Positions 1, 2 and 3 go through startAction with
     * the PIN reissue, transaction-limits and lost/stolen codes.
     */
    public final void setupCardsList() {

        ArrayList<MenuItem> dataList = new ArrayList<>();
        dataList.add(new MenuItem(getResources().getString(R.string.txt_card_status_management), getResources().getString(R.string.txt_freeze_or_defreeze)));
        dataList.add(new MenuItem(getResources().getString(R.string.txt_reissue_card), getResources().getString(R.string.txt_request_for_new_pin)));
        dataList.add(new MenuItem(getResources().getString(R.string.txt_transactions_limit), getResources().getString(R.string.txt_set_daily_limit)));
        dataList.add(new MenuItem(getResources().getString(R.string.txt_report_lost), getResources().getString(R.string.txt_report_lost_stolen)));
        CardListAdapter adapter = new CardListAdapter(this, dataList, regularTypeface, new CardListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 3) {
                    startAction(ActionCodes.LOST_STOLEN[0]);
                }
                if (position == 2) {
                    startAction(ActionCodes.TRANSACTION_LIMITS[0]);
                }
                if (position == 1) {
                    startAction(ActionCodes.PIN_REISSUE[0]);
                }
                if (position == 0) {
                    Intent intent = new Intent(hostActivity, CardStatementActivity.class);
                    intent.putExtra(StringDecryptor.decrypt(-58148981986813L), getIntent().getStringExtra(StringDecryptor.decrypt(-58187636692477L)));
                    startActivity(intent);
                }

            }
        });
        recyclerViewCardsList.setAdapter(adapter);
    }

    /**
     * Any exception inside the try stops the remaining steps. For example, a card response whose
     * resolved default is not JSON leaves the fields unfilled, with no dialog shown and no radio
     * listener set.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        final String errorTag;
        // prepareActivity runs before super.onCreate and setupWindow after it.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_card_detail);
        hostActivity = this;
        // Binding must follow setContentView, since the annotated views are looked up in that
        // layout, and every later step uses them.
        ButterKnife.bind(this);
        try {
            boldTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            regularTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            // The typefaces are loaded first because applyTypefaces only assigns the two fields to
            // views.
            applyTypefaces();
            hdrTitle.setText(getResources().getString(R.string.txt_card_details));
            // The options button is shown as selected and the last-10 button dimmed;
            // CardOptionCheckListener, set at the end, handles changes.
            radiobtnaccntOptions.setBackground(this.getResources().getDrawable(R.drawable.radio_selector_accntopt));
            radioBtnLast10.setBackground(this.getResources().getDrawable(R.drawable.transparent));
            radioBtnLast10.setAlpha(0.4f);
            radiobtnaccntOptions.setAlpha(0.99f);
            setupCardsList();
            // The card response arrives as an intent extra and is wrapped the same way as server
            // replies; its resolved default must be JSON text for cardDetails.
            final String response = getIntent().getStringExtra(StringDecryptor.decrypt(-58385205188093L));
            this.response = new SettingsStore(this, response);
            cardDetails = new JSONObject(this.response.resolveDefault());
            populateCardDetails();
            // The dialog opened here is closed by onResume, which runs right after onCreate.
            showProgressDialog();
            radioGroupAccounts.setOnCheckedChangeListener(new CardOptionCheckListener(this));
        } catch (Exception e) {
            errorTag = AppUtils.TAG;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Closes a dialog still showing when the screen comes back, including the one opened at
        // the end of onCreate.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only if this instance started the request, so a request from another live
        // instance is left in place.
        if (activeRequest != null && activeRequest.activity == this) {
            activeRequest = null;
        }
    }

    /**
     * Pay Now passes two extras, copied from this screen's intent, to the repayment screen. The
     * header back arrow calls finish, which is how this screen closes, since onBackPressed does
     * nothing.
     */
    @OnClick({R.id.btnPayNow, R.id.hdr_back})
    public void onViewClicked(View view) {
        final String errorTag;
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btnPayNow:
                    Intent intent = new Intent(hostActivity, CardRepaymentActivity.class);
                    intent.putExtra(StringDecryptor.decrypt(-60335120340477L), this.getIntent().getStringExtra(StringDecryptor.decrypt(-60365185111549L)));
                    intent.putExtra(StringDecryptor.decrypt(-60395249882621L), this.getIntent().getStringExtra(StringDecryptor.decrypt(-60446789490173L)));
                    startActivity(intent);
                    break;
                case R.id.hdr_back:
                    finish();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            errorTag = AppUtils.TAG;
        }
    }

    // The system back action is disabled on this screen.
    @Override
    public final void onBackPressed() {

    }

    /**
     * Must run after ButterKnife.bind, since every field it touches is a bound view. Five views
     * get boldTypeface: the header, card title, card number, total outstanding amount and
     * repayment text. The rest get regularTypeface.
     */
    public final void applyTypefaces() {
        hdrTitle.setTypeface(boldTypeface);
        txtAvailableCreditLimit.setTypeface(regularTypeface);
        txtTitle.setTypeface(boldTypeface);
        txtCardNumber.setTypeface(boldTypeface);
        txtTotalOutStanding.setTypeface(regularTypeface);
        txtCreditCardLimit.setTypeface(regularTypeface);
        txtMinimumPaymentDue.setTypeface(regularTypeface);
        txtMinimumValue.setTypeface(regularTypeface);
        txtCreditCardLimitValue.setTypeface(regularTypeface);
        txtExpiryDate.setTypeface(regularTypeface);
        txtExpriryDateValue.setTypeface(regularTypeface);
        txtAvailableBal.setTypeface(regularTypeface);
        txtAvailableBalvalue.setTypeface(regularTypeface);
        txtCardStatus.setTypeface(regularTypeface);
        txtCardStatusValue.setTypeface(regularTypeface);
        txtOnlineTransaction.setTypeface(regularTypeface);
        txtOnlineTransactValue.setTypeface(regularTypeface);
        txtAtmLimit.setTypeface(regularTypeface);
        txtAtmLimitValue.setTypeface(regularTypeface);
        txtPosLimitValue.setTypeface(regularTypeface);
        txtPaymentDue.setTypeface(regularTypeface);
        txtPaymentDueValue.setTypeface(regularTypeface);
        txtDueDate.setTypeface(regularTypeface);
        txtDueDatevalue.setTypeface(regularTypeface);
        txtDue.setTypeface(regularTypeface);
        txtTotalOutStandingAmount.setTypeface(boldTypeface);
        txtCardRepayment.setTypeface(boldTypeface);
        btnPayNow.setTypeface(regularTypeface);
        radiobtnaccntOptions.setTypeface(regularTypeface);
        radioBtnLast10.setTypeface(regularTypeface);
    }

    @SuppressLint("SetTextI18n")
    public final void populateCardDetails() {
        final String errorTag;
        try {
            // Currency is read first because the amount lines are built as the currency, a
            // separator constant, then the value.
            currency = cardDetails.getString(StringDecryptor.decrypt(-58423859893757L));
            txtCreditCardLimitValue.setText(this.currency + StringDecryptor.decrypt(-58462514599421L) + cardDetails.getString(StringDecryptor.decrypt(-58471104534013L)));
            txtExpriryDateValue.setText(cardDetails.getString(StringDecryptor.decrypt(-58526939108861L)));
            txtAvailableBalvalue.setText(this.currency + StringDecryptor.decrypt(-58578478716413L) + cardDetails.getString(StringDecryptor.decrypt(-58587068651005L)));
            txtCardStatusValue.setText(cardDetails.getString(StringDecryptor.decrypt(-58664378062333L)));
            txtOnlineTransactValue.setText(this.currency + StringDecryptor.decrypt(-58715917669885L) + cardDetails.getString(StringDecryptor.decrypt(-58724507604477L)));
            txtAtmLimitValue.setText(this.currency + StringDecryptor.decrypt(-58827586819581L) + cardDetails.getString(StringDecryptor.decrypt(-58836176754173L)));
            txtPosLimitValue.setText(this.currency + StringDecryptor.decrypt(-58883421394429L) + cardDetails.getString(StringDecryptor.decrypt(-58892011329021L)));
            txtPaymentDueValue.setText(cardDetails.getString(StringDecryptor.decrypt(-58934961001981L)));
            txtDueDatevalue.setText(cardDetails.getString(StringDecryptor.decrypt(-58986500609533L)));
            txtMinimumValue.setText(this.currency + StringDecryptor.decrypt(-59025155315197L) + cardDetails.getString(StringDecryptor.decrypt(-59033745249789L)));
            txtTotalOutStandingAmount.setText(this.currency + StringDecryptor.decrypt(-59119644595709L) + cardDetails.getString(StringDecryptor.decrypt(-59128234530301L)));
            txtTitle.setText(cardDetails.getString(StringDecryptor.decrypt(-59179774137853L)));
            txtCardNumber.setText(cardDetails.getString(StringDecryptor.decrypt(-59201248974333L)));
            // Built from the repayment label, a constant, then the value from cardDetails.
            txtCardRepayment.setText(getResources().getString(R.string.txt_card_repayment) + StringDecryptor.decrypt(-59248493614589L) + cardDetails.getString(StringDecryptor.decrypt(-59257083549181L)));
            txtDue.setText(cardDetails.getString(StringDecryptor.decrypt(-59338687927805L)));
            // Built as the label string, a constant, the currency, another constant, then the
            // value.
            txtAvailableCreditLimit.setText(getResources().getString(R.string.txt_available_credit_limit) + StringDecryptor.decrypt(-59420292306429L) + currency + StringDecryptor.decrypt(-59428882241021L) + cardDetails.getString(StringDecryptor.decrypt(-59437472175613L)));
            // The image source comes from the launching intent, not from cardDetails.
            AppUtils.loadImage(imageCreditCard, this.getIntent().getStringExtra(StringDecryptor.decrypt(-59493306750461L)), this);
        } catch (Exception e) {
            errorTag = AppUtils.TAG;
        }
    }
}
