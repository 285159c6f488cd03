/*
 * Forwards an appearance to SliderSpec.emptyHints when built with id 12, and throws
 * IllegalStateException for any other id.
 */
package unnamed;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.ui.SliderSpec;

import kotlin.jvm.functions.Function1;

/** A SliderSpec's default hints: none. */
public final class EmptyHintsFunction implements Function1<Object, Object> {
    private final byte id;

    public EmptyHintsFunction(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object appearance) {
        // The id is checked on each call rather than in the constructor, so a wrong id fails only
        // on first use.
        if (id == 12) {
            return SliderSpec.emptyHints((TrioAppearance) appearance);
        }
        throw new IllegalStateException("No hints lambda " + id);
    }
}
