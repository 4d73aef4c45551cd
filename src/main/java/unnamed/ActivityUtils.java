package unnamed;

import android.app.Activity;

/**
 * Screen helpers of the pre-login web pages (FileActivity).
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Closes the screen, back to the one that opened it. */
    public static void close(Activity activity) {
        activity.finish();
    }
}
