// Stand-in for kotlin.collections.CollectionsKt.contains(Iterable, Object) (as CollectionUtils).
package unnamed;

/** Membership of an iterable. */
public final class CollectionChecks {
    private CollectionChecks() {}

    @SuppressWarnings("rawtypes")
    public static boolean contains(Iterable items, Object element) {
        return CollectionUtils.contains(items, element);
    }
}
