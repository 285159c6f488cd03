/*
 * Calls SliderSpec.fixedMax with the captured max and the given appearance when id is 27; any
 * other id throws IllegalStateException on invoke.
 */
package unnamed;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.ui.SliderSpec;

import kotlin.jvm.functions.Function1;

/** A SliderSpec's default maxFor: the row's own maximum, whatever the appearance. */
public final class FixedMaxFunction implements Function1<Object, Object> {
    private final int max;
    private final byte id;

    public FixedMaxFunction(int max, byte id) {
        this.max = max;
        this.id = id;
    }

    @Override
    public Object invoke(Object appearance) {
        // max is fixed at construction, so rows with different maximums, such as 100 and 255, each
        // need their own instance.
        if (id == 27) {
            return SliderSpec.fixedMax(max, (TrioAppearance) appearance);
        }
        throw new IllegalStateException("No max lambda " + id);
    }
}
