package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The app's hash that an SMS for the SMS Retriever carries ("<#" hash "> ..."): the first 9 bytes
 * of SHA-256 over the package name and the signing certificate, Base64, 11 characters. "" before
 * init or when the app has no signature (as under test).
 */
public final class SmsHashHelper {
    private static String hash = "";

    private SmsHashHelper() {
    }

    /** Computes the hash for the app that context belongs to. */
    public static void init(Context context) {
        try {
            String packageName = context.getPackageName();
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                hash = "";
                return;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update((packageName + " " + signatures[0].toCharsString()).getBytes(StandardCharsets.UTF_8));
            byte[] bytes = java.util.Arrays.copyOf(digest.digest(), 9);
            hash = Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
        } catch (Exception e) {
            hash = "";
        }
    }

    public static String getAppHash() {
        return hash;
    }
}
