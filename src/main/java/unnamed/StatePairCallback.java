/*
 * One-argument callbacks over two states. Id 0 casts the argument to a TrioZones.Part and passes
 * it with both states to DrawingScreenKt.openAssignedPart. Id 1 stores the argument itself in the
 * first state and sets the second to false. Both return Unit; other ids throw.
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

/** Part sheet callbacks over two states: 0 opens a part's settings from the zone picker, 1 keeps the colour to edit and hides the sheet. */
public final class StatePairCallback implements Function1<Object, Object> {
    private final MutableState<Object> first;
    private final MutableState<Object> second;
    private final byte id;

    public StatePairCallback(MutableState<Object> first, MutableState<Object> second, byte id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        switch (id) {
            case 0:
                DrawingScreenKt.openAssignedPart(first, second, (TrioZones.Part) value);
                return Unit.INSTANCE;
            case 1:
                // The value is stored without a cast, so any type, null included, is accepted
                // here. Only the readers of first decide what it must be.
                first.setValue(value);
                second.setValue(false);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No state pair callback " + id);
        }
    }
}
