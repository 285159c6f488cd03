// Stand-in for kotlin.collections.ArraysKt statics: toList and contains.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Array helpers over zones and ring slots. */
public final class ob {
    private ob() {}

    public static <T> List<T> c0(T[] array) {
        return ArraysKt.toList(array);
    }

    public static boolean Q(int[] array, int element) {
        return ArraysKt.contains(array, element);
    }
}
