package unnamed;

import android.app.Activity;

/**
 * Starts a request: build(activity, actionCode) gives the RequestParams with the action code under
 * FieldKeys.ACTION_KEY; the caller adds the job's fields and sends its encoded text with a task.
 */
public class RequestBuilder {
    public RequestBuilder() {
    }

    public static RequestParams build(Activity activity, String actionCode) {
        RequestParams params = new RequestParams();
        params.put(FieldKeys.ACTION_KEY, actionCode);
        return params;
    }
}
