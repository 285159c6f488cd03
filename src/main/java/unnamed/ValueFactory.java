package unnamed;

import io.github.aldemex.hyperduo.ui.PartControlsKt;

import kotlin.jvm.functions.Function0;

/**
 * Merged zero-capture Function0 lambdas: 21 and 22 make the fresh expanded flag of an advanced section
 * and of the capsule rows, 23 builds the slider table.
 */
public final class ValueFactory implements Function0<Object> {
    private final byte id;

    public ValueFactory(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 21:
                return PartControlsKt.AdvancedParameterSection$lambda$0$0();
            case 22:
                return PartControlsKt.CapsuleContainerRows$lambda$2$0$0();
            default:
                return PartControlsKt.callSliderTableInitializer();
        }
    }
}
