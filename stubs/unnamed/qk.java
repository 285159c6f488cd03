// Stand-in for kotlin.collections.CollectionsKt statics: plus(element), plus(elements), sortedWith.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** New lists from old ones; plus always builds an ArrayList. */
public final class qk {
    private qk() {}

    public static <T> ArrayList<T> g0(Collection<? extends T> collection, T element) {
        return (ArrayList<T>) CollectionsKt.plus(collection, element);
    }

    public static <T> ArrayList<T> h0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> i0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> l0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
