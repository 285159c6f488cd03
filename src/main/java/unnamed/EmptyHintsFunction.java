package unnamed;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.ui.SliderSpec;

/** A SliderSpec's default hints: none. */
public final class EmptyHintsFunction implements UnaryFunction {
    private final byte id;

    public EmptyHintsFunction(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object appearance) {
        if (id == 12) {
            return SliderSpec.emptyHints((TrioAppearance) appearance);
        }
        throw new IllegalStateException("No hints lambda " + id);
    }
}
