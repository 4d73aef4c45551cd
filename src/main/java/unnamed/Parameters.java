/*
 * Wraps a string-keyed map of MemoryCacheEntry values so that it can be iterated as key/value
 * pairs, compared by map content and loaded into a Builder. EMPTY and the no-argument constructor
 * both rest on the empty-map singleton. Equality and hash code both come from the map, so two
 * instances with equal maps behave alike in sets and as map keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class Parameters implements java.lang.Iterable<KeyValuePair<? extends java.lang.String, ? extends Parameters.MemoryCacheEntry>>, MappedMarker {
    /**
     * Created through the no-argument constructor, so it wraps EmptyMapSingleton.INSTANCE.
     */
    public static final Parameters EMPTY = new Parameters();

    public final java.util.Map<java.lang.String, Parameters.MemoryCacheEntry> entries;

    public Parameters(Map<String, MemoryCacheEntry> entries) {
        // Stores the given map reference as it is, so later changes to that map show through this
        // object.
        this.entries = entries;
    }

    // Iterates over a snapshot of the entries as key/value pairs.
    @Override
    public final Iterator<KeyValuePair<? extends String, ? extends MemoryCacheEntry>> iterator() {
        // The list is presized to the map size and filled before the iterator is returned, so
        // removing through the returned iterator changes only the list.
        ArrayList<KeyValuePair<? extends String, ? extends MemoryCacheEntry>> list = new ArrayList<>(entries.size());
        for (Map.Entry<String, MemoryCacheEntry> entry : entries.entrySet()) {
            String key = entry.getKey();
            MemoryCacheEntry value = entry.getValue();
            list.add(new KeyValuePair<>(key, value));
        }
        return list.iterator();
    }

    public Parameters() {
        this(EmptyMapSingleton.INSTANCE);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Other types and a null argument fall through to false.
        if (o instanceof Parameters) {
            Map<String, MemoryCacheEntry> otherEntries = ((Parameters) o).entries;
            if (ObjectChecks.areEqual(entries, otherEntries)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the map's hash so that it agrees with equals.
        return entries.hashCode();
    }

    @Override
    public final String toString() {
        return "Parameters(entries=" + entries + ")";
    }

    public static final class Builder {
        public final java.util.LinkedHashMap map;

        public Builder(Parameters parameters) {
            // Starts from the entries of the given Parameters, held in a LinkedHashMap.
            map = MapCopies.toLinkedHashMap(parameters.entries);
        }
    }

    public static final class MemoryCacheEntry {
        // Entries hold no state of their own, so any two entries compare equal.
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof MemoryCacheEntry) {
                if (ObjectChecks.areEqual(null, null)) {
                    if (ObjectChecks.areEqual(null, null)) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // A constant hash keeps hashCode consistent with equals, under which every entry
            // equals every other.
            return 0;
        }

        @Override
        public final String toString() {
            // Fixed text, since the class has no fields to print.
            return "Entry(value=null, memoryCacheKey=null)";
        }
    }
}
