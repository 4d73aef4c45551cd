package unnamed;

import android.location.Location;

import java.util.function.Consumer;

/**
 * An adapter that wraps an {@link androidx.core.util.Consumer} for {@link Location} to act as an {@link java.util.function.Consumer}
 * for {@link Location}.
 */
public final class LocationConsumerAdapter implements Consumer<Location> {
    public final androidx.core.util.Consumer<Location> mDelegate;

    public LocationConsumerAdapter(androidx.core.util.Consumer<Location> delegate) {
        mDelegate = delegate;
    }

    @Override
    public final void accept(Location location) {
        mDelegate.accept(location);
    }
}
