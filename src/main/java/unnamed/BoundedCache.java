/*
 * A ValueCache backed by a BoundedHashMap that is limited by capacity and lifespan; the
 * constructor checks both limits before it builds the map.
 */
package unnamed;

import java.io.Serializable;

public final class BoundedCache<K, V> implements ValueCache<K, V>, Serializable {
    public final transient BoundedHashMap<K, V> cache;

    public BoundedCache(int maxCapacity, int cacheLifeSpan) {
        BoundedHashMap.Builder b = new BoundedHashMap.Builder<>();
        // A negative capacity throws IllegalArgumentException before the lifespan is read, so (-1,
        // 10) and (-1, -1) fail in the same way.
        if(maxCapacity >= 0) {
            b.capacity = maxCapacity;
            // The lifespan is widened to long and stored as the builder's limit, and the level is
            // fixed at 4; a negative lifespan such as (10, -5) throws IllegalArgumentException.
            if(((long)cacheLifeSpan) >= 0L) {
                b.limit = (long)cacheLifeSpan;
                b.level = 4;
                if(((long)cacheLifeSpan) >= 0L) {
                    this.cache = new BoundedHashMap<>(b);
                    return;
                }
                throw new IllegalStateException();
            }
            throw new IllegalArgumentException();
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object getOrLoad(Object context, DataType loadable) {
        // Stores loadable under context as the key, with true passed to put, and returns whatever
        // put returns.
        return this.cache.put((K) context, (V) loadable, true);
    }

    @Override
    public final V get(Object key) {
        return this.cache.get(key);
    }
}
