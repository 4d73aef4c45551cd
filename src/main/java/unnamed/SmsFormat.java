package unnamed;

/**
 * The app's code SMS: the text between the fixed words around the code is the app's hash
 * (SmsHashHelper would compute it from the signing key; the stand-in has none, so it is empty).
 */
public final class SmsFormat {
    private SmsFormat() {
    }

    /** The part of the SMS text between the fixed words before the code. */
    public static String getInfix() {
        return "";
    }
}
