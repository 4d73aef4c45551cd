package unnamed;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds the HTTP client of the bank's API for one base address (ServerConfig.getEndpoint()):
 * create(activity, baseUrl).build() gives the ApiService. The last one built is kept in service.
 */
public final class ApiClientFactory {
    /** The service the last request task built. */
    public static ApiService service;

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    private final String baseUrl;

    private ApiClientFactory(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static ApiClientFactory create(Activity activity, String baseUrl) {
        return new ApiClientFactory(baseUrl);
    }

    /** The service for this factory's base address. */
    public Object build() {
        return new ApiService(CLIENT, baseUrl);
    }
}
