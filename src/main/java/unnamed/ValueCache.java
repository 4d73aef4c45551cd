/*
 * Cache contract: get looks up a key, and getOrLoad takes a key and a DataType and returns an
 * Object.
 */
package unnamed;

public interface ValueCache<K, V> {
    Object getOrLoad(Object key, DataType value);

    V get(Object key);
}
