// Stand-in for kotlin.collections.ArraysKt: toList(Array) and contains(IntArray, Int).
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Array views the ring-placement code reads. */
public final class ArrayUtils {
    private ArrayUtils() {}

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static boolean contains(int[] array, int value) {
        return ArraysKt.contains(array, value);
    }
}
