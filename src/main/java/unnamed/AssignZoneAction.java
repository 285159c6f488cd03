/*
 * Wraps the zone-assignment click as a no-argument Kotlin function so it can go wherever a `() ->
 * Any` is expected. The constructor captures two `MutableState` holders and a selector byte.
 * `invoke` forwards both states, in that order, to `DrawingScreenKt.onAssignRingZone` and returns
 * `Unit`.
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

/** The order section's add button (id 1): place a part in the selected zone. */
public final class AssignZoneAction implements Function0<Object> {
    /**
     * Both state holders are only passed on: this class never reads or writes their values itself.
     */
    private final MutableState<Object> ring;
    private final MutableState<Object> assign;
    private final byte id;

    public AssignZoneAction(MutableState<Object> ring, MutableState<Object> assign, byte id) {
        this.ring = ring;
        this.assign = assign;
        this.id = id;
    }

    @Override
    public Object invoke() {
        // The selector is checked on every click, not at construction, so a wrong id goes
        // unnoticed until the first `invoke`.
        switch (id) {
            case 1:
                DrawingScreenKt.onAssignRingZone(ring, assign);
                return Unit.INSTANCE;
            default:
                // Any id other than 1 ends up here.
                throw new IllegalStateException("No zone action " + id);
        }
    }
}
