package unnamed;

/** A value a screen clears before it reads a setting (DepositsActivity's terms link). */
public final class ClearState {
    private ClearState() {
    }

    public static String pendingValue;
}
