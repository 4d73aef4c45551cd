package unnamed;

/**
 * Maps a state number to the case index the callers' switches use.
 */
public final class TokenTypes {
    private TokenTypes() {
    }

    /**
     * MainLayout's slide states (1 closing, 2 closed, 3 opening, 4 open) in order: state n is case
     * n - 1.
     */
    public static int ordinal(int state) {
        return state - 1;
    }
}
