/*
 * Holds three untyped captures and a changed mask, and when invoked with a Composer and an int
 * forwards them to one of two ContentControlsKt helpers chosen by id. Id 2 goes to the
 * WifiPositionControl helper and id 3 to the RingPositionControl helper; any other id throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.TrioZones;
import io.github.aldemex.hyperduo.ui.ContentControlsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Merged restart blocks with three captures: the id picks the composable to run again. */
public final class PositionOrSliderRestart implements Function2<Object, Object, Object> {
    /**
     * a, b and c are cast per case: for id 2 as TrioSettings, TrioSettings and Function1, and for
     * id 3 the same except that a is a TrioZones.Part.
     */
    private final Object a;
    private final Object b;
    private final Object c;
    private final int changed;
    private final byte id;

    public PositionOrSliderRestart(Object a, Object b, Object c, int changed, byte id) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The incoming int is unboxed once and passed along with changed; ids other than 2 and 3
        // throw before a, b or c are cast.
        int flags = ((Number) force).intValue();
        switch (id) {
            case 2:
                return ContentControlsKt.WifiPositionControl$lambda$3((TrioSettings) a, (TrioSettings) b, (Function1) c,
                        changed, (Composer) composer, flags);
            case 3:
                return ContentControlsKt.RingPositionControl$lambda$3((TrioZones.Part) a, (TrioSettings) b, (Function1) c,
                        changed, (Composer) composer, flags);
            default:
                throw new IllegalStateException("No restart block " + id);
        }
    }
}
