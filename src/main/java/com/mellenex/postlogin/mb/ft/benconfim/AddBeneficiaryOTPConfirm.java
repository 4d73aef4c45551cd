package com.mellenex.postlogin.mb.ft.benconfim;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import android.app.AlertDialog;

import butterknife.ButterKnife;

import com.mellenex.mayfair.ui.R;
import com.mellenex.otp.OtpView;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.FieldKeys;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.UpdateDownloadTask;

/**
 * The one-time-code step after AddBeneficiaryConfirmation (adding or deleting a beneficiary, and the
 * payments confirmed the same way). It sends the code with the reference of the request the bank
 * holds (the extras AddBeneficiaryConfirmation hands on) and shows the bank's answer; a success
 * closes the screen when its message is dismissed.
 */
public class AddBeneficiaryOTPConfirm extends SessionManagement implements ResponseListener {
    /** Extra keys AddBeneficiaryConfirmation writes: the confirmed rows, the bank's reference, the kind. */
    public static final String EXTRA_ROWS = StringDecryptor.decrypt(-68693126698493L);
    public static final String EXTRA_REFERENCE = StringDecryptor.decrypt(-68761846175229L);
    public static final String EXTRA_KIND = StringDecryptor.decrypt(-68856335455741L);
    /** The success code of a reply (the bank stand-in's responseCode of a success). */
    public static final String SUCCESS_CODE = StringDecryptor.decrypt(-135226465080829L);

    ImageView hdrBack;
    TextView hdrTitle;
    TextView cnfTitle;
    OtpView edtOtp;
    Button btnSub;
    TextView tvResetPasswordTitle;

    public UpdateDownloadTask task;
    /** The last reply, parsed. */
    public SettingsStore response;
    /** True once the bank accepted the code. */
    public boolean confirmed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.benf_otp_confirm);
        ButterKnife.bind(this);
        hdrTitle.setText(getResources().getString(2131820924));
        cnfTitle.setText(getResources().getString(R.string.benf_otp_title));
        btnSub.setText(getResources().getString(2131820920));
    }

    public void onViewClicked(View view) {
        KeyboardUtils.hideKeyboard(this);
        int id = view.getId();
        if (id == 2131362463) {
            finish();
        } else if (id == 2131362037) {
            submit();
        }
    }

    /** Sends the code unless it is shorter than the field's slots. */
    public void submit() {
        String otp = edtOtp.getText() == null ? "" : edtOtp.getText().toString();
        if (otp.length() < edtOtp.getSlotCount()) {
            AppUtils.showMessage(this, getResources().getString(R.string.benf_otp_too_short));
            return;
        }
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showNoNetwork(this);
            return;
        }
        RequestParams params = RequestBuilder.build(this, ActionCodes.OTP_CONFIRM[0]);
        params.put(FieldKeys.OTP_KEYS[0], otp);
        params.put(FieldKeys.CONFIRM_KEYS[0], String.valueOf(getIntent().getStringExtra(EXTRA_REFERENCE)));
        params.put(FieldKeys.CONFIRM_KEYS[1], String.valueOf(getIntent().getStringExtra(EXTRA_KIND)));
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
            if (response.getSecondField().isEmpty() && SUCCESS_CODE.equals(response.getPreferredValue())) {
                confirmed = true;
                AlertDialog dialog = AppUtils.showMessage(this, response.resolveDefault());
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
}
