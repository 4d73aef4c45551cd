/*
 * Screen that sends a treasury rate request for a pair of currency codes and shows the reply. The
 * pickers set fromCurrencyCode and toCurrencyCode. The submit button checks both fields and
 * refuses equal codes. submitRequest then sends both codes through an UpdateDownloadTask, which
 * reports back to onResponse. onResponse closes that task's progress dialog, parses the reply into
 * a SettingsStore, and either fills the on-screen response panel or shows a message. requestTask
 * links sending and reply, so a reply is handled only after submitRequest has started a task.
 */
package com.mellenex.postlogin.mb.othserv.cheque;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import unnamed.ActionCodes;
import unnamed.AccountSpinClickListener;
import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.FormValidator;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

public class TreasuryRatesActivity extends SessionManagement implements ResponseListener {
    public static final int FLAG_NONE = 0;

    @BindView(R.id.autoCom_fromCurrency)
    AutoCompleteTextView autoComFromCurrency;
    @BindView(R.id.autoCom_toCurrency)
    AutoCompleteTextView autoComToCurrency;
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @Nullable
    public Typeface titleTypeface;
    @Nullable
    public Typeface autoCompleteTypeface;

    @NonNull
    public String title = StringDecryptor.decrypt(-144138522220029L);
    /**
     * Parsed form of the latest reply, replaced on each onResponse that gets past the empty and
     * no-network checks.
     */
    public SettingsStore response;
    /**
     * Kept so onResponse can dismiss the progress dialog of the task it answers.
     */
    public UpdateDownloadTask requestTask;
    /**
     * Overwritten on each submit with what paramsBuilder.build returns, before the two codes are
     * added.
     */
    public RequestParams requestParams = new RequestParams();
    public final RequestBuilder paramsBuilder = new RequestBuilder();

    /**
     * These two codes are what the server receives. They hold decrypted defaults until
     * FromCurrencyClickListener and ToCurrencyClickListener store the value of the tapped item.
     */
    @NonNull
    public String fromCurrencyCode = StringDecryptor.decrypt(-144142817187325L, -144147112154621L, -144151407121917L);
    @NonNull
    public String toCurrencyCode = StringDecryptor.decrypt(-144155702089213L);
    @NonNull
    public String extraValue = StringDecryptor.decrypt(-144159997056509L);

    @BindView(R.id.txtTreasuryResponse)
    TextView txtTreasuryResponse;
    @BindView(R.id.layout_response)
    LinearLayout layoutResponse;

    /**
     * Shared handler for both bound clicks, told apart by view id. For the submit button, the
     * request goes ahead only when FormValidator.checkNonBlank returns false for the two field
     * texts. Any exception is caught, and the tap then has no further effect.
     */
    @OnClick({R.id.hdr_back, R.id.btn_sub})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdr_back:
                    finish();
                    break;
                case R.id.btn_sub:
                    if (!FormValidator.checkNonBlank(this, new String[]{autoComFromCurrency.getText().toString(), autoComToCurrency.getText().toString()})) {
                        // Compares codes, not field text, so picking the same currency in both
                        // fields gets a message instead of a request.
                        if (fromCurrencyCode.equals(toCurrencyCode)) {
                            AppUtils.showMessage(this, StringDecryptor.decrypt(-144237306467837L));
                        } else {
                            submitRequest(ActionCodes.TREASURY_ACTIONS[0], StringDecryptor.decrypt(-144447759865341L));
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            String unused = AppUtils.TAG;
        }
    }

