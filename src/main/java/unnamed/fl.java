package unnamed;

import androidx.compose.runtime.MutableState;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.TrioZones;
import io.github.aldemex.hyperduo.ui.DrawingScreenKt;
import io.github.aldemex.hyperduo.ui.PreviewScene;
import io.github.aldemex.hyperduo.ui.SettingsRepository;
import io.github.aldemex.hyperduo.ui.TrioSettingsPart;

/** Drawing callbacks over one state: 4 the theme chips, 5 the glyph highlight, 6 opens an outside part. */
public final class fl implements j60 {
    private final MutableState<Object> state;
    private final byte id;

    public fl(MutableState<Object> state, byte id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        switch (id) {
            case 4:
                return DrawingScreenKt.themeItems(state, (androidx.compose.foundation.lazy.LazyListScope) value);
            case 5:
                return DrawingScreenKt.onZoneHighlighted(state, (TrioZones.Zone) value);
            case 6:
                return DrawingScreenKt.openOutsidePart(state, (TrioSettingsPart) value);
            default:
                throw new IllegalStateException("No state callback " + id);
        }
    }
}
