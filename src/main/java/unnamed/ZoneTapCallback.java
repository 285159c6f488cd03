/*
 * Adapts a tap on a glyph zone into a Kotlin one-argument function. The appearance and slot,
 * captured at construction, are passed unchanged to DrawingScreenKt.onZoneTapped on every call,
 * together with three Compose states for the scene, the assignment and the part. The tapped zone
 * is passed as the last argument, and each call returns Unit.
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

/** A tap on a zone of the glyph: open what it shows, or place a part in it. */
public final class ZoneTapCallback implements Function1<Object, Object> {
    private final TrioAppearance appearance;
    private final int slot;
    private final MutableState<Object> scene;
    private final MutableState<Object> assign;
    private final MutableState<Object> part;

    public ZoneTapCallback(TrioAppearance appearance, int slot, MutableState<Object> scene, MutableState<Object> assign, MutableState<Object> part) {
        this.appearance = appearance;
        this.slot = slot;
        this.scene = scene;
        this.assign = assign;
        this.part = part;
    }

    @Override
    public Object invoke(Object zone) {
        // The zone is cast to TrioZones.Zone, so an argument of another type fails here with
        // ClassCastException before onZoneTapped runs.
        DrawingScreenKt.onZoneTapped(appearance, slot, scene, assign, part, (TrioZones.Zone) zone);
        return Unit.INSTANCE;
    }
}
