package unnamed;

/** The last agent-login reply, which the agent tab reads its profile and settings from. */
public final class SessionHolder {
    public static SettingsStore loginResponse;

    private SessionHolder() {
    }
}
