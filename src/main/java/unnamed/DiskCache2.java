package unnamed;

import androidx.annotation.Nullable;

import java.io.File;

public interface DiskCache2 {
    interface Listener {
    }

    void write(CacheKey key, EntryWriter writer);

    @Nullable
    File getFile(CacheKey key);
}
