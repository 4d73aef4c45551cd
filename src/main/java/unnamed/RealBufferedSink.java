/*
 * Buffers writes in front of a Sink: each write method appends to an internal Buffer2 and then
 * calls emitCompleteSegments, which passes the completeSegmentByteCount bytes to the sink and
 * keeps the rest in memory. emit, flush and close push out every buffered byte; flush also flushes
 * the sink and close also closes it. After close, every write method, emit and flush throws
 * IllegalStateException, while a second close does nothing. Callers must emit, flush or close for
 * the last bytes to reach the sink.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink
{
    /**
     * Holds bytes not yet handed to the sink; bytes added directly through getBuffer are sent only
     * on a later emit call, flush or close.
     */
    public final Buffer2 _buffer;
    /**
     * Set by close even when writing pending bytes or closing the sink failed.
     */
    public boolean closed;
    public final Sink sink;
    
    public RealBufferedSink(final Sink sink) {
        this.sink = sink;
        this._buffer = new Buffer2();
    }
    
    @Override
    public final long readAll(final Source source) {
        long n = 0L;
        long read;
        // Reads at most 8192 bytes per pass until the source returns -1, emitting between passes,
        // and returns the total number of bytes read.
        while ((read = source.read(this._buffer, 8192L)) != -1L) {
            n += read;
            this.emitCompleteSegments();
        }
        return n;
    }
    
    @Override
    public final BufferedSink writeDecimalLong(final long n) {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this._buffer.writeDecimalLong(n);
        return this.emitCompleteSegments();
    }
    
    @Override
    public final BufferedSink writeRange(final int n, final int n2, final byte[] array) {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this._buffer.writeRange(n, n2, array);
        return this.emitCompleteSegments();
    }
    
    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // The first failure is kept so that the sink is still closed when writing the pending
        // bytes threw; a second failure from closing is dropped.
        Throwable t = null;
        try {
            final Buffer2 buffer = this._buffer;
            if (buffer.size > 0L) {
                sink.write(buffer, buffer.size);
            }
        }
        catch (Throwable e) {
            t = e;
        }
        try {
            sink.close();
        }
        catch (Throwable e) {
            if (t == null) {
                t = e;
            }
        }
        // Marking closed before rethrowing makes a repeated close return at once instead of
        // writing or closing again.
        this.closed = true;
        if (t == null) {
            return;
        }
        throw rethrow(t);
    }
    
    @Override
    public final BufferedSink emit() {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        final Buffer2 buffer = this._buffer;
        long b = buffer.size;
        // Writes every buffered byte, including any that emitCompleteSegments would hold back, but
        // unlike flush does not flush the sink.
        if (b > 0L) {
            b = buffer.size;
            sink.write(buffer, b);
        }
        return this;
    }
    
    @Override
    public final void flush() {
        if (!this.closed) {
            final Buffer2 buffer = this._buffer;
            if (buffer.size > 0L) {
                sink.write(buffer, buffer.size);
            }
            this.sink.flush();
            return;
        }
        throw new IllegalStateException("closed".toString());
    }
    
    @Override
    public final BufferedSink emitCompleteSegments() {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        // When this count is zero nothing is written and all bytes stay buffered for a later emit,
        // flush or close.
        final long n = this._buffer.completeSegmentByteCount();
        if (n > 0L) {
            sink.write(this._buffer, n);
        }
        return this;
    }
    
    @Override
    public final BufferedSink writeUtf8(final String s) {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this._buffer.writeUtf8(s);
        return this.emitCompleteSegments();
    }
    
    @Override
    public final BufferedSink writeByteString(final ByteString byteString) {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this._buffer.writeByteString(byteString);
        return this.emitCompleteSegments();
    }
    
    @Override
    public final int write(final ByteBuffer byteBuffer) {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        // Returns the count of bytes taken from byteBuffer instead of this sink, so this write
        // cannot be chained.
        final int write = this._buffer.write(byteBuffer);
        this.emitCompleteSegments();
        return write;
    }
    
    @Override
    public final BufferedSink writeByte(final int n) {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this._buffer.writeByte(n);
        return this.emitCompleteSegments();
    }
    
    @Override
    public final BufferedSink writeInt(final int n) {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this._buffer.writeInt(n);
        return this.emitCompleteSegments();
    }
    
    @Override
    public final BufferedSink writeShort(final int n) {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this._buffer.writeShort(n);
        return this.emitCompleteSegments();
    }
    
    @Override
    public final BufferedSink writeLong(final long n) {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this._buffer.writeLong(n);
        return this.emitCompleteSegments();
    }
    
    @Override
    public final void write(final Buffer2 buffer2, final long n) {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this._buffer.write(buffer2, n);
        this.emitCompleteSegments();
    }
    
    @Override
    public final BufferedSink write(final byte[] array) {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this._buffer.write(array);
        return this.emitCompleteSegments();
    }
    
    @Override
    public final Buffer2 getBuffer() {
        return this._buffer;
    }
    
    @Override
    public final boolean isOpen() {
        // Reports true until close has run, whether or not that close succeeded.
        return !this.closed;
    }
    
    @Override
    public final Timeout timeout() {
        // Uses the wrapped sink's timeout, since this class keeps none of its own.
        return sink.timeout();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("buffer(");
        sb.append(sink);
        sb.append(')');
        return sb.toString();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared; the RuntimeException
        // return type only lets callers write throw rethrow(t), since the method never returns
        // normally.
        throw (T) thrown;
    }
}
