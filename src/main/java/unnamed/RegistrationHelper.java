package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.mellenex.prelogin.reg.SelfRegisterSuccess;

/**
 * The end of self-registration: opens the result page with what the bank's mPIN reply says, or
 * goes back to the login screen.
 */
public final class RegistrationHelper {
    public RegistrationHelper() {
    }

    /**
     * Opens SelfRegisterSuccess. accountNumber, userId and referenceId are the stored registration
     * values; title, customerName and message come from the bank's reply. The user id is kept as
     * the login's last user id so the login can start from it.
     */
    public static void submitRegistration(String accountNumber, String userId, String referenceId, String title,
            String customerName, String message, Activity activity) {
        Constants.putString(activity, Constants.userIdKey, userId);
        Intent intent = new Intent(activity, SelfRegisterSuccess.class);
        intent.putExtra(Constants.EXTRA_TITLE, title);
        intent.putExtra(Constants.EXTRA_CUSTOMER_NAME, customerName);
        intent.putExtra(Constants.EXTRA_MESSAGE, message);
        intent.putExtra(Constants.EXTRA_ACCOUNT_CREATED, true);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Back to the login screen. */
    public static void navigateToLogin(Activity activity) {
        LoginNavigator.openLogin(activity);
    }
}
