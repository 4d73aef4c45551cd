/*
 * Collects a PIN, checks it locally and sends it to the server, then turns the reply into a
 * message, a generic error or a move to CardsSuccessScreen. A submit click runs onViewClicked,
 * then validatePin, then sendOtpRequest. sendOtpRequest builds RequestParams and starts an
 * UpdateDownloadTask with this activity as its listener. onResponse later reads the reply through
 * a SettingsStore. The fields pin, params, task and response carry state between these steps, so
 * onResponse depends on task having been set by a send.
 */
package com.mellenex.postlogin.mb.deposits;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.otp.OtpView;
import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.ContactInfo;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.ActionCodes;
import unnamed.PinTextWatcher;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResourceHelper;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;
import com.mellenex.postlogin.mb.cards.CardsSuccessScreen;

/**
 * Activity for entering and submitting a one-time password.
 */
public class DepositOTPActivity extends SessionManagement
        implements ResponseListener
{

    @BindView(2131362463)
    ImageView hdrBack;

    @BindView(2131362478)
    TextView hdrTitle;

    @BindView(2131363439)
    TextView tvResetPasswordTitle;

    @BindView(2131362037)
    Button btnSub;

    @BindView(2131362323)
    OtpView edtPin;

    public final RequestBuilder helper;
    public RequestParams params = new RequestParams();
    /**
     * Set just before execute; onResponse dismisses its progressDialog, so a reply is expected
     * only after a send.
     */
    public UpdateDownloadTask task;

    @Nullable
    public Typeface typeface;
    public SettingsStore response;

    @NonNull
    public String pin, sessionKey, title;

    {
        pin = StringDecryptor.decrypt(-64874900772349L);
        title = StringDecryptor.decrypt(-64879195739645L, -64883490706941L, -64887785674237L);
    }

    public DepositOTPActivity()
    {
        new ResourceHelper();
        helper = new RequestBuilder();
        sessionKey = StringDecryptor.decrypt(-64892080641533L);
        StringDecryptor.decrypt(-64896375608829L);
        StringDecryptor.decrypt(-64900670576125L);
    }

    @OnClick
    public void onViewClicked(View view)
    {
        try
        {
            KeyboardUtils.hideKeyboard(DepositOTPActivity.this);
            switch (view.getId())
            {
                case 2131362037:
                    pin = edtPin.getText().toString();
                    validatePin();
                    return;
                // The header back view is the only way out of this screen, and finish() closes it.
                case 2131362463:
                    finish();
                    return;
            }
        }
        catch (Exception e)
        {
            // Any exception ends the click quietly, with nothing shown to the user.
            String TAG = AppUtils.TAG;
        }
    }

    public final void validatePin()
    {
        try
        {
            pin = edtPin.getText().toString().trim();
            KeyboardUtils.hideKeyboard(this);
            // The empty check comes first, so a blank entry gets the required message rather than
            // the invalid one.
            if (pin.length() == 0)
            {
                AppUtils.showMessage(this, FieldKeys.PIN_REQUIRED);
                return;
            }
            // The length must equal FormValidator.ruleCodes[12] and the value must parse to at
            // least 1, so a code of only zeros parses to 0 and is rejected. A non-numeric entry,
            // or one too large for an int, makes parseInt throw NumberFormatException and falls
            // into the catch with no message.
            if (pin.length() != FormValidator.ruleCodes[12] || Integer.parseInt(pin) < 1)
            {
                AppUtils.showMessage(this, FieldKeys.PIN_INVALID);
                return;
            }

            // Cleared before sendOtpRequest checks the network, so it stays false even when no
            // request goes out.
            ContactInfo.enabled = false;
            sendOtpRequest(ActionCodes.CODES[2], StringDecryptor.decrypt(-64909260510717L));

        }
        catch (Exception e)
        {
            String TAG = AppUtils.TAG;
        }
    }

    public final void sendOtpRequest(String actionCode, String processCode)
    {
        try
        {
            helper.getClass();
            // Replaces any params from an earlier submit with ones built for actionCode.
            params = RequestBuilder.build(this, actionCode);

            params.put(FieldKeys.REQUEST_FIELDS[0], pin);

            // The network check comes after the params are built, so an offline tap still rebuilds
            // params but starts no task and leaves task as it was.
            if (!AppUtils.isNetworkAvailable(this))
            {
                KeyboardUtils.hideKeyboard(this);
                AppUtils.showNoNetwork(this);
                return;
            }

            task = new UpdateDownloadTask();

            task.activity = this;
            task.listener = this;

            String params2 = RequestParams.encode(params);
            task.execute(params2);


        }
        catch (Exception e)
        {
            String TAG = AppUtils.TAG;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);

        setContentView(2131558887);
        // Binding must follow setContentView so the annotated ids are found in this layout; the
        // try below covers only the steps after it.
        ButterKnife.bind(this);
        try
        {
            typeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);

            AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            Resources resources = getResources();
            title = resources.getString(2131822199);
            sessionKey = AppUtils.getStoredValue(this, Constants.SESSION_ENTRY);
            hdrTitle.setTypeface(typeface);
            hdrTitle.setText(title);
            tvResetPasswordTitle.setText(getResources().getString(2131821179));
            edtPin.setTypeface(typeface);
            btnSub.setVisibility(View.VISIBLE);


            StringUtils.nullToEmpty(
                    getSharedPreferences(Constants.prefsName, 0)
                            .getString(Constants.PREFS_ENTRY, StringDecryptor.decrypt(-64904965543421L)));


            StringUtils.nullToEmpty(AppUtils.getStoredValue(this, Constants.STORED_ENTRY));


            AppUtils.checkValue(sessionKey);
            edtPin.addTextChangedListener(new PinTextWatcher());
        }
        catch (Exception e)
        {
            String TAG = AppUtils.TAG;
        }
    }

    @Override
    public final void onBackPressed()
    {
        // Back navigation is disabled on this screen
    }

    @Override
    public final void onResponse(String httpResponse)
    {
        try
        {
            // Relies on task having been started by sendOtpRequest; if task or its dialog is null,
            // the catch shows the generic error.
            task.progressDialog.dismiss();
            KeyboardUtils.hideKeyboard(this);

            // A null reply throws on isEmpty and also ends in the generic error through the catch.
            if (!httpResponse.isEmpty() && httpResponse.length() != 0)
            {
                if (httpResponse.equalsIgnoreCase(StringDecryptor.decrypt(-64913555478013L)))
                {
                    AppUtils.handleSpecialResponse(this);
                }
                else
                {
                    response = new SettingsStore(this, httpResponse);
                    // If both the first and third fields are empty or missing there is nothing to
                    // show, so a generic error appears.
                    if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 && StringUtils.nullToEmpty(response.getThirdField()).length() == 0)
                    {
                        AppUtils.showGenericError(this);
                        return;
                    }
                    // Branch order matters: the third field is tested first, then a preferred
                    // value with an empty second field, then the second field, and the final else
                    // also shows the first field.
                    if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-64952210183677L)))
                    {
                        AppUtils.showMessage(this, response.getFirstField());
                    }
                    else if (response.getPreferredValue().length() != 0 && response.getSecondField().length() == 0)
                    {
                        // This branch takes its content from resolveDefault, so an empty result
                        // falls back to the generic error.
                        if (response.resolveDefault().length() == 0)
                        {
                            AppUtils.showGenericError(this);
                            return;
                        }
                        if (response.getPreferredValue().equals(StringDecryptor.decrypt(-64990864889341L)))
                        {
                            Intent intent = new Intent(this.getApplicationContext(), CardsSuccessScreen.class);
                            // resolveDefault is parsed as a JSON object; a missing key makes
                            // getString throw JSONException, which the catch turns into the
                            // generic error.
                            JSONObject jSONObject = new JSONObject(response.resolveDefault());
                            intent.putExtra(StringDecryptor.decrypt(-65003749791229L), jSONObject.getString(StringDecryptor.decrypt(-65055289398781L)));
                            intent.putExtra(StringDecryptor.decrypt(-65136893777405L), StringDecryptor.decrypt(-65162663581181L));
                            intent.putExtra(StringDecryptor.decrypt(-65209908221437L), jSONObject.getString(StringDecryptor.decrypt(-65270037763581L)));
                            String string2 = jSONObject.getString(StringDecryptor.decrypt(-65386001880573L));
                            intent.putExtra(StringDecryptor.decrypt(-65330167305725L), string2);
                            // return skips the message below; finish is not called, so this screen
                            // stays in the back stack.
                            startActivity(intent);
                            return;
                        }
                        AppUtils.showMessage(this, response.resolveDefault());
                    }
                    else if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-64977979987453L)))
                    {
                        AppUtils.showMessage(this, response.getFirstField());
                    }
                    else
                    {
                        AppUtils.showMessage(this, response.getFirstField());
                    }
                }
            }
            else
            {
                AppUtils.showGenericError(this);
            }
        }
        catch (Exception e)
        {
            AppUtils.showGenericError(this);
        }
    }
}
