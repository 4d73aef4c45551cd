package unnamed;

/**
 * Keys of the stored menu settings (hidden values: placeholders made from each field's name and
 * index). The settings live in the app's one preferences file.
 */
public final class PrefKeys {
    private PrefKeys() {
    }

    public static final String PREFS_NAME = Constants.prefsName;
    public static final String DEFAULT_CHECK_KEY = "DEFAULT_CHECK_KEY";
    public static final String LEGACY_CHECK_KEY = "LEGACY_CHECK_KEY";
    public static final String STARTUP_CHECK_KEY = "STARTUP_CHECK_KEY";
    public static final String PRIMARY_ITEMS_KEY = "PRIMARY_ITEMS_KEY";
    public static final String SECONDARY_ITEMS_KEY = "SECONDARY_ITEMS_KEY";
    public static final String EXTRA_ITEMS_KEY = "EXTRA_ITEMS_KEY";
    public static final String SHOW_ALL_KEY = "SHOW_ALL_KEY";
    public static final String STORED_ENTRIES_KEY = "STORED_ENTRIES_KEY";
    /** Separator of a stored entry's key and value. */
    public static final String[] ENTRY_SEPARATORS = {"ENTRY_SEPARATORS_0"};
    public static final String[] MODE_NAMES = {"MODE_NAMES_0", "MODE_NAMES_1"};
}
