/*
 * Forwards a slider value. Invoke unboxes the argument to an int and passes it, with the captured
 * onChange and spec, to PartControlsKt.SliderRow$lambda$2$0, returning that helper's result.
 */
package unnamed;

import io.github.aldemex.hyperduo.ui.PartControlsKt;
import io.github.aldemex.hyperduo.ui.SliderSpec;

import kotlin.jvm.functions.Function1;

/** Function1: 7 hands a slider's settled value to the row's onChange. */
public final class SliderValueCallback implements Function1<Object, Object> {
    /**
     * Kept as Object; the cast to Function1 happens on each invoke.
     */
    private final Object onChange;
    private final SliderSpec spec;
    private final byte id;

    public SliderValueCallback(Object onChange, SliderSpec spec, byte id) {
        this.onChange = onChange;
        this.spec = spec;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        return PartControlsKt.SliderRow$lambda$2$0((Function1) onChange, spec, ((Number) value).intValue());
    }
}
