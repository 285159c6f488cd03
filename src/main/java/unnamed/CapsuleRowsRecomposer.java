/*
 * Captures every argument of a `CapsuleContainerRows` call so Compose can run it again later as a
 * (Composer, Integer) function. `invoke` forwards the stored settings, `onUpdate`, modifier and
 * the two flag ints, plus the composer and force flags it receives. The target is one of two
 * `PartControlsKt` entry points, picked by the id.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.ui.PartControlsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks of CapsuleContainerRows: 0 after the early exit, 1 at the normal end. */
public final class CapsuleRowsRecomposer implements Function2<Object, Object, Object> {
    private final TrioSettings settings;
    /**
     * Kept as `Object` and cast to `Function1` only in `invoke`, so a wrong type surfaces at
     * recomposition, not at construction.
     */
    private final Object onUpdate;
    private final Modifier modifier;
    /**
     * These flags are passed back unchanged on every run, so each restart reuses the original
     * call's flags; only the force value varies per `invoke`.
     */
    private final int changed;
    private final int defaults;
    private final byte id;

    public CapsuleRowsRecomposer(TrioSettings settings, Object onUpdate, Modifier modifier, int changed,
            int defaults, byte id) {
        this.settings = settings;
        this.onUpdate = onUpdate;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any id other than 0 takes the second call: both ids pass identical arguments and differ
        // only in the target.
        if (id == 0) {
            return PartControlsKt.CapsuleContainerRows$lambda$0(settings, (Function1) onUpdate, modifier,
                    changed, defaults, (Composer) composer, ((Number) force).intValue());
        }
        return PartControlsKt.callCapsuleContainerRowsRestart(settings, (Function1) onUpdate, modifier, changed,
                defaults, (Composer) composer, ((Number) force).intValue());
    }
}
