/*
 * Part of the bank stand-in (see BankServer): the services' status, which the login reply gives the
 * app (stored under Constants.SERVICE_STATUS_KEY / SERVICE_MESSAGE_KEY, read by the dashboard's
 * tiles and the transfer menus).
 */
package bankserver;

import unnamed.Constants;
import unnamed.RequestParams;
import unnamed.StringDecryptor;

/**
 * The status fields from the bank's state: DOWN (the value the dashboard's tiles compare with)
 * while state.servicesDown is set, else UP; and the message the app shows instead of a service.
 */
public final class ServiceStatus {
    /** The status of services that are down, as the dashboard's tiles check it. */
    public static final String DOWN = StringDecryptor.decrypt(-149112094348797L);
    public static final String UP = "UP";

    private ServiceStatus() {
    }

    /** The status and its message, as fields of a reply (the login handler adds them to its reply). */
    public static RequestParams fields(BankState state) {
        RequestParams fields = new RequestParams();
        fields.put(Constants.SERVICE_STATUS_KEY, state.servicesDown ? DOWN : UP);
        fields.put(Constants.SERVICE_MESSAGE_KEY, state.servicesDown ? state.serviceMessage : "");
        return fields;
    }

    /** Adds the status fields to a reply's data. */
    public static Reply addTo(Reply reply, BankState state) {
        for (java.util.Map.Entry<String, Object> field : fields(state).entrySet()) {
            reply.data(field.getKey(), field.getValue());
        }
        return reply;
    }
}
