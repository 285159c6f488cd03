// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault, which Kotlin code cannot call
// (it is internal to the stdlib; Java calls it directly).
package unnamed;

/** The initial capacity of an inlined map { }. */
public final class rk {
    private rk() {}

    public static int S(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
