package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** The permission CallCameraActivity needs before it opens the camera: the camera. */
public final class CameraPermissions {
    private CameraPermissions() {
    }

    public static String[] getPermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    public static boolean hasPermissions(Activity activity) {
        for (String permission : getPermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
