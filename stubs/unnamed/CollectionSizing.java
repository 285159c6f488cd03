// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package unnamed;

/** The size of a collection, or the default for other iterables. */
public final class CollectionSizing {
    private CollectionSizing() {}

    @SuppressWarnings("rawtypes")
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }
}
