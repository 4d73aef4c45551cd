/*
 * Shows a debit card's ATM, online and point-of-sale limits, lets the user change them, and sends
 * the change to the server. onCreate takes a response string from the launching intent and wraps
 * it in a SettingsStore. populateLimits then parses its nested Limits JSON to set seek bar ranges,
 * positions, labels and channel switches. The submit button checks whether any switch differs from
 * the loaded channel state or any change flag is set, then submitLimits builds the request and
 * runs it on an UpdateDownloadTask. The reply comes back through onResponse, which can show a
 * message or open CardsOtpActivity.
 */
package com.mellenex.postlogin.mb.cards;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mb.pdefault.SessionManagement;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.ActionCodes;
import unnamed.Constants;
import unnamed.FieldKeys;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

/**
 * Implements ResponseListener so that the UpdateDownloadTask started in submitLimits hands its
 * reply to onResponse on this same instance.
 */
public class DebitCardLimitsActivity extends SessionManagement implements ResponseListener {
    /**
     * Static, so it outlives any one instance. submitLimits replaces it on each send, onResponse
     * reads its progressDialog, and onDestroy clears it only while it still points at the activity
     * being destroyed.
     */
    public static UpdateDownloadTask updateTask;
    public final RequestBuilder requestBuilder = new RequestBuilder();
    @Nullable
    public Typeface headerTypeface;
    /**
     * Rebuilt by RequestBuilder.build on each submitLimits call; holds the fields of the request
     * being sent.
     */
    public RequestParams requestParams;
    /**
     * Rebuilt in onCreate, onResponse and submitLimits. It therefore holds whichever string was
     * parsed last: the intent response or a server reply.
     */
    public SettingsStore settingsStore;
    public Typeface bodyTypeface;
    @BindView(R.id.hdr_back)
    ImageView hdrBack;
    @BindView(R.id.switchCompatCout)
    SwitchCompat switchCompatCout;
    @BindView(R.id.switchCompatOT)
    SwitchCompat switchCompatOT;
    @BindView(R.id.switchCompatPointOfSale)
    SwitchCompat switchCompatPointOfSale;
    @BindView(R.id.seekBarCashWith)
    AppCompatSeekBar seekBarCashWith;
    @BindView(R.id.seekBarCashWithAtmTransact)
    AppCompatSeekBar seekBarCashWithAtmTransact;
    @BindView(R.id.seekBarOTLimit)
    AppCompatSeekBar seekBarOTLimit;
    @BindView(R.id.seekBarPos)
    AppCompatSeekBar seekBarPos;
    @BindView(R.id.seekBarPosTransact)
    AppCompatSeekBar seekBarPosTransact;
    @BindView(R.id.hdr_title)
    TextView hdrTitle;
    @BindView(R.id.txtFromAccnt)
    TextView txtFromAccnt;
    @BindView(R.id.txtCout)
    TextView txtCout;
    @BindView(R.id.txtCoutMaximum)
    TextView txtCoutMaximum;
    @BindView(R.id.txtCoutMaximumValue)
    TextView txtCoutMaximumValue;
    @BindView(R.id.txtOnlineTransaction)
    TextView txtOnlineTransaction;
    @BindView(R.id.txtOTMaximum)
    TextView txtOTMaximum;
    @BindView(R.id.txtOTMaximumValue)
    TextView txtOTMaximumValue;
    @BindView(R.id.txtPointOfSale)
    TextView txtPointOfSale;
    @BindView(R.id.txtPOSMaximum)
    TextView txtPOSMaximum;
    @BindView(R.id.txtPOSMaximumValue)
    TextView txtPOSMaximumValue;
    @BindView(R.id.txtInfo)
    TextView txtInfo;
    @BindView(R.id.txtContactUs)
    TextView txtContactUs;
    @BindView(R.id.txtAtmValue)
    TextView txtAtmValue;
    @BindView(R.id.txtOTValue)
    TextView txtOTValue;
    @BindView(R.id.txtPosValue)
    TextView txtPosValue;
    @BindView(R.id.txtAtmValueCurrentLimit)
    TextView txtAtmValueCurrentLimit;
    @BindView(R.id.txtOTValueCurrentLimit)
    TextView txtOTValueCurrentLimit;
    @BindView(R.id.txtPosValueCurrenLimit)
    TextView txtPosValueCurrenLimit;
    @BindView(R.id.txtCoutAtAtmLimit)
    TextView txtCoutAtAtmLimit;
    @BindView(R.id.txtAtmValueCurrentTransaction)
    TextView txtAtmValueCurrentTransaction;
    @BindView(R.id.txtAtmTransactionValue)
    TextView txtAtmTransactionValue;
    @BindView(R.id.txtCoutAtmMaximum)
    TextView txtCoutAtmMaximum;
    @BindView(R.id.txtCoutMaximumValueAtm)
    TextView txtCoutMaximumValueAtm;
    @BindView(R.id.txtPOSMaximumValueTransact)
    TextView txtPOSMaximumValueTransact;
    @BindView(R.id.txtPOSMaximumTransact)
    TextView txtPOSMaximumTransact;
    @BindView(R.id.txtPosValueTransact)
    TextView txtPosValueTransact;
    @BindView(R.id.txtPosValueCurrenLimitTransaction)
    TextView txtPosValueCurrenLimitTransaction;
    @BindView(R.id.txtPOintofScaleLimit)
    TextView txtPOintofScaleLimit;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.txtCurrency1)
    TextView txtCurrency1;
    @BindView(R.id.txtCurrency2)
    TextView txtCurrency2;
    @BindView(R.id.txtCurrency3)
    TextView txtCurrency3;
    @BindView(R.id.txtCurrencyMax1)
    TextView txtCurrencyMax1;
    @BindView(R.id.txtCurrencyMax2)
    TextView txtCurrencyMax2;
    @BindView(R.id.txtCurrencyMax3)
    TextView txtCurrencyMax3;
    @NonNull
    public String action = "";
    @NonNull
    public String response = "";
    @NonNull
    public boolean atmCountEnabled = false;
    @NonNull
    public boolean posCountEnabled = false;
    @NonNull
    public boolean atmLimitEnabled = false;
    @NonNull
    public boolean onlineCountEnabled = false;
    @NonNull
    public boolean posLimitEnabled = false;
    /**
     * Set to true by onViewClicked when a switch no longer matches its loaded channel state.
     * Nothing shown sets it back to false, so once set it stays set for the life of the activity.
     */
    @NonNull
    public boolean changed = false;
    /**
     * Channel states taken from the Limits JSON by populateLimits. They stay null until that
     * method reaches them, and onViewClicked compares the switches against them.
     */
    public String posChannelEnabled;
    public String onlineChannelEnabled;
    public String atmChannelEnabled;

    /**
     * Empty body, so the system back action does nothing on this screen. The header back icon,
     * which calls finish(), is the way out.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Empty override, so finishActivity(requestCode) calls have no effect for this activity.
     */
    @Override
    public final void finishActivity(int requestCode) {
    }

    @Override
    public void onDestroy() {
        // Clears the static task only when it belongs to this instance. A task registered by a
        // newer instance of the activity is left in place.
        if (updateTask != null && updateTask.activity == this) {
            updateTask = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResponse(String response) {

        try {
            // The dialog is dismissed before any branch runs, so it closes whatever the reply
            // holds. If updateTask is null this throws, and the catch below shows a generic error.
            updateTask.progressDialog.dismiss();

            // An empty reply is treated as a generic error. The literal TIMEDOUT, in any case,
            // goes to the special-response handler instead.
            if (response.isEmpty() || response.length() == 0) {
                AppUtils.showGenericError(this);
            } else if (response.equalsIgnoreCase("TIMEDOUT")) {
                AppUtils.handleSpecialResponse(this);
            } else {

                // Replaces the store built from the intent response with one built from the server
                // reply. A reply that matches none of the branches below shows nothing at all.
                settingsStore = new SettingsStore(this, response);

                // If both the first and the third fields are null or empty, the reply is treated
                // as malformed.
                if (StringUtils.nullToEmpty(settingsStore.getFirstField()).length() == 0 && StringUtils.nullToEmpty(settingsStore.getThirdField()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (settingsStore.getThirdField().equalsIgnoreCase("V2244")) {
                    // When the third field is V2244, the first field is shown to the user as a
                    // message.
                    AppUtils.showMessage(this, settingsStore.getFirstField());

                } else if (settingsStore.getPreferredValue().length() != 0 && settingsStore.getSecondField().length() == 0) {

                    // Reached when a preferred value is present and the second field is empty. It
                    // continues only if the default payload is non-empty and the preferred value
                    // is exactly "00"; each other case shows a generic error.
                    if (settingsStore.resolveDefault().length() != 0) {


                        if (settingsStore.getPreferredValue().equals("00")) {

                            // Hands six looked-up values and a Title of DebitCardLimit to
                            // CardsOtpActivity, which carries the flow on from here.
                            Intent intent = new Intent(this, CardsOtpActivity.class);
                            intent.putExtra(Constants.EXTRA_FIRST, settingsStore.lookupValue(Constants.FIRST_FIELD));
                            intent.putExtra(Constants.EXTRA_SECOND, settingsStore.lookupValue(Constants.SECOND_FIELD));
                            intent.putExtra(Constants.EXTRA_THIRD, settingsStore.lookupValue(Constants.EXTRA_THIRD));
                            intent.putExtra(Constants.EXTRA_FOURTH, settingsStore.lookupValue(Constants.EXTRA_FOURTH));
                            intent.putExtra(Constants.EXTRA_FIFTH, settingsStore.lookupValue(Constants.EXTRA_FIFTH));
                            intent.putExtra(Constants.EXTRA_SIXTH, settingsStore.lookupValue(Constants.EXTRA_SIXTH));
                            intent.putExtra("Title", "DebitCardLimit");
                            startActivity(intent);

                        } else
                            AppUtils.showGenericError(this);

                    } else
                        AppUtils.showGenericError(this);

                } else if (settingsStore.getSecondField().equalsIgnoreCase("98")) {
                    // When the second field is 98, in any case, the first field is shown as a
                    // message.
                    AppUtils.showMessage(this, settingsStore.getFirstField());
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception while reading the reply, including a null field dereferenced above,
            // ends in a generic error.
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // prepareActivity runs before super.onCreate, and setupWindow runs after it but before
        // setContentView. ButterKnife.bind must follow setContentView so that every @BindView
        // field finds its view.
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        setContentView(R.layout.activity_debit_card_limits);
        ButterKnife.bind(this);

        try {

            // Both typefaces must be loaded before applyTypefaces runs, because it reads both
            // fields.
            headerTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[1]);
            bodyTypeface = AppUtils.loadTypeface(this, Constants.FONT_NAMES[2]);
            hdrTitle.setText(getText(R.string.limitsTitle));
            // The extra key comes from StringDecryptor at runtime. The extra's value is the
            // response that populateLimits parses and submitLimits parses again later.
            response = getIntent().getStringExtra(StringDecryptor.decrypt(-61284308112893L));
            btnSub.setText(getString(R.string.txt_sm));


            applyTypefaces();

            // populateLimits reads settingsStore, so the store has to be built before that call.
            settingsStore = new SettingsStore(this, response);

            populateLimits();

            // Listeners are attached only after populateLimits has set progress and checked state.
            // The initial setProgress and setChecked calls therefore never reach them. Each
            // listener receives this activity.
            seekBarCashWith.setOnSeekBarChangeListener(new AtmLimitSeekListener(this));

            seekBarCashWithAtmTransact.setOnSeekBarChangeListener(new AtmTransactionSeekListener(this));

            seekBarOTLimit.setOnSeekBarChangeListener(new OtLimitSeekListener(this));

            seekBarPos.setOnSeekBarChangeListener(new PosLimitSeekListener(this));

            seekBarPosTransact.setOnSeekBarChangeListener(new PosTransactSeekListener(this));


            switchCompatCout.setOnCheckedChangeListener(new CashWithdrawToggleListener(this));

            switchCompatPointOfSale.setOnCheckedChangeListener(new PosToggleListener(this));

            switchCompatOT.setOnCheckedChangeListener(new OtToggleListener(this));

        } catch (Exception e) {
            String   tag = AppUtils.TAG;
        }
    }

    @OnClick({R.id.txtContactUs, R.id.hdr_back, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            int id = view.getId();
            // Before deciding whether to send, the submit path works out whether any channel
            // switch now differs from the state loaded in populateLimits.
            if (id == R.id.btnSub) {

                // A channel loaded as Y whose switch is now off marks changed. Example:
                // atmChannelEnabled is "Y" and the cash switch is unchecked, so changed becomes
                // true. If a channel string is null because populateLimits stopped early, equals
                // throws and the catch swallows the click.
                if ((onlineChannelEnabled.equals("Y") && !switchCompatOT.isChecked()) || (atmChannelEnabled.equals("Y") && !switchCompatCout.isChecked()) || (posChannelEnabled.equals("Y") && !switchCompatPointOfSale.isChecked())) {
                    changed = true;
                }
                // This is the reverse case: a channel loaded as N whose switch is now on. A
                // channel value other than Y or N never matches either test.
                if ((onlineChannelEnabled.equals("N") && switchCompatOT.isChecked()) || (atmChannelEnabled.equals("N") && switchCompatCout.isChecked()) || (posChannelEnabled.equals("N") && switchCompatPointOfSale.isChecked())) {
                    changed = true;
                }
                // If no flag is set and no switch changed, the NO_CHANGES message is shown and
                // nothing is sent. Otherwise the request goes out with action code
                // debitLimitActions[1].
                if (!atmCountEnabled && !atmLimitEnabled && !posCountEnabled && !onlineCountEnabled && !posLimitEnabled && !changed) {
                    AppUtils.showMessage(this, FieldKeys.NO_CHANGES);
                } else {
                    submitLimits(ActionCodes.debitLimitActions[1]);
                }

            } else if (id == R.id.hdr_back) {
                finish();
            } else if (id == R.id.txtContactUs) {
                // Opens a mailto link in a new task, with a fixed subject and body of Contact Us.
                Intent emailIntent = new Intent(Intent.ACTION_VIEW);
                emailIntent.setData(Uri.parse("mailto:contactus@bank.example"));
                emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Contact Us");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Contact Us");
                startActivity(emailIntent);
            }
        } catch (Exception e) {
            String   tag = AppUtils.TAG;
        }
    }

    /**
     * Builds the request for actionCode and, when the network is available, runs it on a new
     * UpdateDownloadTask. Without a network it shows the no-network message and sends nothing. Any
     * exception here is swallowed, so neither a request nor an error appears.
     */
    public final void submitLimits(String actionCode) {

        try {
            action = actionCode;
            requestParams = RequestBuilder.build(this, actionCode);

            // Only debitLimitActions[1] adds the limit fields; any other action code is sent with just what
            // RequestBuilder.build supplies.
            if (action.equals(ActionCodes.debitLimitActions[1])) {

                // Adds one intent extra under KEYS[16]; the extra key again comes from
                // StringDecryptor.
                requestParams.put(FieldKeys.KEYS[16], getIntent().getStringExtra(StringDecryptor.decrypt(-61383092360701L)));
                // Parses the onCreate response again, because onResponse may have replaced
                // settingsStore with a server reply. This Limits object supplies the stored values
                // sent for each channel whose switch is off.
                settingsStore = new SettingsStore(this, response);

                JSONObject jsonObject = new JSONObject(settingsStore.resolveDefault());
                JSONObject object = new JSONObject(jsonObject.getString("Limits"));

                // With the switch on, sends Y, the two change flags and both ATM seek bar
                // positions. With it off, sends N flags and echoes the stored count flag, count
                // and limit. Example: switched off with ATMCurrentLimit "5,000" sends the string
                // "5,000" under KEYS[4]; switched on at progress 5000 sends the int 5000.
                if (switchCompatCout.isChecked()) {
                    requestParams.put(FieldKeys.KEYS[0], "Y");

                    if (atmLimitEnabled) {
                        requestParams.put(FieldKeys.KEYS[1], "Y");
                    } else requestParams.put(FieldKeys.KEYS[1], "N");

                    if (atmCountEnabled) {
                        requestParams.put(FieldKeys.KEYS[2], "Y");
                    } else requestParams.put(FieldKeys.KEYS[2], "N");

                    requestParams.put(FieldKeys.KEYS[3], seekBarCashWithAtmTransact.getProgress());

                    requestParams.put(FieldKeys.KEYS[4], seekBarCashWith.getProgress());

                } else {
                    requestParams.put(FieldKeys.KEYS[1], "N");
                    requestParams.put(ActionCodes.ACTIONS[0], "N");
                    requestParams.put(FieldKeys.KEYS[2], object.getString("atmTransactionCountEnabled"));
                    requestParams.put(FieldKeys.KEYS[3], object.getString("atmTransactionCurrentCount"));
                    requestParams.put(FieldKeys.KEYS[4], object.getString("ATMCurrentLimit"));
                }
                // For online, KEYS[9] carries the limit in both branches. When the switch is on,
                // KEYS[7] comes from onlineCountEnabled. When it is off, KEYS[7] is N and KEYS[6]
                // and KEYS[8] carry the stored count flag and count.
                if (switchCompatOT.isChecked()) {
                    requestParams.put(FieldKeys.KEYS[5], "Y");

                    if (onlineCountEnabled) {
                        requestParams.put(FieldKeys.KEYS[7], "Y");
                    } else requestParams.put(FieldKeys.KEYS[7], "N");

                    requestParams.put(FieldKeys.KEYS[9], seekBarOTLimit.getProgress());

                } else {
                    requestParams.put(FieldKeys.KEYS[5], "N");
                    requestParams.put(FieldKeys.KEYS[7], "N");
                    requestParams.put(FieldKeys.KEYS[6], object.getString("onlineTransactionCountEnabled"));
                    requestParams.put(FieldKeys.KEYS[8], object.getString("onlineTransactionCurrentCount"));
                    requestParams.put(FieldKeys.KEYS[9], object.getString("onlineCurrentLimit"));

                }
                // POS follows the same pattern. KEYS[14] is the amount limit and KEYS[12] the
                // transaction count, taken from seekBarPos and seekBarPosTransact when the switch
                // is on and from the stored JSON when it is off.
                if (switchCompatPointOfSale.isChecked()) {

                    requestParams.put(FieldKeys.KEYS[10], "Y");

                    if (posLimitEnabled) {
                        requestParams.put(FieldKeys.KEYS[11], "Y");
                    } else requestParams.put(FieldKeys.KEYS[11], "N");

                    requestParams.put(FieldKeys.KEYS[14], seekBarPos.getProgress());

                    requestParams.put(FieldKeys.KEYS[12], seekBarPosTransact.getProgress());

                    if (posCountEnabled) {
                        requestParams.put(FieldKeys.KEYS[13], "Y");
                    } else requestParams.put(FieldKeys.KEYS[13], "N");
                } else {
                    requestParams.put(FieldKeys.KEYS[10], "N");
                    requestParams.put(FieldKeys.KEYS[11], "N");
                    requestParams.put(FieldKeys.KEYS[13], object.getString("posTransactionCountEnabled"));
                    requestParams.put(FieldKeys.KEYS[12], object.getString("posTransactionCurrentCount"));
                    requestParams.put(FieldKeys.KEYS[14], object.getString("posCurrentLimit"));
                }
            }
            // A fresh task is created for every send and stored in the static field before execute
            // runs. It names this activity as both owner and listener, so onResponse and onDestroy
            // can find it.
            if (AppUtils.isNetworkAvailable(this)) {
                updateTask = new UpdateDownloadTask();
                updateTask.activity = this;
                updateTask.listener = this;

                updateTask.execute(RequestParams.encode(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            String   tag = AppUtils.TAG;
        }
    }

    /**
     * The screen title and the section headings use headerTypeface; every other label, value,
     * currency text and the submit button use bodyTypeface.
     */
    public final void applyTypefaces() {
        hdrTitle.setTypeface(headerTypeface);
        txtFromAccnt.setTypeface(bodyTypeface);
        txtCout.setTypeface(headerTypeface);
        txtCoutMaximum.setTypeface(bodyTypeface);
        txtCoutMaximumValue.setTypeface(bodyTypeface);
        txtOnlineTransaction.setTypeface(headerTypeface);
        txtOTMaximum.setTypeface(bodyTypeface);
        txtOTMaximumValue.setTypeface(bodyTypeface);
        txtPointOfSale.setTypeface(headerTypeface);
        txtPOSMaximum.setTypeface(bodyTypeface);
        txtPOSMaximumValue.setTypeface(bodyTypeface);
        txtInfo.setTypeface(bodyTypeface);
        txtContactUs.setTypeface(bodyTypeface);
        txtAtmValue.setTypeface(bodyTypeface);
        txtOTValue.setTypeface(bodyTypeface);
        txtPosValue.setTypeface(bodyTypeface);
        txtAtmValueCurrentLimit.setTypeface(bodyTypeface);
        txtOTValueCurrentLimit.setTypeface(bodyTypeface);
        txtPosValueCurrenLimit.setTypeface(bodyTypeface);
        txtCoutAtAtmLimit.setTypeface(headerTypeface);
        txtAtmValueCurrentTransaction.setTypeface(bodyTypeface);
        txtAtmTransactionValue.setTypeface(bodyTypeface);
        txtCoutAtmMaximum.setTypeface(bodyTypeface);
        txtCoutMaximumValueAtm.setTypeface(bodyTypeface);
        txtPOSMaximumValueTransact.setTypeface(bodyTypeface);
        txtPOSMaximumTransact.setTypeface(bodyTypeface);
        txtPosValueTransact.setTypeface(bodyTypeface);
        txtPosValueCurrenLimitTransaction.setTypeface(bodyTypeface);
        txtPOintofScaleLimit.setTypeface(headerTypeface);
        btnSub.setTypeface(bodyTypeface);
        txtCurrency1.setTypeface(bodyTypeface);
        txtCurrency2.setTypeface(bodyTypeface);
        txtCurrency3.setTypeface(bodyTypeface);
        txtCurrencyMax1.setTypeface(bodyTypeface);
        txtCurrencyMax2.setTypeface(bodyTypeface);
        txtCurrencyMax3.setTypeface(bodyTypeface);
    }

    /**
     * Every numeric Limits field is parsed before any seek bar is configured. A missing key or an
     * unparsable number therefore throws first, and the catch leaves the bars, switches and value
     * labels in their layout state.
     */
    public final void populateLimits() {

        try {

            // The same Currency extra labels all six currency fields.
            txtCurrency1.setText(getIntent().getStringExtra("Currency"));
            txtCurrency2.setText(getIntent().getStringExtra("Currency"));
            txtCurrency3.setText(getIntent().getStringExtra("Currency"));
            txtCurrencyMax1.setText(getIntent().getStringExtra("Currency"));
            txtCurrencyMax2.setText(getIntent().getStringExtra("Currency"));
            txtCurrencyMax3.setText(getIntent().getStringExtra("Currency"));

            // The default payload is JSON whose Limits member is itself a JSON string, so it has
            // to be parsed twice.
            JSONObject jsonObject = new JSONObject(settingsStore.resolveDefault());
            JSONObject object = new JSONObject(jsonObject.getString("Limits"));

            // Commas are stripped, the string is parsed as a double and the result is truncated to
            // int. Example: "12,500.75" becomes 12500.75, then 12500.
            int onlineCurrentLimit = (int) Double.parseDouble(object.getString("onlineCurrentLimit").replaceAll(",", ""));
            int onlineMaxLimit = (int) Double.parseDouble(object.getString("OnlineMaxLimit").replaceAll(",", ""));
            int onlineMinLimit = (int) Double.parseDouble(object.getString("OnlineMinLimit").replaceAll(",", ""));
            // Parsed only to validate the online counts; the values are not shown
            Double.parseDouble(object.getString("onlineTransactionMaxCount").replaceAll(",", ""));
            Double.parseDouble(object.getString("onlineTransactionMinCount").replaceAll(",", ""));
            Double.parseDouble(object.getString("onlineTransactionCurrentCount").replaceAll(",", ""));
            onlineChannelEnabled = object.getString("onlineChannelEnabled");

            int atmCurrentLimit = (int) Double.parseDouble(object.getString("ATMCurrentLimit").replaceAll(",", ""));
            int atmMaxLimit = (int) Double.parseDouble(object.getString("ATMMaxLimit").replaceAll(",", ""));
            int atmTransactionMaxCount = (int) Double.parseDouble(object.getString("atmTransactionMaxCount").replaceAll(",", ""));
            int atmMinLimit = (int) Double.parseDouble(object.getString("ATMMinLimit").replaceAll(",", ""));
            int atmTransactionMinCount = (int) Double.parseDouble(object.getString("atmTransactionMinCount").replaceAll(",", ""));
            int atmTransactionCurrentCount = (int) Double.parseDouble(object.getString("atmTransactionCurrentCount").replaceAll(",", ""));
            atmChannelEnabled = object.getString("atmChannelEnabled");

            int posCurrentLimit = (int) Double.parseDouble(object.getString("posCurrentLimit").replaceAll(",", ""));
            int posMaxLimit = (int) Double.parseDouble(object.getString("posMaxLimit").replaceAll(",", ""));
            int posMinLimit = (int) Double.parseDouble(object.getString("posMinLimit").replaceAll(",", ""));
            int posTransactionMinCount = (int) Double.parseDouble(object.getString("posTransactionMinCount").replaceAll(",", ""));
            int posTransactionMaxCount = (int) Double.parseDouble(object.getString("posTransactionMaxCount").replaceAll(",", ""));
            int posTransactionCurrentCount = (int) Double.parseDouble(object.getString("posTransactionCurrentCount").replaceAll(",", ""));
            posChannelEnabled = object.getString("posChannelEnabled");


            // The value labels show the raw strings, commas included, not the parsed integers.
            txtAtmValue.setText(object.getString("ATMCurrentLimit"));//ATM CURRENT LIMIT
            txtOTValue.setText(object.getString("onlineCurrentLimit"));//ONLINE CURRENT LIMIT
            txtPosValue.setText(object.getString("posCurrentLimit"));//POS CURRENT LIMIT

            txtAtmTransactionValue.setText(object.getString("atmTransactionCurrentCount"));//ATM CURRENT TRANSACTION COUNT
            txtPosValueTransact.setText(object.getString("posTransactionCurrentCount"));//POS CURRENT TRANSACTION COUNT
            txtPOSMaximumValueTransact.setText(this.getResources().getString(R.string.set_maximum) + " " + object.getString("posTransactionMaxCount"));//POS MAXIMUM TRANSACTION COUNT

            // setMin exists only from API 26. On older devices each bar keeps a minimum of 0 and
            // only its maximum comes from the JSON. Example: ATMMinLimit 100 and ATMMaxLimit 20000
            // give 100..20000 on API 26 and up, 0..20000 below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                seekBarCashWith.setMin(atmMinLimit);

            }

            seekBarCashWith.setMax(atmMaxLimit);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                seekBarCashWithAtmTransact.setMin(atmTransactionMinCount);

            }
            seekBarCashWithAtmTransact.setMax(atmTransactionMaxCount);
            txtCoutMaximumValue.setText(object.getString("ATMMaxLimit"));

            txtCoutMaximumValueAtm.setText(this.getResources().getString(R.string.set_maximum) + " " + object.getString("atmTransactionMaxCount"));

            // Progress is set after min and max, so SeekBar clamps it into the final range instead
            // of the default 0..100 range.
            seekBarCashWith.setProgress(atmCurrentLimit);

            seekBarCashWithAtmTransact.setProgress(atmTransactionCurrentCount);
            // When the ATM channel is not Y, the switch stays unchecked and both ATM bars are
            // disabled. When it is Y, the switch is checked and the bars stay enabled.
            if (atmChannelEnabled.equals("Y")) {
                switchCompatCout.setChecked(true);
            } else {
                seekBarCashWith.setEnabled(false);
                seekBarCashWithAtmTransact.setEnabled(false);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                seekBarPos.setMin(posMinLimit);
            }
            seekBarPos.setMax(posMaxLimit);
            txtPOSMaximumValue.setText(object.getString("posMaxLimit"));
            seekBarPos.setProgress(posCurrentLimit);
            // The POS switch decides the enabled state of both POS bars, the same way as for ATM.
            if (posChannelEnabled.equals("Y")) {
                switchCompatPointOfSale.setChecked(true);
            } else {
                seekBarPos.setEnabled(false);
                seekBarPosTransact.setEnabled(false);
            }
            // The POS count bar gets its range and progress after being disabled; disabling a bar
            // does not stop its range and progress from being set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                seekBarPosTransact.setMin(posTransactionMinCount);
            }
            seekBarPosTransact.setMax(posTransactionMaxCount);
            seekBarPosTransact.setProgress(posTransactionCurrentCount);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                seekBarOTLimit.setMin(onlineMinLimit);
            }
            seekBarOTLimit.setMax(onlineMaxLimit);
            txtOTMaximumValue.setText(object.getString("OnlineMaxLimit"));
            seekBarOTLimit.setProgress(onlineCurrentLimit);
            // Online has a single bar, which is disabled when onlineChannelEnabled is not Y.
            if (onlineChannelEnabled.equals("Y")) {
                switchCompatOT.setChecked(true);
            } else seekBarOTLimit.setEnabled(false);


        } catch (Exception e) {
            String   tag = AppUtils.TAG;
        }
    }

}
