package unnamed;

import android.os.StatFs;

import java.io.Closeable;
import java.io.File;

/**
 * A cache that keeps its entries as files in a directory of a file system.
 */
public interface DiskCache {

    /**
     * Returns a snapshot of the entry named {@code key}.
     */
    CacheStore.Snapshot getSnapshot(String key);

    /**
     * Returns an editor for the entry named {@code key}.
     */
    CacheStore.Editor edit(String key);

    /** Returns the underlying file system for this cache. */
    FileSystemProvider getFileSystem();

    /**
     * Entry reader for use with disk caches.
     */
    interface CacheEntry extends Closeable {
        /** Returns the path of the metadata file. */
        PathRef getMetadata();

        /** Returns the path of the data file. */
        PathRef getData();

        CacheStore.Snapshot openEditor();
    }

    final class Builder {
        public final LocalFileSystem fileSystem = FileSystemProvider.DISPATCHER;
        public PathRef directory;
        /**
         * The cache gets 2% of the volume, clamped to between 10 MiB and 250 MiB. A 64 GiB volume
         * gives about 1.3 GiB, clamped to 250 MiB. A 200 MiB volume gives 4 MiB, raised to 10 MiB.
         */
        public final double maxSizeRatio = 0.02;
        public final long minSize = 10 * 1024L * 1024L;
        public final long maxSize = 250 * 1024L * 1024L;
        public final Scheduler scheduler = Schedulers.DEFAULT;

        public CacheStore build() {
            File dir = null;
            // A directory must be set before build.
            if ((directory) == null) {
                throw new IllegalStateException(("directory == null".toString()));
            }
            long maxSize;
            double maxSizeRatio = this.maxSizeRatio;
            if (maxSizeRatio > 0.0) {
                try {
                    dir = this.directory.toFile();
                    // The directory is created so that StatFs has an existing path. Any failure in
                    // sizing falls back to minSize.
                    dir.mkdir();

                    String absolutePath = dir.getAbsolutePath();
                    final StatFs statFs = new StatFs(absolutePath);
                    maxSize = (long) (maxSizeRatio * statFs.getBlockCountLong() * statFs.getBlockSizeLong());

                    maxSize = JsonCodec.coerceInLong(maxSize, minSize, this.maxSize);
                } catch (Exception e) {
                    maxSize = minSize;
                }
            } else {
                maxSize = 0;
            }

            return new CacheStore(maxSize, directory, fileSystem, scheduler);
        }
    }
}
