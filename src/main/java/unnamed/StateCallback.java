/*
 * One-argument callbacks over a single mutable state, chosen by id. Id 4 treats the argument as a
 * LazyListScope and emits theme items into it, id 5 treats it as a zone to highlight, and id 6 as
 * a TrioSettingsPart to open. Each hands the state and argument to a DrawingScreenKt function and
 * returns Unit; other ids throw.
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

/** Drawing callbacks over one state: 4 the theme chips, 5 the glyph highlight, 6 opens an outside part. */
public final class StateCallback implements Function1<Object, Object> {
    private final MutableState<Object> state;
    private final byte id;

    public StateCallback(MutableState<Object> state, byte id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        switch (id) {
            case 4:
                // The cast in each case fixes the argument type for that id, so an instance must
                // only be invoked with the type its id expects.
                DrawingScreenKt.themeItems(state, (androidx.compose.foundation.lazy.LazyListScope) value);
                return Unit.INSTANCE;
            case 5:
                DrawingScreenKt.onZoneHighlighted(state, (TrioZones.Zone) value);
                return Unit.INSTANCE;
            case 6:
                DrawingScreenKt.openOutsidePart(state, (TrioSettingsPart) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No state callback " + id);
        }
    }
}
