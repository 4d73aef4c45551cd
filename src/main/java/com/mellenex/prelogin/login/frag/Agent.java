/*
 * Reads a user id and PIN from two input fields, checks them, sends them as a login request on a
 * background task, and then either shows a message for the reply or saves the profile data it
 * returns into preferences. A click on the proceed button runs doLogin, which fills the userId and
 * mpin fields that startLoginTask copies into the request. onResponse receives the reply through
 * the static loginTask, and it reads that same userId when it saves the session. Views are bound
 * in onCreateView and released in onDestroyView, so doLogin and startLoginTask depend on being
 * called between those two.
 */
package com.mellenex.prelogin.login.frag;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import unnamed.ActionCodes;
import unnamed.AppUtils;
import unnamed.ConfigList;
import unnamed.Constants;
import unnamed.EditTextStyler;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.RequestBuilder;
import unnamed.RequestParams;
import unnamed.ResponseListener;
import unnamed.SessionHolder;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.StringUtils;
import unnamed.UpdateDownloadTask;

/**
 * Implements ResponseListener so the background task can pass the server reply back to onResponse;
 * startLoginTask sets the task's listener to this instance.
 */
public class Agent extends Fragment implements ResponseListener {
    @BindView(R.id.pin_title)
    TextView tvUserId;
    @BindView(R.id.edt_user_id)
    NoMenuEditText edtUserId;
    @BindView(R.id.pin_msg)
    TextView tvUserMpin;
    @BindView(R.id.edt_mPin)
    NoMenuEditText edtMPin;
    @BindView(R.id.pin_forget_mpin)
    TextView tvFrgMPin;

    @BindView(R.id.btn_proceed)
    Button btnLogin;
    /**
     * Stays null until onCreateView loads it, and it is then applied to both titles and the login
     * button.
     */
    @Nullable
    public Typeface userIdTypeface;
    @Nullable
    public Typeface pinTypeface;
    @Nullable
    public Unbinder unbinder;
    /**
     * Rebuilt on every startLoginTask call, so it holds only the most recent request.
     */
    public RequestParams loginParams;
    /**
     * doLogin overwrites this with the trimmed field text before each request; onResponse later
     * saves it with the session, so it must still hold the id that was sent.
     */
    @NonNull
    public String userId = StringDecryptor.decrypt(-172012859971069L);
    /**
     * Unlike userId, this is taken untrimmed from the PIN field, so leading or trailing spaces
     * count toward the length checks.
     */
    @NonNull
    public String mpin = StringDecryptor.decrypt(-172017154938365L);
    /**
     * Final, so it is set once when the fragment is created and the same value goes with every
     * request.
     */
    @NonNull
    public final String deviceId = StringDecryptor.decrypt(-172021449905661L);
    @NonNull
    public String label = StringDecryptor.decrypt(-172025744872957L);
    /**
     * The starting values 7 and 12 are never read as such, because doLogin replaces both from
     * FormValidator tables before validation.
     */
    @Nullable
    public int minPinLength = 7;
    @Nullable
    public int maxPinLength = 12;


    public final RequestBuilder requestFactory = new RequestBuilder();
    /**
     * Static, so it is shared by every Agent instance; startLoginTask creates a new one per
     * request, and onResponse dismisses its dialog and clears it.
     */
    public static UpdateDownloadTask loginTask;

    public Agent() {
        String unusedValue = Constants.stringTable[1];
        StringDecryptor.decrypt(-172030039840253L);
    }

    /**
     * Copies both fields into userId and mpin, takes the id field's label and length limits from
     * FormValidator, then validates both values. Only a true result from validateFields leads to
     * startLoginTask with the first login action; a false result rewrites the PIN text. An
     * exception anywhere ends the method silently.
     */
    public final void doLogin() {
        try {
            userId = edtUserId.getText().toString().trim();
            mpin = edtMPin.getText().toString();

            label = FormValidator.fieldLabels[2];
            minPinLength = FormValidator.lengthRules[4];
            maxPinLength = FormValidator.ruleCodes[4];

            // A true result from checkNonBlank stops here, before any length check and without
            // sending a request.
            if (FormValidator.checkNonBlank(getActivity(), new String[]{userId, mpin})) return;
            // The arrays are parallel by field: position 0 holds the id with its label and limits
            // from slot 4 of the rule tables, and position 1 holds the PIN with slot 10.
            if (FormValidator.validateFields(
                    new String[]{userId, mpin}, new String[]{label, FormValidator.fieldLabels[10]},
                    new int[]{minPinLength, FormValidator.lengthRules[10]},
                    new int[]{maxPinLength, FormValidator.ruleCodes[10]},
                    new boolean[]{Constants.flagTable[1], Constants.flagTable[1]}, new boolean[]{Constants.flagTable[1], Constants.flagTable[1]},
                    getActivity())) {
                startLoginTask(ActionCodes.loginActions[0]);
            } else {
                // On failed validation only the PIN field is rewritten; the id field keeps its
                // text.
                edtMPin.setText(StringDecryptor.decrypt(-172034334807549L));
            }

        } catch (Exception ignored) {
            String tag = AppUtils.TAG;
        }

    }

