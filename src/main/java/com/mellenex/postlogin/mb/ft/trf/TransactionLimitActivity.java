/*
 * Screen where the user enters a daily limit and a per-transaction limit and sends them to the
 * server. onCreate binds the views, applies fonts and fills the disclaimer and notes from a stored
 * reply. The submit click validates both amounts and calls sendRequest, which records
 * currentAction, builds the parameters and starts an UpdateDownloadTask whose listener is this
 * screen. onResponse branches on currentAction: one action reveals the limit fields with hints
 * from the reply, and any other opens AddBeneficiaryConfirmation. The static pendingRequest is
 * shared by all instances; onResponse dismisses its progress dialog and onDestroy clears it only
 * when this instance owns it.
 */
package com.mellenex.postlogin.mb.ft.trf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryConfirmation;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.DialogClickHandler;
import unnamed.DialogClickListener;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.NearestBranchesBackListener;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class TransactionLimitActivity extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.txt_disclaimer)
    TextView txtDisclaimer;
    @BindView(R.id.txt_disclaimer_value)
    TextView txtDisclaimerValue;
    @BindView(R.id.txt_notes)
    TextView txtNotes;
    @BindView(R.id.txt_notes_value)
    TextView txtnotesValue;
    @BindView(R.id.layout_disclaimer_notes)
    RelativeLayout layoutDisclaimerNotes;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.autoCom_source_account)
    AutoCompleteTextView autoComSourceAccount;
    @BindView(R.id.autoCom_currency)
    AutoCompleteTextView autoComCurrency;
    @BindView(R.id.autom_service_type)
    AutoCompleteTextView automServiceType;
    @BindView(R.id.edt_daily_limit)
    NoMenuEditText edtDailyLimit;
    @BindView(R.id.edt_transaction_limit)
    NoMenuEditText edtTransactionLimit;
    /**
     * Loaded in onCreate from font indices 1 and 2; the header font styles the inputs, labels and
     * values, and the body font styles the title and submit button.
     */
    @Nullable
    public Typeface bodyFont, headerFont;
    /**
     * Static, so the in-flight task is visible to every instance: sendRequest replaces it,
     * onResponse dismisses its dialog, and onDestroy clears it only if this instance started it.
     */
    public static UpdateDownloadTask pendingRequest;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * sendRequest overwrites currentAction before each request so that onResponse can tell which
     * call a reply belongs to; onCreate replaces sessionKey from storage.
     */
    @NonNull
    public String
            currentAction = StringDecryptor.decrypt(-115229097350653L),
            sessionKey = StringDecryptor.decrypt(-115233392317949L),
            customerId = StringDecryptor.decrypt(-115241982252541L);
    public RequestParams requestParams;
    /**
     * Set to this in onCreate and handed to each task as its listener, so sendRequest must not run
     * before onCreate.
     */
    public TransactionLimitActivity hostActivity;
    ConfigList configList = new ConfigList();
    /**
     * initialResponse wraps the stored reply parsed in onCreate; response holds the latest reply
     * parsed in onResponse.
     */
    public SettingsStore initialResponse, response;
    /** The stored currency list DialogClickListener reads for the currency field. */
    public SettingsStore payloadReader;

    // Triggered on successful responses and errors
    @Override
    public final void onResponse(String input) {
        try {
            // Dismissed before any branch so the dialog closes whichever path follows; if
            // onDestroy has already cleared pendingRequest, this throws and the catch shows the
            // generic error.
            pendingRequest.progressDialog.dismiss();
            // An empty reply falls through to the generic error below; a null reply throws and
            // reaches the same error through the catch.
            if (!input.isEmpty() && input.length() != 0) {
                // One fixed reply text is handed to handleSpecialResponse and is not processed any
                // further.
                if (input.equalsIgnoreCase(StringDecryptor.decrypt(-115727313556989L))) {
                    AppUtils.handleSpecialResponse(this);
                    return;
                }
                response = new SettingsStore(this, input);
                // A reply with neither a first nor a third field is unusable; nullToEmpty makes a
                // null field count as empty here.
                if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                }
                // A matching status in the third field means the first field is a message for the
                // user, so it is shown and nothing else happens.
                if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-115765968262653L))) {
                    AppUtils.showMessage(this, response.getFirstField());
                    return;
                }
                // Only a non-empty preferred value with an empty second field goes on to the
                // success handling; every other combination lands in the final else.
                if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {
                    if (response.resolveDefault().length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    }
                    // Any preferred value other than the expected code carries a message, which is
                    // shown from resolveDefault.
                    if (!response.getPreferredValue().equals(StringDecryptor.decrypt(-115804622968317L))) {
                        AppUtils.showMessage(this, response.resolveDefault());
                        return;
                    }
                    // For the action matching this code, the resolved body is JSON that opens the
                    // form for input; for every other action, the first field is JSON for the
                    // confirmation screen.
                    if (currentAction.equals(StringDecryptor.decrypt(-115817507870205L))) {
                        JSONObject jsonObj = new JSONObject(response.resolveDefault());
                        edtDailyLimit.setVisibility(View.VISIBLE);
                        edtTransactionLimit.setVisibility(View.VISIBLE);
                        btnSub.setVisibility(View.VISIBLE);
                        autoComCurrency.setVisibility(View.GONE);
                        layoutDisclaimerNotes.setVisibility(View.VISIBLE);
                        // Each hint is the label, a separator, one JSON value, a second separator
                        // and a second JSON value; a missing key throws and ends in the generic
                        // error.
                        edtDailyLimit.setHint(getResources().getString(R.string.daily_limit) + StringDecryptor.decrypt(-115907702183421L) + jsonObj.getString(StringDecryptor.decrypt(-115916292118013L)) + StringDecryptor.decrypt(-115954946823677L) + jsonObj.getString(StringDecryptor.decrypt(-115963536758269L)));
                        edtTransactionLimit.setHint(getResources().getString(R.string.transaction_limit) + StringDecryptor.decrypt(-116058026038781L) + jsonObj.getString(StringDecryptor.decrypt(-116066615973373L)) + StringDecryptor.decrypt(-116105270679037L) + jsonObj.getString(StringDecryptor.decrypt(-116113860613629L)));
                    } else {
                        // Unlike the branch above, this JSON is read from the first field and not
                        // from resolveDefault.
                        JSONObject jsonObj = new JSONObject(response.getFirstField());
                        // Two reply values go to the confirmation screen, and the transaction
                        // limit label is passed both under its own key and as the title.
                        Intent confirmTransactionLimit = new Intent(this, AddBeneficiaryConfirmation.class);
                        confirmTransactionLimit.putExtra(StringDecryptor.decrypt(-116186875057661L), jsonObj.getString(StringDecryptor.decrypt(-116259889501693L)));
                        confirmTransactionLimit.putExtra(StringDecryptor.decrypt(-116332903945725L), jsonObj.getString(StringDecryptor.decrypt(-116367263684093L)));
                        confirmTransactionLimit.putExtra(StringDecryptor.decrypt(-116401623422461L), getResources().getString(R.string.transaction_limit));
                        confirmTransactionLimit.putExtra(Constants.TITLE_EXTRA, getResources().getString(R.string.transaction_limit));
                        startActivity(confirmTransactionLimit);
                    }

                } else {
                    // Any other reply shows its first field as a message, whatever the second
                    // field holds.
                    if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-115791738066429L))) {
                        AppUtils.showMessage(this, response.getFirstField());
                    } else {
                        AppUtils.showMessage(this, response.getFirstField());
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Starts one server call for the given action; the reply arrives later in onResponse, which
     * relies on the currentAction stored here.
     */
    public final void sendRequest(String action) {
        try {
            // Stored first so that both onResponse and the check below see the action of this
            // call.
            currentAction = action;
            requestParams = requestBuilder.build(this, action);

            // For this one action only the customer id is sent; every other action also sends both
            // limits and the service type.
            if (currentAction.equals(StringDecryptor.decrypt(-115637119243773L))) {
                requestParams.put(FieldKeys.REQUEST_KEYS[0], customerId);
            } else {
                // The raw field text is sent, not the cleaned numbers that onViewClicked parses
                // for its comparison.
                requestParams.put(FieldKeys.REQUEST_KEYS[1], edtDailyLimit.getText().toString());
                requestParams.put(FieldKeys.REQUEST_KEYS[2], edtTransactionLimit.getText().toString());
                requestParams.put(FieldKeys.REQUEST_KEYS[0], customerId);
                requestParams.put(FieldKeys.REQUEST_KEYS[3], automServiceType.getText().toString());
            }
            // Without a network a message is shown and no task is created, so the previous
            // pendingRequest stays in place.
            if (AppUtils.isNetworkAvailable(this)) {
                // The new task replaces the static one; its activity field lets onDestroy tell
                // whether this instance owns it, and its listener receives onResponse.
                pendingRequest = new UpdateDownloadTask();
                pendingRequest.activity = this;
                pendingRequest.listener = hostActivity;
                pendingRequest.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_limit);
        // Binding must come before any view field is touched below, because the generated binding
        // fills those fields.
        ButterKnife.bind(this);
        hostActivity = this;
        // One guard covers the rest of setup, so an exception stops the remaining steps without a
        // message; the disclaimer block is the exception, because it catches its own errors.
        try {
            bodyFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            headerFont = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);

            edtTransactionLimit.setTypeface(headerFont);
            edtDailyLimit.setTypeface(headerFont);
            txtDisclaimer.setTypeface(headerFont);
            txtNotes.setTypeface(headerFont);
            edtTransactionLimit.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtDailyLimit.setInputType(InputType.TYPE_CLASS_NUMBER);

            btnSub.setText(getString(R.string.submit));
            hdrTitle.setText(getResources().getString(R.string.transaction_limit));

            // Submit stays hidden until onResponse reveals it together with the limit fields.
            btnSub.setVisibility(View.GONE);
            AppUtils.configureEditText(edtDailyLimit, false, TransactionLimitActivity.this);
            AppUtils.configureEditText(edtTransactionLimit, false, TransactionLimitActivity.this);

            // The reply the opener passes (FundsTransferMenus' limits tile, ProfileActivity's
            // limits entry) is kept as the stored reply read below.
            String passedReply = getIntent().getStringExtra(StringDecryptor.decrypt(-115254867154429L));
            // A passed reply overwrites the stored one under the same key that is read back just
            // below; if none is passed, whatever was stored earlier is used.
            if (passedReply != null) {
                Constants.putString(this, StringDecryptor.decrypt(-115254867154429L), passedReply);
            }
            // Stored raw response holding the disclaimer and notes
            String initialConfigList = AppUtils.getStoredValue(this, StringDecryptor.decrypt(-115254867154429L));
            // Disclaimer and notes come from a stored reply. If the stored value or either key is
            // missing, they are left unset and the remaining setup below still runs.
            try {
                initialResponse = new SettingsStore(this, initialConfigList);

                // Getting Disclaimer and Notes value
                JSONObject jsonObj = new JSONObject(initialResponse.resolveDefault());
                String disclaimer = jsonObj.getString(StringDecryptor.decrypt(-115297816827389L));
                String notes = jsonObj.getString(StringDecryptor.decrypt(-115319291663869L));
                txtDisclaimerValue.setText(disclaimer);
                txtnotesValue.setText(notes);
            } catch (Exception e) {
                Log.e(AppUtils.TAG, "Disclaimer and notes unavailable", e);
            }
            sessionKey = AppUtils.getStoredValue(this, Constants.SESSION_KEY_NAME);

            automServiceType.setOnClickListener(new DialogClickHandler(this, 1));
            autoComCurrency.setOnClickListener(new DialogClickListener(this, 1));
            autoComSourceAccount.setOnClickListener(new NearestBranchesBackListener(this, 3));

            hdrTitle.setTypeface(bodyFont);
            txtDisclaimerValue.setTypeface(headerFont);
            txtnotesValue.setTypeface(headerFont);

            hdrTitle.setText(R.string.transaction_limit);
            hdrBack.setVisibility(View.VISIBLE);
            btnSub.setTypeface(bodyFont);
            autoComSourceAccount.setTypeface(headerFont);
            automServiceType.setTypeface(headerFont);
            autoComCurrency.setTypeface(headerFont);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    // System back is ignored; the header back button closes the screen
    @Override
    public final void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Only this instance's task is cleared, so a task started by a newer instance survives; a
        // reply that still reaches this instance then fails at the dismiss and shows the generic
        // error.
        if (pendingRequest != null && pendingRequest.activity == this) {
            pendingRequest = null;
        }
        super.onDestroy();
    }

    /**
     * Shared entry for the header back button and submit, reached both through these ids and
     * through the listeners the binding attaches.
     */
    @OnClick({R.id.hdr_back, R.id.btn_sub})
    public void onViewClicked(View view) {
        try {
            // Hidden before any branch, so the keyboard closes even when validation stops the
            // submit.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btn_sub:
                    // A true result from checkNonBlank over the service type, daily and
                    // transaction text ends the click without sending anything.
                    if (FormValidator.checkNonBlank(this, new String[]{
                            automServiceType.getText().toString(),
                            edtDailyLimit.getText().toString(),
                            edtTransactionLimit.getText().toString()
                    })) {
                        break;
                    }

                    // One pattern is stripped from both texts before parsing; text that is still
                    // not a number throws, and the click ends in the catch without a message.
                    double transactionLimit = Double.parseDouble(edtTransactionLimit.getText().toString().replaceAll(StringDecryptor.decrypt(-115366536304125L), StringDecryptor.decrypt(-115375126238717L)));
                    double dailyLimit = Double.parseDouble(edtDailyLimit.getText().toString().replaceAll(StringDecryptor.decrypt(-115379421206013L), StringDecryptor.decrypt(-115388011140605L)));

                    // A transaction limit may not exceed the daily limit: 5000 against 2000 shows
                    // the message and sends nothing, while 2000 against 2000 passes because only a
                    // strictly greater value is refused.
                    if (transactionLimit > dailyLimit) {
                        AppUtils.showMessage(this, StringDecryptor.decrypt(-115392306107901L));
                        break;
                    }
                    sendRequest(ActionCodes.ACTIONS[2]);
                    break;
                case R.id.hdr_back:
                    finish();
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }

    }

}
