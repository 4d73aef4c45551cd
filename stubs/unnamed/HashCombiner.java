/*
 * Stand-in for the Kotlin compiler's hashCode step of a data class: adds a field's hash to the
 * running result and multiplies by the factor.
 */
package unnamed;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }
}
