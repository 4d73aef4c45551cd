package unnamed;

import android.app.Activity;

import java.io.IOException;

/**
 * Sends one request to the bank on the calling (background) thread, the same way
 * UpdateDownloadTask does, and returns the reply text; a failed HTTP status is an IOException.
 */
public final class RequestSender {
    private RequestSender() {
        this.activity = null;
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

    // The card PIN service's client (RequestClient and CardRequestService are this class):
    // the card screens' first reply names the service's action and a one-time value; send() posts
    // them to the bank on a worker thread and hands the reply to the callback on the main thread.
    private final Activity activity;

    private RequestSender(Activity activity) {
        this.activity = activity;
    }

    /** A client that sends on behalf of the given screen. */
    public static RequestSender create(Activity activity) {
        return new RequestSender(activity);
    }

    /**
     * Sends the payload: its primaryValue is the action code, its secondaryValue goes under
     * RequestPayload.VALUE_KEY. The reply's text reaches callback; a failed send reaches onError.
     */
    public void send(ErrorListener onError, ResultCallback callback, RequestPayload payload) {
        RequestParams params = new RequestParams();
        params.put(FieldKeys.ACTION_KEY, payload.primaryValue);
        params.put(RequestPayload.VALUE_KEY, payload.secondaryValue);
        final IOException[] failure = new IOException[1];
        new BackgroundTask() {
            @Override
            public String runInBackground(String... args) {
                try {
                    return send(activity, args[0]);
                } catch (IOException e) {
                    failure[0] = e;
                    return null;
                }
            }

            @Override
            public void onResult(String reply) {
                if (reply == null) {
                    onError.onError(failure[0] != null ? failure[0] : new IOException("no reply"));
                } else {
                    callback.onResult(new RequestResult(reply));
                }
            }
        }.execute(RequestParams.encode(params));
    }
}
