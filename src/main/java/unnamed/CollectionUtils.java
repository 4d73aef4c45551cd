/*
 * Makes read-only snapshots of a list or map, choosing the form by size: t00.a or u00.a for empty
 * input, a singleton for one element, and otherwise an unmodifiable wrapper around a copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CollectionUtils {

  public static final List unmodifiableListOf(ArrayList mutableList) {
    int size = mutableList.size();
    // The copy taken before wrapping means later edits to mutableList don't show through the
    // returned list.
    return size != 0 ? (size != 1 ? Collections.unmodifiableList(new ArrayList<>(mutableList)) : Collections.singletonList(dk.N(mutableList))) : t00.a;
  }

  public static final <K, V> Map<K, V> unmodifiableMapOf(Map<K, ? extends V> mutableMap) {
    int size = mutableMap.size();
    Map result;
    if (size != 0) {
      if (size != 1) {
        // The LinkedHashMap copy keeps the source map's iteration order.
        result = Collections.unmodifiableMap(new LinkedHashMap<>(mutableMap));
      } else {
        Map.Entry entry = (Map.Entry) dk.M((Iterable) mutableMap.entrySet());
        result = Collections.singletonMap(entry.getKey(), entry.getValue());
      }
    } else {
      result = u00.a;
    }

    return result;
  }


}
