/*
 * Holds the arguments of one composition of a control row and, when invoked with a Composer and an
 * int, passes them unchanged to one of six ContentControlsKt recompose entry points chosen by id.
 * The constructor captures everything once and invoke only casts the two incoming Objects and
 * forwards them. So the settings, callback and bit masks used are the ones from the composition
 * that built this object, not fresh values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.ui.ContentControl;
import io.github.aldemex.hyperduo.ui.ContentControlsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks of ContentControlRow, one id per exit of the row (all run the row again). */
public final class ControlRowRestart implements Function2<Object, Object, Object> {
    private final ContentControl control;
    private final TrioSettings current;
    private final Function1 onChange;
    private final TrioSettings settings;
    private final int changed;
    private final int defaults;
    /**
     * id selects the entry point; only 0 through 5 are handled, and any other value makes invoke
     * throw.
     */
    private final byte id;

    public ControlRowRestart(ContentControl control, TrioSettings current, Function1 onChange, TrioSettings settings, int changed,
            int defaults, byte id) {
        this.control = control;
        this.current = current;
        this.onChange = onChange;
        this.settings = settings;
        this.changed = changed;
        this.defaults = defaults;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument arrives boxed as Object, so it is read through Number; a non-numeric
        // value fails here with ClassCastException before any branch runs.
        int flags = ((Number) force).intValue();
        switch (id) {
            case 0:
                return ContentControlsKt.recomposeControlRow0(control, current, onChange, settings, changed, defaults,
                        (Composer) composer, flags);
            case 1:
                return ContentControlsKt.recomposeControlRow1(control, current, onChange, settings, changed, defaults,
                        (Composer) composer, flags);
            case 2:
                return ContentControlsKt.recomposeControlRow2(control, current, onChange, settings, changed, defaults,
                        (Composer) composer, flags);
            case 3:
                return ContentControlsKt.recomposeControlRow3(control, current, onChange, settings, changed, defaults,
                        (Composer) composer, flags);
            case 4:
                return ContentControlsKt.recomposeControlRow4(control, current, onChange, settings, changed, defaults,
                        (Composer) composer, flags);
            case 5:
                return ContentControlsKt.recomposeControlRow5(control, current, onChange, settings, changed, defaults,
                        (Composer) composer, flags);
            default:
                // Reached for any id outside 0 to 5, such as 6, so a mismatched id surfaces on the
                // first restart instead of doing nothing.
                throw new IllegalStateException("No restart block " + id);
        }
    }
}
