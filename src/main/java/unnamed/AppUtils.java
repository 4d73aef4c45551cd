package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.WindowManager;

import java.util.Locale;

/**
 * The app's shared helpers: screen setup, typefaces, preferences, messages and navigation.
 */
public final class AppUtils {
    public static final String TAG = "AppUtils";

    // (i4) The network path's members: request preparation, connectivity and reply routing.
    /** Preference (in Constants.prefsName) that holds the address a redirect reply opens. */
    public static final String REDIRECT_TARGET_KEY = "REDIRECT_TARGET_KEY";
    /** The last request's information, as the last task handed it to storeRequestInfo. */
    public static volatile String lastRequestInfo;

    /** Turns a request's text into what is sent; the app's transform is not in the project, so it is sent as it is. */
    public static String prepareUrl(String payload) {
        return payload;
    }

    /** Keeps the information of the request being sent (the last one only). */
    public static void storeRequestInfo(Activity activity, String info) {
        lastRequestInfo = info;
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A reply carrying the status marker ends the session: back to the login screen. */
    public static void handleStatusResponse(Activity activity) {
        LoginNavigator.openLogin(activity);
    }

    /** The address a redirect reply opens: the stored one, else the app's store page. */
    public static String getRedirectTarget(Activity activity) {
        String stored = activity.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE)
                .getString(REDIRECT_TARGET_KEY, "");
        return stored.length() != 0 ? stored : "market://details?id=" + activity.getPackageName();
    }

    /** Opens an address in the app that handles it. */
    public static void openRedirectTarget(Activity activity, String url) {
        try {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
    // (i4) end

    // (i4) Smallest working forms of members of wt5's part that UpdateCheckTask and
    // AccountSuccessScreenActivity call; wt5's own versions replace them.
    /** A reply that says the session expired: back to the login screen. */
    public static void handleExpired(Activity activity) {
        LoginNavigator.openLogin(activity);
    }

    /** The stored notice the app shows for a redirect reply (empty when none is stored). */
    public static String getMessage(Activity activity) {
        return activity.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE)
                .getString(REDIRECT_TARGET_KEY + "_MESSAGE", "");
    }

    /** Shows a message in a dialog with one button that closes it. */
    public static void showMessage(Activity activity, String message) {
        new android.app.AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showStatusDialog(Activity activity, String message) {
        showMessage(activity, message);
    }

    public static void showErrorDialog(Activity activity, String message) {
        showMessage(activity, message);
    }

    public static void showGenericError(Activity activity) {
        showMessage(activity, activity.getString(R.string.msg_generic_error));
    }

    public static void showNoNetworkMessage(Activity activity) {
        showMessage(activity, activity.getString(R.string.msg_no_network));
    }

    /** A reply that is the session-ended sentinel: back to the login screen. */
    public static void handleSpecialResponse(Activity activity) {
        handleExpired(activity);
    }

    public static void setupWindow(Activity activity) {
        applyWindowStyle(activity);
    }

    public static void setupScreen(Activity activity) {
        prepareActivity(activity);
    }
    // (i4) end

    private AppUtils() {
    }

    /** Applies the language the user chose (stored under Constants.languageKey) to the screen. */
    public static void prepareActivity(Activity activity) {
        String language = activity.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE)
                .getString(Constants.languageKey, "");
        if (language.length() != 0) {
            Configuration config = activity.getResources().getConfiguration();
            config.setLocale(new Locale(language));
            activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
        }
    }

    /** Keeps the screen's content out of screenshots and the recent-apps preview. */
    public static void applyWindowStyle(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /** Loads a typeface from the app's assets by file name. */
    public static Typeface loadTypeface(Context context, String fontName) {
        return Typeface.createFromAsset(context.getAssets(), fontName);
    }

    // (i3) Stand-ins for the hidden-value decoders DefaultBaseActivity runs on the native library's
    // values. Their data is not in the project, so they decode nothing: bytes or text come back as given.

    /** The text's bytes (UTF-8), as given. */
    public static byte[] decodeBytes(String text) {
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The value as given. */
    public static String deriveValue(String value) {
        return value;
    }

    /** The value as given. */
    public static String transformValue(String value) {
        return value;
    }
}
