/*
 * Three-argument callback sharing the captured settings and onUpdate function across two bodies
 * chosen by id. Id 0 reads the arguments as a zone and two ints and asks
 * DrawingScreenKt.reorderZone to move it. Id 1 reads them as a ColumnScope, a Composer and a
 * changed-flags int, and draws the master section. Both return Unit; other ids throw.
 */
package unnamed;

import androidx.compose.runtime.Composer;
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
import kotlin.jvm.functions.Function3;

/** Drawing editor callbacks over the settings: 0 reorders a zone, 1 is the master section. */
public final class SettingsCallback implements Function3<Object, Object, Object, Object> {
    private final TrioSettings settings;
    private final Function1 onUpdate;
    private final byte id;

    public SettingsCallback(TrioSettings settings, Function1 onUpdate, byte id) {
        this.settings = settings;
        this.onUpdate = onUpdate;
        this.id = id;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        switch (id) {
            case 0:
                // Both b and c must be non-null Numbers; what the two ints mean is defined by
                // reorderZone.
                DrawingScreenKt.reorderZone(settings, onUpdate, (TrioZones.Zone) a, ((Number) b).intValue(), ((Number) c).intValue());
                return Unit.INSTANCE;
            case 1:
                // The arguments follow Compose's scoped-content shape: the receiver scope, then
                // the composer, then the changed bit mask as an int.
                DrawingScreenKt.masterSectionContent(settings, onUpdate, (androidx.compose.foundation.layout.ColumnScope) a,
                        (Composer) b, ((Number) c).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No settings callback " + id);
        }
    }
}
