/*
 * Stand-in for a holder of hidden values (keys, messages, flags) whose data is not in the project.
 * Each value is a placeholder made from the field's own name (and index); the font tables are the
 * app's working font files (Constants.FONT_NAMES).
 */
package unnamed;

public final class ResourceStrings2 {
    public static final String[] FONT_FILES = Constants.FONT_NAMES;
    public static final String[] fontNames = Constants.FONT_NAMES;
    public static final String BRANCH_LIST_KEY = "BRANCH_LIST_KEY";
    public static final String titleKey = "titleKey";
    public static final String settingKey = "settingKey";
    public static final String[] footerKeys = named("footerKeys", 8);
    public static final String[] messageKeys = named("messageKeys", 10);
    public static final String[] storageKeys = named("storageKeys", 2);
    /** Switches for the amount rewrite and the field checks: all on. */
    public static final boolean[] ruleFlags = {true, true};

    private ResourceStrings2() {
    }

    private static String[] named(String name, int size) {
        String[] values = new String[size];
        for (int i = 0; i < size; i++) {
            values[i] = name + "_" + i;
        }
        return values;
    }
}
