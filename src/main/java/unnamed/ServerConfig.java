package unnamed;

/**
 * Where the bank's API is. The address is a setting of the machine the app runs on, never one
 * from the code: the system property PROPERTY (the tests and the start set it to the bank
 * stand-in they run), else the loopback default DEFAULT_ENDPOINT.
 */
public final class ServerConfig {
    /** System property that holds the API's base address. */
    public static final String PROPERTY = "bank.endpoint";
    public static final String DEFAULT_ENDPOINT = "http://127.0.0.1:8080/";

    private ServerConfig() {
    }

    public static String getEndpoint() {
        String endpoint = System.getProperty(PROPERTY);
        return endpoint == null || endpoint.isEmpty() ? DEFAULT_ENDPOINT : endpoint;
    }
}
