/*
 * Encodes a holder by writing its inner client event as one field named messagingClientEvent with
 * tag 1, through a single shared instance.
 */
package unnamed;

import java.io.IOException;

public final class MessagingClientEventEncoder implements ValueEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    /**
     * Built once with a property map holding only a field tag of 1, made unmodifiable, and reused
     * on every encode call.
     */
    public static final EncodedField DESCRIPTOR =
            new EncodedField(
                    "messagingClientEvent",
                    InterpolatorHelper.copyUnmodifiable(
                            PropertyMaps.singleEntry(
                                    FieldTag.class,
                                    new FieldTagImpl(1))));

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EncodeOptions output;
        // Both arguments are cast without checks, so a value that isn't a ClientEventHolder, or a
        // context that isn't EncodeOptions, throws ClassCastException.
        ClientEvent event = ((ClientEventHolder) value).event;
        (output = (EncodeOptions) context).add(DESCRIPTOR, event);
    }
}
