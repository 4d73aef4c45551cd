/*
 * Encodes an object to a byte stream by looking up an encoder registered for its exact runtime
 * class. The object and value encoder maps and a fallback encoder are shared by every encode call
 * and passed to a ProtobufDataEncoder that wraps the output stream.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of {@link ObjectEncoder} and {@link ValueEncoder} instances by class.
 */
public final class DataEncoderRegistry {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    /**
     * The given maps are stored as they are, so later changes to them show up in encoding.
     */
    public DataEncoderRegistry(HashMap objectEncoders, HashMap valueEncoders, MissingEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static final class Builder implements SelfBounded<Builder> {

        /**
         * Default fallback encoder instance.
         */
        public static final MissingEncoder DEFAULT_ENCODER = new MissingEncoder();

    }

    public final void encode(@NonNull Object object, @NonNull ByteArrayOutputStream outputStream)
            throws IOException {
        // Nested fields can reach all three registries through this writer, including the
        // fallback.
        ProtobufDataEncoder protobufDataEncoder =
                new ProtobufDataEncoder(outputStream, objectEncoders, valueEncoders, fallbackEncoder);

        // A null object writes nothing and raises no error.
        if (object == null) {
            return;
        }
        // Lookup uses the exact class, so a subclass does not match an entry registered for its
        // parent.
        Encoder encoder = objectEncoders.get(object.getClass());
        if (encoder != null) {
            encoder.encode(object, protobufDataEncoder);
            return;
        }
        // The fallback is not used at the top level, so an unregistered class throws here.
        throw new EncoderNotFoundException("No encoder for " + object.getClass());
    }
}
