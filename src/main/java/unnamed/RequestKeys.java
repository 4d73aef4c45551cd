package unnamed;

/** Request field names of the code screens (placeholders made from each field's name and index). */
public final class RequestKeys {
    /** Session fields; [1] carries the session of a preset-code request. */
    public static final String[] SESSION_KEYS = FieldKeys.table("SESSION_KEYS", 2);
    /** Code fields; [1] carries the preset code. */
    public static final String[] OTP_KEYS = FieldKeys.table("REQUEST_OTP_KEYS", 2);

    private RequestKeys() {
    }
}
