/*
 * Serialises objects into protocol buffer wire format on an OutputStream. encodeObject chooses the
 * encoding by runtime type. Strings and byte arrays are length-delimited; doubles and floats are
 * little-endian fixed 64 and 32 bits. Other numbers, booleans and enums are varints. Collections
 * become repeated fields, and maps become repeated key/value messages. Any other object goes
 * through an encoder registered for its exact class, or else the fallback encoder. Nested messages
 * pass through encodeNested, which runs the encoder once into a counting stream to learn the
 * length and again to write the bytes. Each field number comes from the descriptor's ProtobufTag
 * property.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoder implements EncodeOptions {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final MapEntryEncoder DEFAULT_ENCODER;
    /**
     * Not final because encodeNested temporarily swaps it for a counting stream.
     */
    public OutputStream out;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * A single context instance is reused for every value-encoder call; its fields are reset just
     * before each call.
     */
    public final ValueEncoderContext fieldContext = new ValueEncoderContext(this);

    public ProtobufDataEncoder(ByteArrayOutputStream byteArrayOutputStream, Map objectEncoders, Map valueEncoders, ObjectEncoder objectEncoder) {
        this.out = byteArrayOutputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = objectEncoder;
    }

    /**
     * Throws EncoderNotFoundException when the descriptor carries no ProtobufTag.
     */
    public static int getFieldNumber(FieldDescriptor descriptor) {
        ProtobufTag config = (ProtobufTag) descriptor.properties.get(ProtobufTag.class);
        if (config != null) {
            return ((TagAnnotation) config).tag;
        }
        throw new EncoderNotFoundException("Field has no @Protobuf config");
    }

    public final ProtobufDataEncoder encodeObject(@NonNull FieldDescriptor descriptor, @Nullable Object obj, boolean skipDefault) throws IOException {
        // A null value writes nothing, whatever skipDefault is.
        if (obj == null) {
            return this;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }
            // The key is field number << 3 | wire type. For example, field 3 length-delimited
            // gives 3 << 3 | 2 = 26.
            writeVarint32((getFieldNumber(descriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            // The length is the UTF-8 byte count, not the char count: "é" is one char but two
            // bytes.
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return this;
        } else if (obj instanceof Collection) {
            for (Object element : (Collection) obj) {
                // Each element is written as its own field with the same number. skipDefault is
                // false, so zero or empty elements are still emitted.
                encodeObject(descriptor, element, false);
            }
            return this;
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                // Each entry becomes a nested message written by DEFAULT_ENCODER under this
                // field's number.
                encodeNested(DEFAULT_ENCODER, descriptor, (Object) entry, false);
            }
            return this;
        } else if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (!skipDefault || doubleValue != 0.0d) {
                // Wire type 1 is fixed 64-bit; wire type 5 below is fixed 32-bit.
                writeVarint32((getFieldNumber(descriptor) << 3) | 1);
                this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            }
            return this;
        } else if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (!skipDefault || floatValue != 0.0f) {
                writeVarint32((getFieldNumber(descriptor) << 3) | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
            return this;
        } else if (obj instanceof Number) {
            long longValue = ((Number) obj).longValue();
            if (!skipDefault || longValue != 0) {
                ProtobufTag config = (ProtobufTag) descriptor.properties.get(ProtobufTag.class);
                if (config == null) {
                    throw new EncoderNotFoundException("Field has no @Protobuf config");
                }
                writeVarint32(((TagAnnotation) config).tag << 3);
                // Wire type 0 (varint). A negative long takes ten bytes, because the unsigned
                // shift runs through all 64 bits.
                writeVarint64(longValue);
            }
            return this;
        } else if (obj instanceof Boolean) {
            encodeIntField(descriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return this;
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (skipDefault && bytes.length == 0) {
                return this;
            }
            writeVarint32((getFieldNumber(descriptor) << 3) | 2);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return this;
        } else {
            // Both encoder maps are looked up by exact runtime class, so a subclass of a
            // registered class falls through to later cases.
            ObjectEncoder objectEncoder = this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                encodeNested(objectEncoder, descriptor, obj, skipDefault);
                return this;
            }
            ValueEncoder valueEncoder = this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                ValueEncoderContext context = this.fieldContext;
                context.used = false;
                context.field = descriptor;
                context.skipDefault = skipDefault;
                valueEncoder.encode(obj, context);
                return this;
            } else if (obj instanceof NumberedEnum) {
                // Enums with a declared number use it, and plain enums use their ordinal. Both
                // pass skipDefault true, so a value of 0 is omitted even inside a collection.
                encodeIntField(descriptor, ((NumberedEnum) obj).getNumber(), true);
                return this;
            } else if (obj instanceof Enum) {
                encodeIntField(descriptor, ((Enum) obj).ordinal(), true);
                return this;
            } else {
                encodeNested(this.fallbackEncoder, descriptor, obj, skipDefault);
                return this;
            }
        }
    }

    /**
     * Writes the tag with wire type 0, then the int as a 32-bit varint. A negative int takes five
     * bytes here.
     */
    public final void encodeIntField(@NonNull FieldDescriptor descriptor, int i, boolean skipDefault) throws IOException {
        if (!skipDefault || i != 0) {
            ProtobufTag config = (ProtobufTag) descriptor.properties.get(ProtobufTag.class);
            if (config != null) {
                writeVarint32(((TagAnnotation) config).tag << 3);
                writeVarint32(i);
                return;
            }
            throw new EncoderNotFoundException("Field has no @Protobuf config");
        }
    }

    @Override
    @NonNull
    public final EncodeOptions addLong(@NonNull FieldDescriptor descriptor, long j) throws IOException {
        // A zero long is always omitted.
        if (j != 0) {
            ProtobufTag config = (ProtobufTag) descriptor.properties.get(ProtobufTag.class);
            if (config != null) {
                writeVarint32(((TagAnnotation) config).tag << 3);
                writeVarint64(j);
                return this;
            }
            throw new EncoderNotFoundException("Field has no @Protobuf config");
        }
        return this;
    }

    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor descriptor, Object obj, boolean skipDefault) throws IOException {
        long length;
        // first pass only measures the encoded size
        try (CountingOutputStream counter = new CountingOutputStream()) {
            OutputStream outputStream = this.out;
            this.out = counter;
            try {
                objectEncoder.encode(obj, this);
                this.out = outputStream;
                length = counter.count;
            } catch (Throwable th) {
                this.out = outputStream;
                throw th;
            }
        }
        // With skipDefault, a nested message that encodes to zero bytes is omitted entirely.
        if (!skipDefault || length != 0) {
            writeVarint32((getFieldNumber(descriptor) << 3) | 2);
            writeVarint64(length);
            // Second pass writes the real bytes. The encoder must produce the same output both
            // times, or the length prefix will not match the content.
            objectEncoder.encode(obj, this);
        }
    }

    public final void writeVarint32(int i) throws IOException {
        // Emits 7 bits per byte, lowest first, setting 0x80 on every byte but the last. For
        // example, 300 is written as 0xAC 0x02.
        while ((i & -128) != 0) {
            this.out.write((i & 127) | 128);
            i >>>= 7;
        }
        this.out.write(i & 127);
    }

    public final void writeVarint64(long j) throws IOException {
        long value = j;
        while (true) {
            long highBits = value & -128;
            OutputStream outputStream = this.out;
            if (highBits == 0) {
                outputStream.write(((int) value) & 127);
                return;
            } else {
                outputStream.write((((int) value) & 127) | 128);
                value >>>= 7;
            }
        }
    }

    static {
        // Map entries are encoded as messages with the key as field 1 and the value as field 2.
        HashMap keyProperties = MapFactory.singleEntry(ProtobufTag.class, new TagAnnotation(1));
        KEY_DESCRIPTOR = new FieldDescriptor("key", ReadOnlyMaps.wrap(keyProperties));
        HashMap valueProperties = MapFactory.singleEntry(ProtobufTag.class, new TagAnnotation(2));
        VALUE_DESCRIPTOR = new FieldDescriptor("value", ReadOnlyMaps.wrap(valueProperties));
        DEFAULT_ENCODER = new MapEntryEncoder();
    }

    @Override
    @NonNull
    public final EncodeOptions addObject(@NonNull FieldDescriptor descriptor, @Nullable Object obj) throws IOException {
        // addObject always skips default values; encodeObject is called with skipDefault true.
        encodeObject(descriptor, obj, true);
        return this;
    }

    @Override
    @NonNull
    public final EncodeOptions addBoolean(@NonNull FieldDescriptor descriptor, boolean z) throws IOException {
        encodeIntField(descriptor, z ? 1 : 0, true);
        return this;
    }

    @Override
    @NonNull
    public final EncodeOptions addInt(@NonNull FieldDescriptor descriptor, int i) throws IOException {
        encodeIntField(descriptor, i, true);
        return this;
    }
}
