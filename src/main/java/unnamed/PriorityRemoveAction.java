/*
 * Invoked with no arguments, calls DrawingScreenKt.onPriorityToTop with the captured onMove
 * callback, row index and ring state, then returns Unit. Unlike its neighbours, it carries no id
 * and has a single body.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** A priority row's remove button. */
public final class PriorityRemoveAction implements Function0<Object> {
    private final Function3 onMove;
    /**
     * index is fixed when the action is made; if it was built with 2, the value 2 is passed on
     * every invoke, whatever has happened since.
     */
    private final int index;
    private final MutableState<Object> ring;

    public PriorityRemoveAction(Function3 onMove, int index, MutableState<Object> ring) {
        this.onMove = onMove;
        this.index = index;
        this.ring = ring;
    }

    @Override
    public Object invoke() {
        DrawingScreenKt.onPriorityToTop(onMove, index, ring);
        return Unit.INSTANCE;
    }
}
