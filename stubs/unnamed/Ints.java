// Stand-in for kotlin.ranges.RangesKt.coerceIn(Int, Int, Int).
package unnamed;

import kotlin.ranges.RangesKt;

/** Clamps the values the settings setters write. */
public final class Ints {
    private Ints() {}

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
