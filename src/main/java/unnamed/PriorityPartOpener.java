/*
 * With id 8, invoke calls DrawingScreenKt.openPriorityPart for the captured part and state and
 * returns Unit; any other id throws IllegalStateException.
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

/** A priority row's tap (id 8): open the part's settings. */
public final class PriorityPartOpener implements Function0<Object> {
    /**
     * The part is fixed at construction, so one instance passes the same part every time, while
     * the state is a holder shared with its builder.
     */
    private final TrioZones.Part part;
    private final MutableState<Object> state;
    private final byte id;

    public PriorityPartOpener(TrioZones.Part part, MutableState<Object> state, byte id) {
        this.part = part;
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 8:
                DrawingScreenKt.openPriorityPart(part, state);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No priority row action " + id);
        }
    }
}
