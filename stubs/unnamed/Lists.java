// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg elements).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Fixed lists built from an array. */
public final class Lists {
    private Lists() {}

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
