package unnamed;

/**
 * Switches of the network path. requestFlags[1]: send the request text as the body (true, the
 * primary call) or as a form field (false, the alternate call).
 */
public final class AppFlags {
    public static final boolean[] requestFlags = {false, true, false, false};

    private AppFlags() {
    }
}
