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

    // (i5) tables of the shared adapters, date picker and form validator
    /** true, false: the two values the callers pass or compare as flags. */
    public static final boolean[] flags = {true, false};
    /** Separator of a title and its value in a detail row. */
    public static final String[] DELIMITERS = placeholders("DELIMITERS", 1);
    /** Separator of the two ends of a range field (dates or amounts). */
    public static final String rangeSeparator = "rangeSeparator";
    /** Picker kinds: any date from today, a past date, a month and year from today, a day and year. */
    public static final String[] DATE_TYPES = placeholders("DATE_TYPES", 4);
    /** Date patterns: full date, month and year, two more full dates, day and year. */
    public static final String[] DATE_PATTERNS = {"dd/MM/yyyy", "MM/yyyy", "dd/MM/yyyy", "dd/MM/yyyy", "dd/yyyy"};
    /** The separator inside a date written with DATE_PATTERNS[0]. */
    public static final String[] datePatterns = {"/"};
    /** The framework's day, month and year columns of a DatePicker in spinner mode. */
    public static final String[] RESOURCE_ID_NAMES = {"android:id/day", "android:id/month", "android:id/year"};
    /** Option texts of a selection field; [1] is the "nothing chosen" entry. */
    public static final String[] selectOptions = placeholders("selectOptions", 2);

    // (i3) The device-id keys and defaults DefaultBaseActivity stores, and the writer it stores them with.
    public static final String KEY_DEV_ID = "KEY_DEV_ID";
    public static final String KEY_STORED_VALUES = "KEY_STORED_VALUES";
    public static final String DEFAULT_DEV_ID = "DEFAULT_DEV_ID";
    public static final String DEFAULT_STORED_VALUES = "DEFAULT_STORED_VALUES";

    /** Saves a text value in the app's preferences (Constants.prefsName). */
    public static void putString(android.content.Context context, String key, String value) {
        context.getSharedPreferences(prefsName, android.content.Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    private Constants() {
    }

    /** (i5) Saves a flag in the app's preferences (Constants.prefsName); AppUtils.getStoredBoolean reads it. */
    public static void saveFlag(String key, boolean value, android.content.Context context) {
        context.getSharedPreferences(prefsName, android.content.Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /** Placeholders made from a field's name and index: name_0, name_1, ... */
    private static String[] placeholders(String name, int count) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = name + "_" + i;
        }
        return values;
    }

    private static String[] fontFiles(String name) {
        String[] files = new String[8];
        for (int i = 0; i < files.length; i++) {
            files[i] = "fonts/" + name + "_" + i + ".ttf";
        }
        return files;
    }

    // (i14) beneficiaries, mobile money and PesaLink: keys of stored values and extras
    public static final String KEY_OPTION = "KEY_OPTION";
    public static final String KEY_PREFERENCE = "KEY_PREFERENCE";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String TITLE_KEY = "TITLE_KEY";
    public static final String SCREEN_KEY = "SCREEN_KEY";
    /** The accounts the customer can pick: a JSON array of "account" CHOICE_SEPARATOR "label" entries. */
    public static final String choiceListKey = "choiceListKey";
    /** The separator in those entries (as DialogActionListener and MobileMoneyBenDetails split them). */
    public static final String CHOICE_SEPARATOR = StringDecryptor.decrypt(-126894228526589L);
    /** MobileMoneyBenDetails' source accounts: the same stored choices. */
    public static final String BENEFICIARY_KEY = choiceListKey;
    /** The payment screens' mode extra (what is paid: mobile money or airtime). */
    public static final String EXTRA_MODE = "EXTRA_MODE";
    /** The balance reply's list, the entry read, and its balance and currency fields. */
    public static final String LIST_KEY = "LIST_KEY";
    public static final int[] INDEX_KEYS = {0};
    public static final String BALANCE_KEY = "BALANCE_KEY";
    public static final String CURRENCY_KEY = "CURRENCY_KEY";
    public static final String LAYOUT_KEY = "LAYOUT_KEY";
    /** The biller-list reply the add-beneficiary choosers hand AddBenBillerForm (read and written under these names). */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    /** The resend link's texts: [0] when a code can be sent again, [1] while the countdown runs. */
    public static final String[] RESEND_TEXTS = placeholders("RESEND_TEXTS", 2);
    /** The customer's mobile number as stored at login (AddPesaLinkActivity's default). */
    public static final String PREF_PHONE = "PREF_PHONE";
    public static final String KEY_RESPONSE = EXTRA_DATA;
    public static final String EXTRA_RESPONSE = EXTRA_DATA;
    // (i14) end
}
