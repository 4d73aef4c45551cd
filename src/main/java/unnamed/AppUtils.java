package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mellenex.dialogs.LogoutConfirmCustomDialog;
import com.mellenex.otp.OtpView;
import com.mellenex.prelogin.login.LoginScreen;
import com.mellenex.sms.SMSReceiver;
import com.mellenex.utils.NoMenuEditText;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's shared helpers: screen setup, typefaces, preferences, messages and navigation.
 */
public final class AppUtils {
    public static final String TAG = "AppUtils";

    // The network path's members: request preparation, connectivity and reply routing.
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
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The address a redirect reply opens: the stored one, else the app's store page. */
    public static String getRedirectTarget(Activity activity) {
        String stored = activity.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE)
                .getString(REDIRECT_TARGET_KEY, "");
        return stored.length() != 0 ? stored : "market://details?id=" + activity.getPackageName();
    }

    /** Opens an address in the app that handles it. */
    public static void openUrl(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    // The SMS auto-read of an OTP screen: an SMSReceiver registered while the screen lives hands
    // the retrieved message to the screen (an SMSReceiver.SmsListener), which fills the code field.
    public static SMSReceiver attachInputHandler(OtpView field, AppCompatActivity activity) {
        SMSReceiver receiver = new SMSReceiver();
        if (activity instanceof SMSReceiver.SmsListener) {
            receiver.setListener((SMSReceiver.SmsListener) activity);
        }
        IntentFilter filter = new IntentFilter(StringDecryptor.decrypt(-272064123131389L));
        activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    activity.unregisterReceiver(receiver);
                }
            }
        });
        return receiver;
    }

    /** What a screen's failed step keeps as its error note (nothing shows it). */
    public static final String DEFAULT_ERROR = "";

    // What a success message's OK does: close the screen.
    public static final String SUCCESS_ACTION = "SUCCESS_ACTION";

    // A success message; with SUCCESS_ACTION its OK closes the screen.
    public static AlertDialog showSuccessMessage(Activity activity, String message, String action) {
        AlertDialog dialog = showMessage(activity, message);
        if (dialog != null && SUCCESS_ACTION.equals(action)) {
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(android.R.string.ok), (d, which) -> activity.finish());
        }
        return dialog;
    }

    // What opens after a forced mPIN change (DefaultChangeMpin): the dashboard.
    public static final String DEFAULT_CODE = "DEFAULT_CODE";

    // After a forced step succeeds: the bank's message, then the screen code names (DEFAULT_CODE:
    // the dashboard), this screen closing.
    public static void openNextScreen(Activity activity, String message, String code) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        NavigationHelper.openDashboard(activity);
    }

    // Starts the app again from its first screen (a new task), so every screen takes the
    // language just saved (ChangeLanguage).
    public static void restartApp(Activity activity) {
        Intent start = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (start == null) {
            start = new Intent(activity, LoginScreen.class);
        }
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(start);
        activity.finishAffinity();
    }

    // Smallest working forms of members of wt5's part that UpdateCheckTask and
    // AccountSuccessScreenActivity call; wt5's own versions replace them.
    /** The stored notice the app shows for a redirect reply (empty when none is stored). */
    public static String getMessage(Activity activity) {
        return activity.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE)
                .getString(REDIRECT_TARGET_KEY + "_MESSAGE", "");
    }

    /** The session ends (a session-ended reply, an expired session, a logout): back to the login screen. */
    public static void handleSpecialResponse(Activity activity) {
        LoginNavigator.openLogin(activity);
    }

    private AppUtils() {
    }

    // The text PesaLinkSendPhoneActivity's catch blocks read (as others read TAG).
    public static final String errorMessage = TAG;

    // shared state and message dialogs
    /** Button actions of the message dialogs (CustomDialog): placeholders made from each name. */
    public static final String ACTION_ACCEPT = "ACTION_ACCEPT";
    public static final String ACTION_ACKNOWLEDGE = "ACTION_ACKNOWLEDGE";
    public static final String ACTION_ALERT = "ACTION_ALERT";
    public static final String ACTION_BACK = "ACTION_BACK";
    public static final String ACTION_CANCEL = "ACTION_CANCEL";
    public static final String ACTION_CLEAR = "ACTION_CLEAR";
    public static final String ACTION_CLOSE = "ACTION_CLOSE";
    public static final String ACTION_CONFIRM = "ACTION_CONFIRM";
    public static final String ACTION_CONTINUE = "ACTION_CONTINUE";
    public static final String ACTION_DECLINE = "ACTION_DECLINE";
    public static final String ACTION_DISMISS = "ACTION_DISMISS";
    public static final String ACTION_DONE = "ACTION_DONE";
    public static final String ACTION_EXPIRED = "ACTION_EXPIRED";
    public static final String ACTION_FINISH = "ACTION_FINISH";
    public static final String ACTION_GO_BACK = "ACTION_GO_BACK";
    public static final String ACTION_HIDE = "ACTION_HIDE";
    public static final String ACTION_IGNORE = "ACTION_IGNORE";
    public static final String ACTION_INFO = "ACTION_INFO";
    public static final String ACTION_KILL_APP = "ACTION_KILL_APP";
    public static final String ACTION_LATER = "ACTION_LATER";
    public static final String ACTION_LAUNCH_AND_EXIT = "ACTION_LAUNCH_AND_EXIT";
    public static final String ACTION_LOGOUT = "ACTION_LOGOUT";
    public static final String ACTION_MESSAGE = "ACTION_MESSAGE";
    public static final String ACTION_NONE = "ACTION_NONE";
    public static final String ACTION_NOTICE = "ACTION_NOTICE";
    public static final String ACTION_OK = "ACTION_OK";
    public static final String ACTION_OPEN_BILL_PAY = "ACTION_OPEN_BILL_PAY";
    public static final String ACTION_OPEN_DASHBOARD = "ACTION_OPEN_DASHBOARD";
    public static final String ACTION_OPEN_MAIN = "ACTION_OPEN_MAIN";
    public static final String ACTION_OPEN_MENU = "ACTION_OPEN_MENU";
    public static final String ACTION_OPEN_START = "ACTION_OPEN_START";
    public static final String ACTION_PROCEED = "ACTION_PROCEED";
    public static final String ACTION_REFRESH = "ACTION_REFRESH";
    public static final String ACTION_RELOGIN = "ACTION_RELOGIN";
    public static final String ACTION_REMIND = "ACTION_REMIND";
    public static final String ACTION_REOPEN_DIALOG = "ACTION_REOPEN_DIALOG";
    public static final String ACTION_RESET = "ACTION_RESET";
    public static final String ACTION_RESHOW_DIALOG = "ACTION_RESHOW_DIALOG";
    public static final String ACTION_RESTART = "ACTION_RESTART";
    public static final String ACTION_RESUME = "ACTION_RESUME";
    public static final String ACTION_RETRY = "ACTION_RETRY";
    public static final String ACTION_RETURN = "ACTION_RETURN";
    public static final String ACTION_SESSION_END = "ACTION_SESSION_END";
    public static final String ACTION_SET_SECURITY_QUESTIONS = "ACTION_SET_SECURITY_QUESTIONS";
    public static final String ACTION_SHOW_DEFAULT_DIALOG = "ACTION_SHOW_DEFAULT_DIALOG";
    public static final String ACTION_SHOW_DIALOG = "ACTION_SHOW_DIALOG";
    public static final String ACTION_SHOW_DIALOG_ONLY = "ACTION_SHOW_DIALOG_ONLY";
    public static final String ACTION_SIGN_OUT = "ACTION_SIGN_OUT";
    public static final String ACTION_SKIP = "ACTION_SKIP";
    public static final String ACTION_STAY = "ACTION_STAY";
    public static final String ACTION_TIMEOUT = "ACTION_TIMEOUT";
    public static final String ACTION_WARNING = "ACTION_WARNING";

    /** The edit field a validation message resets and focuses (FormValidator); set by the screen. */
    public static NoMenuEditText inputField;
    /** Selected row of the header menu lists (grid and list menu adapters); -1 for none. */
    public static int selectedIndex = -1;
    /** Selected row of the source-account list; -1 for none. */
    public static int selectedPosition = -1;

    /** Shows the message in a dialog with an OK button (nothing when the screen is closing). */
    public static AlertDialog showMessage(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Shows the server's message; its OK opens the app's page in the system settings (where the user
     * changes what the message asks for).
     */
    public static AlertDialog navigateToSettings(Activity activity, String message) {
        AlertDialog dialog = showMessage(activity, message);
        if (dialog != null) {
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(android.R.string.ok), (d, which) ->
                    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null))));
        }
        return dialog;
    }

    /** Shows the app's generic error message. */
    public static AlertDialog showGenericError(Activity activity) {
        return showMessage(activity, activity.getString(R.string.msg_generic_error));
    }

    /** Shows the no-network message. */
    public static AlertDialog showNoNetwork(Activity activity) {
        return showMessage(activity, activity.getString(R.string.msg_no_network));
    }

    /** Shows the message briefly at the bottom of the screen. */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens a date picker titled title and writes the chosen date into field in the given
     * SimpleDateFormat pattern (Constants.DATE_PATTERNS).
     */
    public static DatePickerDialog showDatePicker(EditText field, String title, String pattern, Activity activity) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.set(year, month, day);
            field.setText(new SimpleDateFormat(pattern, Locale.ENGLISH).format(chosen.getTime()));
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.show();
        return dialog;
    }

    /** Limits the field to maxLength characters (keeping its other input filters). */
    public static void setMaxLength(EditText field, int maxLength) {
        InputFilter[] old = field.getFilters();
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter filter : old) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                filters.add(filter);
            }
        }
        filters.add(new InputFilter.LengthFilter(maxLength));
        field.setFilters(filters.toArray(new InputFilter[0]));
    }

    /** Empties an entry field (PIN, OTP) after a rejected attempt and gives it the focus again. */
    public static void resetField(EditText field, Activity activity) {
        field.setText("");
        field.requestFocus();
    }

    /** The text stored under the key in the app's preferences (Constants.prefsName); "" if none. */
    public static String getStoredValue(Context context, String key) {
        return context.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).getString(key, "");
    }

    /** The flag stored under the key in the app's preferences; false if none. */
    public static boolean getStoredBoolean(Context context, String key) {
        return context.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /** The value of the stored entry the app last found for a key (StorageUtils.hasStoredEntry). */
    public static String appliedValue;

    /** Keeps the value of the stored entry just found, for the screen that asked. */
    public static void applyStoredValue(Activity activity, String value) {
        appliedValue = value;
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
    public static void setupWindow(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /** Loads a typeface from the app's assets by file name. */
    public static Typeface loadTypeface(Context context, String fontName) {
        return Typeface.createFromAsset(context.getAssets(), fontName);
    }

    // Helpers of the login, registration and forgot-mPIN/user-id screens.
    /** The messaging token the login request sends (TokenCompleteListener keeps it). */
    public static String fcmToken = "";

    /** Shows the screen's own title bar as the screens draw their own header: hides the action bar. */
    public static void configureActionBar(Activity activity) {
        if (activity instanceof AppCompatActivity
                && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().hide();
        }
    }

    /** Whether the device has a fingerprint sensor with a finger enrolled. */
    public static boolean isFingerprintSupported(Activity activity) {
        try {
            FingerprintManager manager =
                    (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
            return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Shows the menu entries in a grid of columns (mode names the grid's column count as text;
     * anything else gives three), with their icons when showIcons is set.
     */
    public static void setupRecycler(RecyclerView list, ArrayList<MenuItem> items,
                                     boolean showIcons, boolean fixedSize, boolean nested, String mode, boolean reverse, Activity activity) {
        int columns = 3;
        try {
            columns = Integer.parseInt(mode);
        } catch (NumberFormatException ignored) {
            // the default grid
        }
        list.setLayoutManager(new GridLayoutManager(activity, columns));
        list.setHasFixedSize(fixedSize);
        list.setNestedScrollingEnabled(nested);
        list.setAdapter(new MenuAdapter(items, showIcons, activity));
    }

    /** Makes an mPIN field a hidden numeric entry. */
    public static void setupEditText(EditText field) {
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    /** The SHA-256 of the text, as hex (the fingerprint login's device proof). */
    public static String hashValue(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
    /** Whether the app's preferences hold the key. */
    public static boolean hasPreference(Context context, String key) {
        return context.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).contains(key);
    }

    /** Shows the message with one button labelled button (type names the dialog's kind; one kind here). */
    public static AlertDialog showInfoDialog(String message, String type, String button, Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setPositiveButton(button, null).create();
        dialog.show();
        return dialog;
    }

    /** Stores the user id of a login (and whether the session is a full one) for the next start. */
    public static void saveUserSession(String userId, String message, boolean full, Activity activity) {
        Constants.putString(activity, Constants.userIdKey, userId);
        Constants.saveFlag(Constants.sessionKey, full, activity);
    }

    /** The user id as stored (Base64 of its UTF-8 bytes). */
    public static String encodeUserId(String userId) {
        return Base64.encodeToString(userId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Keeps the soft keyboard from opening for the field (the PIN is entered on the screen's own keys). */
    public static void disableKeyboard(EditText field) {
        field.setShowSoftInputOnFocus(false);
    }

    /** Fills the user-id field from the stored key and puts the focus on the next field when it is filled. */
    public static void setupInputFlow(EditText first, EditText next, String key, Activity activity) {
        String stored = getStoredValue(activity, key);
        if (stored.length() != 0) {
            first.setText(stored);
            next.requestFocus();
        }
    }

    // members the card screens call
    /** An amount as the limits screens show it: digits grouped by thousands ("" stays ""). */
    public static String formatAmount(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return "";
        }
        try {
            return new DecimalFormat("#,##0.##").format(new BigDecimal(amount.replace(",", "").trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /** Kinds of the OTP screens' message dialogs (placeholders from their names). */
    public static final String DIALOG_ERROR = "DIALOG_ERROR";
    public static final String DIALOG_SUCCESS = "DIALOG_SUCCESS";
    public static final String DIALOG_INFO = "DIALOG_INFO";

    // Dashboard, drawer and banner helpers.
    /** The number of the user's accounts the home tab shows (set by DashBoardHome). */
    public static String accountCount = "0";

    /** Shows a tab's fragment in the dashboard's fragment area (R.id.container_view), under a tag. */
    public static void replaceFragment(Fragment fragment, String tag, FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container_view, fragment, tag).commitAllowingStateLoss();
    }

    /** Asks the user to confirm logging out (the logout dialog sends the logout request). */
    public static void confirmLogout(Activity activity) {
        new LogoutConfirmCustomDialog(activity, activity.getString(R.string.dash_logout_confirm),
                activity.getString(R.string.dash_logout), activity.getString(R.string.dash_logout), activity.getString(R.string.cancel)).show();
    }

    /** A picture stored as Base64 text (the profile picture); null when the text is not one. */
    public static Bitmap decodeBitmap(String base64) {
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Loads a picture from its address (a promotion banner) into the view. */
    public static void loadImage(ImageView view, String source, Activity activity) {
        Glide.with(activity).load(source).into(view);
    }

    // Helpers of the accounts, deposits and history screens.
    /** The title a message dialog gets when its caller gives none of its own. */
    public static final String DEFAULT_MESSAGE = "";

    /** Shows the message in a dialog with an OK button and the given title ("" for none). */
    public static AlertDialog showMessage(Activity activity, String message, String title) {
        AlertDialog dialog = showMessage(activity, message);
        if (dialog != null && title != null && title.length() != 0) {
            dialog.setTitle(title);
        }
        return dialog;
    }

    /** Lets the field take an amount only: digits and, when decimals is set, one decimal point. */
    public static void setAmountFilter(EditText field, boolean decimals, Activity activity) {
        field.setInputType(InputType.TYPE_CLASS_NUMBER
                | (decimals ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0));
    }

    /** The screen the user is on (recorded by the screens that need it). */
    public static String screenTag = "";

    public static void setScreenTag(Activity activity, String tag) {
        screenTag = tag;
    }

    /** The longest range a history or statement may span, in days. */
    public static final long MAX_RANGE_DAYS = 366;

    /**
     * By how many days the range from start to end (day/month/year) is longer than MAX_RANGE_DAYS;
     * 0 or less when it is not, or when a date cannot be read.
     */
    public static long dateDifference(String start, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(Constants.DATE_PATTERNS[0], Locale.ENGLISH);
            long days = TimeUnit.MILLISECONDS.toDays(format.parse(end).getTime() - format.parse(start).getTime());
            return days - MAX_RANGE_DAYS;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Applies the settings stored under the key to the screen (the chosen language). */
    public static void applyConfig(Activity activity, String key) {
        prepareActivity(activity);
    }

    /** Whether a stored value is there (not null, not empty). */
    public static boolean checkValue(String value) {
        return value != null && value.length() != 0;
    }

    // result dialogs (beneficiaries, mobile money and PesaLink)
    /** The action of a result dialog that leaves the screen once its message is read. */
    public static final String resultAction = ACTION_CLOSE;

    /** A result message (showMessage). */
    public static AlertDialog showResultDialog(Activity activity, String message) {
        return showMessage(activity, message);
    }

    /** A result message; with resultAction the screen closes when the message is dismissed. */
    public static AlertDialog showResultDialog(Activity activity, String message, String action) {
        AlertDialog dialog = showMessage(activity, message);
        if (dialog != null && ACTION_CLOSE.equals(action)) {
            dialog.setOnDismissListener(d -> activity.finish());
        }
        return dialog;
    }

    /** The stored accounts list (a JSON array) as the object the account pickers read (ACCOUNT_CHOICES_KEY). */
    public static String wrapChoices(JSONArray list) {
        try {
            return new JSONObject().put(StringDecryptor.decrypt(-94510175114749L), list.toString()).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    // Push messages: FCMCallbackService hands each message's title here.
    /** The notification channel push messages are shown in. */
    public static final String MESSAGES_CHANNEL = "messages";
    private static final AtomicInteger notificationIds = new AtomicInteger();

    /** Shows a push message's title as a notification; tapping it opens the app. */
    public static void handleNotification(Context context, String title) {
        if (title == null || title.length() == 0) {
            return;
        }
        keepMessage(context, title); // the drawer's Messages list shows it
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(MESSAGES_CHANNEL,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, MESSAGES_CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setAutoCancel(true);
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(notificationIds.incrementAndGet(), builder.build());
    }

    // The push messages kept for the drawer's Messages entry (NotificationMessages): under
    // Constants.EXTRA_MESSAGES, a JSON object whose list (the key StorageUtils.parseJsonArray reads) holds the texts.
    /** Adds one received push message to the kept list. */
    public static void keepMessage(Context context, String message) {
        String key = StringDecryptor.decrypt(-31365565928957L);
        JSONObject kept;
        try {
            kept = new JSONObject(getStoredValue(context, Constants.EXTRA_MESSAGES));
        } catch (JSONException e) {
            kept = new JSONObject();
        }
        try {
            JSONArray list = kept.optJSONArray(key);
            kept.put(key, (list == null ? new JSONArray() : list).put(message));
        } catch (JSONException e) {
            return;
        }
        context.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE).edit()
                .putString(Constants.EXTRA_MESSAGES, kept.toString()).apply();
    }

    // cheques, standing orders, bill payment
    /** A text extra of the screen's intent ("" when absent). */
    public static String getExtra(Activity activity, String key) {
        String value = activity.getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    /** A code field: digits only, as many as its slots, and the focus. */
    public static void setupOtpView(OtpView field, Activity activity) {
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        setMaxLength(field, field.getSlotCount());
        field.requestFocus();
    }
    /**
     * Shows a list the bank sent (a JSON array of texts) in a RecyclerView, one text a row; type and
     * tag name the kind of list (Constants.LIST_TYPES) and the request it came from.
     */
    public static void bindList(RecyclerView list, String json, String type, String tag, Activity activity) {
        List<String> rows = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                rows.add(array.get(i).toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        list.setTag(type);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(16, 16, 16, 16);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(rows.get(position));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
    }

    /** Shows the customer's stored name (Constants.profileKey); the picture keeps its placeholder. */
    public static void loadProfile(TextView name, ImageView picture, Activity activity) {
        name.setText(getStoredValue(activity, Constants.profileKey));
    }

    // Stand-ins for the hidden-value decoders DefaultBaseActivity runs on the native library's
    // values. Their data is not in the project, so they decode nothing: bytes or text come back as given.

    /** The text's bytes (UTF-8), as given. */
    public static byte[] decodeBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** The value as given. */
    public static String deriveValue(String value) {
        return value;
    }

    /** The value as given. */
    public static String transformValue(String value) {
        return value;
    }

    // funds transfer
    /** The message a mobile-number check shows (MPesaOnceOffTransfer sets it from its resources). */
    public static String lastMessage = "";
    /** The field a form's checks point the user at. */
    public static View focusedField;

    /**
     * A mobile number picked from the contacts: into the field when it is one (9 to 13 digits after
     * the separators are dropped), else the invalid-number message (lastMessage).
     */
    public static void showError(String number, String label, EditText field, Activity activity) {
        String digits = number == null ? "" : number.replaceAll("[^0-9+]", "");
        int count = digits.replace("+", "").length();
        if (count >= 9 && count <= 13) {
            field.setText(digits);
        } else {
            showMessage(activity, lastMessage);
        }
    }

    /** A reply the screen cannot use: the generic error, and the screen closes with it. */
    public static void finishWithError(Activity activity) {
        AlertDialog dialog = showGenericError(activity);
        if (dialog != null) {
            dialog.setOnDismissListener(d -> activity.finish());
        }
    }

    /** An amount field: digits and a decimal point, or not editable at all. */
    public static void setupAmountInput(EditText field, boolean editable, Activity activity) {
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFieldEnabled(field, editable, activity);
    }

    /** Lets the user type in a form field, or not (OwnAccountTransfer's amount). */
    public static void setFieldEnabled(EditText field, boolean enabled, Activity activity) {
        field.setEnabled(enabled);
        field.setFocusable(enabled);
        field.setFocusableInTouchMode(enabled);
    }
    // FundsTransferMenus, TransactionLimitActivity, OtherBankMenus
    /** The kind of titled message FundsTransferMenus shows (one kind here). */
    public static final String MESSAGE_STYLE = "MESSAGE_STYLE";

    /** A message with a title and an OK button (style names the dialog's kind; one kind here). */
    public static AlertDialog showTitledMessage(String title, String style, String message, Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setCancelable(false).setPositiveButton(android.R.string.ok, null).create();
        dialog.show();
        return dialog;
    }

    /**
     * A menu list built from code/label records (StorageUtils.buildEntries): a grid of span columns,
     * or a list when span is 0; the layout name is kept as the list's tag. Taps are read by a
     * RecyclerTouchListener on the list.
     */
    public static void setupMenuList(RecyclerView list, ArrayList<Record> records,
                                     boolean showIcons, boolean fixedSize, String layout, int span, Activity activity) {
        list.setTag(layout);
        list.setLayoutManager(span > 0 ? new GridLayoutManager(activity, span)
                : new LinearLayoutManager(activity));
        list.setHasFixedSize(fixedSize);
        list.setAdapter(new RecordAdapter(records, showIcons));
    }

    /** A limit field: copy and paste (long press, text selection) only when allowed. */
    public static void configureEditText(EditText field, boolean allowCopy, Activity activity) {
        field.setLongClickable(allowCopy);
        field.setTextIsSelectable(allowCopy);
        field.setFocusableInTouchMode(true);
    }
    // the returning user (AlreadyLoggedCustomer)
    /** The user id stored under Constants.prefKeyUser (encodeUserId's form) as typed. */
    public static String decodeValue(String stored) {
        return new String(Base64.decode(stored, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /** Shows the stored customer's name (Constants.USER_NAME_KEY); the picture keeps its default. */
    public static void bindCustomerInfo(TextView name, ImageView picture, Activity activity) {
        name.setText(getStoredValue(activity, Constants.USER_NAME_KEY));
    }

    // The kind of one-button dialog the forgot-mPIN screens show with showInfoDialog.
    public static final String ALERT_TYPE = "alert";

    // the forgot-mPIN new PIN's result (ForgotPinSetNewPin)
    /** The action of a message whose OK confirms the result and goes back to the login. */
    public static final String CONFIRM_ACTION = "CONFIRM_ACTION";

    /** The message; with CONFIRM_ACTION its OK closes the forgot-mPIN screens and opens the login. */
    public static AlertDialog showActionMessage(Activity activity, String message, String action) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, CONFIRM_ACTION.equals(action)
                        ? (d, which) -> NavigationUtils.backToLogin(activity) : null)
                .create();
        dialog.show();
        return dialog;
    }

    // the block-card screen's date (CardActionClickListener)
    /**
     * A pick written into field: with Constants.DIALOG_TYPES[1] a date picker titled title (the
     * date in Constants.DATE_PATTERNS[0]); any other type is not a pick here and shows the title as
     * a message.
     */
    public static Dialog showSelectionDialog(TextView field, String title, String type, Activity activity) {
        if (!Constants.DIALOG_TYPES[1].equals(type)) {
            return showMessage(activity, title);
        }
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.set(year, month, day);
            field.setText(new SimpleDateFormat(Constants.DATE_PATTERNS[0], Locale.ENGLISH).format(chosen.getTime()));
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.show();
        return dialog;
    }
}
