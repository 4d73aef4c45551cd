package unnamed;

import okhttp3.Response;

/**
 * The HTTP reply to an ApiCall: raw is the HTTP response (status, headers), body its text (like
 * retrofit2.Response).
 */
public final class ApiResponse<T> {
    public final Response raw;
    public final T body;

    ApiResponse(Response raw, T body) {
        this.raw = raw;
        this.body = body;
    }
}
