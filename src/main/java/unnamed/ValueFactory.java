package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import io.github.aldemex.hyperduo.ui.PartControlsKt;

import kotlin.jvm.functions.Function0;

/**
 * Merged zero-capture Function0 lambdas: 0 makes a layout node (the library's ComposeUiNode.Constructor),
 * 21 and 22 the fresh expanded flag of an advanced section and of the capsule rows, 23 builds the
 * slider table.
 */
public final class ValueFactory implements Function0<Object> {
    private final byte id;

    public ValueFactory(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return ComposeUiNode.Companion.getConstructor().invoke();
            case 21:
                return PartControlsKt.AdvancedParameterSection$lambda$0$0();
            case 22:
                return PartControlsKt.CapsuleContainerRows$lambda$2$0$0();
            default:
                return PartControlsKt.callSliderTableInitializer();
        }
    }
}
