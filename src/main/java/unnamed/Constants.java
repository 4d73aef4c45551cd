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
