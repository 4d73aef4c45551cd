package unnamed;

import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;

/** Stands for Glide's Registry as the app's module sees it: the loaders it puts in place of Glide's own. */
public final class GlideRegistry {
    private final Registry registry;

    public GlideRegistry(Registry registry) {
        this.registry = registry;
    }

    /** URL images are fetched through this OkHttp loader instead of Glide's HttpURLConnection one. */
    public GlideRegistry register(OkHttpUrlLoader.Factory factory) {
        registry.replace(GlideUrl.class, InputStream.class, factory);
        return this;
    }
}
