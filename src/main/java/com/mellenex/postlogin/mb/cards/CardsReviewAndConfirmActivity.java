/*
 * Shows a read-only summary of a card payment built from a response string passed in through the
 * launching Intent, then submits the payment and routes the server's reply. onCreate loads fonts,
 * wraps the intent string in a SettingsStore and parses its resolveDefault() text into the details
 * JSON, which both populateViews and submitPayment read. Tapping the submit button calls
 * submitPayment with ActionCodes.actions[2]. That call records the code in transactionMode, fills
 * RequestParams from intent extras and one details value, and starts a static UpdateDownloadTask
 * that reports back through onResponse. onResponse dismisses the task's progress dialog, then
 * shows a message or error, or opens CardsSuccessScreen when the reply carries the expected status
 * and the stored mode matches.
 */
package com.mellenex.postlogin.mb.cards;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class CardsReviewAndConfirmActivity extends SessionManagement implements ResponseListener {

    /**
     * Holds the action code of the latest submission; onResponse compares it with
     * ActionCodes.actions[2] before opening the success screen.
     */
    @NonNull
    public String transactionMode = StringDecryptor.decrypt(-54060173121021L);

    /**
     * Each number is the resource id of the view that ButterKnife.bind in onCreate injects, so
     * these fields stay null until that call has run.
     */
    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131363580)
    TextView txtFromAccnt;
    @BindView(2131363581)
    TextView txtFromAccntNumber;
    @BindView(2131363482)
    TextView txtAccntType;
    @BindView(2131363501)
    TextView txtBal;
    @BindView(2131363632)
    TextView txtPayTo;
    @BindView(2131363631)
    TextView txtPayBankName;
    @BindView(2131363506)
    TextView txtCardHolderName;
    @BindView(2131363509)
    TextView txtCardHolderValue;
    @BindView(2131363507)
    TextView txtCardHolderNumber;
    @BindView(2131363508)
    TextView txtCardHolderNumberValue;
    @BindView(2131363487)
    TextView txtAmountDetails;
    @BindView(2131363488)
    TextView txtAmountToPay;
    @BindView(2131363489)
    TextView txtAmountValue;
    @BindView(2131363684)
    TextView txtTransactionCharges;
    @BindView(2131363683)
    TextView txtTransactionChargeValue;
    @BindView(2131363682)
    TextView txtTotalValueTitle;
    @BindView(2131363681)
    TextView txtTotalValue;
    @BindView(2131362037)
    Button btnSub;

    /**
     * Rebuilt from scratch on every submitPayment call, so no values carry over from an earlier
     * attempt.
     */
    public RequestParams requestParams;
    public final RequestBuilder requestFactory = new RequestBuilder();

    /**
     * Starts as the store built from the intent string, then is replaced by each server reply in
     * onResponse; details keeps the parsed review data apart from it.
     */
    public SettingsStore response;

    @Nullable
    public Typeface headerTypeface;
    public Typeface bodyTypeface;
    public JSONObject details;

    /**
     * Static, so it is shared by every instance of this screen; onResponse clears it only when the
     * task's activity is this instance.
     */
    public static UpdateDownloadTask requestTask;

    public CardsReviewAndConfirmActivity() {
        StringDecryptor.decrypt(-54064468088317L);
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // prepareActivity runs before super.onCreate and setupWindow after it; setContentView must
        // come before ButterKnife.bind, because binding looks the views up in the inflated layout.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(2131558444);
        ButterKnife.bind(this);

        try {
            // Index 1 supplies the header font and index 2 the body font; applyTypefaces needs
            // both loaded first.
            String[] fontNames = Constants.FONT_NAMES;
            headerTypeface = AppUtils.loadTypeface(this, fontNames[1]);
            bodyTypeface = AppUtils.loadTypeface(this, fontNames[2]);
            applyTypefaces();
            hdrTitle.setText(getString(2131820957));
            btnSub.setText(getResources().getString(2131820920));
            String responseXml = getIntent().getStringExtra(StringDecryptor.decrypt(-54068763055613L));
            response = new SettingsStore(CardsReviewAndConfirmActivity.this, responseXml);
            // If the resolved text is not valid JSON, JSONException lands in the catch below, so
            // populateViews never runs and the rows keep their layout defaults.
            details = new JSONObject(response.resolveDefault());
            populateViews();
        } catch (Exception ex) {
            // Any failure in the steps above is swallowed here, leaving the screen with whatever
            // was set before the failing step.
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Both clickable views share this handler, which branches on the clicked view's id.
     */
    @OnClick({2131362463, 2131362037})
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            if (id == R.id.btnSub) {
                submitPayment(ActionCodes.actions[2]);
            } else if (id == R.id.hdrBack) {
                finish();
            }
        } catch (Exception ex) {
            String tag = AppUtils.TAG;
        }
    }

    public final void submitPayment(String mode) {
        try {
            transactionMode = mode;
            // The mode string is both stored for onResponse and passed to RequestBuilder to start
            // the request.
            requestParams = RequestBuilder.build(CardsReviewAndConfirmActivity.this, mode);
            String[] keys = FieldKeys.fieldNames;
            requestParams.put(keys[0], getIntent().getStringExtra(StringDecryptor.decrypt(-55374433113597L)));
            requestParams.put(keys[1], getIntent().getStringExtra(StringDecryptor.decrypt(-55434562655741L)));
            requestParams.put(keys[2], getIntent().getStringExtra(StringDecryptor.decrypt(-55464627426813L)));
            // This is the only value taken from details; if its key is missing, getString throws
            // and the catch skips sending the request.
            requestParams.put(StringDecryptor.decrypt(-55494692197885L), details.getString(StringDecryptor.decrypt(-55541936838141L)));

            // The task is created only when a network is available; otherwise the user sees the
            // no-network notice and nothing is sent.
            if (AppUtils.isNetworkAvailable(CardsReviewAndConfirmActivity.this)) {
                requestTask = new UpdateDownloadTask();
                // The activity reference lets onResponse tell whether the shared task still
                // belongs to this screen.
                requestTask.activity = CardsReviewAndConfirmActivity.this;
                requestTask.listener = this;
                requestTask.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(CardsReviewAndConfirmActivity.this);
            }
        } catch (Exception ex) {
            String check = AppUtils.TAG;
        }
    }



    @Override
    public final void onResponse(String response) {
        try {
            // The progress dialog is dismissed before any branching, so it closes whichever
            // outcome follows.
            requestTask.progressDialog.dismiss();
            if (requestTask.activity == this) {
                requestTask = null;
            }

            // An empty reply goes straight to the generic error at the outer else.
            if (!response.isEmpty() && response.length() != 0) {
                if (response.equalsIgnoreCase(StringDecryptor.decrypt(-54820382332413L))) {
                    AppUtils.handleSpecialResponse(CardsReviewAndConfirmActivity.this);
                } else {
                    this.response = new SettingsStore(CardsReviewAndConfirmActivity.this, response);

                    // A reply whose first and third fields are both empty (null counts as empty
                    // through nullToEmpty) is treated as unusable.
                    if (StringUtils.nullToEmpty(this.response.getFirstField()).length() == 0 &&
                            StringUtils.nullToEmpty(this.response.getThirdField()).length() == 0) {
                        AppUtils.showGenericError(CardsReviewAndConfirmActivity.this);
                    } else if (StringUtils.nullToEmpty(this.response.getThirdField()).equalsIgnoreCase(StringDecryptor.decrypt(-54859037038077L))) {
                        AppUtils.showMessage(CardsReviewAndConfirmActivity.this, this.response.getFirstField());
                    } else if ((this.response.getPreferredValue().length() != 0) && (this.response.getSecondField().length() == 0)) {
                        if (this.response.resolveDefault().length() == 0) {
                            AppUtils.showGenericError(CardsReviewAndConfirmActivity.this);
                        } else {
                            // A preferred value other than the fixed status shows the resolved
                            // text as a message instead of navigating.
                            if (!this.response.getPreferredValue().equals(StringDecryptor.decrypt(-54897691743741L))) {
                                AppUtils.showMessage(CardsReviewAndConfirmActivity.this, this.response.resolveDefault());
                            } else {
                                // The only call to submitPayment in this class passes actions[2],
                                // so after a submit from this screen the check passes.
                                if (transactionMode.equals(ActionCodes.actions[2])) {
                                    Intent intent = new Intent(getApplicationContext(), CardsSuccessScreen.class);
                                    // The resolved text is parsed again as JSON; three of its
                                    // fields and one fixed value become extras for
                                    // CardsSuccessScreen, and any missing key sends control to the
                                    // generic error in the catch.
                                    JSONObject data = new JSONObject(this.response.resolveDefault());
                                    intent.putExtra(StringDecryptor.decrypt(-54910576645629L), data.getString(StringDecryptor.decrypt(-54962116253181L)));
                                    intent.putExtra(StringDecryptor.decrypt(-55043720631805L), StringDecryptor.decrypt(-55069490435581L));
                                    intent.putExtra(StringDecryptor.decrypt(-55133914945021L), data.getString(StringDecryptor.decrypt(-55194044487165L)));
                                    intent.putExtra(StringDecryptor.decrypt(-55254174029309L), data.getString(StringDecryptor.decrypt(-55314303571453L)));
                                    startActivity(intent);
                                }
                            }
                        }
                    } else {
                        // Both branches show the first field, so the second-field comparison does
                        // not change what the user sees.
                        if (this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-54884806841853L))) {
                            AppUtils.showMessage(CardsReviewAndConfirmActivity.this, this.response.getFirstField());
                        } else {
                            AppUtils.showMessage(CardsReviewAndConfirmActivity.this, this.response.getFirstField());
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(CardsReviewAndConfirmActivity.this);
            }
        } catch (Exception ex) {
            // Any parse or lookup failure in this method ends in the generic error dialog.
            ex.getStackTrace();
            AppUtils.showGenericError(CardsReviewAndConfirmActivity.this);
        }
    }

    /**
     * Must run after binding, because it dereferences every bound view; the title alone uses the
     * header font and all other views use the body font.
     */
    public final void applyTypefaces() {
        hdrTitle.setTypeface(headerTypeface);
        txtFromAccnt.setTypeface(bodyTypeface);
        txtFromAccntNumber.setTypeface(bodyTypeface);
        txtAccntType.setTypeface(bodyTypeface);
        txtBal.setTypeface(bodyTypeface);
        txtPayTo.setTypeface(bodyTypeface);
        txtPayBankName.setTypeface(bodyTypeface);
        txtCardHolderName.setTypeface(bodyTypeface);
        txtCardHolderValue.setTypeface(bodyTypeface);
        txtCardHolderNumber.setTypeface(bodyTypeface);
        txtCardHolderNumberValue.setTypeface(bodyTypeface);
        txtAmountDetails.setTypeface(bodyTypeface);
        txtAmountToPay.setTypeface(bodyTypeface);
        txtAmountValue.setTypeface(bodyTypeface);
        txtTransactionCharges.setTypeface(bodyTypeface);
        txtTransactionChargeValue.setTypeface(bodyTypeface);
        txtTotalValueTitle.setTypeface(bodyTypeface);
        txtTotalValue.setTypeface(bodyTypeface);
        btnSub.setTypeface(bodyTypeface);
    }

    /**
     * Four rows join two details values with a fixed separator string, for example balance and
     * amount; getString throws at the first missing key, so every row after it stays unset.
     */
    public final void populateViews() {
        try {
            txtFromAccntNumber.setText(details.getString(StringDecryptor.decrypt(-54107417761277L)));
            txtAccntType.setText(details.getString(StringDecryptor.decrypt(-54193317107197L)));
            txtBal.setText(details.getString(StringDecryptor.decrypt(-54244856714749L)) + StringDecryptor.decrypt(-54283511420413L)
                    + details.getString(StringDecryptor.decrypt(-54292101355005L)));
            txtPayBankName.setText(details.getString(StringDecryptor.decrypt(-54326461093373L)));
            txtCardHolderValue.setText(details.getString(StringDecryptor.decrypt(-54365115799037L)));
            txtCardHolderNumberValue.setText(details.getString(StringDecryptor.decrypt(-54429540308477L)));
            txtAmountValue.setText(details.getString(StringDecryptor.decrypt(-54481079916029L)) + StringDecryptor.decrypt(-54519734621693L)
                    + details.getString(StringDecryptor.decrypt(-54528324556285L)));
            txtTransactionChargeValue.setText(details.getString(StringDecryptor.decrypt(-54588454098429L)) + StringDecryptor.decrypt(-54627108804093L)
                    + details.getString(StringDecryptor.decrypt(-54635698738685L)));
            txtTotalValue.setText(details.getString(StringDecryptor.decrypt(-54721598084605L)) + StringDecryptor.decrypt(-54760252790269L)
                    + details.getString(StringDecryptor.decrypt(-54768842724861L)));
        } catch (Exception ex) {
            String tag = AppUtils.TAG;
        }
    }
}
