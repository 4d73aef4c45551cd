package unnamed;

import android.content.Context;

/**
 * Addresses of the bank's web pages. They sit under the endpoint setting (ServerConfig), so they
 * point at whatever server the machine's setting names.
 */
public final class UrlProvider {
    /** Path of the FAQ page under the endpoint. */
    public static final String FAQ_PATH = "faq";

    /** The FAQ page FAQ shows. */
    public static String getFaqUrl(Context context) {
        String endpoint = ServerConfig.getEndpoint();
        return endpoint.endsWith("/") ? endpoint + FAQ_PATH : endpoint + "/" + FAQ_PATH;
    }

    /** Path of the login terms page under the endpoint (a page the bank stand-in serves). */
    public static final String LOGIN_TERMS_PATH = "pages/documents";

    /** The terms page LoginTrcWebViewActivity shows before the login goes on. */
    public static String getLoginUrl(Context context) {
        String endpoint = ServerConfig.getEndpoint();
        return endpoint.endsWith("/") ? endpoint + LOGIN_TERMS_PATH : endpoint + "/" + LOGIN_TERMS_PATH;
    }
}
