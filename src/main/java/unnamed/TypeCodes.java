package unnamed;

/**
 * Codes of the menu entry types (hidden values: placeholders made from each field's name and index).
 */
public final class TypeCodes {
    private TypeCodes() {
    }

    public static final String[] PRIMARY_CODES = codes("PRIMARY_CODES", 1);
    public static final String[] SECONDARY_CODES = codes("SECONDARY_CODES", 2);
    public static final String[] EXTRA_CODES = codes("EXTRA_CODES", 3);
    public static final String[] HIDDEN_CODES = codes("HIDDEN_CODES", 4);
    public static final String[] OTHER_CODES = codes("OTHER_CODES", 10);
    public static final String[] SECONDARY_MENU_CODES = codes("SECONDARY_MENU_CODES", 3);
    public static final String[] FRAGMENT_TAGS = codes("FRAGMENT_TAGS", 3);
    public static final String[] CODES = codes("CODES", 10);
    public static final String[] ALL_CODES = codes("ALL_CODES", 10);

    private static String[] codes(String name, int count) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = name + "_" + i;
        }
        return values;
    }
}
