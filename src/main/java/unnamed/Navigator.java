package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Forgot user id navigation: ForgotUserIdMainForm hands the bank's reply here; the customer's
 * account and id numbers and security questions are stored as ForgotUserIdSecurityQuestion reads
 * them, and that screen opens.
 */
public final class Navigator {

    private Navigator() {
    }

    /** Back to the login screen. */
    public static void goToLogin(Activity activity) {
        LoginNavigator.openLogin(activity);
    }

    /**
     * The reply's fields: title (shown by the caller), the account number, the id number, the
     * masked mobile, the e-mail, then the three security questions ("id separator text").
     */
    public static void openResult(String method, String title, String accountNumber, String idNumber, String mobile,
                                  String email, String questionOne, String questionTwo, String questionThree,
                                  Activity activity) {
        Constants.putString(activity, Constants.ACCOUNT_NUMBER_RESOURCE, StringUtils.nullToEmpty(accountNumber));
        Constants.putString(activity, Constants.ID_NUMBER_RESOURCE, StringUtils.nullToEmpty(idNumber));
        Constants.putString(activity, ActionCodes.FIELD_CODES[0], StringUtils.nullToEmpty(questionOne));
        Constants.putString(activity, ActionCodes.FIELD_CODES[1], StringUtils.nullToEmpty(questionTwo));
        Constants.putString(activity, ActionCodes.FIELD_CODES[2], StringUtils.nullToEmpty(questionThree));
        activity.startActivity(new Intent(activity, com.mellenex.prelogin.frguid.mb.ForgotUserIdSecurityQuestion.class));
    }
}
