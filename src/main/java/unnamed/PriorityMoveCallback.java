/*
 * With id 4, turns a call with two boxed numbers into DrawingScreenKt.onPriorityMoved, passing the
 * captured onMove callback, the ring state and both ints, then returns Unit. Other ids throw
 * IllegalStateException.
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A priority row's move by one place (id 4). */
public final class PriorityMoveCallback implements Function2<Object, Object, Object> {
    private final Function3 onMove;
    private final MutableState<Object> ring;
    private final byte id;

    public PriorityMoveCallback(Function3 onMove, MutableState<Object> ring, byte id) {
        this.onMove = onMove;
        this.ring = ring;
        this.id = id;
    }

    @Override
    public Object invoke(Object from, Object step) {
        switch (id) {
            case 4:
                // from and step are unboxed through Number, so boxed values 3 and 1 arrive as ints
                // 3 and 1; their meaning is left to onPriorityMoved.
                DrawingScreenKt.onPriorityMoved(onMove, ring, ((Number) from).intValue(), ((Number) step).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No priority move " + id);
        }
    }
}
