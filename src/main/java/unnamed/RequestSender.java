package unnamed;

import android.app.Activity;

import java.io.IOException;

/**
 * Sends one request to the bank on the calling (background) thread, the same way
 * UpdateDownloadTask does, and returns the reply text; a failed HTTP status is an IOException.
 */
public final class RequestSender {
    private RequestSender() {
    }

    public static String send(Activity activity, String payload) throws IOException {
        String request = AppUtils.prepareUrl(payload);
        ApiService service = (ApiService) ApiClientFactory.create(activity, ServerConfig.getEndpoint()).build();
        ApiClientFactory.service = service;
        ApiCall<String> call = AppFlags.requestFlags[1] ? service.fetch(request) : service.fetchAlternate(request);
        ApiResponse<String> response = call.execute();
        if (!response.raw.isSuccessful()) {
            throw new IOException("HTTP " + response.raw.code());
        }
        return response.body;
    }
}