    /**
     * textUrl is handed to paramsBuilder to build the base request. The from and to codes are
     * added under the first and second treasury rate keys. When offline, no task is made and
     * requestTask keeps its earlier value.
     */
    public final void submitRequest(String textUrl, String REQUEST) {
        try {
            requestParams = paramsBuilder.build(this, textUrl);
            requestParams.put(FieldKeys.TREASURY_RATE_KEYS[0], fromCurrencyCode);
            requestParams.put(FieldKeys.TREASURY_RATE_KEYS[1], toCurrencyCode);
            if (AppUtils.isNetworkAvailable(this)) {
                UpdateDownloadTask task = new UpdateDownloadTask();

                // Stored before execute, so it is already in place when onResponse reaches for its
                // progress dialog.
                requestTask = task;
                task.activity = this;
                // This activity is the ResponseListener the task reports to, which is how the
                // reply reaches onResponse.
                task.listener = this;

                // The params are encoded into a single string before being handed to the task.
                task.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * The system back key is ignored, so the header arrow is the way out of this screen.
     */
    @Override
    public final void onBackPressed() {
        return;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so it runs before the content view and bindings exist.
        AppUtils.prepareActivity(TreasuryRatesActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(2131558485);
        // Must follow setContentView, because ButterKnife looks up the bound views in the content
        // just set.
        ButterKnife.bind(this);
        try {

            titleTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            autoCompleteTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[5]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(this, Constants.FONT_NAMES[6]);
            // The header title becomes the value stored under COOKIE_ACCESS_ID, or an empty string
            // when none is stored.
            title = StringUtils.nullToEmpty(AppUtils.getStoredValue(TreasuryRatesActivity.this, Constants.COOKIE_ACCESS_ID));
            extraValue = getIntent().getStringExtra(StringDecryptor.decrypt(-144164292023805L));

            hdrTitle.setTypeface(titleTypeface);
            btnSub.setTypeface(titleTypeface);
            txtTreasuryResponse.setTypeface(titleTypeface);
            autoComFromCurrency.setTypeface(autoCompleteTypeface);
            autoComToCurrency.setTypeface(autoCompleteTypeface);

            btnSub.setText(getResources().getString(2131822130));
            hdrTitle.setText((title));

            // Taps on the two currency fields go to AccountSpinClickListener instances that differ
            // only in the number passed.
            autoComFromCurrency.setOnClickListener(new AccountSpinClickListener(this, 7));
            autoComToCurrency.setOnClickListener(new AccountSpinClickListener(this, 5));
        } catch (Exception e) {
            String unused = AppUtils.TAG;
        }
    }

    /**
     * Checks run in order. Empty text gives the generic error, and text matching a decrypted
     * marker means no network. Only other text is parsed. Any exception on the way, including a
     * null requestTask or one without a dialog, lands in the catch and shows the generic error.
     */
    @Override
    public final void onResponse(String result) {
        try {
            // Dismissed first so the dialog closes on every outcome, error paths included.
            requestTask.progressDialog.dismiss();
            if (result.isEmpty() || result.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (result.equalsIgnoreCase(StringDecryptor.decrypt(-144452054832637L))) {
                AppUtils.showNoNetwork(this);
            } else {
                response = new SettingsStore(this, result);

                // Both first and third fields empty, with null counted as empty, leaves nothing to
                // show.
                if (StringUtils.nullToEmpty(response.getFirstField()).length() == 0 &&
                        StringUtils.nullToEmpty(response.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (response.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-144490709538301L))) {
                    // A third field matching the marker string shows the first field as a message.
                    AppUtils.showMessage(this, response.getFirstField());
                } else if (response.getPreferredValue().length() != 0 &&
                        response.getSecondField().length() == 0) {

                    // Reached when a preferred value is present and the second field is empty.
                    // resolveDefault supplies the text, and an empty result counts as an error.
                    if (response.resolveDefault().length() == 0) {
                        AppUtils.showGenericError(this);
                    } else {
                        if (response.getPreferredValue().equals(StringDecryptor.decrypt(-144529364243965L))) {
                            // Only the preferred value matching the marker puts the text into the
                            // on-screen panel and makes it visible. Any other value shows the text
                            // in a message.
                            txtTreasuryResponse.setText(response.resolveDefault());
                            layoutResponse.setVisibility(View.VISIBLE);
                        } else {
                            AppUtils.showMessage(this, response.resolveDefault());
                        }
                    }
                } else if (response.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-144516479342077L))) {
                    // Both remaining branches show the first field as a message.
                    AppUtils.showMessage(this, response.getFirstField());
                } else {
                    AppUtils.showMessage(this, response.getFirstField());
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }
}
