package com.mellenex.postlogin.mb.othserv.cheque.cheqres;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import com.mellenex.postlogin.mb.othserv.cheque.R;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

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
import unnamed.StringDecryptor;
import unnamed.UpdateDownloadTask;

/**
 * A stop request for a cheque service: the service (from the services the opener hands over in
 * serviceCode, chosen through ButtonClickListener's default case) and the reason (from the stored
 * reasons, chosen through ClickHandler's default case), sent as a stop payment; the bank's answer is
 * shown. Waits on the exclude list with ButtonClickListener and ClickHandler, whose other cases name
 * other issues' screens.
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
        autoComService.setOnClickListener(new ButtonClickListener(this, 5));
        autoComReason.setOnClickListener(new ClickHandler(this, 5));
        btnSub.setOnClickListener(view -> submit());
    }

    /** Sends the stop request when a service and a reason are chosen. */
    public void submit() {
        if (FormValidator.checkNonBlank(this, autoComService.getText().toString(), autoComReason.getText().toString())) {
            return;
        }
        RequestParams params = RequestBuilder.build(this, StringDecryptor.decrypt(-142278801380861L));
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
