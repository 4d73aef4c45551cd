/*
 * Shows the screen that follows account creation, taking its heading and description from the
 * launching intent. A button tap either sends a request through sendRequest or opens the
 * dashboard, depending on an intent extra. sendRequest keeps the running task in the static
 * loader. onResponse later dismisses that task's progress dialog and branches on the parsed reply
 * to show an error or a message.
 */
package com.mellenex.postlogin.mb.myacc;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.NavigationHelper;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class AccountSuccessScreenActivity extends SessionManagement implements ResponseListener {

    public final RequestBuilder requestFactory = new RequestBuilder();
    @BindView(2131362037)
    Button btnSub;
    @BindView(2131363224)
    TextView textAccntCreated;
    @BindView(2131363249)
    TextView textDescription;
    public AccountSuccessScreenActivity hostActivity;
    /**
     * Static, so it is shared across instances and outlives this activity; onDestroy drops it only
     * when it points at this instance.
     */
    public static UpdateDownloadTask loader;
    public Typeface bodyTypeface;
    @Nullable
    public Typeface titleTypeface;
    public RequestParams request;
    public SettingsStore response;

    public AccountSuccessScreenActivity() {
        new ConfigList();
        StringDecryptor.decrypt(-134852802926077L);
    }

    /**
     * No call to super, so pressing back leaves this screen open.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        if (loader != null && loader.activity == this) {
            loader = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResponse(String respString) {
        // A null loader or a null respString throws a NullPointerException into the catch below,
        // and the user sees the generic error.
        try {
            loader.progressDialog.dismiss();
            if (respString.isEmpty() || respString.length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            // A reply equal to this fixed code, ignoring case, goes to the shared special handler
            // before any parsing.
            if (respString.equalsIgnoreCase(StringDecryptor.decrypt(-135149155669501L))) {
                AppUtils.handleSpecialResponse(this);
                return;
            }
            response = new SettingsStore(this, respString);
            // A reply whose first and third fields are both empty or null is treated as unusable.
            if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                AppUtils.showGenericError(this);
                return;
            }
            if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-135187810375165L))) {
                AppUtils.showMessage(this, response.getFirstField());
                return;
            }
            // With a preferred value but no second field, the reply ends silently only when
            // resolveDefault is non-empty and the preferred value equals the fixed code; every
            // other combination shows the generic error.
            if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0) {
                if (response.resolveDefault().length() == 0) {
                    AppUtils.showGenericError(this);
                    return;
                } else {
                    if (response.getPreferredValue().equals(StringDecryptor.decrypt(-135226465080829L))) {
                        return;
                    }
                    AppUtils.showGenericError(this);
                    return;
                }
            }
            if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-135213580178941L))) {
                AppUtils.showMessage(this, response.getFirstField());
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    @OnClick
    public void onViewClicked(View v) {
        try {
            KeyboardUtils.hideKeyboard(this);
            // Both click listeners land here, so only a view whose id is R.id.btnSub goes on.
            if (v.getId() != R.id.btnSub) {
                return;
            }
            // If the extra is missing, getStringExtra returns null and equals throws into the
            // catch, so the tap does nothing.
            if (getIntent().getStringExtra(StringDecryptor.decrypt(-135058961356285L)).equals(StringDecryptor.decrypt(-135084731160061L))) {
                sendRequest(ActionCodes.ACCOUNT_SUCCESS_CODES[0]);
            } else {
                NavigationHelper.openDashboard(this);
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(2131558445);
        hostActivity = this;
        ButterKnife.bind(this);
        try {
            titleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            btnSub.setTypeface(bodyTypeface);
            textDescription.setTypeface(bodyTypeface);
            textAccntCreated.setTypeface(titleTypeface);
            textAccntCreated.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-134857097893373L)));
            textDescription.setText(getIntent().getStringExtra(StringDecryptor.decrypt(-134917227435517L)));
            // If this extra is absent, the NullPointerException skips both labels and the button
            // keeps its layout text.
            if (getIntent().getStringExtra(StringDecryptor.decrypt(-134968767043069L)).equals(StringDecryptor.decrypt(-134994536846845L))) {
                btnSub.setText(getResources().getString(2131821070));
            } else {
                btnSub.setText(getResources().getString(2131822158));
            }
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }

    public final void sendRequest(String actionCode) {
        try {
            // The request is built and stored before the network check, so request holds it even
            // when no task starts.
            RequestParams requestParams = RequestBuilder.build(this, actionCode);
            this.request = requestParams;
            if (!AppUtils.isNetworkAvailable(this)) {
                AppUtils.showNoNetwork(this);
                return;
            }
            UpdateDownloadTask task = new UpdateDownloadTask();
            // loader must hold the task before execute so onResponse can dismiss this task's
            // dialog; a later call replaces any earlier task.
            loader = task;
            task.activity = this;
            task.listener = this.hostActivity;
            RequestParams pendingRequest = this.request;
            task.execute(RequestParams.encode(pendingRequest));
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }
}
