/*
 * Shows the user's cards in two lists built from a JSON response passed in the launching intent,
 * and sends card actions to the server, routing each reply to a follow-up screen or a message.
 * onCreate parses two arrays from the intent extra into CardsDataModel lists for two
 * RecyclerViews. sendCardRequest records the action code in cardType, adds fields for that action
 * and runs an UpdateDownloadTask whose reply comes back to onResponse. onResponse checks the
 * reply's status fields and, when all pass, opens a details or success screen chosen by cardType,
 * or for PIN_ACTIONS[0] sends a second request through RequestSender. progressDialog and a delayed
 * spinner runnable are shared across these steps and are dismissed or cancelled when a reply
 * arrives or the screen is destroyed.
 */
package com.mellenex.postlogin.mb.cards;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.cards.CardsModel.CardsDataModel;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.CardsListDelayedTask;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.RequestBuilder;
import unnamed.RequestSender;
import unnamed.ErrorListener;
import unnamed.RequestParams;
import unnamed.RequestPayload;
import unnamed.RequestResult;
import unnamed.ResponseListener;
import unnamed.ResultCallback;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class CardsListActivity extends SessionManagement implements ResponseListener {
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.recycler_view_cards_list)
    RecyclerView recyclerViewCardsList;
    @BindView(R.id.recycler_view_credit_cards_list)
    RecyclerView recyclerViewCreditCardsList;
    @BindView(R.id.debit_card_title)
    TextView debitCardTitle;
    @BindView(R.id.credit_card_title)
    TextView creditCardTitle;
    @BindView(R.id.layout_credit_cards)
    LinearLayout layoutCreditCards;
    @BindView(R.id.layout_debit_cards)
    LinearLayout layoutDebitCards;

    /**
     * Filled in onResponse from a nested value of the PIN reply and read to build the follow-up
     * payload.
     */
    public RequestParams detailsMap = new RequestParams();
    /**
     * Parsed server data: first the intent extra in onCreate, then each reply in onResponse, which
     * overwrites it.
     */
    public SettingsStore response;
    /**
     * Parameters of the most recent request; rebuilt on every sendCardRequest call.
     */
    public RequestParams requestParams;
    /**
     * Shared spinner dialog; each showProgressDialog call replaces the reference, and onResume,
     * onResponse and the PIN callback dismiss the current one. It stays null until
     * showProgressDialog first runs.
     */
    public ProgressDialog progressDialog;
    /**
     * Set to this in onCreate; showProgressDialog and the reply callbacks use it as their context,
     * so it must be set before any of them run.
     */
    public CardsListActivity hostActivity;
    @Nullable
    public Typeface headerTypeface;
    public Typeface bodyTypeface;
    /**
     * Card whose details are requested; sendCardRequest reads its cardReference for
     * DEBIT_ACTIONS[0] and onResponse copies its fields into extras, so it must be non-null for
     * those actions.
     */
    public CardsDataModel selectedCard;
    /**
     * Static so the running task outlives this instance; onDestroy clears it only when it still
     * points at this activity.
     */
    public static UpdateDownloadTask pendingRequest;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    @NonNull
    public String cardType = StringDecryptor.decrypt(-51693646140925L), cardId;
    public final String loadingMessage;
    /**
     * Map parsed from the body of the PIN follow-up reply inside its callback.
     */
    public RequestParams parsedResponse = new RequestParams();
    /**
     * Chooses ALTERNATE_CARD_FIELDS[0] instead of CARD_FIELDS[1] as the key for cardId in the
     * PIN_ACTIONS[0] request.
     */
    public boolean alternateFlow = false;
    /**
     * Created on the constructing thread; it delays the REQUEST_ACTIONS[0] spinner, and
     * pendingSpinner keeps that runnable so onResponse and onDestroy can cancel it.
     */
    private final Handler spinnerHandler = new Handler();
    private Runnable pendingSpinner;

    /**
     * Fills the string fields from StringDecryptor values before onCreate runs; loadingMessage
     * becomes the spinner dialog's text.
     */
    public CardsListActivity() {
        StringDecryptor.decrypt(-51697941108221L);
        this.cardId = StringDecryptor.decrypt(-51702236075517L);
        this.loadingMessage = StringDecryptor.decrypt(-51706531042813L);
    }

    /**
     * Overrides without calling super, so the system back key neither finishes nor pops this
     * screen; only the header back image closes it.
     */
    @Override
    public final void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    /**
     * Builds and sends one card action. The action code becomes cardType, RequestBuilder supplies
     * the base parameters, and fields are added per action: CARD_ACTIONS[2], CARD_ACTIONS[1] and
     * REQUEST_ACTIONS[0] carry cardId under their own keys, PIN_ACTIONS[0] under a key chosen by
     * alternateFlow, and DEBIT_ACTIONS[0] also carries selectedCard's reference. A code matching
     * none of these goes out with only the base parameters.
     */
    public final void sendCardRequest(String str) {
        try {
            this.cardType = str;
            requestBuilder.getClass();
            // Rebuilt per call, so fields added for an earlier action do not carry into this one.
            this.requestParams = RequestBuilder.build(this, str);
            if (this.cardType.equals(ActionCodes.CARD_ACTIONS[2])) {
                this.requestParams.put(FieldKeys.CARD_FIELDS[3], this.cardId);
            }
            if (this.cardType.equals(ActionCodes.PIN_ACTIONS[0])) {
                if (alternateFlow) {
                    this.requestParams.put(FieldKeys.ALTERNATE_CARD_FIELDS[0], this.cardId);
                } else {
                    this.requestParams.put(FieldKeys.CARD_FIELDS[1], this.cardId);
                }
            }
            if (this.cardType.equals(ActionCodes.CARD_ACTIONS[1])) {
                this.requestParams.put(FieldKeys.CARD_FIELDS[0], this.cardId);
                // After 800 ms this shows the spinner only if cardType by then equals
                // CARD_ACTIONS[2]; unlike pendingSpinner this runnable is not stored, so nothing
                // cancels it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        CardsListActivity cardsListActivity = CardsListActivity.this;
                        if (cardsListActivity.cardType.equals(ActionCodes.CARD_ACTIONS[2])) {
                            cardsListActivity.showProgressDialog();
                        }
                    }
                }, 800);
            }
            if (this.cardType.equals(ActionCodes.REQUEST_ACTIONS[0])) {
                this.requestParams.put(FieldKeys.CARD_FIELDS[1], this.cardId);
                // The spinner waits 800 ms so a quick reply shows none: onResponse removes
                // pendingSpinner first, and the isFinishing check keeps it off a closing screen.
                spinnerHandler.postDelayed(pendingSpinner = new Runnable() {
                    @Override
                    public final void run() {
                        if (!CardsListActivity.this.isFinishing()) {
                            CardsListActivity.this.showProgressDialog();
                        }
                    }
                }, 800);
            }
            if (this.cardType.equals(ActionCodes.DEBIT_ACTIONS[0])) {
                this.requestParams.put(FieldKeys.CARD_FIELDS[1], this.cardId);
                // Needs selectedCard set; a null card throws here and the catch below drops the
                // request.
                this.requestParams.put(FieldKeys.CARD_FIELDS[2], selectedCard.cardReference);
            }
            // Without a network only the no-network notice is shown and no task starts.
            if (AppUtils.isNetworkAvailable(this)) {
                UpdateDownloadTask updateDownloadTask = new UpdateDownloadTask();
                // Stored statically before execute so onResponse can dismiss the task's own
                // dialog.
                pendingRequest = updateDownloadTask;
                updateDownloadTask.activity = this;
                // The reply is delivered to hostActivity's onResponse, which is this instance once
                // onCreate has run.
                updateDownloadTask.listener = hostActivity;
                RequestParams requestParams2 = this.requestParams;
                requestParams2.getClass();
                // The parameters travel to the task as one encoded string argument.
                pendingRequest.execute(RequestParams.encode(requestParams2));
                return;
            }
            AppUtils.showNoNetwork(this);
        } catch (Exception e) {
            String str2 = AppUtils.TAG;
        }
    }

    @OnClick({R.id.hdr_back, R.id.btn_sub})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_sub:
                    // The new activity opens on top, leaving this screen in the back stack.
                    startActivity(new Intent(this, ApplyForNewCardActivity.class));
                    return;
                case R.id.hdr_back:
                    finish();
                    return;
                default:
            }
        } catch (Exception e) {
            String str = AppUtils.TAG;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before super.onCreate, while setupWindow runs after it.
        AppUtils.prepareActivity(this);
        super.onCreate(bundle);
        AppUtils.setupWindow(this);
        setContentView(R.layout.cards_list);
        // Binding needs the content view set first, since it looks up views inside cards_list.
        ButterKnife.bind(this);
        // Must precede showProgressDialog below, which passes hostActivity as the dialog's
        // context.
        hostActivity = this;
        try {
            this.headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            this.bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            hdrTitle.setText(getResources().getString(R.string.cards));
            hdrTitle.setTypeface(headerTypeface);
            btnSub.setTypeface(bodyTypeface);
            debitCardTitle.setTypeface(bodyTypeface);
            creditCardTitle.setTypeface(bodyTypeface);
            // The spinner shown here stays only until onResume, which follows onCreate and
            // dismisses it.
            showProgressDialog();
            btnSub.setText(getResources().getString(R.string.apply_for_new_card));
            String stringExtra = getIntent().getStringExtra(StringDecryptor.decrypt(-51770955552253L));
            // The whole response arrives as one string extra and is parsed by SettingsStore; both
            // arrays are read from it.
            response = new SettingsStore(this, stringExtra);
            JSONArray jSONArray = new JSONArray(response.parseItems(StringDecryptor.decrypt(-51809610257917L)));
            int length = jSONArray.length();
            JSONArray jSONArray2 = new JSONArray(response.parseItems(StringDecryptor.decrypt(-51899804571133L)));
            int length2 = jSONArray2.length();
            // Example: a second array of two objects gives a two-row list in
            // recyclerViewCreditCardsList; zero objects hides layoutCreditCards and sets no
            // adapter.
            if (length2 != 0) {
                ArrayList<CardsDataModel> debitCardList = new ArrayList<>();
                for (int i = 0; i < length2; i++) {
                    JSONObject jSONObject = jSONArray2.getJSONObject(i);
                    String string = jSONObject.getString(StringDecryptor.decrypt(-51942754244093L));
                    String string2 = jSONObject.getString(StringDecryptor.decrypt(-51981408949757L));
                    String string3 = jSONObject.getString(StringDecryptor.decrypt(-52011473720829L));
                    String string4 = jSONObject.getString(StringDecryptor.decrypt(-52054423393789L));
                    String string5 = jSONObject.getString(StringDecryptor.decrypt(-52071603262973L));
                    String string6 = jSONObject.getString(StringDecryptor.decrypt(-52123142870525L));
                    String string7 = jSONObject.getString(StringDecryptor.decrypt(-52157502608893L));
                    String string8 = jSONObject.getString(StringDecryptor.decrypt(-52204747249149L));
                    String string9 = jSONObject.getString(StringDecryptor.decrypt(-52277761693181L));
                    CardsDataModel cardsDataModel = new CardsDataModel();
                    cardsDataModel.cardNumber = string;
                    cardsDataModel.cardHolder = string2;
                    cardsDataModel.cardBrand = string3;
                    cardsDataModel.cardType = string4;
                    cardsDataModel.accountNumber = string5;
                    cardsDataModel.cardStatus = string6;
                    cardsDataModel.expiryDate = string7;
                    cardsDataModel.productName = string8;
                    cardsDataModel.currencyCode = string9;
                    debitCardList.add(cardsDataModel);
                }
                // Rows in this list report selection through CardSelectionListener, while the
                // other list uses CardDetailsSelectionListener.
                CardsListAdapter cardsListAdapter = new CardsListAdapter(this, debitCardList, this.bodyTypeface, new CardSelectionListener(this));
                recyclerViewCreditCardsList.setAdapter(cardsListAdapter);
            } else {
                layoutCreditCards.setVisibility(View.GONE);
            }
            // Returning here skips only the first-array list; the second was already handled
            // above.
            if (length == 0) {
                layoutDebitCards.setVisibility(View.GONE);
                return;
            }
            ArrayList<CardsDataModel> creditCardList = new ArrayList<>();
            // Sixteen keys are read per element and copied onto the model, including
            // cardReference, which sendCardRequest sends for DEBIT_ACTIONS[0].
            for (int i2 = 0; i2 < length; i2++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                String string10 = jSONObject2.getString(StringDecryptor.decrypt(-52333596268029L));
                String string11 = jSONObject2.getString(StringDecryptor.decrypt(-52393725810173L));
                String string12 = jSONObject2.getString(StringDecryptor.decrypt(-52436675483133L));
                String string13 = jSONObject2.getString(StringDecryptor.decrypt(-52453855352317L));
                String string14 = jSONObject2.getString(StringDecryptor.decrypt(-52488215090685L));
                String string15 = jSONObject2.getString(StringDecryptor.decrypt(-52539754698237L));
                String string16 = jSONObject2.getString(StringDecryptor.decrypt(-52574114436605L));
                String string17 = jSONObject2.getString(StringDecryptor.decrypt(-52604179207677L));
                String string18 = jSONObject2.getString(StringDecryptor.decrypt(-52629949011453L));
                String string19 = jSONObject2.getString(StringDecryptor.decrypt(-52660013782525L));
                String string20 = jSONObject2.getString(StringDecryptor.decrypt(-52698668488189L));
                String string21 = jSONObject2.getString(StringDecryptor.decrypt(-52754503063037L));
                String string22 = jSONObject2.getString(StringDecryptor.decrypt(-52836107441661L));
                String string23 = jSONObject2.getString(StringDecryptor.decrypt(-52861877245437L));
                String string24 = jSONObject2.getString(StringDecryptor.decrypt(-52891942016509L));
                String string25 = jSONObject2.getString(StringDecryptor.decrypt(-52964956460541L));
                CardsDataModel cardsDataModel2 = new CardsDataModel();
                cardsDataModel2.cardNumber = string10;
                cardsDataModel2.cardType = string11;
                cardsDataModel2.cardStatus = string13;
                cardsDataModel2.cardReference = string14;
                cardsDataModel2.branchCode = string16;
                cardsDataModel2.linkedAccount = string15;
                cardsDataModel2.issueDate = string17;
                cardsDataModel2.availableBalance = string18;
                cardsDataModel2.dailyLimit = string19;
                cardsDataModel2.posLimit = string21;
                cardsDataModel2.atmLimit = string22;
                cardsDataModel2.customerName = string12;
                cardsDataModel2.expiryDate = string23;
                cardsDataModel2.cardSequence = string25;
                cardsDataModel2.productName = string24;
                cardsDataModel2.currencyCode = string20;
                creditCardList.add(cardsDataModel2);
            }
            CardsListAdapter cardsListAdapter2 = new CardsListAdapter(this, creditCardList, this.bodyTypeface, new CardDetailsSelectionListener(this));
            recyclerViewCardsList.setAdapter(cardsListAdapter2);
        } catch (Exception e) {
            String str = AppUtils.TAG;
        }
    }

    @Override
    public final void onResponse(String str) {
        // Cancels the delayed REQUEST_ACTIONS[0] spinner so it cannot appear after the reply has
        // arrived.
        spinnerHandler.removeCallbacks(pendingSpinner);
        try {
            // The task's own dialog is dismissed before the activity's shared one.
            pendingRequest.progressDialog.dismiss();
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // An empty reply shows the generic error; a null reply throws on isEmpty and reaches
            // the same error through the outer catch.
            if (str.isEmpty() || str.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (str.equalsIgnoreCase(StringDecryptor.decrypt(-53037970904573L))) {
                AppUtils.handleSpecialResponse(this);
            } else {
                // The reply replaces the intent data in response; the getters below read its
                // status fields.
                this.response = new SettingsStore(this, str);
                // A reply with both the first and third fields null or empty is treated as
                // unusable.
                if (StringUtils.nullToEmpty(this.response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(this.response.getThirdField()).length() == 0) {
                    progressDialog.dismiss();
                    AppUtils.showGenericError(this);
                } else if (this.response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-53076625610237L))) {
                    AppUtils.showMessage(this, this.response.getFirstField());
                } else if (this.response.getPreferredValue().length() == 0 || this.response.getSecondField().length() != 0) {
                    if (this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-53102395414013L))) {
                        AppUtils.showMessage(this, this.response.getFirstField());
                    } else {
                        AppUtils.showMessage(this, this.response.getFirstField());
                    }
                } else if (this.response.resolveDefault().length() == 0) {
                    progressDialog.dismiss();
                    AppUtils.showGenericError(this);
                } else if (!this.response.getPreferredValue().equals(StringDecryptor.decrypt(-53115280315901L))) {
                    progressDialog.dismiss();
                    AppUtils.showMessage(this, this.response.resolveDefault());
                } else {
                    // Routing by the action that was sent: for example, CARD_ACTIONS[1] opens
                    // CreditCardsDetailsActivity with cardId, the raw reply and selectedCard's
                    // account number and currency, while DEBIT_ACTIONS[0] passes selectedCard
                    // itself with cardId and the reply.
                    if (this.cardType.equals(ActionCodes.CARD_ACTIONS[1])) {
                        Intent intent = new Intent(getApplicationContext(), CreditCardsDetailsActivity.class);
                        intent.putExtra(StringDecryptor.decrypt(-53128165217789L), this.cardId);
                        intent.putExtra(StringDecryptor.decrypt(-53158229988861L), str);
                        intent.putExtra(StringDecryptor.decrypt(-53196884694525L), this.selectedCard.accountNumber);
                        intent.putExtra(StringDecryptor.decrypt(-53248424302077L), this.selectedCard.currencyCode);
                        startActivity(intent);
                    } else if (this.cardType.equals(ActionCodes.DEBIT_ACTIONS[0])) {
                        Intent intent2 = new Intent(getApplicationContext(), DebitCardsDetailsActivity.class);
                        intent2.putExtra(StringDecryptor.decrypt(-53291373975037L), this.selectedCard);
                        intent2.putExtra(StringDecryptor.decrypt(-53355798484477L), this.cardId);
                        intent2.putExtra(StringDecryptor.decrypt(-53385863255549L), str);
                        startActivity(intent2);
                    } else if (this.cardType.equals(ActionCodes.REQUEST_ACTIONS[0]) || this.cardType.equals(ActionCodes.CARD_ACTIONS[2])) {
                        // For these two actions resolveDefault must be a JSON object holding both
                        // keys read below, otherwise the outer catch shows the generic error.
                        JSONObject jSONObject = new JSONObject(this.response.resolveDefault());
                        Intent intent3 = new Intent(getApplicationContext(), CardsSuccessScreen.class);
                        intent3.putExtra(StringDecryptor.decrypt(-53424517961213L), jSONObject.getString(StringDecryptor.decrypt(-53476057568765L)));
                        intent3.putExtra(StringDecryptor.decrypt(-53557661947389L), StringDecryptor.decrypt(-53583431751165L));
                        intent3.putExtra(StringDecryptor.decrypt(-53639266326013L), jSONObject.getString(StringDecryptor.decrypt(-53699395868157L)));
                        startActivity(intent3);
                    }
                    // For PIN_ACTIONS[0] a CardsListDelayedTask is scheduled after 800 ms and a
                    // second request is built from a nested value of the reply.
                    if (this.cardType.equals(ActionCodes.PIN_ACTIONS[0])) {
                        try {
                            // A scheduling failure is ignored so the follow-up request is still
                            // sent.
                            new Handler().postDelayed(new CardsListDelayedTask(this), 800);
                        } catch (Exception ignored) {
                        }
                        try {
                            // detailsMap holds the follow-up fields; only primaryValue and
                            // secondaryValue are copied into the payload.
                            this.detailsMap = StringUtils.parseMap(this.response.lookupValue(StringDecryptor.decrypt(-53759525410301L)));
                            RequestSender client = RequestSender.create(this.hostActivity);
                            RequestPayload payload = new RequestPayload();
                            StringUtils.asString(this.detailsMap.get(StringDecryptor.decrypt(-53836834821629L)));
                            StringUtils.asString(this.detailsMap.get(StringDecryptor.decrypt(-53892669396477L)));
                            payload.primaryValue = StringUtils.asString(this.detailsMap.get(StringDecryptor.decrypt(-53961388873213L)));
                            // This value must parse as an integer; otherwise NumberFormatException
                            // reaches the catch below and no follow-up is sent.
                            Integer.parseInt(StringUtils.asString(this.detailsMap.get(StringDecryptor.decrypt(-54012928480765L))));
                            payload.secondaryValue = StringUtils.asString(this.detailsMap.get(StringDecryptor.decrypt(-54025813382653L)));
                            // Failures go to ErrorListener; the anonymous callback handles a
                            // returned body.
                            client.send(new ErrorListener(this), new ResultCallback() {
                                @Override
                                public final void onResult(RequestResult requestResult) {
                                    String str = requestResult.body;
                                    CardsListActivity cardsListActivity = CardsListActivity.this;
                                    if (cardsListActivity.progressDialog.isShowing()) {
                                        cardsListActivity.progressDialog.dismiss();
                                    }
                                    try {
                                        cardsListActivity.parsedResponse = StringUtils.parseMap(str);
                                        if (cardsListActivity.parsedResponse == null) {
                                            AppUtils.showMessage(cardsListActivity.hostActivity, str);
                                        } else if (StringUtils.nullToEmpty(StringUtils.asString(cardsListActivity.parsedResponse.get(StringDecryptor.decrypt(-51607746795005L)))).length() != 0) {
                                            if (StringUtils.asString(cardsListActivity.parsedResponse.get(StringDecryptor.decrypt(-51629221631485L))).equals(StringDecryptor.decrypt(-51650696467965L))) {
                                                cardsListActivity.startActivity(new Intent(cardsListActivity.hostActivity, CardPinSuccessScreen.class));
                                                // Returning skips the message below once the success
                                                // screen is started.
                                                return;
                                            }
                                            AppUtils.showMessage(cardsListActivity.hostActivity, StringUtils.asString(cardsListActivity.parsedResponse.get(StringDecryptor.decrypt(-51659286402557L))));
                                        } else {
                                            AppUtils.showMessage(cardsListActivity.hostActivity, cardsListActivity.getResources().getString(R.string.some_technical_error));
                                        }
                                    } catch (Exception e) {
                                        String str2 = AppUtils.TAG;
                                        AppUtils.showGenericError(cardsListActivity.hostActivity);
                                    }
                                }
                            }, payload);
                            // Returns without waiting; the callback above completes the flow.
                            return;
                        } catch (Exception e) {
                            // A failure while building or sending the follow-up hides the dialog
                            // and shows the generic error.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            AppUtils.showGenericError(this);
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Shows a fresh spinner dialog using the main_progress layout on a transparent background and
     * starts its frame animation. It uses hostActivity as context, so onCreate must have set that
     * field, and the image in main_progress must hold an AnimationDrawable for the cast to
     * succeed.
     */
    public final void showProgressDialog() {
        progressDialog = ProgressDialog.show(hostActivity, StringDecryptor.decrypt(-54047288219133L), loadingMessage);
        progressDialog.setContentView(R.layout.main_progress);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imageView = progressDialog.findViewById(R.id.progressImage);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        // The start is posted to the image view's queue rather than called here, so it runs after
        // the dialog's views are set up.
        imageView.post(new AnimationStarter(animationDrawable));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        spinnerHandler.removeCallbacks(pendingSpinner);
        if (pendingRequest != null && pendingRequest.activity == this) {
            pendingRequest = null;
        }
        super.onDestroy();
    }
}
