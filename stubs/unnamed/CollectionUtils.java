// Stand-in for kotlin.collections.CollectionsKt sortedWith and contains.
package unnamed;

import java.util.Comparator;

/** Sorting and membership of iterables. */
public final class CollectionUtils {
    private CollectionUtils() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean contains(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }
}
