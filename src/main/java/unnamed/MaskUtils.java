package unnamed;

/**
 * The part of a one-time-code SMS that stands before the code and is not the code (the app's hash
 * that SMS retrieval adds); NickNameOTPActivity strips it. The app computes no hash here: empty.
 */
public final class MaskUtils {
    private MaskUtils() {
    }

    public static String getMaskedText() {
        return "";
    }
}
