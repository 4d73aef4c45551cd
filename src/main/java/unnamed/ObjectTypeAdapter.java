/*
 * Reads arbitrary JSON into plain Java values, and writes an Object by handing it to the
 * converter's adapter for its runtime class. read recurses into arrays and objects, building
 * ArrayLists and ObjectMaps. FACTORY supplies this adapter only when the requested type is exactly
 * Object.
 */
package unnamed;

import java.util.ArrayList;

public final class ObjectTypeAdapter extends ValueAdapter<Object> {

    public static final AdapterFactory FACTORY;
    public final JsonConverter converter;

    public ObjectTypeAdapter(JsonConverter converter) {
        this.converter = converter;
    }

    @Override
    public final Object read(JsonInput reader) {
        Object obj;
        // The peeked token is mapped to a small number. As the branches show, 0 is an array, 2 an
        // object, 5 a string, 6 a number, 7 a boolean and 8 a null; any other value raises
        // IllegalStateException.
        int typeToken = TokenTypes.typeOf(reader.peek());
        switch (typeToken) {
            case 0: {
                ArrayList list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    // Each element is read by a recursive call, so deeply nested input uses one
                    // stack frame per level.
                    list.add(this.read(reader));
                }
                reader.endArray();
                obj = list;
                break;
            }
            case 2: {
                ObjectMap map = new ObjectMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), this.read(reader));
                }
                reader.endObject();
                obj = map;
                break;
            }
            case 5:
                obj = reader.nextString();
                break;
            case 6:
                // Every JSON number becomes a Double, so 3 is read as 3.0.
                obj = reader.nextDouble();
                break;
            case 7:
                obj = reader.nextBoolean();
                break;
            case 8:
                obj = null;
                // The null token is still consumed so that the reader moves past it.
                reader.nextNull();
                break;
            default:
                throw new IllegalStateException();
        }
        return obj;
    }

    @Override
    public final void write(JsonOutput writer, Object obj) {
        ValueAdapter adapter;
        if (obj == null) {
            writer.nullValue();
        } else {
            Class<?> cls = obj.getClass();
            JsonConverter jsonConverter = this.converter;
            // The adapter is chosen by the value's runtime class, not by the declared Object type.
            adapter = jsonConverter.getAdapter(new TypeToken<>(cls));
            // a plain Object has no fields of its own, so it is written as an empty object
            if (adapter instanceof ObjectTypeAdapter) {
                writer.beginObject();
                writer.endObject();
            } else {
                adapter.write(writer, obj);
            }
        }
    }

    static {
        AdapterFactory factory = new AdapterFactory() {
            @Override
            public final <T> ValueAdapter<T> create(JsonConverter converter, TypeToken<T> typeToken) {
                ValueAdapter<T> adapter = null;
                // Only a request for exactly Object matches; any other type gets null from this
                // factory.
                if (typeToken.rawType == Object.class) {
                    adapter = (ValueAdapter<T>) new ObjectTypeAdapter(converter);
                }
                return adapter;
            }
        };
        FACTORY = factory;
    }
}
