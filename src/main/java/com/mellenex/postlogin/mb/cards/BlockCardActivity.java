package com.mellenex.postlogin.mb.cards;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.UpdateDownloadTask;

/**
 * Blocks a card or reports it lost or stolen: LostStolenActivity opens it (ItemSelectListener) with
 * the action the bank listed for the tapped row. The user gives a reason (and, where the bank
 * offers them, a channel and a date: the pickers ActionClickListener and CardActionClickListener
 * fill autonSpinSelection/additionalInfo and typesFilterDate); Submit sends the action with the
 * card, and the bank's answer ends on CardsSuccessScreen.
 */
public class BlockCardActivity extends SessionManagement implements ResponseListener {
    /** Extras ItemSelectListener adds: the chosen action code and its label. */
    public static final String EXTRA_ACTION = "BLOCK_EXTRAS_0";
    public static final String EXTRA_LABEL = "BLOCK_EXTRAS_1";
    /** Request fields besides the card: the reason, the channel chosen. */
    public static final String[] BLOCK_FIELDS = {"BLOCK_FIELDS_0", "BLOCK_FIELDS_1"};

    /** The request in flight; onResponse closes its dialog. */
    public static UpdateDownloadTask currentRequest;
    public ImageView hdrBack;
    public TextView hdrTitle;
    public TextView txtHeader;
    public TextView txtDatePickerTitle;
    public TextView txtAdditionDetails;
    public TextView autonSpinSelection;
    public TextView typesFilterDate;
    public EditText edtAdditionalDetails;
    public Button btnSub;
    public Typeface primaryTypeface;
    public Typeface secondaryTypeface;
    /** The lost/stolen reply LostStolenActivity was opened with (the channel picker reads it). */
    public String responseData;
    public SettingsStore serverResponse;
    /** The channel code chosen in the picker ("" when none). */
    public String additionalInfo = "";
    public String action;
    public String cardId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_card);
        hdrBack = findViewById(R.id.hdrBack);
        hdrTitle = findViewById(R.id.hdrTitle);
        txtHeader = findViewById(R.id.txtHeader);
        txtDatePickerTitle = findViewById(R.id.txtDatePickerTitle);
        txtAdditionDetails = findViewById(R.id.txtAdditionDetails);
        autonSpinSelection = findViewById(R.id.autonSpinSelection);
        typesFilterDate = findViewById(R.id.typesFilterDate);
        edtAdditionalDetails = findViewById(R.id.edtAdditionalDetails);
        btnSub = findViewById(R.id.btnSub);
        primaryTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
        secondaryTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
        hdrTitle.setTypeface(primaryTypeface);
        txtHeader.setTypeface(secondaryTypeface);

        Intent intent = getIntent();
        action = intent.getStringExtra(EXTRA_ACTION);
        txtHeader.setText(intent.getStringExtra(EXTRA_LABEL));
        // the card as the details screens hand it to LostStolenActivity, and that screen's reply
        cardId = intent.getStringExtra(StringDecryptor.decrypt(-60274990798333L));
        responseData = intent.getStringExtra(StringDecryptor.decrypt(-61851243795965L));
        serverResponse = new SettingsStore(this, responseData);

        hdrBack.setOnClickListener(view -> finish());
        btnSub.setOnClickListener(view -> submit());
        // the pickers: the channel the card was lost on, the date (the shared card listeners)
        autonSpinSelection.setOnClickListener(new ActionClickListener(this, 0));
        typesFilterDate.setOnClickListener(new CardActionClickListener(this, 0));
    }

    /** A reason is needed; then the chosen action goes to the bank with the card. */
    public final void submit() {
        String reason = edtAdditionalDetails.getText().toString().trim();
        if (reason.isEmpty()) {
            AppUtils.showMessage(this, getString(R.string.block_card_reason_needed));
            return;
        }
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showMessage(this, getString(unnamed.R.string.msg_no_network));
            return;
        }
        RequestParams params = RequestBuilder.build(this, action);
        params.put(FieldKeys.CARD_REF[0], cardId);
        params.put(BLOCK_FIELDS[0], reason);
        params.put(BLOCK_FIELDS[1], additionalInfo);
        currentRequest = new UpdateDownloadTask();
        currentRequest.activity = this;
        currentRequest.listener = this;
        currentRequest.execute(RequestParams.encode(params));
    }

    /** A success opens the result screen with the bank's message; anything else is shown. */
    @Override
    public void onResponse(String reply) {
        if (currentRequest != null && currentRequest.progressDialog != null) {
            currentRequest.progressDialog.dismiss();
        }
        if (reply == null || reply.isEmpty()) {
            AppUtils.showGenericError(this);
            return;
        }
        serverResponse = new SettingsStore(this, reply);
        if (serverResponse.getSecondField().isEmpty()
                && serverResponse.getPreferredValue().equals(StringDecryptor.decrypt(-53115280315901L))) {
            Intent result = new Intent(this, CardsSuccessScreen.class);
            result.putExtra(StringDecryptor.decrypt(-56108872521213L), hdrTitle.getText().toString());
            result.putExtra(StringDecryptor.decrypt(-56169002063357L), serverResponse.resolveDefault());
            result.putExtra(StringDecryptor.decrypt(-56220541670909L), action);
            startActivity(result);
            finish();
        } else {
            AppUtils.showMessage(this, serverResponse.getFirstField());
        }
    }

    @Override
    protected void onDestroy() {
        if (currentRequest != null && currentRequest.activity == this) {
            currentRequest = null;
        }
        super.onDestroy();
    }
}
