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

    // (i11) Keys and tables of the accounts, loans, deposits, statements and history screens: reply keys
    // (the bank stand-in writes them), extras, preference keys, and the tables they index.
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
    /** Preference keys the accounts and history screens read (stored at login or by earlier screens). */
    public static final String PRIMARY_SETTING_KEY = "PRIMARY_SETTING_KEY";
    public static final String SECONDARY_SETTING_KEY = "SECONDARY_SETTING_KEY";
    public static final String PREFS_KEY = "PREFS_KEY";
    public static final String JSON_KEY = "JSON_KEY";
    public static final String SPINNER_KEY = "SPINNER_KEY";
    public static final String EMAIL_KEY = "EMAIL_KEY";
    /** The customer's accounts, stored at login ("number separator name" entries, a JSON array). */
    public static final String ACCOUNT_LIST_KEY = "ACCOUNT_LIST_KEY";
    /** The session entry, settings and stored values the deposit screens read. */
    public static final String SESSION_ENTRY = "SESSION_ENTRY";
    public static final String PREFS_ENTRY = "PREFS_ENTRY";
    public static final String STORED_ENTRY = "STORED_ENTRY";
    public static final String SETTINGS_KEY = "SETTINGS_KEY";
    /** The terms and conditions page (DepositsActivity's link) and the extra it travels under. */
    public static final String TERMS_URL = "TERMS_URL";
    public static final String TERMS_EXTRA_KEY = "TERMS_EXTRA_KEY";
    /** The screen name NewAccountReviewActivity records (AppUtils.setScreenTag). */
    public static final String SCREEN_NEW_ACCOUNT = "SCREEN_NEW_ACCOUNT";
    /** Menu tables; [2] separates an entry's code from its label ("code:label", MyAccounts' menu). */
    public static final String[] MENU_KEYS = {"MENU_KEYS_0", "MENU_KEYS_1", ":"};
    public static final String[] PARAM_NAMES = {"PARAM_NAMES_0"};
    /** Positions in a list or a split entry. */
    public static final int[] LIST_INDEXES = {0, 1};
    public static final int[] SPLIT_INDEXES = {0, 1, 2};
    // (i11) end

    // (i10) Keys and tables of the profile, settings and security screens.
    /** Preference keys of the shortest and longest mPIN (ChangeMpin parses them; stored at login). */
    public static final String MIN_PIN_LENGTH_KEY = "MIN_PIN_LENGTH_KEY";
    public static final String MAX_PIN_LENGTH_KEY = "MAX_PIN_LENGTH_KEY";
    /** The locale codes of ChangeLanguage's two languages (language_code's [0] and [2]). */
    public static final String[] languageValues = {"en", "sw"};
    /** DropdownHelper.setup's flags: [1] pick only (no typing), [0] every entry shown. */
    public static final boolean[] DROPDOWN_FLAGS = {true, true};
    /** Columns of a stored security question ("code separator text"): [0] its code, [1] its text. */
    public static final int[] FIELD_INDEXES = {0, 1};
    /** The stored entry DefaultSetSecurityQuestions splits on opening, and its separator. */
    public static final String SPLIT_SOURCE_KEY = "SPLIT_SOURCE_KEY";
    public static final String SPLIT_DELIMITER = "SPLIT_DELIMITER";
    /** The customer's details login stores (ProfileActivity shows them, EditProfileActivity changes them). */
    public static final String CUSTOMER_NAME = "CUSTOMER_NAME";
    public static final String MOBILE_NUMBER_KEY = "MOBILE_NUMBER_KEY";
    public static final String CUSTOMER_EMAIL_KEY = "CUSTOMER_EMAIL_KEY";
    /** The customer's profile id (login stores it); the stored photo's key is PHOTO_PREFIX + it. */
    public static final String PROFILE_KEY = "PROFILE_KEY";
    public static final String PHOTO_PREFIX = "PHOTO_PREFIX";
    /** The stored id of the message the notifications request carries, and a detail reply's message field. */
    public static final String MESSAGE_ID_KEY = "MESSAGE_ID_KEY";
    public static final String PAYLOAD_KEY = "PAYLOAD_KEY";
    /** The profile menu: [2] separates an entry's code from its label ("code:label"). */
    public static final String[] MENU_FONTS = {"MENU_FONTS_0", "MENU_FONTS_1", ":"};
    /** [0]: the profile menu shows its icons. */
    public static final boolean[] MENU_FLAGS = {true};

    /** Removes a value from the app's preferences (the writer beside putString). */
    public static void clearValue(android.content.Context context, String key) {
        context.getSharedPreferences(prefsName, android.content.Context.MODE_PRIVATE).edit().remove(key).apply();
    }
    // (i10) end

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
}
