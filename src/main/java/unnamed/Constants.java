package unnamed;

/**
 * The app's keys and tables. Values the first commit does not hold are placeholders made from the
 * field's name and index; where an API must accept a value it is the plainest working one.
 */
public final class Constants {
    /** Font files in assets, indexed as the screens use them. */
    public static final String[] FONT_NAMES = fontFiles("FONT_NAMES");
    public static final String prefsName = "prefsName";
    public static final String languageKey = "languageKey";

    // (i3) The device-id keys and defaults DefaultBaseActivity stores, and the writer it stores them with.
    public static final String KEY_DEV_ID = "KEY_DEV_ID";
    public static final String KEY_STORED_VALUES = "KEY_STORED_VALUES";
    public static final String DEFAULT_DEV_ID = "DEFAULT_DEV_ID";
    public static final String DEFAULT_STORED_VALUES = "DEFAULT_STORED_VALUES";

    // (i13) funds transfer: the keys a once-off transfer's title, reference, label and rows are kept
    // under between its steps (ErrorDialogHelper.show, FundsTransferOnceOffConfirmation, its PIN step)
    public static final String TITLE_KEY = "TITLE_KEY";
    public static final String REFERENCE_KEY = "REFERENCE_KEY";
    public static final String LABEL_KEY = "LABEL_KEY";
    public static final String[] LIST_TYPES = {"LIST_TYPES_0", "LIST_TYPES_1"};
    // (i13) end

    /** Saves a text value in the app's preferences (Constants.prefsName). */
    public static void putString(android.content.Context context, String key, String value) {
        context.getSharedPreferences(prefsName, android.content.Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    private Constants() {
    }

    private static String[] fontFiles(String name) {
        String[] files = new String[8];
        for (int i = 0; i < files.length; i++) {
            files[i] = "fonts/" + name + "_" + i + ".ttf";
        }
        return files;
    }
}