    /**
     * Builds the request from the current userId, mpin, a constant and deviceId, rewrites the PIN
     * field and focuses it, then starts an UpdateDownloadTask only when the network is available.
     * The task gets this fragment as its listener, so its reply comes back to onResponse. Without
     * a network the no-network notice is shown and nothing is sent; exceptions are caught and
     * dropped.
     */
    public final void startLoginTask(String requestType) {

        try {


            loginParams = requestFactory.build(getActivity(), requestType);
            // Keys come from loginActions slots 1, 2, 3 and 6, and values are read from the fields
            // at this moment, so doLogin must run first for them to match what was typed.
            loginParams.put(ActionCodes.loginActions[1], userId);
            loginParams.put(ActionCodes.loginActions[2], mpin);
            loginParams.put(ActionCodes.loginActions[3], Constants.stringTable[0]);
            loginParams.put(ActionCodes.loginActions[6], deviceId);

            // The PIN field is rewritten before the network check, so it changes whether or not
            // the request is sent.
            edtMPin.setText(StringDecryptor.decrypt(-172038629774845L));
            edtMPin.requestFocus();
            if (AppUtils.isNetworkAvailable(getActivity())) {

                // Each request gets a fresh task that replaces the static reference, and its
                // activity and listener are set before execute.
                loginTask = new UpdateDownloadTask();
                loginTask.activity = getActivity();
                loginTask.listener = this;
                loginTask.execute(loginParams.encode());
            } else {
                AppUtils.showNoNetwork(getActivity());
            }

        } catch (Exception e) {

            e.getStackTrace();
        }
    }


