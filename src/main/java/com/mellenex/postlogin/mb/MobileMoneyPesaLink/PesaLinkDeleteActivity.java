/*
 * Sends a deregistration request for an account. onCreate sets fonts, takes the header title from
 * a stored value, pre-fills the account field and sends taps on it to DialogActionListener. Submit
 * runs FormValidator.checkNonBlank on the field text and, when that returns false, calls
 * sendDeleteRequest with ActionCodes.DEREGISTER[0]. sendDeleteRequest builds RequestParams, adds
 * accountNumber, and starts a fresh static UpdateDownloadTask with this screen as its listener.
 * onResponse dismisses that task's dialog and shows an error, a message or a result dialog.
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
import unnamed.Constants;
import unnamed.DialogActionListener;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.UpdateDownloadTask;

public class PesaLinkDeleteActivity extends SessionManagement implements ResponseListener {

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
    /**
     * Static and replaced by each sendDeleteRequest. onResponse reads its progressDialog, so that
     * call must have created it first.
     */
    public static UpdateDownloadTask loader;
    public RequestParams request;
    public SettingsStore response;
    /**
     * Replaced in onCreate by the value stored under Constants.TITLE_KEY.
     */
    @NonNull
    public String title = StringDecryptor.decrypt(-126709544932861L);
    /**
     * Turns this screen and an action code into a fresh RequestParams on every send.
     */
    public final RequestBuilder builder = new RequestBuilder();
    @NonNull
    public String accountNumber;

    public PesaLinkDeleteActivity() {
        // Decoded value is not kept
        StringDecryptor.decrypt(-126713839900157L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        this.setContentView(2131558471);
        ButterKnife.bind(this);
        try {
            typefaceBold = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            typefaceRegular = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            // Unlike PesaLinkActivity, the title comes from stored values, not from an intent
            // extra.
            title = AppUtils.getStoredValue(this, Constants.TITLE_KEY);
            hdrTitle.setTypeface(typefaceBold);
            autoComToAccsSpin.setTypeface(typefaceRegular);
            btnSub.setTypeface(typefaceBold);
            hdrTitle.setText(title);
            AppUtils.setScreenTag(this, Constants.SCREEN_KEY);
            autoComToAccsSpin.setText(StringDecryptor.decrypt(-126718134867453L));
            btnSub.setTypeface(typefaceBold);
            btnSub.setText(this.getResources().getString(2131822130));
            // Taps on the account field go to DialogActionListener with code 0.
            autoComToAccsSpin.setOnClickListener(new DialogActionListener(this, 0));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    /**
     * Both ids are routed here by the binding class. The keyboard is hidden before the id is
     * checked.
     */
    @OnClick({2131362463, 2131362037})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case 2131362037:
                    // The request is sent only when checkNonBlank returns false for the single
                    // field text.
                    if (!FormValidator.checkNonBlank(this, new String[]{autoComToAccsSpin.getText().toString()})) {
                        sendDeleteRequest(ActionCodes.DEREGISTER[0]);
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
     * The request is built and the account added before the network check. Without a network it is
     * dropped and showNoNetwork is called instead. Any throw is swallowed in the catch and nothing
     * is sent.
     */
    public final void sendDeleteRequest(String action_code) {

        try {
            this.request = builder.build(this, action_code);
            this.request.put(FieldKeys.ACCOUNT[0], accountNumber);
            if (unnamed.AppUtils.isNetworkAvailable(PesaLinkDeleteActivity.this)) {
                // A new task replaces any earlier one in the static field, so onResponse and
                // onDestroy only see the latest.
                loader = new UpdateDownloadTask();
                // activity and listener are set before execute, so the task can report to this
                // onResponse. onDestroy uses the activity field to check ownership.
                loader.activity = PesaLinkDeleteActivity.this;
                loader.listener = this;
                loader.execute(RequestParams.encode(this.request));
            } else {
                unnamed.AppUtils.showNoNetwork(PesaLinkDeleteActivity.this);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onBackPressed() {

    }

    /**
     * Same decision path as PesaLinkActivity.onResponse. The one difference is the branch where
     * the preferred value matches: there resolveDefault is parsed as JSON, and the string under
     * the decoded key is shown with AppUtils.resultAction. A parse error or a missing key throws
     * JSONException and shows a generic error.
     */
    @Override
    public final void onResponse(String result) {
        try {
            // Dismissed first, so the dialog closes on every outcome. A null loader goes to the
            // catch.
            PesaLinkDeleteActivity.loader.progressDialog.dismiss();
            if (result.isEmpty() || result.length() == 0) {
                unnamed.AppUtils.showGenericError(PesaLinkDeleteActivity.this);
            } else if (result.equalsIgnoreCase(StringDecryptor.decrypt(-126722429834749L))) {
                unnamed.AppUtils.handleSpecialResponse(PesaLinkDeleteActivity.this);
            } else {
                response = new SettingsStore(this, result);
                if (unnamed.StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && unnamed.StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                    unnamed.AppUtils.showGenericError(PesaLinkDeleteActivity.this);
                } else {
                    if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-126761084540413L))) {
                        unnamed.AppUtils.showMessage(this, response.getFirstField());
                    } else {
                        if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {
                            if (response.resolveDefault().length() == 0) {
                                unnamed.AppUtils.showGenericError(this);
                            } else {
                                if (!response.getPreferredValue().equals(StringDecryptor.decrypt(-126799739246077L))) {
                                    unnamed.AppUtils.showMessage(this, response.resolveDefault());
                                } else {
                                    JSONObject jsonObject = new JSONObject(response.resolveDefault());
                                    unnamed.AppUtils.showResultDialog(this, jsonObject.getString(StringDecryptor.decrypt(-126812624147965L)), unnamed.AppUtils.resultAction);
                                }
                            }
                        } else {
                            if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-126786854344189L))) {
                                unnamed.AppUtils.showMessage(this, response.getFirstField());
                            } else {
                                unnamed.AppUtils.showMessage(this, response.getFirstField());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            unnamed.AppUtils.showGenericError(PesaLinkDeleteActivity.this);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared static task only when this screen started it, so a task owned by
        // another instance is left alone.
        if (loader != null && loader.activity == this) {
            loader = null;
        }
        super.onDestroy();
    }
}
