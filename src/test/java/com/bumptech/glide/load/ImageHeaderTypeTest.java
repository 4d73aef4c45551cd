package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/** com.bumptech.glide.load.a (Glide's ImageHeaderParserUtils): the parsers name an image's type from a stream or a buffer. */
@RunWith(RobolectricTestRunner.class)
public class ImageHeaderTypeTest {
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 0x0d, 0x0a, 0x1a, 0x0a, 0, 0, 0, 0x0d, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0};
    private final List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());

    /** A stream without mark/reset, so a wraps it. */
    private static InputStream unmarkable(byte[] data) {
        return new FilterInputStream(new ByteArrayInputStream(data)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void typeFromStreamAndBuffer() throws Exception {
        ArrayPool pool = new LruArrayPool(4 * 1024 * 1024);
        assertEquals(ImageHeaderParser.ImageType.PNG_A, a.b(pool, unmarkable(PNG), parsers));
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, a.b(pool, null, parsers));
        assertEquals(-1, a.a(pool, unmarkable(PNG), parsers));
        ByteBuffer buffer = ByteBuffer.wrap(PNG);
        assertEquals(ImageHeaderParser.ImageType.PNG_A, a.c(parsers, buffer));
        assertEquals(0, buffer.position());
    }
}
