// Stand-in for kotlin.collections.IndexingIterable (what withIndex() builds): it wraps the library's
// class, which Kotlin keeps internal.
package unnamed;

import java.util.Iterator;

import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import kotlin.jvm.functions.Function0;

/** The iterator's values with their indices. */
public final class eb0 implements Iterable<IndexedValue<Object>> {
    private final IndexingIterable<Object> iterable;

    @SuppressWarnings("unchecked")
    public eb0(Function0<?> iteratorFactory) {
        iterable = new IndexingIterable<>((Function0<Iterator<Object>>) iteratorFactory);
    }

    @Override
    public Iterator<IndexedValue<Object>> iterator() {
        return iterable.iterator();
    }
}
