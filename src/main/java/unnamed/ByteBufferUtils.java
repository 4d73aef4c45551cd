package unnamed;

import java.nio.ByteBuffer;

/** Stands for Glide's ByteBufferUtil as com.bumptech.glide.load.a uses it. */
public final class ByteBufferUtils {
    private ByteBufferUtils() {
    }

    /** Ends one parser's pass over the buffer: it goes back to the start for the next one. */
    public static ByteBuffer rewind(ByteBuffer buffer) {
        buffer.rewind();
        return buffer;
    }
}
