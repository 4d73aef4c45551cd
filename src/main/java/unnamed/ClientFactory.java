package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Builds the OkHttp client that Glide fetches the app's images through (see MyAppGlideModule). */
public final class ClientFactory {
    private static OkHttpClient client;

    private ClientFactory() {
    }

    /** The one image client of the process, built on first use. */
    public static synchronized OkHttpClient createClient(Context context) {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return client;
    }
}
