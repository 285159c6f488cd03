/*
 * Turns the zone picker's choice into a Kotlin one-argument function. The constructor captures the
 * settings, the target zone, the update callback and two Compose states. Each invoke passes them,
 * with the chosen part, to DrawingScreenKt.assignPart and returns Unit. The argument is cast to
 * TrioZones.Part: null passes the cast, and any other type fails with ClassCastException.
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

/** The zone picker's choice: place the part (or none) in the zone and close the picker. */
public final class ZoneChangeCallback implements Function1<Object, Object> {
    private final TrioSettings settings;
    private final TrioZones.Zone zone;
    private final Function1 onUpdate;
    private final MutableState<Object> selection;
    private final MutableState<Object> picker;

    public ZoneChangeCallback(TrioSettings settings, TrioZones.Zone zone, Function1 onUpdate, MutableState<Object> selection,
            MutableState<Object> picker) {
        this.settings = settings;
        this.zone = zone;
        this.onUpdate = onUpdate;
        this.selection = selection;
        this.picker = picker;
    }

    @Override
    public Object invoke(Object part) {
        // onUpdate is a raw Function1, so the method reference adapts it to whatever functional
        // type assignPart expects, and each call still goes to the same captured callback.
        DrawingScreenKt.assignPart(settings, zone, onUpdate::invoke, selection, picker, (TrioZones.Part) part);
        return Unit.INSTANCE;
    }
}
