package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Runtime permission checks. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** Whether both permissions are granted. */
    public static boolean hasPermission(Activity activity, String first, String second) {
        return ContextCompat.checkSelfPermission(activity, first) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, second) == PackageManager.PERMISSION_GRANTED;
    }
}
