/*
 * Handles a tab index picked from a list of ring zones. Invoke unboxes the index and passes it,
 * with the zones list and the ring and highlight states, to DrawingScreenKt.onRingZoneSelected,
 * then returns Unit. The id must be 5; any other value throws on each call, not at construction.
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

/** The ring zone tabs of the order section (id 5). */
public final class RingZoneSelectCallback implements Function1<Object, Object> {
    private final java.util.List<?> zones;
    private final MutableState<Object> ring;
    private final MutableState<Object> highlight;
    private final byte id;

    public RingZoneSelectCallback(java.util.List<?> zones, MutableState<Object> ring, MutableState<Object> highlight, byte id) {
        this.zones = zones;
        this.ring = ring;
        this.highlight = highlight;
        this.id = id;
    }

    @Override
    public Object invoke(Object index) {
        switch (id) {
            case 5:
                // The argument must be a Number, and its int value is the tab index. No bounds
                // check against zones happens here.
                DrawingScreenKt.onRingZoneSelected(zones, ring, highlight, ((Number) index).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No zone tab callback " + id);
        }
    }
}
