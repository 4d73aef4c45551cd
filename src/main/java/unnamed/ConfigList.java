package unnamed;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * A JSON array of the reply's values, as JsonParser reads it.
 */
public class ConfigList extends ArrayList<Object> {
    public static String serialize(ConfigList list) {
        return list == null ? "null" : new JSONArray(list).toString();
    }
}
