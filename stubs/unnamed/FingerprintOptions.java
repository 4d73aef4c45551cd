/*
 * Stand-in for FingerprintJS-Android's fingerprinter options. The stand-in has none to set, so any
 * two option sets are equal.
 */
package unnamed;

public final class FingerprintOptions {
    @Override
    public boolean equals(Object other) {
        return other instanceof FingerprintOptions;
    }

    @Override
    public int hashCode() {
        return FingerprintOptions.class.hashCode();
    }
}
