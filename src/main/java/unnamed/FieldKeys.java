package unnamed;

/**
 * The keys of a request's fields. Their values are not in the project: each is a placeholder made
 * from the field's own name and index (the bank stand-in reads requests through these same
 * constants, so both sides agree). Feature issues add the tables their jobs use.
 */
public final class FieldKeys {
    /** Key of the action code that RequestBuilder.build puts in every request. */
    public static final String ACTION_KEY = "ACTION_KEY";
    /** Key of the logged-in user's session that RequestBuilder.build adds. */
    public static final String SESSION_KEY = "SESSION_KEY";

    private FieldKeys() {
    }

    /** A table of n placeholders: NAME_0 ... NAME_(n-1). */
    static String[] keys(String name, int n) {
        String[] keys = new String[n];
        for (int i = 0; i < n; i++) {
            keys[i] = name + "_" + i;
        }
        return keys;
    }
}
