package unnamed;

/**
 * Receives a single result of type T.
 */
public interface ResultCallback<T> {
    public void onResult(final T result);
}
