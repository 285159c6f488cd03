/*
 * Composable content for one slider row. Invoke passes the captured SliderSpec, settings and
 * onChange, along with the composer and unboxed changed flags, to
 * PartControlsKt.callCapsuleContainerRowsItem and returns its result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.ui.PartControlsKt;
import io.github.aldemex.hyperduo.ui.SliderSpec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable content: 3 draws one slider row inside the gate hint container. */
public final class SliderRowContent implements Function2<Object, Object, Object> {
    private final SliderSpec spec;
    private final TrioSettings settings;
    /**
     * Stored as Object and cast to Function1 only inside invoke. A value that is not a Function1
     * fails there, not at construction.
     */
    private final Object onChange;
    private final byte id;

    public SliderRowContent(SliderSpec spec, TrioSettings settings, Object onChange, byte id) {
        this.spec = spec;
        this.settings = settings;
        this.onChange = onChange;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return PartControlsKt.callCapsuleContainerRowsItem(spec, settings, (Function1) onChange,
                (Composer) composer, ((Number) changed).intValue());
    }
}
