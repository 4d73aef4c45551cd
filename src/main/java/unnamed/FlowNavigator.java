package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Forgot user id: after the right answers, ForgotUserIdSecurityQuestion opens the code step
 * (ForgotUserIdOtpVerify) with the bank's reply fields.
 */
public final class FlowNavigator {
    /** The extra ForgotUserIdOtpVerify reads: tag, id number, account number, then the reply's six fields. */
    public static final String EXTRA_FIELDS = "forgot_user_id_fields";

    private FlowNavigator() {
    }

    /** Opens the code step; the first reply field is the bank's reference, the second the masked mobile. */
    public static void openOtpVerify(String tag, String idNumber, String accountNumber, String first, String second,
                                     String third, String fourth, String fifth, String sixth, Activity activity) {
        Intent intent = new Intent(activity, com.mellenex.prelogin.frguid.mb.ForgotUserIdOtpVerify.class);
        intent.putExtra(EXTRA_FIELDS, new String[]{tag, idNumber, accountNumber, first, second, third, fourth, fifth, sixth});
        activity.startActivity(intent);
    }

    /** The header's back arrow: back to the login. */
    public static void goBack(Activity activity, Object unused) {
        Navigator.goToLogin(activity);
    }
}
