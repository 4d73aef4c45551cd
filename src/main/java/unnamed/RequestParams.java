package unnamed;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * A request's fields, a JSON object as a map (in the manner of json-simple's JSONObject): keys are
 * FieldKeys entries, values text, numbers, or nested RequestParams/ConfigList. encode gives the
 * JSON text a task sends.
 */
public class RequestParams extends HashMap<String, Object> {
    public RequestParams() {
    }

    /** The JSON text of the fields. */
    public static String encode(RequestParams params) {
        return params == null ? "null" : new JSONObject(params).toString();
    }

    /** The JSON text of these fields. */
    public String encode() {
        return encode(this);
    }

    @Override
    public String toString() {
        return encode(this);
    }
}
