package unnamed;

import io.github.aldemex.hyperduo.ui.PartControlsKt;
import io.github.aldemex.hyperduo.ui.SliderSpec;

/** Function1: 7 hands a slider's settled value to the row's onChange. */
public final class vq0 implements UnaryFunction {
    private final Object onChange;
    private final SliderSpec spec;
    private final byte id;

    public vq0(Object onChange, SliderSpec spec, byte id) {
        this.onChange = onChange;
        this.spec = spec;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        return PartControlsKt.SliderRow$lambda$2$0((Callback) onChange, spec, ((Number) value).intValue());
    }
}
