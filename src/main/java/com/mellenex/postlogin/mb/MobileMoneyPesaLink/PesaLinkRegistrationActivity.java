/*
 * Sends a registration request for an account. onCreate sets fonts, puts the stored title in the
 * header, pre-fills the account field and sends taps on it to BankClickListener2. Submit runs
 * FormValidator.checkNonBlank on the field text and, when that returns false, calls
 * sendRegistrationRequest with ActionCodes.REGISTER[0]. That method builds RequestParams, adds
 * accountNumber, and starts a new static UpdateDownloadTask with this screen as its listener.
 * onResponse dismisses the task's dialog and shows an error, a message or a result dialog.
 */
package com.mellenex.postlogin.mb.MobileMoneyPesaLink;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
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
import unnamed.BankClickListener2;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.UpdateDownloadTask;

public class PesaLinkRegistrationActivity extends SessionManagement implements ResponseListener {

    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    @BindView(2131362037)
    Button btnSub;
    @BindView(2131361960)
    AutoCompleteTextView autoComToAccsSpin;
    @Nullable
    public Typeface typefaceBold, typefaceRegular;
    @NonNull
    public String accountNumber;
    /**
     * Static and replaced by each send. onResponse reads its progressDialog, so a reply needs this
     * set and still holding its dialog.
     */
    public static UpdateDownloadTask loader;
    public RequestParams request;
    public SettingsStore response;
    /**
     * Builds a fresh RequestParams from this screen and the given action code on every send.
     */
    public final RequestBuilder builder;

    public PesaLinkRegistrationActivity() {
        // Decoded values are not kept
        StringDecryptor.decrypt(-126902818461181L);
        builder = new RequestBuilder();
        StringDecryptor.decrypt(-126907113428477L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        this.setContentView(2131558472);
        ButterKnife.bind(this);
        try {
            typefaceBold = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            typefaceRegular = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            // The title is kept in a local only, and this class has no title field.
            String title = unnamed.AppUtils.getStoredValue(this, Constants.TITLE_KEY);
            hdrTitle.setText(title);
            hdrTitle.setTypeface(typefaceBold);
            autoComToAccsSpin.setTypeface(typefaceRegular);
            btnSub.setTypeface(typefaceBold);
            unnamed.AppUtils.setScreenTag(this, Constants.SCREEN_KEY);
            autoComToAccsSpin.setText(StringDecryptor.decrypt(-126911408395773L));
            btnSub.setTypeface(typefaceBold);
            btnSub.setText(this.getResources().getString(2131822130));
            // Taps on the account field go to BankClickListener2 with code 0.
            autoComToAccsSpin.setOnClickListener(new BankClickListener2(this, 0));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Both ids arrive here through the binding class. The keyboard is hidden first, and unknown
     * ids are ignored.
     */
    @OnClick({2131362463, 2131362037})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case 2131362037:
                    // Registration is sent only when checkNonBlank returns false for the field
                    // text.
                    if (!FormValidator.checkNonBlank(this, new String[]{autoComToAccsSpin.getText().toString()})) {
                        sendRegistrationRequest(ActionCodes.REGISTER[0]);
                    }
                    break;
                case 2131362463:
                    finish();
                    break;
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Build, add the account, then check the network. Without a network the built request is
     * dropped and showNoNetwork is shown. Any throw ends silently in the catch.
     */
    public final void sendRegistrationRequest(String action_code) {

        try {
            this.request = builder.build(this, action_code);
            this.request.put(FieldKeys.ACCOUNT[0], accountNumber);
            if (unnamed.AppUtils.isNetworkAvailable(PesaLinkRegistrationActivity.this)) {
                // A new task replaces any earlier one in the static field.
                loader = new UpdateDownloadTask();
                // activity and listener are set before execute, so the reply comes back to this
                // onResponse and onDestroy can check ownership.
                loader.activity = PesaLinkRegistrationActivity.this;
                loader.listener = this;
                loader.execute(RequestParams.encode(this.request));
            } else {
                unnamed.AppUtils.showNoNetwork(PesaLinkRegistrationActivity.this);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        // The static task is cleared only when this instance owns it.
        if (loader != null && loader.activity == this) {
            loader = null;
        }
        super.onDestroy();
    }

    /**
     * Same path as PesaLinkDeleteActivity.onResponse. When the preferred value matches,
     * resolveDefault is parsed as JSON and the string under the decoded key is shown with
     * AppUtils.resultAction. A JSON error or a null field lands in the catch and shows a generic
     * error.
     */
    @Override
    public final void onResponse(String result) {
        try {
            // Closed before any branch, so no outcome leaves the dialog showing. A null loader
            // goes to the catch.
            PesaLinkRegistrationActivity.loader.progressDialog.dismiss();
            if (result.isEmpty() || result.length() == 0) {
                unnamed.AppUtils.showGenericError(PesaLinkRegistrationActivity.this);
            } else if (result.equalsIgnoreCase(StringDecryptor.decrypt(-126915703363069L))) {
                unnamed.AppUtils.handleSpecialResponse(PesaLinkRegistrationActivity.this);
            } else {
                response = new SettingsStore(this, result);
                if (unnamed.StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && unnamed.StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                    unnamed.AppUtils.showGenericError(PesaLinkRegistrationActivity.this);
                } else {
                    if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-126954358068733L))) {
                        unnamed.AppUtils.showMessage(this, response.getFirstField());
                    } else {
                        if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {
                            if (response.resolveDefault().length() == 0) {
                                unnamed.AppUtils.showGenericError(this);
                            } else {
                                if (!response.getPreferredValue().equals(StringDecryptor.decrypt(-126993012774397L))) {
                                    unnamed.AppUtils.showMessage(this, response.resolveDefault());
                                } else {
                                    JSONObject jsonObject = new JSONObject(response.resolveDefault());
                                    unnamed.AppUtils.showResultDialog(this, jsonObject.getString(StringDecryptor.decrypt(-127005897676285L)), unnamed.AppUtils.resultAction);
                                }
                            }
                        } else {
                            if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-126980127872509L))) {
                                unnamed.AppUtils.showMessage(this, response.getFirstField());
                            } else {
                                unnamed.AppUtils.showMessage(this, response.getFirstField());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            unnamed.AppUtils.showGenericError(PesaLinkRegistrationActivity.this);
        }
    }

}
