package com.mellenex.postlogin.mb.ft.trfconfim;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.R;
import com.mellenex.postlogin.mb.ft.trfres.CommonSuccessScreen;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.ErrorDialogHelper;
import unnamed.FieldKeys;
import unnamed.ListPopulator;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.UpdateDownloadTask;

/**
 * The PIN step of a transfer to someone else's account: shows the transfer's rows, takes the
 * customer's PIN and sends the action that posts the transfer (ErrorDialogHelper.EXTRA_ACTION) with
 * the PIN under FieldKeys.PIN_KEYS[0]. The bank's receipt opens CommonSuccessScreen as the
 * confirmation step's does; a refusal (wrong PIN, funds, limits) shows the bank's message and keeps
 * the screen for another try. Opened by ErrorDialogHelper.showTransferDialog's Confirm and by
 * FundsTransferOnceOffConfirmation.
 */
public class FundsTransferPinConfirm extends SessionManagement implements ResponseListener {
    /** The response code of a posted transfer (the one FundsTransferConfirmation opens the receipt on). */
    public static final String SUCCESS_CODE = StringDecryptor.decrypt(-121340835812861L);
    /** The receipt's extra (FundsTransferConfirmation's key, grouped with CommonSuccessScreen's). */
    public static final String RECEIPT_EXTRA = StringDecryptor.decrypt(-121353720714749L);

    public TextView title;
    public RecyclerView details;
    public EditText pin;
    public Button submit;
    public Button cancel;
    public UpdateDownloadTask task;
    public SettingsStore response;

    /** The action that posts the transfer. */
    protected String confirmAction() {
        String action = getIntent().getStringExtra(ErrorDialogHelper.EXTRA_ACTION);
        return action == null || action.isEmpty() ? ActionCodes.values[1] : action;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ft_pin_confirm);
        title = findViewById(R.id.ftPinTitle);
        details = findViewById(R.id.ftPinDetails);
        pin = findViewById(R.id.ftPinField);
        submit = findViewById(R.id.ftPinSubmit);
        cancel = findViewById(R.id.ftPinCancel);
        pin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        String heading = getIntent().getStringExtra(ErrorDialogHelper.EXTRA_TITLE);
        title.setText(heading == null ? "" : heading);
        String rows = getIntent().getStringExtra(ErrorDialogHelper.EXTRA_DETAILS);
        ListPopulator.populate(details, rows == null || rows.isEmpty() ? "{}" : rows, this);
        submit.setOnClickListener(v -> send());
        cancel.setOnClickListener(v -> finish());
    }

    /** Sends the confirming action with the PIN; an empty PIN is refused here. */
    public void send() {
        String entered = pin.getText().toString().trim();
        if (entered.isEmpty()) {
            AppUtils.showMessage(this, getString(R.string.ft_msg_enter_pin));
            return;
        }
        RequestParams request = RequestBuilder.build(this, confirmAction());
        request.put(FieldKeys.PIN_KEYS[0], entered);
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showNoNetwork(this);
            return;
        }
        task = new UpdateDownloadTask();
        task.activity = this;
        task.listener = this;
        task.execute(RequestParams.encode(request));
    }

    @Override
    public void onResponse(String reply) {
        if (task != null && task.progressDialog != null) {
            task.progressDialog.dismiss();
        }
        if (reply == null || reply.isEmpty()) {
            AppUtils.showGenericError(this);
            return;
        }
        response = new SettingsStore(this, reply);
        if (response.getSecondField().isEmpty() && SUCCESS_CODE.equals(response.getPreferredValue())) {
            Intent receipt = new Intent(this, CommonSuccessScreen.class).putExtra(RECEIPT_EXTRA, reply);
            startActivity(receipt);
            finish();
            return;
        }
        pin.setText("");
        String message = response.getFirstField();
        if (message.isEmpty()) {
            AppUtils.showGenericError(this);
        } else {
            AppUtils.showMessage(this, message);
        }
    }
}
