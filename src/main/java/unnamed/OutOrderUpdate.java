/*
 * Applies a captured order array to a SettingsRepository through DrawingScreenKt.applyOutOrder
 * when id is 18 and returns Unit. Any other id throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.TrioZones;
import io.github.aldemex.hyperduo.ui.DrawingScreenKt;
import io.github.aldemex.hyperduo.ui.PreviewScene;
import io.github.aldemex.hyperduo.ui.SettingsRepository;
import io.github.aldemex.hyperduo.ui.TrioSettingsPart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The repository write of the outside order (id 18). */
public final class OutOrderUpdate implements Function1<Object, Object> {
    /**
     * The constructor keeps the array reference it is given without copying it, so changes its
     * owner makes before invoke are what reaches applyOutOrder.
     */
    private final int[] order;
    private final byte id;

    public OutOrderUpdate(int[] order, byte id) {
        this.order = order;
        this.id = id;
    }

    @Override
    public Object invoke(Object repository) {
        switch (id) {
            case 18:
                // repository is cast here, so an argument of another type fails with
                // ClassCastException before applyOutOrder runs.
                DrawingScreenKt.applyOutOrder(order, (SettingsRepository) repository);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No order write " + id);
        }
    }
}
