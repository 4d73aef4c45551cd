/*
 * Adapts a ByteBuffer to InputStream by reading from the buffer's current position, so each read
 * advances the buffer itself and available reports its remaining bytes; once nothing remains,
 * reads return -1.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream
{
    public final ByteBuffer buffer;
    
    public ByteBufferInputStream(final ByteBuffer buffer) {
        this.buffer = buffer;
    }
    
    @Override
    public final int available() {
        return this.buffer.remaining();
    }
    
    @Override
    public final int read() {
        int n;
        if (this.buffer.hasRemaining()) {
            // Masking with 0xFF turns a signed byte such as -1 into 255, which keeps -1 free to
            // mean end of stream.
            n = (this.buffer.get() & 0xFF);
        }
        else {
            n = -1;
        }
        return n;
    }
    
    @Override
    public final int read(final byte[] array, final int n, final int n2) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Copies at most what remains, so a request for 100 bytes with 30 left copies and returns
        // 30.
        final int min = Math.min(n2, this.buffer.remaining());
        this.buffer.get(array, n, min);
        return min;
    }
}
