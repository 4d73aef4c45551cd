package unnamed;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * A JSON array as a list (in the manner of json-simple's JSONArray), as JsonParser and
 * SettingsStore.parseItems give it; elements are text, numbers, RequestParams or ConfigList.
 */
public class ConfigList extends ArrayList<Object> {
    public static String serialize(ConfigList list) {
        return list == null ? "null" : new JSONArray(list).toString();
    }

    @Override
    public String toString() {
        return serialize(this);
    }

    // CommonSuccessScreen's receipt rows
    /** The entries of a list read from a reply (an empty list for none). */
    public static ConfigList getEntries(ConfigList list) {
        return list == null ? new ConfigList() : list;
    }
}
