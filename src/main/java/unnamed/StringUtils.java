package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers shared by the screens and validators.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The text trimmed, or "" for null, so callers can test length() for blank input. */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text.trim();
    }

    /** The value as text: "" for null, else its String.valueOf. */
    public static String asString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** The list's texts as an array. */
    public static String[] toArray(java.util.List<String> values) {
        return values.toArray(new String[0]);
    }

    /** Replaces every occurrence of target in text (ignoring case when asked). */
    public static String replace(String text, String target, String replacement, boolean ignoreCase) {
        if (text == null || target == null || target.isEmpty()) {
            return nullToEmpty(text);
        }
        String quoted = java.util.regex.Pattern.quote(target);
        String repl = java.util.regex.Matcher.quoteReplacement(replacement == null ? "" : replacement);
        return ignoreCase ? text.replaceAll("(?i)" + quoted, repl) : text.replace(target, replacement == null ? "" : replacement);
    }

    /** Part number index of text split on separator, or "" when there are fewer parts. */
    public static String getPart(int index, String text, String separator) {
        String[] parts = StringSplitter.split(text, separator);
        return index < parts.length ? parts[index] : "";
    }

    // The card PIN service's reply and parameters are JSON objects.
    /** A JSON object's text as a map (RequestParams); null when the text is not a JSON object. */
    public static RequestParams parseMap(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            Object parsed = new JsonParser().parse(text);
            return parsed instanceof RequestParams ? (RequestParams) parsed : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // Helper FingerprintCollector calls.

    /** The signals whose stability is the given level or a steadier one. */
    public static List<DeviceSignal> filterSignals(SignalStability stability, List<DeviceSignal> signals) {
        List<DeviceSignal> kept = new ArrayList<>();
        for (DeviceSignal signal : signals) {
            if (signal.stability.ordinal() <= stability.ordinal()) {
                kept.add(signal);
            }
        }
        return kept;
    }

    // The forgot user id form's stored question list: its entries, comma-separated ("" gives none).
    public static String[] splitToArray(String text) {
        return text == null || text.isEmpty() ? new String[0] : text.split(",");
    }

    /** Whether a value has any text (the login terms screen checks its optional extra). */
    public static boolean checkNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
