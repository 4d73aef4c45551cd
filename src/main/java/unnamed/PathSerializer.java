/*
 * Writes a java.nio Path as the text of its URI, which comes out absolute even for a relative
 * path. With type information it wraps that same string in the type serializer's prefix and
 * suffix, naming Path.class as the value type.
 */
package unnamed;

import java.nio.file.Path;

public final class PathSerializer extends ScalarSerializerBase {
    public PathSerializer() {
        super(Path.class, 0);
    }

    @Override
    public final void serialize(JsonGenerator jsonGenerator, SerializerProvider serializerProvider, Object obj) {
        jsonGenerator.writeString(((Path)obj).toUri().toString());
    }

    @Override
    public final void serializeWithType(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeSerializer typeSerializer) {
        Path path = (Path)obj;
        TypeIdInfo typeId = typeSerializer.typeId(TokenType.VALUE_STRING, path);
        // Any concrete Path implementation is reported as Path.class, so the written type id names
        // the interface.
        typeId.valueType = Path.class;
        TypeIdInfo writtenTypeId = typeSerializer.writeTypePrefix(jsonGenerator, typeId);
        jsonGenerator.writeString(path.toUri().toString());
        typeSerializer.writeTypeSuffix(jsonGenerator, writtenTypeId);
    }
}
