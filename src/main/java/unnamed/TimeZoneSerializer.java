/*
 * Writes a TimeZone as its ID string. The typed variant wraps that string between the type-state
 * enter and exit calls, recording TimeZone.class as the value type.
 */
package unnamed;

import java.util.TimeZone;

public final class TimeZoneSerializer extends ScalarSerializer {
    public TimeZoneSerializer() {
        super(TimeZone.class, 0);
    }

    @Override
    public final void serialize(ValueWriter writer, SerializerContext context, Object value) {
        String id = ((TimeZone)value).getID();
        writer.writeString(id);
    }

    @Override
    public final void serializeWithType(Object value, ValueWriter writer, SerializerContext context, PlaybackState state) {
        TimeZone zone = (TimeZone)value;
        TypeIdState typeId = state.createState(ValueToken.VALUE_STRING, zone);
        typeId.valueType = TimeZone.class;
        // The state returned by onEnter must be the one passed to onExit after the string is
        // written.
        TypeIdState enteredTypeId = state.onEnter(writer, typeId);
        writer.writeString(zone.getID());
        state.onExit(writer, enteredTypeId);
    }
}
