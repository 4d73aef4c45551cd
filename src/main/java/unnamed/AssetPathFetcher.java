/*
 * Loads a value of type T from an app asset path synchronously inside load and reports it through
 * the DataLoader callback. The loaded value is kept so that cleanup can close it later. Subclasses
 * supply the opening and closing steps, and the origin is always reported as local.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

public abstract class AssetPathFetcher<T> implements DataLoader<T> {
    public final String assetPath;
    public final AssetManager assetManager;
    /**
     * Set only after loadFromAssets succeeds; if it threw, this stays null and cleanup does
     * nothing.
     */
    public T data;

    public AssetPathFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public final void load(@NonNull LoadPriority priority, @NonNull DataLoader.Callback<? super T> callback) {
        try {
            this.data = this.loadFromAssets(this.assetManager, assetPath);
            callback.onReady(this.data);
        } catch (IOException exception) {
            // The result of the loggability check is discarded, so nothing is logged and the
            // failure reaches the caller only through onFailed.
            Log.isLoggable("AssetPathFetcher", Log.DEBUG);
            callback.onFailed(exception);
        }

    }

    public abstract T loadFromAssets(AssetManager assetManager, String assetPath) throws IOException;

    @Override
    public final void cleanup() {
        if (this.data == null) {
            return;
        }
        // Close failures are swallowed, so cleanup never throws an IOException to its caller.
        try {
            closeData(this.data);
        } catch (IOException ignored) {

        }
    }

    public abstract void closeData(T data) throws IOException;

    /**
     * Loading completes within load itself, so nothing is left in flight to cancel.
     */
    @Override
    public final void cancel() {
        // do nothing
    }

    @NonNull
    @Override
    public final DataOrigin getOrigin() {
        return DataOrigin.LOCAL;
    }

}
