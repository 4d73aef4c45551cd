package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * Routes the bank's reply to a login-screen request (Customer.onResponse): a login that succeeded
 * opens the dashboard (or the step the bank asks for first: the device check, a forced mPIN change,
 * the login terms), the forgot-mPIN and forgot-user-id requests open their forms with the reply, and
 * a refusal (wrong mPIN, blocked user, unknown user) shows the bank's message.
 */
public class LoginResponseHandler {
    /** The reply's field naming the step that follows a successful login. */
    public static final String NEXT_STEP_KEY = "NEXT_STEP_KEY";
    /** Steps: the dashboard, the new-device check, a forced mPIN change, the login terms. */
    public static final String STEP_DASHBOARD = "STEP_DASHBOARD";
    public static final String STEP_DEVICE_CHECK = "STEP_DEVICE_CHECK";
    public static final String STEP_CHANGE_MPIN = "STEP_CHANGE_MPIN";
    public static final String STEP_TERMS = "STEP_TERMS";
    /**
     * More steps: the login's one-time code (LoginOTPVerify); a new device of a customer who
     * has security questions (RegisterNewDeviceSecurityQuestionVerify: the reply carries the
     * questions under ActionCodes.questionKeys, "id separator text"); a forced T-PIN change
     * (ForceChangeTpin.forLogin).
     */
    public static final String STEP_LOGIN_OTP = "STEP_LOGIN_OTP";
    public static final String STEP_NEW_DEVICE = "STEP_NEW_DEVICE";
    public static final String STEP_CHANGE_TPIN = "STEP_CHANGE_TPIN";
    /**
     * What the login reply carries for the screens after it, stored under the same key:
     * the mPIN length bounds (Customer, ChangeMpin), the security-question options
     * (DefaultSetSecurityQuestions), the customer's mobile and e-mail (profile screens) and name
     * (Constants.profileKey: the PIN screens' header).
     */
    public static final String[] STORED_FIELDS = {Constants.mPinMinLengthKey, Constants.mPinMaxLengthKey,
            ActionCodes.QUESTION_KEYS[0], ActionCodes.QUESTION_KEYS[1], ActionCodes.QUESTION_KEYS[2],
            Constants.MOBILE_NUMBER_KEY, Constants.CUSTOMER_EMAIL_KEY, Constants.profileKey,
            // the Bank tab's account-type filter, the other-bank form's banks, transfer types and
            // currencies, the international form's default account, the bill form's mode
            Constants.FILTER_TYPES_KEY, Constants.bankListKey, Constants.transferTypeListKey, Constants.currencyListKey,
            Constants.DEFAULT_ACCOUNT_KEY, Constants.KEY_MODE,
            // the services' status and the message shown instead of a service that is down
            Constants.SERVICE_STATUS_KEY, Constants.SERVICE_MESSAGE_KEY,
            // the customer's profile id (the key of the stored photo: PHOTO_PREFIX + id)
            Constants.PROFILE_KEY,
            // whether this is the customer's first login (the dashboard's welcome)
            Constants.LOGIN_STATE_KEY,
            // the transaction types AllTransactionsHistory's filter offers
            Constants.JSON_KEY,
            // the customer's nickname (the profile menu changes it when there is one, else sets one)
            Constants.NAME_KEY,
            // the mobile-money tab's mode and the message shown instead of it
            Constants.MOBILE_MODE_KEY, Constants.MOBILE_MESSAGE_KEY,
            // the M-Pesa once-off form's source accounts
            ResourceStrings2.settingKey,
            // the available balance NewAccountReviewActivity reads before it sends a new account's request
            StringDecryptor.decrypt(-139182129960445L),
            // the promotions the dashboard's banners show
            Constants.PROMOTIONS_KEY};
    /** The reply's session token (named as the key the session is kept under) and the customer's name. */
    public static final String SESSION_FIELD = Constants.SESSION_KEY_NAME;
    public static final String NAME_FIELD = "NAME_FIELD";
    /** The reply's accounts: a JSON array of objects with ACCOUNT_NUMBER and ACCOUNT_TYPE. */
    public static final String ACCOUNTS_FIELD = "ACCOUNTS_FIELD";
    public static final String ACCOUNT_NUMBER = "ACCOUNT_NUMBER";
    public static final String ACCOUNT_TYPE = "ACCOUNT_TYPE";
    /** Extras of the screen opened: the reply as received (under the id the forgot forms read it by) and the user id. */
    public static final String EXTRA_RESPONSE = StringDecryptor.decrypt(-165256876414461L);
    public static final String EXTRA_USER_ID = "EXTRA_USER_ID";

    static final String DASHBOARD = com.mellenex.postlogin.mb.pdefault.DashBoardActivity.class.getName();
    static final String DEVICE_CHECK = com.mellenex.postlogin.mb.IMEIcheck.ImeiCheckActivity.class.getName();
    static final String CHANGE_MPIN = com.mellenex.postlogin.mb.pdefault.chMpin.DefaultChangeMpin.class.getName();
    static final String TERMS = com.mellenex.prelogin.login.LoginTrcWebViewActivity.class.getName();
    static final String FORGOT_PIN = com.mellenex.prelogin.frgmpin.mb.ForgotPinMainForm.class.getName();
    static final String LOGIN_OTP = com.mellenex.postlogin.mb.pdefault.LoginOTPVerify.class.getName();
    static final String NEW_DEVICE = com.mellenex.postlogin.mb.pdefault.imei.RegisterNewDeviceSecurityQuestionVerify.class.getName();
    static final String FORGOT_USER_ID = com.mellenex.prelogin.frguid.mb.ForgotUserIdMainForm.class.getName();

