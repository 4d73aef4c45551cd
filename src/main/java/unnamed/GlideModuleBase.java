package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Stands for Glide's AppGlideModule as the app's module extends it: Glide hands it its Registry,
 * which the module sees as a GlideRegistry; finishSetup runs once the module's components are in.
 * Glide finds the module through com.bumptech.glide.GeneratedAppGlideModuleImpl.
 */
public abstract class GlideModuleBase extends AppGlideModule {
    /** Puts the module's loaders in the registry. */
    public abstract void registerComponents(@NonNull Context context, @NonNull Glide glide, GlideRegistry registry);

    /** Runs after registerComponents. */
    public abstract void finishSetup();

    @Override
    public final void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registerComponents(context, glide, new GlideRegistry(registry));
        finishSetup();
    }

    /** The module is found through the generated class, so Glide's v3 manifest modules are not read. */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
