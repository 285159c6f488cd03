// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package unnamed;

/** The initial capacity of an inlined map { }. */
public final class rk {
    private rk() {}

    public static int S(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
