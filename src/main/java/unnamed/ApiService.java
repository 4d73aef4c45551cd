package unnamed;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The bank's API: one call that takes the request text and answers with the reply text. fetch
 * posts the text as the request body; fetchAlternate posts it as the form field FORM_FIELD.
 * AppFlags.requestFlags[1] chooses between them.
 */
public final class ApiService {
    /** Form field that carries the request text in fetchAlternate. */
    public static final String FORM_FIELD = "payload";
    private static final MediaType TEXT = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient client;
    private final String baseUrl;

    ApiService(OkHttpClient client, String baseUrl) {
        this.client = client;
        this.baseUrl = baseUrl;
    }

    public ApiCall<String> fetch(String payload) {
        return new ApiCall<>(client.newCall(new Request.Builder().url(baseUrl)
                .post(RequestBody.create(TEXT, payload)).build()));
    }

    public ApiCall<String> fetchAlternate(String payload) {
        return new ApiCall<>(client.newCall(new Request.Builder().url(baseUrl)
                .post(new FormBody.Builder().add(FORM_FIELD, payload).build()).build()));
    }
}
