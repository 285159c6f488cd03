package unnamed;

import androidx.compose.runtime.MutableState;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.TrioZones;
import io.github.aldemex.hyperduo.ui.DrawingScreenKt;
import io.github.aldemex.hyperduo.ui.PreviewScene;
import io.github.aldemex.hyperduo.ui.SettingsRepository;
import io.github.aldemex.hyperduo.ui.TrioSettingsPart;

/** Drawing editor actions over one state: 5 closes the zone picker, 6 hides the part sheet, 7 closes the capsule dialog. */
public final class StateAction implements Action0 {
    private final MutableState<Object> state;
    private final byte id;

    public StateAction(MutableState<Object> state, byte id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 5:
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 6:
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 7:
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No state action " + id);
        }
    }
}
