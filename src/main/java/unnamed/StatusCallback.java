/*
 * Callback for the start, retry, success and failure stages of an operation.
 */
package unnamed;

public interface StatusCallback {
    void onFailure();

    void onRetry();

    void onStart();

    void onSuccess();
}
