/*
 * Stand-in for a FingerprintJS-Android list element: a key and its value.
 */
package unnamed;

public final class KeyedValue {
    public final String key;
    public final String value;

    public KeyedValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
