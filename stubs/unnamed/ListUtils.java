// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) (as ListFactory.listOf).
package unnamed;

/** A fixed list. */
public final class ListUtils {
    private ListUtils() {}

    public static <T> java.util.List<T> listOf(T[] elements) {
        return ListFactory.listOf(elements);
    }
}
