package unnamed;

/** Receives the card PIN service's reply on the main thread (ResultListener is this interface). */
public interface ResultCallback {
    void onResult(RequestResult result);
}
