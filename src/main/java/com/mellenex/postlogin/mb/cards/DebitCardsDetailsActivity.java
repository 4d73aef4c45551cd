/*
 * Displays one debit card passed in the launching intent and offers three actions: PIN, limits,
 * and lost or stolen. Each action is sent as a server request and answered in onResponse. onCreate
 * binds views, reads the card, fills the labels and builds the option list. Choosing an option
 * calls loadCardAction, which records currentAction, adds that action's fields and starts an
 * UpdateDownloadTask with this activity as listener. onResponse checks the reply and uses
 * currentAction to pick the follow-up: a second request for PIN, or a new screen carrying the raw
 * reply.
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
import android.widget.RelativeLayout;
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

import unnamed.AppUtils;
import unnamed.ActionCodes;
import unnamed.RequestSender;
import unnamed.Constants;
import unnamed.ErrorListener;
import unnamed.FieldKeys;
import unnamed.MenuItem;
import unnamed.PostDelayedTask;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.RequestPayload;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class DebitCardsDetailsActivity extends SessionManagement implements ResponseListener {
    /**
     * Action of the request in flight. loadCardAction sets it before sending, and onResponse
     * compares it with the three action codes, so a reply that matches none of them starts no
     * follow-up.
     */
    @NonNull
    public String currentAction = StringDecryptor.decrypt(-60683012691453L);

    /**
     * Self-reference set in onCreate; the PIN reply lambda and the intents use it as the context
     * instead of this.
     */
    public DebitCardsDetailsActivity activity;

    /**
     * Static so onResponse can reach the running task's progress dialog; onDestroy clears it only
     * when it still points at this instance.
     */
    public static UpdateDownloadTask requestTask;
    public RequestParams requestParams = null;
    public SettingsStore response = null;

    @BindView(R.id.hdrBack)
    ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    TextView hdrTitle;
    @BindView(R.id.layoutViewDetails)
    LinearLayout layoutViewDetails;
    @BindView(R.id.layoutBeforeView)
    LinearLayout layoutBeforeView;
    @BindView(R.id.layoutAfterView)
    LinearLayout layoutAfterView;
    @BindView(R.id.layoutViewOne)
    RelativeLayout layoutViewOne;
    @BindView(R.id.txtDebitCard)
    TextView txtDebitCard;
    @BindView(R.id.txtDebitCardNumber)
    TextView txtDebitCardNumber;
    @BindView(R.id.txtSourceAccnt)
    TextView txtSourceAccnt;
    @BindView(R.id.txtSourceAcntValue)
    TextView txtSourceAcntValue;
    @BindView(R.id.txtClickToView)
    TextView txtClickToView;
    @BindView(R.id.txtDebitCard1)
    TextView txtDebitCard1;
    @BindView(R.id.txtBankName)
    TextView txtBankName;
    @BindView(R.id.txtAccntNumber)
    TextView txtAccntNumber;
    @BindView(R.id.txtCardHolderName)
    TextView txtCardHolderName;
    @BindView(R.id.txtValidThrough)
    TextView txtValidThrough;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtSrcAccntNumber)
    TextView txtSrcAccntNumber;
    @BindView(R.id.txtAvailableBal)
    TextView txtAvailableBal;
    @BindView(R.id.txtMayfairDebitCard)
    TextView txtMayfairDebitCard;

    @BindView(R.id.imageBeforeView)
    ImageView imageBeforeView;
    @BindView(R.id.imageAfterView)
    ImageView imageAfterView;
    @Nullable
    public Typeface boldTypeface;
    @Nullable
    public Typeface regularTypeface;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Created by showLoadingDialog in onCreate. onResume, onResponse and the PIN reply callback
     * call isShowing on it directly, so they rely on onCreate having reached showLoadingDialog.
     */
    public ProgressDialog loadingDialog;
    public final String loadingMessage = StringDecryptor.decrypt(-60691602626045L);
    /**
     * Holds the map parsed from the PIN follow-up reply; when parseMap yields null, the raw body
     * is shown instead.
     */
    public RequestParams responseMap = new RequestParams();
    /**
     * Map parsed from a nested value of the first reply; the PIN follow-up payload is filled from
     * it.
     */
    public RequestParams parsedMap = new RequestParams();
    public String selectedCardId;
    /**
     * Card read from the launching intent in onCreate; every label and the limits request fields
     * read from it.
     */
    public CardsDataModel cardData;
    @BindView(R.id.btnHideDetails)
    Button btnHideDetails;
    @BindView(R.id.recyclerViewCardsList)
    RecyclerView recyclerViewCardsList;

    public DebitCardsDetailsActivity() {
        StringDecryptor.decrypt(-60687307658749L);
    }

    /**
     * Dismisses both dialogs, then checks the reply in order: empty, a fixed special reply,
     * neither first nor third field set, a third-field marker that carries a message, and finally
     * the success shape. Each earlier case shows a message and returns; only the success shape
     * reaches the per-action branch.
     */
    @Override
    public final void onResponse(String responseBody) {
        try {
            // Runs before any check, so the task's dialog closes even for an empty or failing
            // reply; if requestTask is null here, the outer catch shows the generic error.
            requestTask.progressDialog.dismiss();
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            if (responseBody.isEmpty() || responseBody.length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            if (responseBody.equalsIgnoreCase(StringDecryptor.decrypt(-60906350990845L))) {
                AppUtils.handleSpecialResponse(this);
                return;
            }
            response = new SettingsStore(this, responseBody);
            if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 &&
                    StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-60945005696509L))) {
                AppUtils.showMessage(this, response.getFirstField());
                return;
            }
            // Success shape: a reply with a preferred value and an empty second field goes on,
            // while one with a second field set falls to the else branch and shows its first
            // field.
            if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {
                if (response.resolveDefault().length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
                // A preferred value other than the expected code is treated as a reply that
                // carries a message, and resolveDefault supplies the text.
                if (!response.getPreferredValue().equals(StringDecryptor.decrypt(-60983660402173L))) {
                    AppUtils.showMessage(this, response.resolveDefault());
                    return;
                }
                // PIN needs a second request built from the nested map in this reply rather than a
                // new screen.
                if (currentAction.equals(ActionCodes.PIN_ACTION[0])) {
                    try {
                        Handler handler = new Handler();
                        // PostDelayedTask runs on this thread's looper 800 ms later, by which time
                        // the follow-up request below has already been sent.
                        handler.postDelayed(new PostDelayedTask(this), 800);
                    } catch (Exception ignored) {
                    }

                    try {
                        parsedMap = StringUtils.parseMap(response.lookupValue(StringDecryptor.decrypt(-60996545304061L)));
                        RequestSender client = RequestSender.create(activity);

                        RequestPayload payload = new RequestPayload();
                        StringUtils.asString(parsedMap.get(StringDecryptor.decrypt(-61073854715389L)));
                        StringUtils.asString(parsedMap.get(StringDecryptor.decrypt(-61129689290237L)));
                        payload.primaryValue = StringUtils.asString(parsedMap.get(StringDecryptor.decrypt(-61198408766973L)));
                        // a value that is not a number ends in the error path below
                        Integer.parseInt(StringUtils.asString(parsedMap.get(StringDecryptor.decrypt(-61249948374525L))));
                        payload.secondaryValue = StringUtils.asString(parsedMap.get(StringDecryptor.decrypt(-61262833276413L)));
                        ErrorListener errorListener = new ErrorListener(this);
                        // Reply handler for the follow-up. A null map shows the raw body. A
                        // non-empty status field leads to a success-code check that either opens
                        // CardPinSuccessScreen or shows the reply's message. An empty status shows
                        // the responseError string.
                        client.send(errorListener, result -> {
                            String raw = result.body;

                            if (activity.loadingDialog.isShowing()) activity.loadingDialog.dismiss();
                            try {
                                activity.responseMap = StringUtils.parseMap(raw);

                                if (activity.responseMap == null) {
                                    AppUtils.showMessage(activity, raw);
                                } else {
                                    String statusVal = StringUtils.asString(activity.responseMap.get(StringDecryptor.decrypt(-60597113345533L)));
                                    if (StringUtils.nullToEmpty(statusVal).length() != 0) {

                                        String statusStr = StringUtils.asString(activity.responseMap.get(StringDecryptor.decrypt(-60618588182013L)));
                                        if (statusStr.equals(StringDecryptor.decrypt(-60640063018493L))) {
                                            Intent i = new Intent(activity, CardPinSuccessScreen.class);
                                            activity.startActivity(i);
                                        } else {
                                            String msg = StringUtils.asString(activity.responseMap.get(StringDecryptor.decrypt(-60648652953085L)));
                                            AppUtils.showMessage(activity, msg);
                                        }

                                    } else {
                                        String msg = getResources().getString(R.string.responseError);
                                        AppUtils.showMessage(activity, msg);
                                    }
                                }
                            } catch (Exception e) {
                                String logTag = AppUtils.TAG;
                                AppUtils.showGenericError(activity);
                            }
                        }, payload);
                    } catch (Exception e) {
                        // Setup failures, including a non-numeric value at the integer check,
                        // close the loading dialog and show the generic error; the inner catch
                        // still shows it if the dismiss itself throws.
                        try {
                            if (loadingDialog.isShowing()) loadingDialog.dismiss();
                            AppUtils.showGenericError(this);
                        } catch (Exception ee) {
                            ee.getStackTrace();
                            AppUtils.showGenericError(this);
                        }
                    }

                } else if (currentAction.equals(ActionCodes.LIMITS_ACTION[0])) {

                    // Limits opens its own screen with the whole raw reply, an extra forwarded
                    // from this screen's intent, and the selected card id.
                    Intent i = new Intent(activity, DebitCardLimitsActivity.class);
                    i.putExtra(StringDecryptor.decrypt(-61284308112893L), responseBody);
                    i.putExtra(StringDecryptor.decrypt(-61322962818557L), getIntent().getStringExtra(StringDecryptor.decrypt(-61353027589629L)));
                    i.putExtra(StringDecryptor.decrypt(-61383092360701L), selectedCardId);
                    startActivity(i);
                } else if (currentAction.equals(ActionCodes.LOST_STOLEN_ACTION[0])) {
                    // Lost or stolen gets the raw reply, a fixed extra and the forwarded intent
                    // extra, but not the card id.
                    Intent i = new Intent(activity, LostStolenActivity.class);
                    i.putExtra(StringDecryptor.decrypt(-61421747066365L), responseBody);
                    i.putExtra(StringDecryptor.decrypt(-61460401772029L), StringDecryptor.decrypt(-61486171575805L));
                    i.putExtra(StringDecryptor.decrypt(-61529121248765L), getIntent().getStringExtra(StringDecryptor.decrypt(-61559186019837L)));
                    startActivity(i);

                }
            } else {
                if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-60970775500285L))) {
                    AppUtils.showMessage(this, response.getFirstField());
                    return;
                }
                AppUtils.showMessage(this, response.getFirstField());
            }
        } catch (Exception e) {
            // Any exception in the checks or branches above ends in the generic error.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Shows a ProgressDialog, then replaces its content with the custom loading layout on a
     * transparent background. The image in that layout must hold an AnimationDrawable or the cast
     * throws. start() is posted through AnimationStarter rather than called while the dialog is
     * still being built.
     */
    public final void showLoadingDialog() {
        loadingDialog = ProgressDialog.show(this, StringDecryptor.decrypt(-61589250790909L), loadingMessage);
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imageView = (ImageView) loadingDialog.findViewById(R.id.loadingge);
        AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getDrawable();
        imageView.post(new AnimationStarter(frameAnimation));
    }
    /**
     * Builds the three option rows, and row order must match the position checks below; for
     * example, the second row added is position 1 and calls loadCardAction with the limits code.
     */
    public final void setupOptionsList() {

        ArrayList<MenuItem> sources = new ArrayList<>();
        sources.add(new MenuItem(getResources().getString(R.string.debitCardPin), getResources().getString(R.string.pin)));
        sources.add(new MenuItem(getResources().getString(R.string.debitCardLimits), getResources().getString(R.string.manageYourCard)));
        sources.add(new MenuItem(getResources().getString(R.string.lostStolen), getResources().getString(R.string.manageCardsubTitle)));

        CardListAdapter sourceAdapter = new CardListAdapter(this, sources, regularTypeface,
                selectedPosition -> {
                    // Each position maps to one action code; a position outside 0 to 2 does
                    // nothing.
                    if (selectedPosition == 2) {
                        loadCardAction(ActionCodes.LOST_STOLEN_ACTION[0]);
                    }
                    if (selectedPosition == 1) {
                        loadCardAction(ActionCodes.LIMITS_ACTION[0]);

                    }
                    if (selectedPosition == 0) {
                        loadCardAction(ActionCodes.PIN_ACTION[0]);
                    }

                }
        );
        recyclerViewCardsList.setAdapter(sourceAdapter);
    }
    /**
     * Handles the four views the binding attaches listeners to. Back finishes the screen, the
     * details layout reveals the after view, the hide button restores the before view, and a tap
     * on the after view changes nothing.
     */
    @OnClick( {R.id.hdrBack, R.id.layoutViewDetails, R.id.layoutAfterView,R.id.btnHideDetails})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdrBack:
                    finish();
                    break;
                case R.id.layoutViewDetails:
                    layoutAfterView.setVisibility(View.VISIBLE);
                    layoutBeforeView.setVisibility(View.GONE);

                    break;
                case R.id.btnHideDetails:
                    layoutAfterView.setVisibility(View.GONE);
                    layoutBeforeView.setVisibility(View.VISIBLE);
                    break;
                case R.id.layoutAfterView:

                    break;
            }
        } catch (Exception e) {
            String logTag = AppUtils.TAG;
        }
    }

    /**
     * Ignores the system back button by not calling super, so only the header back image closes
     * this screen.
     */
    @Override
    public final void onBackPressed() {
        return;
    }

    /**
     * prepareActivity runs before super.onCreate and setupWindow after it. Views must be bound
     * before the typefaces, labels and option list touch them. Any exception stops setup silently
     * at that step and skips the steps after it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_mgnt_debit_cards);
        activity = this;
        ButterKnife.bind(this);
        try {
            boldTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            regularTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            hdrTitle.setText(getResources().getString(R.string.manageCards));

            applyTypefaces();

            cardData = getIntent().getParcelableExtra(StringDecryptor.decrypt(-60756027135485L));
            showLoadingDialog();
            populateCardDetails();
            AppUtils.loadImage(imageBeforeView, cardData.cardImage, this);
            AppUtils.loadImage(imageAfterView, cardData.cardImage, this);


            setupOptionsList();

        } catch (Exception e) {
            String logTag = AppUtils.TAG;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Closes the dialog shown in onCreate, and any dialog still showing when the user returns
        // from a launched screen.
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Clears the shared task only if it belongs to this instance, so a request started by
        // another instance stays reachable from that instance's onResponse.
        if (requestTask != null && requestTask.activity == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    /**
     * Apply font (Bold/Regular) to all views
     */
    public final void applyTypefaces() {
        // The header, source account number and available balance use the bold face, the rest the
        // regular one; an exception stops the remaining calls.
        try {
            hdrTitle.setTypeface(boldTypeface);
            txtDebitCard.setTypeface(regularTypeface);
            txtDebitCardNumber.setTypeface(regularTypeface);
            txtSourceAccnt.setTypeface(regularTypeface);
            txtSourceAcntValue.setTypeface(regularTypeface);
            txtClickToView.setTypeface(regularTypeface);
            txtDebitCard1.setTypeface(regularTypeface);
            txtBankName.setTypeface(regularTypeface);
            txtAccntNumber.setTypeface(regularTypeface);
            txtCardHolderName.setTypeface(regularTypeface);
            txtValidThrough.setTypeface(regularTypeface);
            txtDate.setTypeface(regularTypeface);
            txtSrcAccntNumber.setTypeface(boldTypeface);
        txtAvailableBal.setTypeface(boldTypeface);
        btnHideDetails.setTypeface(regularTypeface);
            txtMayfairDebitCard.setTypeface(regularTypeface);
        } catch (Exception e) {
            String logTag = AppUtils.TAG;
        }
    }

    /**
     * Records the action, builds its request and starts it. Limits adds four fields: an intent
     * extra, the linked account and two card limit values. PIN adds only the intent extra, and
     * lost or stolen sends the base fields alone. Without a network, the no-network message shows
     * and no task starts.
     */
    public final void loadCardAction(String action) {
        try {
            currentAction = action;
            requestParams = RequestBuilder.build(this, action);

            if (currentAction.equals(ActionCodes.LIMITS_ACTION[0])) {
                requestParams.put(FieldKeys.KEYS[1], getIntent().getStringExtra(StringDecryptor.decrypt(-60820451644925L)));
                requestParams.put(FieldKeys.KEYS[2], cardData.linkedAccount);
                requestParams.put(FieldKeys.KEYS[4], cardData.limitRequestValue);
                requestParams.put(FieldKeys.KEYS[5], cardData.limitRequestExtra);
            }

            if (currentAction.equals(ActionCodes.PIN_ACTION[0])) {
                requestParams.put(FieldKeys.KEYS[1], getIntent().getStringExtra(StringDecryptor.decrypt(-60850516415997L)));
            }

            if (AppUtils.isNetworkAvailable(this)) {
                // A new task per request, stored in the static field so onResponse can close its
                // progress dialog.
                requestTask = new UpdateDownloadTask();
                requestTask.listener = this;
                requestTask.activity = activity;
                requestTask.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            String logTag = AppUtils.TAG;
        }
    }

    /**
     * Copies card fields into the labels and keeps the card reference for the limits screen; the
     * account and balance lines each join a string resource, a fixed separator and the value.
     */
    public final void populateCardDetails(){
        try {
            this.txtSourceAcntValue.setText(cardData.linkedAccount);
            this.txtDebitCardNumber.setText(cardData.cardNumber);
            this.txtAccntNumber.setText(cardData.accountNumber);
            this.txtDate.setText(cardData.expiryDate);
            this.txtCardHolderName.setText(cardData.customerName);
            this.txtSrcAccntNumber.setText(getString(R.string.priAccNo) + StringDecryptor.decrypt(-60880581187069L) + cardData.linkedAccount);
            this.txtAvailableBal.setText(getString(R.string.availBal) + StringDecryptor.decrypt(-60893466088957L) + cardData.availableBalance);
            this.selectedCardId = cardData.cardReference;
        } catch (Exception e) {
            String logTag = AppUtils.TAG;
        }
    }

}
