// Stand-in for kotlin.collections.CollectionsKt.toIntArray(Collection<Int>).
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Unboxes a list of ints. */
public final class IntArrays {
    private IntArrays() {}

    public static int[] toIntArray(Collection<Integer> values) {
        return CollectionsKt.toIntArray(values);
    }
}
