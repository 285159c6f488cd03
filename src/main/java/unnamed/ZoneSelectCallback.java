/*
 * Forwards a zone chosen on the glyph to DrawingScreenKt.selectZone, together with the three
 * captured Compose states, and returns Unit. The id picks the behaviour, and only 4 is handled. An
 * instance built with any other id constructs without error, but its first invoke throws
 * IllegalStateException. The argument is cast to TrioZones.Zone before the call, so an argument of
 * another type fails with ClassCastException.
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

/** Selecting a zone on the glyph (id 4): select, highlight and pick for it. */
public final class ZoneSelectCallback implements Function1<Object, Object> {
    private final MutableState<Object> selected;
    private final MutableState<Object> highlighted;
    private final MutableState<Object> picker;
    /**
     * The id is checked in invoke, not in the constructor.
     */
    private final byte id;

    public ZoneSelectCallback(MutableState<Object> selected, MutableState<Object> highlighted, MutableState<Object> picker, byte id) {
        this.selected = selected;
        this.highlighted = highlighted;
        this.picker = picker;
        this.id = id;
    }

    @Override
    public Object invoke(Object zone) {
        switch (id) {
            case 4:
                DrawingScreenKt.selectZone(selected, highlighted, picker, (TrioZones.Zone) zone);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No zone select " + id);
        }
    }
}
