/*
 * Supplies the open and close steps that let a URI-based fetcher read a content URI as a read-only
 * AssetFileDescriptor. getDataClass reports that type, and closeResource releases the descriptor
 * that openDescriptor produced.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorFetcher extends UriResourceFetcher {

    public AssetFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    @NonNull
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    /**
     * The object passed in must be the descriptor returned by openDescriptor; any other type fails
     * the cast.
     */
    @Override
    public final void closeResource(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public final Object openDescriptor(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // The resolver can return null instead of throwing; that case becomes a
        // FileNotFoundException whose message carries the URI.
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor;
        }
        throw new FileNotFoundException(ViewStyler.join("FileDescriptor is null for: ", uri));
    }
}
