/*
 * Stand-in for FingerprintJS-Android's device signal: one named value read from Android's APIs,
 * with its stability and the fingerprint versions that added (and removed) it.
 */
package unnamed;

public final class DeviceSignal {
    public final String name;
    public final Object value;
    public final SignalStability stability;
    public final int addedInVersion;
    public final Integer removedInVersion;

    public DeviceSignal(String name, Object value, SignalStability stability, int addedInVersion, Integer removedInVersion) {
        this.name = name;
        this.value = value;
        this.stability = stability;
        this.addedInVersion = addedInVersion;
        this.removedInVersion = removedInVersion;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