    /**
     * Dismisses the progress dialog, clears the static task, then branches on the reply. Empty
     * text gives the generic error, one particular value goes to handleSpecialResponse, and
     * anything else is parsed into a SettingsStore kept in SessionHolder.loginResponse. The third
     * field and preferred value of that parsed reply then choose between showing a message or
     * dialog and writing preferences. Exceptions at either try level end in the generic error.
     */
    @Override
    public final void onResponse(String result) {
        try {
            // This runs before any check on the result, so every reply closes the dialog.
            loginTask.progressDialog.dismiss();
            loginTask = null;
            // A null result throws here and reaches the outer catch, which shows the generic
            // error.
            if (result.isEmpty() || (result.length() == 0)) {
                AppUtils.showGenericError(getActivity());
            } else {
                if (result.equalsIgnoreCase(StringDecryptor.decrypt(-172042924742141L))) {
                    AppUtils.handleSpecialResponse(getActivity());
                } else {
                    String token = Constants.stringTable[1];
                    boolean flag = Constants.flagTable[1];
                    StringDecryptor.decrypt(-194273675466237L);
                    FragmentActivity activity = getActivity();

                    try {
                        String section = Constants.stringTable[1];
                        // Storing the parsed reply in a static holder makes it reachable beyond
                        // this fragment; a parse failure goes to the inner catch and shows the
                        // generic error.
                        SessionHolder.loginResponse = new SettingsStore(activity, result);

                        // Order of checks: a blank or null third field gives the generic error, a
                        // matching third field shows the first field, and otherwise the preferred
                        // value chooses the status dialog, the storing branches or a plain
                        // message.
                        if (StringUtils.nullToEmpty(SessionHolder.loginResponse.getThirdField()).length() != 0) {

                            if (SessionHolder.loginResponse.getThirdField().equalsIgnoreCase(StringDecryptor.decrypt(-194277970433533L))) {
                                AppUtils.showMessage(activity, SessionHolder.loginResponse.getFirstField());
                            } else if (SessionHolder.loginResponse.getPreferredValue().equals(StringDecryptor.decrypt(-194303740237309L))) {
                                // status becomes true only when no status preference exists yet;
                                // an existing one is overwritten with false, and a failure while
                                // saving is ignored so the dialog below still appears.
                                boolean status = false;
                                try {
                                    if (!AppUtils.hasPreference(activity, Constants.prefKeyStatus))
                                        status = true;
                                    Constants.saveFlag(Constants.prefKeyStatus, status, activity);
                                } catch (Exception ignored) {
                                }
                                AppUtils.showInfoDialog(SessionHolder.loginResponse.getFirstField(),
                                        AppUtils.TAG,
                                        activity.getResources().getString(R.string.btn_title_success),
                                        activity);
                            } else if (!SessionHolder.loginResponse.getPreferredValue().equals(StringDecryptor.decrypt(-194316625139197L)) &&
                                    !SessionHolder.loginResponse.getPreferredValue().equals(StringDecryptor.decrypt(-194329510041085L))) {

                                // This preferred value stores the merchant code and a session for
                                // userId with flagTable[0], without going through the success
                                // check below.
                                if (SessionHolder.loginResponse.getPreferredValue().equals(StringDecryptor.decrypt(-194342394942973L))) {
                                    Constants.putString(activity, Constants.prefKeyMerchantCode
                                            , SessionHolder.loginResponse.getMerchantCode());
                                    AppUtils.saveUserSession(userId, SessionHolder.loginResponse.getFirstField()
                                            , Constants.flagTable[0], activity);
                                } else if (SessionHolder.loginResponse.isSuccess()) {

                                    // On success, the login flag and an encoded copy of userId are
                                    // saved before the code decides whether a profile is present.
                                    Constants.saveFlag(Constants.prefKeyLoginFlag
                                            , Constants.flagTable[0], activity);
                                    Constants.putString(activity, Constants.prefKeyUser
                                            , AppUtils.encodeUserId(userId));

                                    // Profile storage needs a profile and a second field that is
                                    // not one particular value; otherwise the code goes on to the
                                    // message choice below.
                                    if (SessionHolder.loginResponse.hasProfile()
                                            && (!SessionHolder.loginResponse.getSecondField().equalsIgnoreCase(StringDecryptor.decrypt(-194355279844861L)))) {

                                        // Persist the profile data delivered with the login response
                                        Constants.saveFlag(Constants.prefKeyStatus
                                                , SessionHolder.loginResponse.getStatusFlag(), activity);
                                        Constants.putString(activity, Constants.prefKeyMerchantCode
                                                , SessionHolder.loginResponse.getMerchantCode());

                                        // The parsed reply writes its own values before the
                                        // key-by-key copies that follow.
                                        SessionHolder.loginResponse.saveToPreferences(activity);

                                        // For each key in keyStore, the saved flag is the reply's
                                        // isFlagSet answer for that same key.
                                        for (int i = 0; i < Constants.keyStore.length; i++) {

                                            Constants.saveFlag(Constants.keyStore[i]
                                                    , SessionHolder.loginResponse.isFlagSet(Constants.keyStore[i])
                                                    , activity);
                                        }

                                        // pKey and pKeyPrefNames are parallel: the value read
                                        // under pKey[j] is stored under pKeyPrefNames[j], so
                                        // pKeyPrefNames needs at least as many entries as pKey.
                                        for (int j = 0; j < Constants.pKey.length; j++) {
                                            Constants.putString(activity, Constants.pKeyPrefNames[j]
                                                    , SessionHolder.loginResponse.lookupValue(Constants.pKey[j]));
                                        }

                                        // Here the lookup name and the stored name are the same.
                                        for (String name : Constants.stringKeys) {
                                            Constants.putString(activity, name
                                                    , SessionHolder.loginResponse.lookupValue(name));
                                        }

                                        // Each config name is turned into a ConfigList, and the
                                        // serialized list is stored under that same name.
                                        for (int skip = 0; skip < Constants.config.length; skip++) {

                                            ConfigList config = SessionHolder.loginResponse.buildEntries(Constants.config[skip]);
                                            Constants.putString(activity, Constants.config[skip]
                                                    , ConfigList.serialize(config));
                                        }
                                        ConfigList items = SessionHolder.loginResponse.parseItems(Constants.prefKeyEntries);
                                        Constants.putString(activity
                                                , Constants.prefKeyEntries
                                                , ConfigList.serialize(items));

                                        ConfigList details = SessionHolder.loginResponse.parseItems(Constants.prefKeyEntryValues);
                                        Constants.putString(activity
                                                , Constants.prefKeyEntryValues
                                                , ConfigList.serialize(details));

                                        // Unlike its neighbours, the list read under prefKeyBranch
                                        // is stored under prefKeySettlementValues.
                                        ConfigList config1 = SessionHolder.loginResponse.parseItems(Constants.prefKeyBranch);
                                        Constants.putString(activity
                                                , Constants.prefKeySettlementValues
                                                , ConfigList.serialize(config1));

                                        ConfigList config2 = SessionHolder.loginResponse.parseItems(Constants.prefKeySupportNumber);
                                        Constants.putString(activity
                                                , Constants.prefKeySupportNumber
                                                , ConfigList.serialize(config2));


                                        // With more than one entry under config[0], prefKeyCount
                                        // gets flagTable[0]; with one or none it gets
                                        // flagTable[1]. For example, 3 entries give flagTable[0]
                                        // and 1 entry gives flagTable[1].
                                        if (SessionHolder.loginResponse.parseItems(Constants.config[0]).size() > 1) {

                                            Constants.saveFlag(Constants.prefKeyCount, Constants.flagTable[0]
                                                    , activity);
                                        } else {
                                            Constants.saveFlag(Constants.prefKeyCount, Constants.flagTable[1]
                                                    , activity);
                                        }

                                        // Warns only when the first string key's value equals
                                        // stringTable[1] (ignoring case) and config[0] has no
                                        // entries. Either way the method then returns, so no
                                        // message below is shown after a profile is stored.
                                        if (SessionHolder.loginResponse.lookupValue(Constants.stringKeys[0]).equalsIgnoreCase(Constants.stringTable[1])
                                                && !SessionHolder.loginResponse.hasEntries(Constants.config[0]))
                                            AppUtils.showMessage(activity, activity.getResources().getString(R.string.warning_active_without_values));
                                        return;
                                    }

                                    // Without a stored profile, a non-empty second field, or
                                    // failing that a non-empty first field, shows the first field;
                                    // when both are empty the generic error appears.
                                    if (SessionHolder.loginResponse.getSecondField().length() != 0) {
                                        AppUtils.showMessage(activity, SessionHolder.loginResponse.getFirstField());
                                    } else if (SessionHolder.loginResponse.getFirstField().length() != 0) {
                                        AppUtils.showMessage(activity, SessionHolder.loginResponse.getFirstField());
                                    } else {
                                        AppUtils.showGenericError(activity);
                                    }
                                } else {

                                    // For a reply not marked as success, the first field is shown
                                    // if it has text, and otherwise the generic error.
                                    if (SessionHolder.loginResponse.getFirstField().length() != 0) {
                                        AppUtils.showMessage(activity, SessionHolder.loginResponse.getFirstField());
                                    } else {
                                        AppUtils.showGenericError(activity);
                                    }

                                }
                            } else {
                                AppUtils.showMessage(activity, SessionHolder.loginResponse.getFirstField());
                            }
                        } else {
                            // Reached when the third field is null or empty.
                            AppUtils.showGenericError(activity);
                        }
                    } catch (Exception e) {
                        e.getStackTrace();
                        AppUtils.showGenericError(activity);
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(getActivity());
        }

    }

    /**
     * Prepares the activity, inflates frag_agent, binds the views and keeps the Unbinder for
     * onDestroyView, then styles the fields and attaches watchers. Styling runs inside a try, so a
     * failure there still returns the inflated view, though later fields may be left unstyled and
     * without watchers.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AppUtils.prepareActivity(getActivity());
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.frag_agent, container, false);
        // Binding must happen before any bound field below is used.
        unbinder = ButterKnife.bind(this, view);
        try {
            userIdTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[1]);
            pinTypeface = AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[2]);
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[7]);
            AppUtils.loadTypeface(getActivity(), Constants.FONT_NAMES[6]);
            String stringTable = Constants.stringTable[1];

            tvUserId.setTypeface(userIdTypeface);
            tvUserMpin.setTypeface(userIdTypeface);
            tvFrgMPin.setTypeface(pinTypeface);
            edtUserId.setTypeface(pinTypeface);
            // The id field's length cap uses ruleCodes[4], the same slot doLogin reads as
            // maxPinLength for the id check, so typed input cannot go past the validation limit.
            edtUserId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(FormValidator.ruleCodes[4])});
            edtMPin.setTypeface(pinTypeface);
            AppUtils.disableKeyboard(edtMPin);

            EditTextStyler.apply(new NoMenuEditText[]{edtUserId, edtMPin}, getActivity());

            btnLogin.setBackground(getResources().getDrawable(R.drawable.prelogin_ripple_round));
            btnLogin.setTypeface(userIdTypeface);
            // Receives prefKeyUser, the key under which onResponse saves the encoded user id after
            // a successful login.
            AppUtils.setupInputFlow(edtUserId, edtMPin, Constants.prefKeyUser, getActivity());

            // Watchers are added last, after styling, and each one keeps a reference to this
            // fragment.
            edtUserId.addTextChangedListener(new AgentUserIdWatcher(this));
            edtMPin.addTextChangedListener(new AgentMPinWatcher(this));

        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
        return view;
    }

    /**
     * Nulls the Unbinder after unbinding, so a later view can bind again and a second call does
     * nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    /**
     * All three bound views hide the keyboard first; only btn_proceed then runs doLogin.
     */
    @OnClick({R.id.pin_forget_mpin, R.id.btn_proceed, R.id.pin_activity})
    public void onViewClicked(View view) {

        try {
            KeyboardUtils.hideKeyboard(getActivity());


            switch (view.getId()) {
                case R.id.btn_proceed:
                    doLogin();
                    break;
            }
        } catch (Exception ignored) {

        }

    }

}
