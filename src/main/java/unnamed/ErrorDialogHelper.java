package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.mellenex.dialogs.FTConfirmDialog;
import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferOnceOffConfirmation;
import com.mellenex.postlogin.mb.ft.trfconfim.FundsTransferPinConfirm;

import org.json.JSONArray;

/**
 * The steps between a transfer form and its PIN step, and leaving a transfer. (The other screens'
 * members of this helper are their issues'.)
 */
public final class ErrorDialogHelper {
    // (i13) funds transfer
    /** Extras of the PIN step (FundsTransferPinConfirm): the action that confirms, the rows to show, accounts and reference. */
    public static final String EXTRA_ACTION = "ft.action";
    public static final String EXTRA_TITLE = "ft.title";
    public static final String EXTRA_DETAILS = "ft.details";
    public static final String EXTRA_FROM = "ft.from";
    public static final String EXTRA_TO = "ft.to";
    public static final String EXTRA_REFERENCE = "ft.reference";

    /**
     * The intent of the PIN step. Filled by show/showDialog/showResultDialog (once-off transfers:
     * FundsTransferOnceOffConfirmation sets its class and starts it) and by showTransferDialog.
     */
    public static Intent transferIntent = new Intent();

    private ErrorDialogHelper() {
    }

    /** A transfer form's header back: asks whether to leave the transfer, and closes the screen on yes. */
    public static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(com.mellenex.R.string.ft_msg_leave_transfer)
                .setNegativeButton(com.mellenex.R.string.ft_btn_no, null)
                .setPositiveButton(com.mellenex.R.string.ft_btn_yes, (dialog, which) -> activity.finish())
                .show();
    }

    /** The back of a transfer menu (OtherBankMenus, TransferFavourites): closes it. */
    public static void handleBack(Activity activity) {
        activity.finish();
    }

    public static void handleBackAlternate(Activity activity) {
        activity.finish();
    }

    /**
     * A validated transfer to another account (FundsTransferConfirmation's Confirm when the
     * transfer is not between own accounts): the transfer's summary in a confirm dialog, whose
     * Confirm opens the PIN step that posts it with ActionCodes.values[1].
     */
    public static void showTransferDialog(String title, String to, String kind, String from, String details, String reference,
                                          String extra1, String extra2, String extra3, String extra4, boolean flag, Activity activity) {
        StringBuilder summary = new StringBuilder();
        for (String[] row : ListPopulator.rows(details)) {
            summary.append(row[0]).append(": ").append(row[1]).append('\n');
        }
        new FTConfirmDialog(activity, title, summary.toString().trim(), () -> {
            transferIntent = new Intent(activity, FundsTransferPinConfirm.class)
                    .putExtra(EXTRA_ACTION, ActionCodes.values[1])
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_DETAILS, details)
                    .putExtra(EXTRA_FROM, from)
                    .putExtra(EXTRA_TO, to)
                    .putExtra(EXTRA_REFERENCE, reference);
            activity.startActivity(transferIntent);
        }).show();
    }

    /**
     * A validated once-off transfer (SameBankOnceOffTransfer, OtherBankOnceOffTransfer): keeps its
     * title and details where FundsTransferOnceOffConfirmation reads them (the details are the
     * rows it lists when they are rows, else its reference), prepares the PIN step with the action
     * that confirms the transfer, and opens the confirmation.
     */
    public static void show(String title, String details, String confirmAction, boolean flag, Activity activity) {
        boolean rows = details != null && details.trim().startsWith("[") && isArray(details);
        Constants.putString(activity, Constants.TITLE_KEY, title);
        Constants.putString(activity, Constants.REFERENCE_KEY, rows ? "" : details);
        Constants.putString(activity, Constants.LIST_TYPES[0], rows ? details : "");
        transferIntent = new Intent()
                .putExtra(EXTRA_ACTION, confirmAction)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_DETAILS, rows ? details : "");
        activity.startActivity(new Intent(activity, FundsTransferOnceOffConfirmation.class));
    }

    /** The same step for InternationalBankOnceOffTransfer and OtherBankOnceOffTransferFragment. */
    public static void showDialog(String title, String details, String confirmAction, boolean flag, Activity activity) {
        show(title, details, confirmAction, flag, activity);
    }

    /** The same step for SameBankFavTransfer. */
    public static void showResultDialog(String title, String details, String confirmAction, boolean flag, Activity activity) {
        show(title, details, confirmAction, flag, activity);
    }

    private static boolean isArray(String text) {
        try {
            new JSONArray(text);
            return true;
        } catch (org.json.JSONException e) {
            return false;
        }
    }
    // (i13) end
}
