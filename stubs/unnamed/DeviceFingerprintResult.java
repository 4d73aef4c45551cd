/*
 * Stand-in for FingerprintJS-Android's result wrapper: a computed value or the error that stopped it.
 */
package unnamed;

public final class DeviceFingerprintResult {
    private final Object value;
    public final Throwable error;

    private DeviceFingerprintResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public static DeviceFingerprintResult success(Object value) {
        return new DeviceFingerprintResult(value, null);
    }

    public static DeviceFingerprintResult failure(Throwable error) {
        return new DeviceFingerprintResult(null, error);
    }

    /** The value, or null when computing it failed. */
    public Object valueOrNull() {
        return value;
    }
}
