package unnamed;

/**
 * Keys of the shared dispatchers (placeholders made from the field's name and index): MENU_ITEMS[0]
 * is the funds-transfer menu that ActionClickListener opens, QUESTION_OPTIONS[0] the security-question
 * choice, REQUEST_KEYS[1] the key under which ResultListAdapter keeps the chosen result.
 */
public final class RequestConstants {
    public static final String[] MENU_ITEMS = FieldKeys.table("MENU_ITEMS", 1);
    public static final String[] QUESTION_OPTIONS = FieldKeys.table("QUESTION_OPTIONS", 1);
    public static final String[] REQUEST_KEYS = FieldKeys.table("REQUEST_KEYS", 2);

    private RequestConstants() {
    }
}
