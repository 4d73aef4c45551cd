/*
 * Unchecked exception with a fixed message, raised when a request carries no data.
 */
package unnamed;

public final class EmptyRequestDataException extends RuntimeException {
    public EmptyRequestDataException() {
        super("The request's data is null.");
    }
}
