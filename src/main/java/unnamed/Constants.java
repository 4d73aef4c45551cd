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

    /** Saves a text value in the app's preferences (Constants.prefsName). */
    public static void putString(android.content.Context context, String key, String value) {
        context.getSharedPreferences(prefsName, android.content.Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    // (i11) Reply keys the accounts, deposits and history screens read (the bank stand-in writes them).
    public static final String LIST_KEY = "LIST_KEY";
    /** The extra an AccountModel travels under (the overview to MyAccounts and AccountDetailsActivity). */
    public static final String EXTRA_ACCOUNT = "EXTRA_ACCOUNT";
    public static final String ITEMS_KEY = "ITEMS_KEY";
    public static final String KEY_ACCOUNT_LIST = "KEY_ACCOUNT_LIST";
    public static final String KEY_CURRENCY = "KEY_CURRENCY";
    public static final String KEY_BALANCE = "KEY_BALANCE";
    public static final String AMOUNT_KEY = "AMOUNT_KEY";
    public static final String AVAILABLE_KEY = "AVAILABLE_KEY";
    /** Whether an OTP screen's resend link is usable: [0] when the timer has run out, [1] while it runs. */
    public static final boolean[] RESEND_STATES = {true, false};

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
