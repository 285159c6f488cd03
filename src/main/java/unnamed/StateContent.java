/*
 * Composable content lambda with a column receiver. For id 2 it casts the captured state to
 * MutableState and draws the structure section through DrawingScreenKt.structureSection, returning
 * Unit. Every other id throws.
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
import kotlin.jvm.functions.Function3;

/** The structure card of the drawing editor (id 2). */
public final class StateContent implements Function3<Object, Object, Object, Object> {
    /**
     * Held as Object and cast to MutableState only inside case 2, so a wrong type is caught at
     * draw time, not at construction.
     */
    private final Object state;
    private final byte id;

    public StateContent(Object state, byte id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The arguments follow Compose's scoped-content order: the receiver scope, then the
        // composer, then the changed flags.
        switch (id) {
            case 2:
                DrawingScreenKt.structureSection((MutableState) state, (androidx.compose.foundation.layout.ColumnScope) scope,
                        (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No state content " + id);
        }
    }
}
