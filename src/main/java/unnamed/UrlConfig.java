package unnamed;

/**
 * The server address the app last chose (from the endpoint setting, ServerConfig).
 */
public final class UrlConfig {
    private UrlConfig() {
    }

    public static String currentUrl = ServerConfig.getEndpoint();
}
