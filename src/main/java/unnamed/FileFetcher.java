/*
 * Turns a local File into a fetch result without reading its bytes. The result is a file-backed
 * source on the system file system, a MIME type looked up from the text after the name's last dot,
 * and a disk origin. The nested factory casts each model object to File and builds one fetcher for
 * it.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileFetcher implements ResourceFetcher {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(SuspendContinuation<? super FetchOutcome> suspendContinuation) {
        String separator = FilePath.SEPARATOR;
        File file = this.file;
        return new SourceFetchOutcome(new FileSource(FilePath.Companion.fromFile(file), FileSystems.SYSTEM, null, null), MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringUtils.substringAfterLast('.', file.getName(), "")), DataOrigin.DISK);
    }

    public static final class FileFetcherFactory implements ResourceFetcher.Factory<File> {
        @Override
        public final ResourceFetcher create(Object obj, RequestOptions requestOptions) {
            return new FileFetcher((File) obj);
        }
    }
}
