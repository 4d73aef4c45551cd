package unnamed;

/**
 * The action codes of the bank's requests. Their values are not in the project: each is a
 * placeholder made from the field's own name and index (the bank stand-in dispatches on these same
 * constants, so both sides agree). Feature issues add the tables their jobs use.
 */
public final class ActionCodes {
    /** AccountSuccessScreenActivity: [0] confirms the account just opened. */
    public static final String[] ACCOUNT_SUCCESS_CODES = codes("ACCOUNT_SUCCESS_CODES", 1);

    private ActionCodes() {
    }

    /** A table of n placeholders: NAME_0 ... NAME_(n-1). */
    static String[] codes(String name, int n) {
        return FieldKeys.keys(name, n);
    }
}
