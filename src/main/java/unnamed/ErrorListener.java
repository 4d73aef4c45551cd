package unnamed;

import android.app.Activity;

/**
 * Told when the card PIN service could not be reached (RequestErrorListener is this class): the
 * screen shows its generic error.
 */
public class ErrorListener {
    public final Activity activity;

    public ErrorListener(Activity activity) {
        this.activity = activity;
    }

    public void onError(Exception error) {
        AppUtils.showGenericError(activity);
    }
}
