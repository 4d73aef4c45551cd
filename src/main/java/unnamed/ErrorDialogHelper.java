package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Navigation shared by the screens and their message dialogs.
 */
public final class ErrorDialogHelper {
    private ErrorDialogHelper() {
    }

    /** The intent the callers point at a screen (setClass, setFlags) and start. */
    public static final Intent intent = new Intent();

    /** Back from a screen: it closes, and the one that opened it shows again. */
    public static void handleBack(Activity activity) {
        activity.finish();
    }
}
