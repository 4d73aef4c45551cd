package unnamed;

/**
 * What the card PIN service is sent (RequestSender.send): the service's action code and the
 * one-time value the bank's first reply gave (RequestOptions is this class).
 */
public class RequestPayload {
    /** The request field that carries secondaryValue. */
    public static final String VALUE_KEY = FieldKeys.table("PIN_SERVICE_VALUE", 1)[0];

    public String primaryValue;
    public String secondaryValue;
}
