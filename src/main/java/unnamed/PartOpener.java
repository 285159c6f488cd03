/*
 * Runs one of two DrawingScreenKt openers on a MutableState passed in at construction: id 8 calls
 * openBatteryPart and id 4 calls openStructurePart, each returning Unit. Other ids throw
 * IllegalStateException.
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

/** Opens a part of the drawing editor: 8 the battery, 4 the structure. */
public final class PartOpener implements Function0<Object> {
    /**
     * The state holder belongs to whoever built this object, so anything an opener sets there is
     * visible to every reader of that same state.
     */
    private final MutableState<Object> state;
    private final byte id;

    public PartOpener(MutableState<Object> state, byte id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            // Cases are keyed by the id values 8 and 4, not by position; any other id, such as 0,
            // reaches the default branch.
            case 8:
                DrawingScreenKt.openBatteryPart(state);
                return Unit.INSTANCE;
            case 4:
                DrawingScreenKt.openStructurePart(state);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No part opener " + id);
        }
    }
}
