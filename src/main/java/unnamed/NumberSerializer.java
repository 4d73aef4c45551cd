/*
 * Serializes any Number by writing its int value, so fractions are truncated and a long outside
 * the int range is narrowed. A single shared INSTANCE is created when the class loads.
 */
package unnamed;

@SerializableMarker
public final class NumberSerializer extends BaseSerializer<Object> {

    public static final NumberSerializer INSTANCE;

    @Override
    public final void serialize(ValueWriter writer, SerializerContext context, Object value) {
        // Example: a Double of 2.9 is written as 2, and -2.9 as -2.
        int intValue = ((Number) value).intValue();
        writer.writeInt(intValue);
    }

    public NumberSerializer() {
        super(Number.class);
    }

    static {
        NumberSerializer serializer = new NumberSerializer();
        INSTANCE = serializer;
    }
}
