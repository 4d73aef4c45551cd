/*
 * Disk cache contract: write stores data for a key through a Glide DiskCache.Writer, and getFile
 * returns the file for a key or null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

import java.io.File;

public interface DiskCache2 {
    interface Listener {
    }

    void write(CacheKey key, Writer writer);

    @Nullable
    File getFile(CacheKey key);
}
