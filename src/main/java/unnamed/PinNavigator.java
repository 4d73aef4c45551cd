package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Forgot-mPIN navigation: ForgotPinMainForm hands the bank's reply fields here to open the OTP
 * step (ForgotPinOtpVerify), and its header back arrow returns to the login.
 */
public final class PinNavigator {
    /** The extra ForgotPinOtpVerify reads the reply fields from: the step tag, then the eight fields. */
    public static final String EXTRA_FIELDS = "forgot_pin_fields";

    private PinNavigator() {
    }

    /** Opens the OTP step with the step tag and the reply fields (reference first, then the masked mobile). */
    public static void navigate(String tag, String first, String second, String third, String fourth, String fifth,
                                String sixth, String seventh, String eighth, Activity activity) {
        Intent intent = new Intent(activity, com.mellenex.prelogin.frgmpin.mb.ForgotPinOtpVerify.class);
        intent.putExtra(EXTRA_FIELDS, new String[]{tag, first, second, third, fourth, fifth, sixth, seventh, eighth});
        activity.startActivity(intent);
    }

    /** Leaves the forgot-mPIN form for the login screen. */
    public static void navigateBack(Activity activity) {
        LoginNavigator.openLogin(activity);
        activity.finish();
    }
}
