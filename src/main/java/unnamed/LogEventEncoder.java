/*
 * Writes a per-source dropped-event record as two fields: the log source under proto tag 1 and the
 * dropped count under tag 2. The static block builds both field descriptors once, each carrying
 * its tag annotation map, and every caller shares the single INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldInfo LOG_EVENT_DROPPED_DESCRIPTOR;
    public static final FieldInfo LOG_SOURCE_DESCRIPTOR;

    static {
        HashMap hashMap = AnnotationMaps.of(ProtoTag.class, new ProtoTagValue(1));
        LOG_SOURCE_DESCRIPTOR = new FieldInfo("logSource", InterpolatorHelper.copyUnmodifiable(hashMap));
        HashMap hashMap2 = AnnotationMaps.of(ProtoTag.class, new ProtoTagValue(2));
        LOG_EVENT_DROPPED_DESCRIPTOR = new FieldInfo("logEventDropped", InterpolatorHelper.copyUnmodifiable(hashMap2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be LogSourceMetrics and obj2 the EncodeOptions sink; anything else fails with
        // ClassCastException.
        LogSourceMetrics metrics = (LogSourceMetrics) obj;
        EncodeOptions encodeOptions = (EncodeOptions) obj2;
        encodeOptions.add(LOG_SOURCE_DESCRIPTOR, metrics.logSource);
        encodeOptions.add(LOG_EVENT_DROPPED_DESCRIPTOR, metrics.droppedEvents);
    }
}
