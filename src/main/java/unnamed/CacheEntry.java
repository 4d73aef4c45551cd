/*
 * Holds the metadata of a cached HTTP response and converts it between an okhttp Response and a
 * line-based text form. writeTo emits the send time, the receive time, a TLS flag, the header
 * count and then one "name: value" line per header, each followed by a newline byte. The
 * BufferedSource constructor reads the same lines back in that order. Both constructors also set
 * up lazy URL and Vary header values computed from this entry.
 */
package unnamed;

import android.graphics.Bitmap;

import okhttp3.Headers;
import okhttp3.Response;

public final class CacheEntry {
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final LazyValue lazyUrl;
    public final LazyValue lazyVaryHeaders;
    public final boolean isTls;
    public final Headers responseHeaders;

    public final void writeTo(RealBufferedSink bufferedSink) {
        bufferedSink.writeDecimalLong(this.sentRequestAtMillis);
        bufferedSink.writeByte(10);
        bufferedSink.writeDecimalLong(this.receivedResponseAtMillis);
        bufferedSink.writeByte(10);
        // The TLS flag is written as 1 or 0, and reading treats any value above 0 as true.
        bufferedSink.writeDecimalLong(this.isTls ? 1L : 0L);
        bufferedSink.writeByte(10);
        Headers headers = this.responseHeaders;
        bufferedSink.writeDecimalLong(headers.size());
        bufferedSink.writeByte(10);
        int size = headers.size();

        for(int i = 0; i < size; ++i) {
            bufferedSink.writeUtf8(headers.name(i));
            bufferedSink.writeUtf8(": ");
            bufferedSink.writeUtf8(headers.value(i));
            bufferedSink.writeByte(10);
        }

    }

    public CacheEntry(Response response) {
        this.lazyUrl = LazyFactory.create(new HeaderSupplier(this));
        this.lazyVaryHeaders = LazyFactory.create(new VaryHeadersSupplier(this));
        this.sentRequestAtMillis = response.sentRequestAtMillis();
        this.receivedResponseAtMillis = response.receivedResponseAtMillis();
        // A response counts as TLS when it carries a handshake.
        this.isTls = response.handshake() != null;
        this.responseHeaders = response.headers();
    }

    public CacheEntry(BufferedSource source) {
        this.lazyUrl = LazyFactory.create(new HeaderSupplier(this));
        this.lazyVaryHeaders = LazyFactory.create(new VaryHeadersSupplier(this));
        this.sentRequestAtMillis = Long.parseLong(source.readUtf8LineStrict());
        this.receivedResponseAtMillis = Long.parseLong(source.readUtf8LineStrict());
        this.isTls = Integer.parseInt(source.readUtf8LineStrict()) > 0;
        // The header count comes from the fourth line. A non-numeric line throws
        // NumberFormatException, and a count of zero gives an empty header set.
        int paramCount = Integer.parseInt(source.readUtf8LineStrict());
        Headers.Builder builder = new Headers.Builder();

        for(int i = 0; i < paramCount; ++i) {
            String newLine = source.readUtf8LineStrict();
            Bitmap.Config[] bitmapConfigs = ImageUtils.bitmapConfigs;
            // The line is split at the first colon, so later colons stay in the value: "a: b:c"
            // gives the name "a" and the substring " b:c".
            int pos = StringUtils.indexOf(newLine, ':', 0, false, 6);
            if(pos == -1) {
                String message = "Unexpected header: ".concat(newLine);
                throw new IllegalArgumentException(message.toString());
            }

            String name = StringUtils.nullToEmpty(newLine.substring(0, pos)).toString();
            String value = newLine.substring(pos + 1);
            builder.addUnsafeNonAscii(name, value);
        }

        this.responseHeaders = builder.build();
    }
}
