package com.mellenex.postlogin.mb.othserv.cheque.cheqres;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import com.mellenex.postlogin.mb.othserv.cheque.R;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.ActionCodes;
import unnamed.ActivityCompanion;
import unnamed.AppUtils;
import unnamed.ButtonClickListener;
import unnamed.ClickHandler;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.UpdateDownloadTask;

/**
 * A stop request for a cheque service (a cheque book asked for): the service (from the services the
 * opener, ChequeBookListActivity, hands over in serviceCode, chosen through ButtonClickListener's
 * default case) and the reason (from the reasons the opener stored, chosen through ClickHandler's
 * default case) are sent (CHEQUE_STOP_ACTIONS[1]); the bank's answer is shown.
 */
public class ChequeBookStopRequestActivity extends SessionManagement implements ResponseListener {
    public static final ActivityCompanion Companion = new ActivityCompanion();
    /** The services the opener handed over (JSON object text; ButtonClickListener reads its list). */
    public String serviceCode;
    public String serviceType = "";
    public String reasonCode = "";
    public Typeface bodyTypeface;
    public SettingsStore response;
    public UpdateDownloadTask task;
    public AutoCompleteTextView autoComService;
    public AutoCompleteTextView autoComReason;
    public Button btnSub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheque_stop_request);
        bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
        serviceCode = AppUtils.getExtra(this, Constants.KEY_TITLE);
        autoComService = findViewById(R.id.autoComToAccsSpin);
        autoComReason = findViewById(R.id.autoComLeafNumbers);
        btnSub = findViewById(R.id.btnSub);
        findViewById(R.id.hdrBack).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.hdrTitle)).setText(R.string.cheque_stop_request);
        autoComService.setOnClickListener(new ButtonClickListener(this, 5));
        autoComReason.setOnClickListener(new ClickHandler(this, 5));
        btnSub.setOnClickListener(view -> submit());
    }

    /** Sends the stop request when a service and a reason are chosen. */
    public void submit() {
        if (FormValidator.checkNonBlank(this, autoComService.getText().toString(), autoComReason.getText().toString())) {
            return;
        }
        RequestParams params = RequestBuilder.build(this, ActionCodes.CHEQUE_STOP_ACTIONS[1]);
        params.put(FieldKeys.LEAF_REQUEST_KEYS[0], serviceType);
        params.put(FieldKeys.LEAF_REQUEST_KEYS[1], reasonCode);
        if (AppUtils.isNetworkAvailable(this)) {
            task = new UpdateDownloadTask();
            task.activity = this;
            task.listener = this;
            task.execute(RequestParams.encode(params));
        } else {
            AppUtils.showNoNetwork(this);
        }
    }

    @Override
    public void onResponse(String result) {
        try {
            task.progressDialog.dismiss();
            response = new SettingsStore(this, result);
            AppUtils.showMessage(this, response.getSecondField().length() == 0 ? response.resolveDefault() : response.getFirstField());
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }
}
