/*
 * An Encoder whose output side is fixed to EncodeOptions, so implementations only name the value
 * type.
 */
package unnamed;

public interface ObjectEncoder<T> extends Encoder<T, EncodeOptions> {
}
