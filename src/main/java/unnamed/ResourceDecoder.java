/*
 * A decoder contract: handles reports whether the data can be decoded under the given options, and
 * decode returns a resource of the requested size or null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    boolean handles(@NonNull T data, @NonNull Options options) throws IOException;

    @Nullable
    Resource<Z> decode(@NonNull T data, int width, int height, @NonNull Options options) throws IOException;
}
