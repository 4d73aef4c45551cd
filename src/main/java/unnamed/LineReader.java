package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/** Reads newline-terminated lines of text from a file stream, buffering the input. */
public final class LineReader implements Closeable
{
    /** Backing stream for input. */
    public final InputStream input;

    /** Charset for translating input into a string. */
    public final Charset charset;

    /**
     * Buffer for reading input into, and as storage for unprocessed input.
     * If valid chars are in pos <= i < end, they haven't been processed yet.
     */
    public byte[] buffer;

    /** Index of first-unprocessed char in the buffer. */
    public int pos;

    /** One past index of last-unprocessed char in the buffer. */
    public int end;

    /**
     * Creates a new line reader that reads data from the given stream using
     * the provided charset.
     * 
     * @param path
     *            stream from which to read data
     * @param cs
     *            charset to use to decode the data
     * @throws IllegalArgumentException
     *             if the charset isn't the supported one
     */
    public LineReader(FileInputStream path, Charset cs)
    {
        if (cs == null) {
            throw new NullPointerException();
        }
        // Only charset ez1.a is accepted. Any other charset is rejected, even one the platform
        // supports.
        if (!cs.equals(ez1.a)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        input = path;
        charset = cs;
        // pos and end both start at 0, so the first readLine fills the buffer.
        buffer = new byte[8192];
    }

    /**
     * Reads a line's worth of input. Terminating "\n" or "\r\n" isn't
     * included in the returned string.
     * 
     * @return next line of text, not including terminating newline characters
     * @throws IOException
     *             if the reader is closed, the input ends before a full line,
     *             or data can't be read from input
     */
    public String readLine() throws IOException {
        // Locks on the input stream, the same lock close uses, so a read and a close never
        // interleave.
        synchronized (input) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // Refill the buffer when all of it has been processed
            if (pos >= end) {
                int bytesRead = input.read(buffer, 0, buffer.length);
                if (bytesRead == -1) {
                    // End of stream with nothing buffered throws EOFException; null is never
                    // returned.
                    throw new EOFException();
                }
                pos = 0;
                end = bytesRead;
            }

            // Process the unread bytes into a complete line if possible
            for (int i = pos; i != end; ++i) {
                if (buffer[i] == '\n') {
                    int lineStart = pos;
                    int lineEnd = i;
                    // Strips one '\r' directly before '\n'. The start check keeps the index at or
                    // after pos. Example: "ab\r\n" from pos 0 gives i=3, lineEnd=2, returns "ab",
                    // pos=4.
                    if (lineStart != lineEnd && buffer[lineEnd - 1] == '\r') {
                        lineEnd -= 1;
                    }

                    String line = new String(buffer, lineStart,
                            lineEnd - lineStart, charset.name());
                    pos = i + 1;
                    return line;
                }
            }
            // only bytes available without reading more are the nonterminated
            // line subset of the buffer: create a stream to hold that data

            class TrimmingStream extends ByteArrayOutputStream
            {
                TrimmingStream(int size)
                {
                    super(size);
                }

                @Override
                public String toString() {
                    int realCount = count;
                    // The '\r' of a CRLF may have ended the previous buffer fill, so it is trimmed
                    // from the accumulated bytes instead.
                    if (realCount > 0 && buf[realCount - 1] == '\r') {
                        --realCount;
                    }
                    try {
                        return new String(buf, 0, realCount, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            }

            // Room for the leftover bytes plus 80 more for the rest of the line.
            int sizeEstimate = (end - pos) + 80;
            TrimmingStream bytesOut = new TrimmingStream(sizeEstimate);

            while (true) {
                bytesOut.write(buffer, pos, end - pos);

                // Mark the buffered bytes as consumed before reading more
                end = -1;

                // If this read throws, end stays -1, so the next call refills and the accumulated
                // partial line is dropped.
                int bytesRead = input.read(buffer, 0, buffer.length);
                if (bytesRead == -1) {
                    // A final line without a terminating newline is never returned; its bytes are
                    // discarded and EOFException is thrown.
                    throw new EOFException();
                }
                pos = 0;
                end = bytesRead;
                for (int i = 0; i != end; ++i) {
                    if (buffer[i] == '\n') {
                        // Nothing to append when the newline is the first byte of the new fill.
                        if (i != pos) {
                            bytesOut.write(buffer, pos, i - pos);
                        }
                        pos = i + 1;
                        return bytesOut.toString();
                    }
                }
            }
        }
    }

    /**
     * Closes input, at which point calls to {@link #readLine()} will throw
     * IOException.
     */
    @Override
    public void close() throws IOException {
        synchronized (input) {
            // A null buffer marks the reader closed, so a second close does nothing.
            if (buffer != null) {
                buffer = null;
                input.close();
            }
        }
    }
}
