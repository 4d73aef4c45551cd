/*
 * Simple property reference, always OPTIONAL, that also carries a fixed value given at
 * construction.
 */
package unnamed;

public final class KeyframeCallback extends PropertyRef.Simple {
    public final Object value;

    public KeyframeCallback(PropertyLabel label, DataType type, MemberRef member, Object value) {
        super(label, type, null, member, PropertyInfo.OPTIONAL);
        this.value = value;
    }
}
