// Stand-in for kotlin.collections.CollectionsKt.sortedWith (as CollectionUtils).
package unnamed;

/** A sorted copy. */
public final class CollectionSorting {
    private CollectionSorting() {}

    @SuppressWarnings("rawtypes")
    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) {
        return CollectionUtils.sortedWith(items, comparator);
    }
}
