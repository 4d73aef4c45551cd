package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

/** Stands for Glide's ArrayPool as com.bumptech.glide.load.a takes it: a byte-array pool kept by Glide's LruArrayPool. */
public class ArrayPool implements com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
    private final LruArrayPool pool;

    public ArrayPool(int maxSizeBytes) {
        pool = new LruArrayPool(maxSizeBytes);
    }

    @Override
    public <T> void put(T array, Class<T> arrayClass) {
        pool.put(array, arrayClass);
    }

    @Override
    @SuppressWarnings("deprecation")
    public <T> void put(T array) {
        pool.put(array);
    }

    @Override
    public <T> T get(int size, Class<T> arrayClass) {
        return pool.get(size, arrayClass);
    }

    @Override
    public <T> T getExact(int size, Class<T> arrayClass) {
        return pool.getExact(size, arrayClass);
    }

    @Override
    public void clearMemory() {
        pool.clearMemory();
    }

    @Override
    public void trimMemory(int level) {
        pool.trimMemory(level);
    }
}
