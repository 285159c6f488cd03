// Stand-in for kotlin.collections.MapsKt: mapOf(vararg pairs) and getValue (here called with the key
// first, the map second).
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Fixed maps and lookups that must find their key. */
public final class MapUtils {
    private MapUtils() {}

    public static Map<Object, Object> mapOf(ValuePair... pairs) {
        Pair<?, ?>[] real = new Pair<?, ?>[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair<>(pairs[i].first, pairs[i].second);
        }
        @SuppressWarnings("unchecked")
        Map<Object, Object> map = MapsKt.mapOf((Pair<Object, Object>[]) real);
        return map;
    }

    /** Throws NoSuchElementException when the key is missing, as MapsKt.getValue does. */
    public static Object getValue(Object key, Map<?, ?> map) {
        @SuppressWarnings("unchecked")
        Map<Object, Object> m = (Map<Object, Object>) map;
        return MapsKt.getValue(m, key);
    }
}
