/*
 * Holds two prebuilt sets of JSON key names, built once when the class loads: one with the single
 * key "a" and one with four keys.
 */
package unnamed;

public final class JsonKeys {

    public static final ComponentValue.JsonOptions KEY_A;
    public static final ComponentValue.JsonOptions KEYS;

    static {
        ComponentValue.JsonOptions keyA = ComponentValue.JsonOptions.of("a");
        KEY_A = keyA;

        ComponentValue.JsonOptions keys = ComponentValue.JsonOptions.of("fc", "sc", "sw", "t");
        KEYS = keys;
    }
}
