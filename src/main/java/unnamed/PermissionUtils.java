package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Runtime permissions the screens ask for before they use a device. (i10) The profile photo's:
 * the camera and the pictures on the device.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** The permissions the profile photo needs: the camera, and reading pictures (by API level). */
    public static String[] requiredPermissions() {
        return new String[]{Manifest.permission.CAMERA,
                Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** Whether every permission of requiredPermissions() is granted. */
    public static boolean hasPermission(Activity activity) {
        for (String permission : requiredPermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
