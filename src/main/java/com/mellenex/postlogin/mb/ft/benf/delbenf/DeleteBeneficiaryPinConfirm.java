package com.mellenex.postlogin.mb.ft.benf.delbenf;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mellenex.otp.OtpView;
import com.mellenex.postlogin.mb.ft.benconfim.AddBeneficiaryOTPConfirm;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import java.util.Locale;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.UpdateDownloadTask;

/**
 * The one-time-code step of deleting a beneficiary, with a resend countdown (PinResendTimer): the
 * code goes to the bank as soon as all its digits are in, with the reference of the held deletion
 * (the extras AddBeneficiaryOTPConfirm reads). When the time runs out the code can be sent again.
 */
public class DeleteBeneficiaryPinConfirm extends SessionManagement implements ResponseListener {
    /** How long a code may be entered before it has to be sent again. */
    public static final long CODE_TIME_MS = 120_000L;

    ImageView hdrBack;
    TextView hdrTitle;
    TextView cnfTitle;
    TextView cnfMsg;
    OtpView edtOtp;
    TextView timeValue;
    TextView reSentCode;

    public PinResendTimer timer;
    public UpdateDownloadTask task;
    public SettingsStore response;
    /** True once the bank accepted the code. */
    public boolean confirmed;
    /** True while the resend link can be used (the countdown ended). */
    public boolean resendEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.benf_delete_pin_confirm);
        ButterKnife.bind(this);
        hdrTitle.setText(getResources().getString(R.string.fund_beni_delete_confirm));
        cnfTitle.setText(getResources().getString(R.string.benf_otp_title));
        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == edtOtp.getSlotCount()) {
                    send(ActionCodes.OTP_CONFIRM[0], s.toString());
                }
            }
        });
        startTimer();
    }

    /** Starts (or restarts) the countdown; the resend link waits until it ends. */
    public void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new PinResendTimer(this, CODE_TIME_MS);
        timer.start();
    }

    /** The remaining time as minutes and seconds. */
    public String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Shows the resend link's text; it can be used once the countdown has ended (RESEND_TEXTS[0]). */
    public void updateResendView(TextView view, String text) {
        view.setText(text);
        resendEnabled = Constants.RESEND_TEXTS[0].equals(text);
        view.setEnabled(resendEnabled);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.hdrBack) {
            finish();
        } else if (view.getId() == R.id.reSentCode && resendEnabled) {
            send(ActionCodes.OTP_RESEND[0], "");
        }
    }

    private void send(String action, String otp) {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showNoNetwork(this);
            return;
        }
        RequestParams params = RequestBuilder.build(this, action);
        params.put(FieldKeys.OTP_KEYS[0], otp);
        params.put(FieldKeys.CONFIRM_KEYS[0], String.valueOf(getIntent().getStringExtra(AddBeneficiaryOTPConfirm.EXTRA_REFERENCE)));
        params.put(FieldKeys.CONFIRM_KEYS[1], String.valueOf(getIntent().getStringExtra(AddBeneficiaryOTPConfirm.EXTRA_KIND)));
        task = new UpdateDownloadTask();
        task.activity = this;
        task.listener = this;
        task.execute(RequestParams.encode(params));
    }

    @Override
    public void onResponse(String reply) {
        try {
            if (task != null && task.progressDialog != null) {
                task.progressDialog.dismiss();
            }
            if (reply == null || reply.isEmpty()) {
                AppUtils.showGenericError(this);
                return;
            }
            response = new SettingsStore(this, reply);
            boolean success = response.getSecondField().isEmpty()
                    && AddBeneficiaryOTPConfirm.SUCCESS_CODE.equals(response.getPreferredValue());
            if (success && ActionCodes.OTP_RESEND[0].equals(response.lookupValue("action"))) {
                edtOtp.setText("");
                startTimer();
                AppUtils.showMessage(this, response.resolveDefault());
            } else if (success) {
                confirmed = true;
                timer.cancel();
                android.app.AlertDialog dialog = AppUtils.showMessage(this, response.resolveDefault());
                if (dialog != null) {
                    dialog.setOnDismissListener(d -> finish());
                }
            } else {
                edtOtp.setText("");
                AppUtils.showMessage(this, response.getFirstField());
            }
        } catch (Exception e) {
            AppUtils.showGenericError(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
