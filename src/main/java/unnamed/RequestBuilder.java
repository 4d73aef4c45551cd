package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Starts a request: build(activity, actionCode) gives the RequestParams with the action code under
 * FieldKeys.ACTION_KEY and, once the user has logged in, the session the bank gave (stored under
 * SESSION_PREF in Constants.prefsName) under FieldKeys.SESSION_KEY; the caller adds the job's
 * fields and sends its encoded text with a task.
 */
public class RequestBuilder {
    /** Preference that holds the session of the logged-in user (the login job stores it). */
    public static final String SESSION_PREF = "SESSION_PREF";

    public RequestBuilder() {
    }

    public static RequestParams build(Activity activity, String actionCode) {
        RequestParams params = new RequestParams();
        params.put(FieldKeys.ACTION_KEY, actionCode);
        String session = activity == null ? "" : activity.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE)
                .getString(SESSION_PREF, "");
        if (session.length() != 0) {
            params.put(FieldKeys.SESSION_KEY, session);
        }
        return params;
    }
}
