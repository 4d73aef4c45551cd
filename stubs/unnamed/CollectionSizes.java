/*
 * Stand-in for kotlin.collections' collectionSizeOrDefault: the size of a collection, or 10 for any
 * other iterable.
 */
package unnamed;

import java.util.Collection;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int capacityOf(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
