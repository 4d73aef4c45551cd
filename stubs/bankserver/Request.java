/*
 * Part of the bank stand-in (see BankServer): one request as the app sent it.
 */
package bankserver;

import unnamed.FieldKeys;
import unnamed.RequestParams;

/** A request's fields, read through the app's own keys (FieldKeys). */
public final class Request {
    private final RequestParams fields;

    Request(RequestParams fields) {
        this.fields = fields;
    }

    public String actionCode() {
        return BankServer.actionOf(fields);
    }

    /** A field's text ("" when absent). */
    public String field(String key) {
        Object value = fields.get(key);
        return value == null ? "" : value.toString();
    }

    /** The session the request carries ("" before login). */
    public String session() {
        return field(FieldKeys.SESSION_KEY);
    }

    public RequestParams fields() {
        return fields;
    }
}
