package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads the bank's reply: a JSON envelope {message, status, responseCode, errorCode,
 * responseMessage, data} whose data object (or the envelope itself) holds the job's other
 * fields. Absent fields read as empty text. Text that is not a JSON object reads as a reply whose
 * message is that text.
 */
public class SettingsStore {
    public static final String MESSAGE = "message";
    public static final String STATUS = "status";
    public static final String RESPONSE_CODE = "responseCode";
    public static final String ERROR_CODE = "errorCode";
    public static final String RESPONSE_MESSAGE = "responseMessage";
    public static final String DATA = "data";

    private final String text;
    private final JSONObject envelope;

    public SettingsStore(Context context, String text) {
        this.text = text == null ? "" : text;
        JSONObject parsed;
        try {
            Object value = new JSONTokener(this.text).nextValue();
            parsed = value instanceof JSONObject ? (JSONObject) value : null;
        } catch (JSONException e) {
            parsed = null;
        }
        if (parsed == null) {
            parsed = new JSONObject();
            try {
                parsed.put(MESSAGE, this.text);
            } catch (JSONException ignored) {
                // a non-null key and text always go in
            }
        }
        envelope = parsed;
    }

    /** The reply's message. */
    public String getFirstField() {
        return field(MESSAGE);
    }

    /** The reply's error code (empty on success). */
    public String getSecondField() {
        return field(ERROR_CODE);
    }

    /** The reply's status. */
    public String getThirdField() {
        return field(STATUS);
    }

    /** The reply's response code. */
    public String getPreferredValue() {
        return field(RESPONSE_CODE);
    }

    /** The reply's response message. */
    public String resolveDefault() {
        return field(RESPONSE_MESSAGE);
    }

    /** The reply's data object as JSON text (empty when there is none). */
    public String getData() {
        return field(DATA);
    }

    /** A field of the reply: in its data object, else in the envelope; arrays and objects as JSON text. */
    public String lookupValue(String key) {
        JSONObject data = envelope.optJSONObject(DATA);
        if (data != null && data.has(key)) {
            return text(data.opt(key));
        }
        return field(key);
    }

    /** A field holding a JSON array (or the text of one) as a list; empty when absent. */
    public ConfigList parseItems(String key) {
        String value = lookupValue(key);
        if (value.length() != 0) {
            try {
                Object parsed = JsonParser.convert(new JSONTokener(value).nextValue());
                if (parsed instanceof ConfigList) {
                    return (ConfigList) parsed;
                }
            } catch (JSONException ignored) {
                // not an array: an empty list below
            }
        }
        return new ConfigList();
    }

    /** The reply as received. */
    public String toJsonString() {
        return text;
    }

    // Members the agent login reads its reply with: the merchant code, the profile and its flags,
    // the lists of settings it stores.
    public static final String MERCHANT_CODE = "MERCHANT_CODE";
    public static final String PROFILE = "PROFILE";
    public static final String STATUS_FLAG = "STATUS_FLAG";

    public String getMerchantCode() {
        return lookupValue(MERCHANT_CODE);
    }

    /** How the bank logged the customer in: the reply's field named as the key it is stored under (Constants.LOGIN_TYPE). */
    public String getLoginType() {
        return lookupValue(Constants.LOGIN_TYPE);
    }

    /** A success: no error code. */
    public boolean isSuccess() {
        return getSecondField().length() == 0;
    }

    public boolean hasProfile() {
        return lookupValue(PROFILE).length() != 0;
    }

    public boolean getStatusFlag() {
        return isFlagSet(STATUS_FLAG);
    }

    public boolean isFlagSet(String key) {
        return Boolean.parseBoolean(lookupValue(key));
    }

    public ConfigList buildEntries(String key) {
        return parseItems(key);
    }

    public boolean hasEntries(String key) {
        return parseItems(key).size() > 0;
    }

    /** Stores the reply's data fields as text under their own names in the app's preferences. */
    public void saveToPreferences(android.app.Activity activity) {
        JSONObject data = envelope.optJSONObject(DATA);
        if (data == null) {
            return;
        }
        android.content.SharedPreferences.Editor editor = activity.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit();
        for (java.util.Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            editor.putString(key, text(data.opt(key)));
        }
        editor.apply();
    }

    private String field(String key) {
        return text(envelope.opt(key));
    }

    private static String text(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return "";
        }
        return value instanceof JSONObject || value instanceof JSONArray ? value.toString() : String.valueOf(value);
    }
}
