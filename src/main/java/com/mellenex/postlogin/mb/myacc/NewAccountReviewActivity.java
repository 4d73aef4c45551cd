/*
 * A screen for opening a new account from a source account. onCreate binds the views, sets fonts
 * and builds a minimum-amount hint. On submit it sends an opening request through the static
 * activeRequest task. sendAccountRequest can also build a balance enquiry. accountType is the
 * shared state that tells onResponse how to read the reply: show a balance, or open
 * AccoutConfirmationActivity with values from the reply.
 */
package com.mellenex.postlogin.mb.myacc;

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
import com.mellenex.utils.NoMenuEditText;

import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.BankClickListener;
import unnamed.ConfigList;
import unnamed.Constants;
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

public class NewAccountReviewActivity extends SessionManagement implements ResponseListener {


    /**
     * Body font loaded in onCreate and applied to every bound text view and the button except the
     * header title.
     */
    @Nullable
    public Typeface typefaceBody;

    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.txt_enter_amnt_hear)
    TextView txtEnterAmntHere;
    @BindView(R.id.txt_available_bal)
    TextView txtAvailableBal;
    @BindView(R.id.auto_com_source_account)
    TextView autoComSourceAccount;
    @BindView(R.id.edt_enter_amount)
    NoMenuEditText edtEnterAmount;


    @BindView(R.id.txt_sub_minimun_amt)
    TextView txtMinimumAmt;

    @BindView(R.id.txt_from_ac)
    TextView txtFromAccnt;


    @BindView(R.id.title)
    TextView title;


    @Nullable
    public Typeface typefaceHeader;

    @BindView(R.id.hdr_title)
    TextView hdrTitle;

    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    /**
     * Request built by the latest sendAccountRequest call; it is replaced on each call.
     */
    public RequestParams params;
    /**
     * Parsed reply; onCreate seeds it from initialResponse so it is non-null before any reply, and
     * each reply in onResponse replaces it.
     */
    public SettingsStore response;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * One list kept for the activity's lifetime and sent as a balance-enquiry field.
     */
    public final ConfigList selectedValues = new ConfigList();
    /**
     * Action code of the last request sent; onResponse compares it with BALANCE_ENQUIRY[0] to
     * choose between showing a balance and opening the confirmation screen.
     */
    public @NonNull
    String accountType = StringDecryptor.decrypt(-138971676562941L);
    /**
     * Static, so it outlives any one instance; onResponse dismisses its progress dialog, and
     * onDestroy clears it only while it still belongs to this instance.
     */
    public static UpdateDownloadTask activeRequest;
    public @NonNull
    final String initialResponse = StringDecryptor.decrypt(-138975971530237L);

    /**
     * Sent as the account field of both the balance and the opening request.
     */
    public @Nullable
    String accountId;


    /**
     * Turns the first entry of a balance reply's account list into RequestParams so currency and
     * balance can be read.
     */
    public final JsonParser converter;

    public NewAccountReviewActivity() {
        StringDecryptor.decrypt(-138980266497533L);
        accountId = StringDecryptor.decrypt(-138984561464829L);
        converter = new JsonParser();
        new ConfigList();
    }

    /**
     * Checks run in order: dismiss the progress dialog, reject an empty reply, hand one fixed
     * marker reply to handleSpecialResponse, then parse into SettingsStore and branch on its
     * fields. Any exception, including a null reply, ends in the generic error.
     */
    @Override
    public final void onResponse(String jsonOutput) {
        try {
            // If activeRequest has already been cleared, this throws and the catch shows the
            // generic error.
            activeRequest.progressDialog.dismiss();

            if (jsonOutput.isEmpty() || jsonOutput.length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            if (jsonOutput.equalsIgnoreCase(StringDecryptor.decrypt(-139396878325245L))) {
                AppUtils.handleSpecialResponse(this);
            } else {

                response = new SettingsStore(this, jsonOutput);
                // A reply with neither data nor a third field counts as a failure.
                if ((StringUtils.nullToEmpty(response.getData()).length() == 0) && (StringUtils.nullToEmpty(response.getThirdField()).length() == 0)) {
                    AppUtils.showGenericError(this);
                    return;
                }
                // A matching third field wins over every later check and just shows the first
                // field as a message.
                if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-139435533030909L))) {
                    AppUtils.showMessage(this, response.getFirstField());
                } else if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {
                    if (response.getFirstField().length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    }
                    // Only one preferred value counts as success; any other value shows the first
                    // field as a message.
                    if (response.getPreferredValue().equals(StringDecryptor.decrypt(-139474187736573L))) {

                        // Balance replies show the first list entry's currency and balance joined
                        // by a fixed separator, and the hidden balance label is made visible.
                        if (accountType.equals(ActionCodes.BALANCE_ENQUIRY[0])) {

                            ConfigList infoList
                                    = response.parseItems(Constants.KEY_ACCOUNT_LIST);
                            RequestParams onj
                                    = (RequestParams) converter.parse(infoList.
                                    get(Constants.LIST_INDEXES[0]).toString());
                            txtAvailableBal.setVisibility(View.VISIBLE);
                            txtAvailableBal.setText(StringUtils.asString(onj.get(Constants.KEY_CURRENCY) +
                                    StringDecryptor.decrypt(-139487072638461L) + StringUtils.asString
                                    (onj.get(Constants.KEY_BALANCE))));
                        } else {
                            // For opening replies, getData must hold a JSON object; a missing key
                            // throws JSONException into the catch.
                            JSONObject onj = new JSONObject(response.getData());
                            Intent successSavingScreen = new Intent
                                    (NewAccountReviewActivity.this, AccoutConfirmationActivity.class);
                            successSavingScreen.putExtra(StringDecryptor.decrypt(-139495662573053L), onj.getString(StringDecryptor.decrypt(-139568677017085L)));
                            // Passes on a value that this screen itself received in its launching
                            // intent.
                            successSavingScreen.putExtra(StringDecryptor.decrypt(-139641691461117L), getIntent().getStringExtra(StringDecryptor.decrypt(-139693231068669L)));
                            successSavingScreen.putExtra(StringDecryptor.decrypt(-139744770676221L), StringDecryptor.decrypt(-139770540479997L));
                            startActivity(successSavingScreen);
                        }
                    } else {

                        AppUtils.showMessage(this, response.getFirstField());
                    }
                } else if (response.getSecondField().
                        equalsIgnoreCase(StringDecryptor.decrypt(-139461302834685L))) {
                    AppUtils.showMessage(this, response.getFirstField());
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }
    /**
     * accountType is set before anything else, so onResponse can read the reply by kind. Params
     * are built for the type, fields are added by kind, and the request is sent only when the
     * network is up. Any exception ends the call with nothing shown.
     */
    public final void sendAccountRequest(String type) {

        try {
            accountType = type;
            params = requestBuilder.build(this, accountType);

            // A balance enquiry sends the account id, the selected list and a flag. Every other
            // type is treated as an opening request with the account id, the amount text and a
            // value from the intent.
            if (type.equals(ActionCodes.BALANCE_ENQUIRY[0])) {
                selectedValues.add(ActionCodes.LIST_TYPES[0]);
                params.put(FieldKeys.BALANCE_FIELDS[0], accountId);
                params.put(FieldKeys.BALANCE_FIELDS[1], selectedValues);
                params.put(FieldKeys.BALANCE_FIELDS[2], ActionCodes.FLAG_VALUES[1]);
            } else {
                params.put(FieldKeys.OPEN_ACCOUNT_FIELDS[1], accountId);
                params.put(FieldKeys.OPEN_ACCOUNT_FIELDS[2], edtEnterAmount.getText().toString());
                params.put(FieldKeys.OPEN_ACCOUNT_FIELDS[3], getIntent().getStringExtra(StringDecryptor.decrypt(-139353928652285L)));
            }

            if (AppUtils.isNetworkAvailable(NewAccountReviewActivity.this)) {
                // Each call makes a new task and stores it in activeRequest. The task gets this
                // activity as both owner and listener before execute, and the encoded params are
                // its argument.
                activeRequest = new UpdateDownloadTask();
                activeRequest.activity = this;
                activeRequest.listener = this;
                activeRequest.execute(params.encode(params));
            } else {
                AppUtils.showNoNetwork(this);
            }

        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_new_account_review);
        // Binding has to follow setContentView and come before the block below, which uses the
        // bound views.
        ButterKnife.bind(this);
        try {

            typefaceHeader = AppUtils.loadTypeface
                    (this, Constants.FONT_NAMES[1]);
            typefaceBody = AppUtils.loadTypeface
                    (this, Constants.FONT_NAMES[2]);

            hdrTitle.setTypeface(typefaceHeader);
            title.setTypeface(typefaceBody);
            txtFromAccnt.setTypeface(typefaceBody);

            autoComSourceAccount.setTypeface(typefaceBody);
            txtAvailableBal.setTypeface(typefaceBody);
            txtEnterAmntHere.setTypeface(typefaceBody);
            edtEnterAmount.setTypeface(typefaceBody);
            txtMinimumAmt.setTypeface(typefaceBody);
            btnSub.setTypeface(typefaceBody);

            hdrTitle.setText(getResources().getString(R.string.newcurr_acc));
            btnSub.setText(getResources().getString(R.string.submit));
            // Seeds response so it is non-null before the first reply arrives.
            response = new SettingsStore(this, initialResponse);

            AppUtils.setAmountFilter(edtEnterAmount, true, this);

            title.setText(AppUtils.getStoredValue(this, StringDecryptor.decrypt(-138988856432125L)));

            // The hint joins the minimum-transfer label with two stored values and fixed
            // separators.
            txtMinimumAmt.setText(getString(R.string.minimum_transfer_amount) + StringDecryptor.decrypt(-139048985974269L) + AppUtils.getStoredValue(this, StringDecryptor.decrypt(-139057575908861L)) + StringDecryptor.decrypt(-139113410483709L) + AppUtils.getStoredValue(this, StringDecryptor.decrypt(-139122000418301L)));

            AppUtils.setScreenTag(this, Constants.SCREEN_NEW_ACCOUNT);
            autoComSourceAccount.setOnClickListener(new BankClickListener(this, 4));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Empty override, so the system back key does nothing; the header arrow is the way out,
     * through finish() in onViewClicked.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer screen's request from being cleared, and it drops this
        // activity from the static field.
        if (activeRequest != null && activeRequest.activity == this) {
            activeRequest = null;
        }
        super.onDestroy();
    }


    @OnClick({R.id.btnSub, R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(NewAccountReviewActivity.this);
            switch (view.getId()) {
                case R.id.btnSub:

                    // Goes on only when checkNonBlank returns false for the amount text.
                    if (!FormValidator.checkNonBlank(this, new String[]{edtEnterAmount.getText().toString()})) {
                        // Both values are parsed as doubles; a non-numeric stored value or amount
                        // throws NumberFormatException, which the catch turns into the generic
                        // error.
                        double availableBal = Double.parseDouble(AppUtils.getStoredValue(this, StringDecryptor.decrypt(-139182129960445L)));
                        // Before parsing, every match of a fixed pattern in the amount is replaced
                        // with a fixed string.
                        double entrrAmount = Double.parseDouble(edtEnterAmount.getText().toString().replaceAll(StringDecryptor.decrypt(-139242259502589L), StringDecryptor.decrypt(-139250849437181L)));
                        // This local shadows the field; the intent extra chooses between
                        // ACCOUNT_OPENING[3] and OTHER_ACCOUNT_OPENING[2]. A missing extra makes
                        // equals throw, which ends in the generic error.
                        String accountType = getIntent().getStringExtra(StringDecryptor.decrypt(-139255144404477L));
                        if (accountType.equals(StringDecryptor.decrypt(-139306684012029L))) {
                            sendAccountRequest(ActionCodes.ACCOUNT_OPENING[3]);
                        } else {
                            sendAccountRequest(ActionCodes.OTHER_ACCOUNT_OPENING[2]);
                        }
                    }
                    break;
                case R.id.hdr_back:
                    finish();
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
            AppUtils.showGenericError(this);
        }
    }
}