    /** The screen this handler last opened (for the caller's and the tests' sake). */
    public Intent opened;

    /**
     * requestType is the one Customer set before sending: the login's, the forgot-mPIN's
     * (Customer.FORGOT_PIN_TYPE) or the forgot-user-id's (Customer.FORGOT_USER_ID_TYPE).
     */
    public void handle(String requestType, String response, String userId, FragmentActivity activity) {
        SettingsStore reply = new SettingsStore(activity, response);
        if (reply.getSecondField().length() != 0) {
            AppUtils.showMessage(activity, reply.getFirstField());
            return;
        }
        if (requestType.equals(StringDecryptor.decrypt(-172287737878013L))) {
            open(activity, FORGOT_PIN, response, userId);
        } else if (requestType.equals(StringDecryptor.decrypt(-172231903303165L))) {
            open(activity, FORGOT_USER_ID, response, userId);
        } else {
            loggedIn(reply, response, userId, activity);
        }
    }

    private void loggedIn(SettingsStore reply, String response, String userId, FragmentActivity activity) {
        activity.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RequestBuilder.SESSION_PREF, reply.lookupValue(SESSION_FIELD))
                .putString(Constants.userIdKey, userId)
                .putString(Constants.prefKeyUser, AppUtils.encodeUserId(userId))
                .putString(Constants.nameKey, reply.lookupValue(NAME_FIELD))
                .putString(Constants.USER_NAME_KEY, reply.lookupValue(NAME_FIELD))
                .apply();
        storeAccounts(reply.lookupValue(ACCOUNTS_FIELD), activity);
        store(reply, activity);
        String step = reply.lookupValue(NEXT_STEP_KEY);
        if (step.equals(STEP_LOGIN_OTP)) {
            open(activity, LOGIN_OTP, response, userId);
        } else if (step.equals(STEP_NEW_DEVICE)) {
            open(activity, NEW_DEVICE, response, userId);
        } else if (step.equals(STEP_CHANGE_TPIN)) {
            opened = com.mellenex.postlogin.mb.pdefault.ForceChange.ForceChangeTpin.forLogin(activity, activity.getString(com.mellenex.R.string.reopen))
                    .putExtra(EXTRA_RESPONSE, response).putExtra(EXTRA_USER_ID, userId);
            activity.startActivity(opened);
        } else if (step.equals(STEP_DEVICE_CHECK)) {
            open(activity, DEVICE_CHECK, response, userId);
        } else if (step.equals(STEP_CHANGE_MPIN)) {
            open(activity, CHANGE_MPIN, response, userId);
        } else if (step.equals(STEP_TERMS)) {
            open(activity, TERMS, response, userId);
        } else {
            open(activity, DASHBOARD, response, userId);
            activity.finish();
        }
    }

    /**
     * Stores what the reply carries of STORED_FIELDS (a field it lacks keeps the stored
     * value), the standing-order switch (Constants.ENABLED_KEY, "true"/"false") and, for the
     * new-device step, the customer's security questions (ActionCodes.questionKeys).
     */
    private static void store(SettingsStore reply, Activity activity) {
        android.content.SharedPreferences.Editor editor = activity.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit();
        for (String key : STORED_FIELDS) {
            if (reply.lookupValue(key).length() != 0) {
                editor.putString(key, reply.lookupValue(key));
            }
        }
        for (String key : ActionCodes.questionKeys) {
            if (reply.lookupValue(key).length() != 0) {
                editor.putString(key, reply.lookupValue(key));
            }
        }
        if (reply.lookupValue(Constants.ENABLED_KEY).length() != 0) {
            editor.putBoolean(Constants.ENABLED_KEY, Boolean.parseBoolean(reply.lookupValue(Constants.ENABLED_KEY)));
        }
        editor.apply();
    }

    /**
     * Stores the customer's accounts as the dashboard reads them: "number STORE_NAMES[0] type"
     * entries under USER_ID_KEY and "number separator type" under ACCOUNT_LIST_KEY (the separator
     * the dashboard splits them with).
     */
    private static void storeAccounts(String accounts, Activity activity) {
        org.json.JSONArray named = new org.json.JSONArray();
        org.json.JSONArray listed = new org.json.JSONArray();
        try {
            org.json.JSONArray list = new org.json.JSONArray(accounts.length() == 0 ? "[]" : accounts);
            for (int i = 0; i < list.length(); i++) {
                org.json.JSONObject account = list.getJSONObject(i);
                String number = account.optString(ACCOUNT_NUMBER);
                String type = account.optString(ACCOUNT_TYPE);
                named.put(number + Constants.STORE_NAMES[0] + type);
                listed.put(number + StringDecryptor.decrypt(-149163633956349L) + type);
            }
        } catch (org.json.JSONException e) {
            // no accounts stored
        }
        activity.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(Constants.USER_ID_KEY, named.toString())
                .putString(Constants.ACCOUNT_LIST_KEY, listed.toString())
                .putString(Constants.ACCOUNT_CHOICES_KEY, AppUtils.wrapChoices(listed))
                .apply();
    }

    private void open(Activity activity, String screen, String response, String userId) {
        opened = new Intent().setClassName(activity, screen)
                .putExtra(EXTRA_RESPONSE, response)
                .putExtra(EXTRA_USER_ID, userId);
        activity.startActivity(opened);
    }
}
