package unnamed;

/**
 * Made by a screen that confirms with the PIN (StandingOrderPinConfirm): keeps when the latest
 * such screen was opened.
 */
public final class SessionTracker {
    public static volatile long lastStarted;

    public SessionTracker() {
        lastStarted = System.currentTimeMillis();
    }
}
