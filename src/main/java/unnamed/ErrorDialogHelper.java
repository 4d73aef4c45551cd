package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.mellenex.dialogs.FTConfirmDialog;

import org.json.JSONArray;
import org.json.JSONObject;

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

    // standing orders
    /**
     * The new-standing-order prompt (StandingOrderMenus): the title and message, and Continue opens
     * CreateStandingOrderForm with the accounts the order may use (JSON arrays of account numbers).
     */
    public static android.app.AlertDialog show(Activity activity, String title, String message, String fromAccounts, String toAccounts) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.btn_continue, (d, which) -> activity.startActivity(new Intent(activity,
                        com.mellenex.postlogin.mb.othserv.stndord.createstdord.CreateStandingOrderForm.class)
                        .putExtra(Constants.FROM_ACCOUNTS_KEY, fromAccounts)
                        .putExtra(Constants.TO_ACCOUNTS_KEY, toAccounts)))
                .create();
        dialog.show();
        return dialog;
    }
    /** The app's main screen after login: the dashboard (CustomDialog's open-main action). */
    public static void openMainScreen(Activity activity) {
        NavigationHelper.openDashboard(activity);
    }

    /** The app's first screen, over everything else (CustomDialog's open-start action). */
    public static void openStartScreen(Activity activity) {
        Intent start = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (start != null) {
            activity.startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
    // The services menu a screen's menu link opens (AccountsActivity): the dashboard's.
    public static void openMenu(Activity activity) {
        NavigationHelper.openDashboard(activity);
    }

    // funds transfer: the steps between a transfer form and its PIN step, and leaving a transfer
    /** Extras of the PIN step (FundsTransferPinConfirm): the action that confirms, title, rows, accounts, reference. */
    public static final String EXTRA_ACTION = "ft.action";
    public static final String EXTRA_TITLE = "ft.title";
    public static final String EXTRA_DETAILS = "ft.details";
    public static final String EXTRA_FROM = "ft.from";
    public static final String EXTRA_TO = "ft.to";
    public static final String EXTRA_REFERENCE = "ft.reference";

    /** A transfer form's header back: asks whether to leave the transfer, and closes the screen on yes. */
    public static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(com.mellenex.R.string.ft_msg_leave_transfer)
                .setNegativeButton(com.mellenex.R.string.ft_btn_no, null)
                .setPositiveButton(com.mellenex.R.string.ft_btn_yes, (dialog, which) -> activity.finish())
                .show();
    }

    /**
     * A validated transfer to another account (FundsTransferConfirmation's Confirm when the
     * transfer is not between own accounts): the transfer's summary in a confirm dialog, whose
     * Confirm opens the PIN step that posts it with ActionCodes.values[1].
     */
    public static void showTransferDialog(String title, String to, String kind, String from, String details, String reference,
                                          String extra1, String extra2, String extra3, String extra4, boolean flag, Activity activity) {
        new FTConfirmDialog(activity, title, summary(details), () -> {
            prepare(ActionCodes.values[1], title, details);
            intent.setClass(activity, com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferPinConfirm.class)
                    .putExtra(EXTRA_FROM, from)
                    .putExtra(EXTRA_TO, to)
                    .putExtra(EXTRA_REFERENCE, reference);
            activity.startActivity(intent);
        }).show();
    }

    /**
     * A validated once-off transfer (SameBankOnceOffTransfer, OtherBankOnceOffTransfer,
     * MPesaOnceOffTransfer): keeps its title and rows where FundsTransferOnceOffConfirmation reads
     * them (rows that are not a confirmation list are kept as its reference), prepares the PIN step
     * with the action that confirms the transfer, and opens the confirmation.
     */
    public static void show(String title, String details, String confirmAction, boolean flag, Activity activity) {
        boolean rows = isRows(details);
        Constants.putString(activity, Constants.TITLE_KEY, title);
        Constants.putString(activity, Constants.REFERENCE_KEY, rows ? "" : details);
        Constants.putString(activity, Constants.LIST_TYPES[0], rows ? details : "");
        prepare(confirmAction, title, rows ? details : "");
        activity.startActivity(new Intent(activity, com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferOnceOffConfirmation.class));
    }

    /** The same step for InternationalBankOnceOffTransfer and OtherBankOnceOffTransferFragment. */
    public static void showDialog(String title, String details, String confirmAction, boolean flag, Activity activity) {
        show(title, details, confirmAction, flag, activity);
    }

    /** The same step for SameBankFavTransfer. */
    public static void showResultDialog(String title, String details, String confirmAction, boolean flag, Activity activity) {
        show(title, details, confirmAction, flag, activity);
    }

    /** The shared intent, emptied, with the PIN step's action, title and rows. */
    private static void prepare(String action, String title, String details) {
        intent.replaceExtras(new Bundle());
        intent.setFlags(0);
        intent.putExtra(EXTRA_ACTION, action).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_DETAILS, details);
    }

    /** Whether the text is a confirmation list (ListPopulator's JSON). */
    private static boolean isRows(String text) {
        try {
            new JSONObject(text == null ? "" : text);
            return true;
        } catch (org.json.JSONException e) {
            return false;
        }
    }

    /** The rows of a confirmation list as "title: value" lines. */
    private static String summary(String details) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray rows = new JSONArray(new JSONObject(details).getString(StringDecryptor.decrypt(-1408169039357L)));
            for (int i = 0; i < rows.length(); i++) {
                String[] parts = StringSplitter.split(rows.getString(i), Constants.DELIMITERS[0]);
                text.append(parts[0]).append(": ").append(parts.length > 1 ? parts[1] : "").append('\n');
            }
        } catch (Exception e) {
            // no rows to show
        }
        return text.toString().trim();
    }

    // OtherBankMenus' back when the stored flag (Constants.FLAG_KEY) asks for the other way back
    /** Back to the dashboard, over the screens opened from it. */
    public static void handleBackAlternate(Activity activity) {
        NavigationHelper.openDashboard(activity);
    }
    // the new-device route (RegisterNewDeviceSecurityQuestionVerify -> ResetDeviceIdConfirmCustomDialog -> RegisterNewDeviceOtpVerify)
    /**
     * The bank accepted the security answers of a login from a new device and offers to move the
     * registration here: the dialog shows its message and title with its yes and no labels, and
     * yes sends the request that makes this device the customer's (reset false: the default-device
     * request; the login id stays with the screen's extras).
     */
    public static com.mellenex.dialogs.ResetDeviceIdConfirmCustomDialog show(String loginId, String deviceId, String message,
            String title, String yes, String no, String reset, Activity activity) {
        com.mellenex.dialogs.ResetDeviceIdConfirmCustomDialog dialog = new com.mellenex.dialogs.ResetDeviceIdConfirmCustomDialog(
                (androidx.fragment.app.FragmentActivity) activity, deviceId, message, title, yes, no, Boolean.parseBoolean(reset));
        dialog.show();
        return dialog;
    }

    /**
     * The bank has sent the code that moves the registration: RegisterNewDeviceOtpVerify opens
     * with the login id, the device id and the reply's heading, message and code validity
     * (Constants.NEW_DEVICE_EXTRAS), and the extras of the screen it comes from (the login's).
     */
    public static void showDialog(String loginId, String deviceId, String heading, String message, String validity, Activity activity) {
        Intent next = new Intent(activity, com.mellenex.postlogin.mb.pdefault.imei.RegisterNewDeviceOtpVerify.class).putExtras(activity.getIntent());
        String[] values = {loginId, deviceId, heading, message, validity};
        for (int i = 0; i < values.length; i++) {
            next.putExtra(Constants.NEW_DEVICE_EXTRAS[i], values[i]);
        }
        activity.startActivity(next);
    }
}
