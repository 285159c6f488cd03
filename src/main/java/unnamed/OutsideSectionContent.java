/*
 * Supplies the body of a column section: when invoked with a ColumnScope, a Composer and an int,
 * it calls DrawingScreenKt.outsideSection with the captured settings, dark flag, update callback
 * and two MutableState holders. The states are passed as holders rather than values, so
 * outsideSection can read and set them and sees their contents at call time, not at construction.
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

/** The content of the "outside the ring" section. */
public final class OutsideSectionContent implements Function3<Object, Object, Object, Object> {
    private final TrioSettings settings;
    private final boolean dark;
    private final Function1 onUpdate;
    private final MutableState<Object> scene;
    private final MutableState<Object> part;

    public OutsideSectionContent(TrioSettings settings, boolean dark, Function1 onUpdate, MutableState<Object> scene,
            MutableState<Object> part) {
        this.settings = settings;
        this.dark = dark;
        this.onUpdate = onUpdate;
        this.scene = scene;
        this.part = part;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // onUpdate::invoke adapts the raw Function1 to the parameter type outsideSection declares;
        // a new wrapper is made on each invoke.
        DrawingScreenKt.outsideSection(settings, dark, onUpdate::invoke, scene, part, (androidx.compose.foundation.layout.ColumnScope) scope,
                (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
