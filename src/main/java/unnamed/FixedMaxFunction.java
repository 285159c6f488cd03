package unnamed;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.ui.SliderSpec;

/** A SliderSpec's default maxFor: the row's own maximum, whatever the appearance. */
public final class FixedMaxFunction implements UnaryFunction {
    private final int max;
    private final byte id;

    public FixedMaxFunction(int max, byte id) {
        this.max = max;
        this.id = id;
    }

    @Override
    public Object invoke(Object appearance) {
        if (id == 27) {
            return SliderSpec.fixedMax(max, (TrioAppearance) appearance);
        }
        throw new IllegalStateException("No max lambda " + id);
    }
}
