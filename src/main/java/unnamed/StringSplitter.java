package unnamed;

import java.util.regex.Pattern;

/**
 * Splits text on a literal separator (not a regex), keeping empty parts.
 */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static String[] split(String text, String separator) {
        if (text == null) {
            return new String[0];
        }
        return text.split(Pattern.quote(separator), -1);
    }
}
