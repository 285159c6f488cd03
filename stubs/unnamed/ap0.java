// Stand-in for kotlin.collections.builders.MapBuilder (internal to the stdlib): the backing map of
// ze1 (SetBuilder), with the two members the inlined buildSet reads.
package unnamed;

import java.util.LinkedHashMap;

/** An insertion-ordered map that turns read-only once built. */
public final class ap0<K, V> {
    final LinkedHashMap<K, V> map = new LinkedHashMap<>();
    /** The size. */
    public int m;
    private boolean built;

    /** build(): from now on the map (and the set over it) is read-only. */
    public ap0<K, V> b() {
        built = true;
        return this;
    }

    V put(K key, V value) {
        if (built) {
            throw new UnsupportedOperationException();
        }
        V old = map.put(key, value);
        m = map.size();
        return old;
    }
}
