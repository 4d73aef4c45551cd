/*
 * Screen that confirms a standing order by PIN and shows the server's reply. onCreate binds the
 * views, styles them, loads the header title and the action tag from stored values, fills in the
 * customer name and picture, and attaches the PIN watcher. When the PIN is complete, the watcher
 * calls submitPin. submitPin builds and encodes the request and runs an UpdateDownloadTask that
 * reports back to onResponse. enteredPin, pinTag, requestParams and loader are shared between
 * these steps; onResponse expects loader to be the task that submitPin started.
 */
package com.mellenex.postlogin.mb.othserv.stndord.stndordconfm;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.pin.PinView;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SessionTracker;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class StandingOrderPinConfirm extends SessionManagement implements ResponseListener {

    /**
     * The view binding class fills these fields by numeric ID, so each ID here has to match the
     * one used there.
     */
    @BindView(2131362098)
    TextView cnfMsg;
    @BindView(2131362463)
    ImageView hdrBack;
    @BindView(2131362478)
    TextView hdrTitle;
    /**
     * Replaced in onCreate by the stored title before it is shown in the header.
     */
    @NonNull
    public String titleText = StringDecryptor.decrypt(-144787062281725L, -144791357249021L, -144795652216317L);
    @Nullable
    public Typeface primaryTypeface, secondaryTypeface;
    @BindView(2131362179)
    CircleImageView cusProfPic;
    @BindView(2131362176)
    TextView cusName;
    /**
     * Rewritten by the text watcher on every edit; submitPin reads it as the PIN value.
     */
    @NonNull
    public String enteredPin = StringDecryptor.decrypt(-144782767314429L);
    @BindView(2131362308)
    PinView edtMPin;
    /**
     * Replaced by freshly built parameters on every submitPin call.
     */
    public RequestParams requestParams = new RequestParams();
    /**
     * Overwritten in onCreate from the stored tag value; the watcher passes it to submitPin as the
     * action the request is built for.
     */
    public @NonNull
    String pinTag = StringDecryptor.decrypt(-144799947183613L);
    public final @NonNull
    String pinType = StringDecryptor.decrypt(-144804242150909L);
    /**
     * Set by submitPin before the task runs; onResponse dismisses this task's progress dialog, so
     * a null loader throws there and ends in the generic error.
     */
    public UpdateDownloadTask loader;
    public SettingsStore response;
    public final RequestBuilder helper = new RequestBuilder();

    public StandingOrderPinConfirm() {
        new SessionTracker();
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever it configures is in place before the base class
        // and the layout are set up.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558574);
        // Binding has to come before the try block, because every view field used there is null
        // until bound.
        ButterKnife.bind(this);

        try {
            final String[] fontKeys = Constants.FONT_NAMES;
            primaryTypeface = AppUtils.loadTypeface(this, fontKeys[1]);
            AppUtils.loadTypeface(this, fontKeys[2]);
            secondaryTypeface = AppUtils.loadTypeface(this, fontKeys[7]);
            AppUtils.loadTypeface(this, fontKeys[6]);
            // The header title and the action tag come from previously stored values, so the
            // earlier screen that saved them decides what this screen shows and submits.
            titleText = AppUtils.getStoredValue(this, Constants.titleKey);
            pinTag = AppUtils.getStoredValue(this, Constants.tagKey);
            hdrTitle.setTypeface(primaryTypeface);
            hdrTitle.setText(titleText);
            cusName.setTypeface(primaryTypeface);
            cnfMsg.setTypeface(secondaryTypeface);
            edtMPin.setTypeface(primaryTypeface);
            final SharedPreferences settings = getSharedPreferences(Constants.prefsName, 0);
            StringUtils.nullToEmpty(settings.getString(Constants.languageKey, StringDecryptor.decrypt(-144808537118205L)));
            final String profileJson = AppUtils.getStoredValue(this, Constants.profileKey);
            StringUtils.nullToEmpty(profileJson);
            // Fills the bound name view and circular picture from the stored profile.
            AppUtils.loadProfile(cusName, cusProfPic, this);
            // The watcher is attached last, after pinTag is loaded, so an automatic submit always
            // uses the stored tag rather than the initial one.
            edtMPin.addTextChangedListener(new OtherLocalBankAccountDialogListener(this));
        } catch (final Exception e) {
            final String tag = AppUtils.TAG;
        }
    }

    /**
     * Builds request parameters for submitAction, adds enteredPin under pinKeys[0] and, if the
     * network is available, sends them as an encoded string through a new task. Without a network
     * the PIN field is cleared and the special-response handling runs instead.
     */
    public final void submitPin(final String submitAction, final String requestType) {
        try {
            final RequestParams params = RequestBuilder.build(this, submitAction);
            this.requestParams = params;
            params.put(ActionCodes.pinKeys[0], this.enteredPin);
            if (AppUtils.isNetworkAvailable(this)) {
                // The task's activity and listener are set before execute, so the result is
                // delivered to this screen's onResponse.
                final UpdateDownloadTask task = new UpdateDownloadTask();
                this.loader = task;
                task.activity = this;
                task.listener = this;
                final RequestParams params1 = this.requestParams;
                final String json = RequestParams.encode(params1);
                task.execute(json);
            } else {
                AppUtils.resetField(edtMPin, this);
                AppUtils.handleSpecialResponse(this);
            }
        } catch (final Exception e) {
        }
    }

    /**
     * Reached through ConfirmHeaderBackClickListener. It hides the keyboard and acts only when the
     * tapped view is the back icon; it goes straight to the base back behaviour.
     */
    @OnClick()
    public void onViewClicked(final View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            final int id = view.getId();
            // Must equal the ID the view binding uses for hdrBack, or taps on the icon do nothing.
            final int backIcon = 2131362463;
            if (id == backIcon) {
                try {
                    super.onBackPressed();
                } catch (Exception e) {
                    final String tag = AppUtils.TAG;
                }
            }
        } catch (final Exception e) {
            final String tag = AppUtils.TAG;
        }

    }

    @Override
    public final void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            final String tag = AppUtils.TAG;
        }

    }

    /**
     * Handles the task result in a fixed order. An empty reply gives the generic error. A reply
     * equal to a fixed string goes to special-response handling. Otherwise the reply is parsed
     * into a SettingsStore and its fields choose which message, if any, is shown.
     */
    @Override
    public final void onResponse(final String json) {
        try {
            loader.progressDialog.dismiss();
            // The PIN field is cleared before the reply is examined, so every outcome, errors
            // included, leaves it empty for a new attempt.
            AppUtils.resetField(edtMPin, this);
            // A null json throws here and lands in the catch, which also shows the generic error.
            if (!json.isEmpty() && json.length() != 0) {
                if (json.equalsIgnoreCase(StringDecryptor.decrypt(-144812832085501L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    this.response = new SettingsStore(this, json);
                    // When both the first and the third field are empty there is nothing to show,
                    // so the generic error is used.
                    if (StringUtils.nullToEmpty(this.response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(this.response.getThirdField()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else {
                        final String thirdField = this.response.getThirdField();
                        final String alertResp = StringDecryptor.decrypt(-144851486791165L);
                        if (thirdField.equalsIgnoreCase(alertResp)) {
                            AppUtils.showMessage(this, this.response.getFirstField());
                        } else {
                            // Example: a non-empty preferred value with an empty second field
                            // takes this branch. If resolveDefault is empty as well, the generic
                            // error is shown and the method returns.
                            if (this.response.getPreferredValue().length() != 0 && this.response.getSecondField().length() == 0) {
                                if (this.response.resolveDefault().length() == 0) {
                                    AppUtils.showGenericError(this);
                                    return;
                                }
                                final String preferredValue = this.response.getPreferredValue();
                                // When the preferred value equals the fixed string, no message is
                                // shown; any other value shows the resolved default text.
                                if (!preferredValue.equals(StringDecryptor.decrypt(-144890141496829L))) {
                                    AppUtils.showMessage(this, this.response.resolveDefault());
                                }
                            } else if (this.response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-144877256594941L))) {
                                AppUtils.showMessage(this, this.response.getFirstField());
                            } else {
                                AppUtils.showMessage(this, this.response.getFirstField());
                            }
                        }
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (final Exception ex) {
            AppUtils.showGenericError(this);
        }
    }

}
