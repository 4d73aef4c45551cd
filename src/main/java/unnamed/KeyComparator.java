package unnamed;

import org.json.JSONObject;

import java.util.Comparator;

/**
 * Orders JSON object texts by the text each holds under the key (ignoring case); an entry that
 * cannot be read sorts as "".
 */
public final class KeyComparator implements Comparator<String> {
    private final String key;

    public KeyComparator(String key) {
        this.key = key;
    }

    private String valueOf(String json) {
        try {
            return new JSONObject(json).optString(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public int compare(String a, String b) {
        return valueOf(a).compareToIgnoreCase(valueOf(b));
    }
}
