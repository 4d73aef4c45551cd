package unnamed;

/**
 * The session data the app keeps while a user is logged in; cleared when a new address is chosen.
 */
public final class SessionCache {
    private SessionCache() {
    }

    /** The current session's cached reply (null when none). */
    public static Object current;
}
