/*
 * Keys that write their identity into a MessageDigest, with UTF-8 as the charset for encoding
 * text.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(@NonNull MessageDigest digest);

    boolean equals(Object other);

    int hashCode();
}
