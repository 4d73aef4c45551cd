package unnamed;

/**
 * Shared state of the code screens: whether a request carries the preset code and session
 * (Constants.PRESET_OTP_VALUES) instead of the code the user typed.
 */
public final class OtpFlags {
    public static boolean useDefaultOtp;

    private OtpFlags() {
    }
}
