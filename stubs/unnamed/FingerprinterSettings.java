/*
 * Stand-in for FingerprintJS-Android's fingerprinter configuration: the options a fingerprinter is
 * built with (a fingerprinter built with other settings is rebuilt).
 */
package unnamed;

public final class FingerprinterSettings {
    public final FingerprintOptions options;

    public FingerprinterSettings(FingerprintOptions options) {
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FingerprinterSettings && options.equals(((FingerprinterSettings) other).options);
    }

    @Override
    public int hashCode() {
        return options.hashCode();
    }
}
