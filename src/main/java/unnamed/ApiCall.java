package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One prepared request to the bank; execute() sends it and waits for the reply (like
 * retrofit2.Call).
 */
public final class ApiCall<T> {
    private final Call call;

    ApiCall(Call call) {
        this.call = call;
    }

    /** Sends the request; the reply's text is the response's body. */
    @SuppressWarnings("unchecked")
    public ApiResponse<T> execute() throws IOException {
        try (Response raw = call.execute()) {
            ResponseBody body = raw.body();
            return new ApiResponse<>(raw, (T) (body == null ? "" : body.string()));
        }
    }

    public void cancel() {
        call.cancel();
    }
}
