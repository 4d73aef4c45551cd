/*
 * Collects and submits a new standing order. onCreate sets the layout, binds the two click
 * handlers, looks up the five fields, and fills the account spinners from intent extras and the
 * frequency spinner from a resource array. The add button hides the keyboard and calls
 * submitOrder, which validates the input, builds a request for STANDING_ORDER_SUBMIT[0] and starts
 * an UpdateDownloadTask with this form as its listener. onResponse reads the task stored by
 * submitOrder, so a reply is only expected after that call.
 */
package com.mellenex.postlogin.mb.othserv.stndord.createstdord;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.KeyboardUtils;
import unnamed.AppUtils;
import unnamed.ResponseListener;

/**
 * Form screen for a new standing order: it sends the order, and the bank's reply opens the order's PIN
 * step (StandingOrderPinConfirm) or shows the bank's message.
 */
public class CreateStandingOrderForm extends SessionManagement implements ResponseListener {
    // The order's fields (from the layout; the binding holds none), its request and the reply.
    public android.widget.Spinner fromAccount, toAccount, frequency;
    public android.widget.EditText amount, startDate;
    /**
     * Set by submitOrder; onResponse dismisses its progress dialog, and a null task there ends in
     * the generic error.
     */
    public unnamed.UpdateDownloadTask task;
    /**
     * Replaced by each reply; the success test reads its second field and preferred value.
     */
    public unnamed.SettingsStore response;

    /** The bank holds the order: its PIN step (StandingOrderPinConfirm) confirms it; else its message. */
    @Override
    public final void onResponse(String result) {
        try {
            // The dialog is closed before parsing, so it closes whichever branch follows.
            task.progressDialog.dismiss();
            response = new unnamed.SettingsStore(this, result);
            // Success needs an empty second field and a preferred value equal to the same
            // decrypted constant StandingOrderMenus checks before it parses its lists.
            if (response.getSecondField().length() == 0 && response.getPreferredValue().equals(unnamed.StringDecryptor.decrypt(-144769882412541L))) {
                // The screen title and submit tag 1 are saved under the Constants title and tag
                // keys before the PIN screen starts.
                unnamed.Constants.putString(this, unnamed.Constants.titleKey, getString(R.string.text_std_order));
                unnamed.Constants.putString(this, unnamed.Constants.tagKey, unnamed.ActionCodes.STANDING_ORDER_SUBMIT[1]);
                startActivity(new android.content.Intent(this, com.mellenex.postlogin.mb.othserv.stndord.stndordconfm.StandingOrderPinConfirm.class));
            } else {
                AppUtils.showMessage(this, response.getFirstField());
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }

    /** A spinner of the accounts in the extra (a JSON array of account numbers). */
    private void fillAccounts(android.widget.Spinner spinner, String key) {
        // The list starts empty: invalid JSON leaves the spinner empty, and an error partway
        // through keeps the accounts already read.
        java.util.List<String> accounts = new java.util.ArrayList<>();
        try {
            org.json.JSONArray array = new org.json.JSONArray(AppUtils.getExtra(this, key));
            for (int i = 0; i < array.length(); i++) {
                accounts.add(array.getString(i));
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        spinner.setAdapter(new android.widget.ArrayAdapter<>(this, android.R.layout.simple_spinner_item, accounts));
    }

    /** Sends the order's details when every field is filled and the accounts differ. */
    public final void submitOrder() {
        // String.valueOf turns a missing selection into "null", so two empty account spinners
        // compare equal below and show the same-account message.
        String from = String.valueOf(fromAccount.getSelectedItem());
        String to = String.valueOf(toAccount.getSelectedItem());
        // A true result from checkNonBlank stops the submit; only the amount and start date are
        // passed to it.
        if (unnamed.FormValidator.checkNonBlank(this, amount.getText().toString(), startDate.getText().toString())) {
            return;
        }
        // The check compares the selected texts, so choosing the same account on both sides stops
        // the submit before any request is built.
        if (from.equals(to)) {
            AppUtils.showMessage(this, getString(R.string.msg_stnd_ord_same));
            return;
        }
        // Keys 0 to 4 carry the source account, target account, trimmed amount, frequency text and
        // trimmed start date, in that order.
        unnamed.RequestParams params = unnamed.RequestBuilder.build(this, unnamed.ActionCodes.STANDING_ORDER_SUBMIT[0]);
        params.put(unnamed.FieldKeys.STANDING_ORDER_KEYS[0], from);
        params.put(unnamed.FieldKeys.STANDING_ORDER_KEYS[1], to);
        params.put(unnamed.FieldKeys.STANDING_ORDER_KEYS[2], amount.getText().toString().trim());
        params.put(unnamed.FieldKeys.STANDING_ORDER_KEYS[3], String.valueOf(frequency.getSelectedItem()));
        params.put(unnamed.FieldKeys.STANDING_ORDER_KEYS[4], startDate.getText().toString().trim());
        // Without a network no task is created, and task keeps its earlier value.
        if (AppUtils.isNetworkAvailable(this)) {
            task = new unnamed.UpdateDownloadTask();
            task.activity = this;
            task.listener = this;
            task.execute(unnamed.RequestParams.encode(params));
        } else {
            AppUtils.showNoNetwork(this);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_standing_order_form);
        ButterKnife.bind(this);
        // the order's fields
        fromAccount = findViewById(R.id.stdFromAccount);
        toAccount = findViewById(R.id.stdToAccount);
        frequency = findViewById(R.id.stdFrequency);
        amount = findViewById(R.id.stdAmount);
        startDate = findViewById(R.id.stdStartDate);
        // Each account spinner is filled from its own extra, so the two lists can differ.
        fillAccounts(fromAccount, unnamed.Constants.FROM_ACCOUNTS_KEY);
        fillAccounts(toAccount, unnamed.Constants.TO_ACCOUNTS_KEY);
        // The frequency is submitted as the selected item's text, through String.valueOf in
        // submitOrder.
        frequency.setAdapter(android.widget.ArrayAdapter.createFromResource(this, R.array.stdFrequencies, android.R.layout.simple_spinner_item));

    }

    @OnClick({R.id.hdr_back, R.id.btn_add})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before either action, including closing the screen.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back -> {
                    // finish closes this form and shows whichever screen is beneath it.
                    finish();
                }
                case R.id.btn_add -> {
                    submitOrder();
                }
            }
        } catch (Exception _ex) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * The empty body without a super call means system back does nothing; only the header back
     * image closes the form.
     */
    @Override
    public final void onBackPressed() {

    }
}
