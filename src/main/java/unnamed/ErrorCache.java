package unnamed;

/** The last value a screen read for a link, kept for when the read fails (DepositsActivity's terms link). */
public final class ErrorCache {
    private ErrorCache() {
    }

    public static String lastError;
}
