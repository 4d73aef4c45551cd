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
    /** The fields a once-off transfer's validation reply names its title and details by (one table per form). */
    public static final String[] ERROR_KEYS = {"ERROR_KEYS_0", "ERROR_KEYS_1", "ERROR_KEYS_2"};
    public static final String[] responseKeys = {"responseKeys_0", "responseKeys_1", "responseKeys_2"};
    public static final String[] lookupKeys = {"lookupKeys_0", "lookupKeys_1"};
    public static final String[] settingKeys = {"settingKeys_0", "settingKeys_1"};
    /** The field of SameBankOnceOffTransfer's account inquiry reply that holds the account found. */
    public static final String DATA_KEY = "DATA_KEY";
    /**
     * The customer's accounts as the transfer forms read them (stored at login): a JSON array of
     * rows "type|name|number", split by LABEL_KEYS[0]; COLUMN_INDEXES name the columns.
     */
    public static final String ACCOUNT_PREF_KEY = "ACCOUNT_PREF_KEY";
    public static final String ACCOUNTS_KEY = ACCOUNT_PREF_KEY;
    public static final String[] LABEL_KEYS = {"\\|"};
    public static final int[] COLUMN_INDEXES = {0, 1, 2};
    /** The same-bank account query's reply: its list of beneficiaries and each one's name and account. */
    public static final String FT_ACCOUNTS = "accounts";
    public static final String FT_NAME = "name";
    public static final String FT_ACCOUNT = "account";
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
