/*
 * Restart block shared by two position pickers. It captures settings, onChange and a changed mask.
 * On each invoke it unboxes the second argument and calls the signal picker's helper for id 0 or
 * the bolt picker's for id 1, passing the composer through. Other ids throw.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.ui.ContentControlsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks of the signal (id 0) and bolt (id 1) position pickers. */
public final class SignalBoltPositionRestart implements Function2<Object, Object, Object> {
    private final TrioSettings settings;
    private final Function1 onChange;
    /**
     * Fixed at construction, while the flags from invoke's second argument vary per call. Both are
     * passed on as separate arguments.
     */
    private final int changed;
    private final byte id;

    public SignalBoltPositionRestart(TrioSettings settings, Function1 onChange, int changed, byte id) {
        this.settings = settings;
        this.onChange = onChange;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Unboxing runs before the switch, so a non-Number second argument fails even when the id
        // is unsupported.
        int flags = ((Number) force).intValue();
        switch (id) {
            case 0:
                return ContentControlsKt.SignalPositionControl$lambda$1(settings, onChange, changed, (Composer) composer,
                        flags);
            case 1:
                return ContentControlsKt.BoltPositionControl$lambda$1(settings, onChange, changed, (Composer) composer,
                        flags);
            default:
                throw new IllegalStateException("No restart block " + id);
        }
    }
}
