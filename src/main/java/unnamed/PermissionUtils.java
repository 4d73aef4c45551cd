package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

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

    /** Whether the contacts permission is granted. */
    public static boolean hasContactsPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED;
    }

    // The profile photo's permissions: the camera and the pictures on the device.
    /** The permissions the profile photo needs: the camera, and reading pictures (by API level). */
    public static String[] requiredPermissions() {
        return new String[]{Manifest.permission.CAMERA,
                Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** Whether every permission of requiredPermissions() is granted. */
    public static boolean hasPermission(Activity activity) {
        String[] permissions = requiredPermissions();
        return hasPermission(activity, permissions[0], permissions[1]);
    }
}
