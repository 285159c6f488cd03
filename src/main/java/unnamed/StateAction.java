package unnamed;

import androidx.compose.runtime.MutableState;

import io.github.aldemex.hyperduo.ui.PartControlsKt;

import kotlin.jvm.functions.Function0;

/** Drawing editor actions over one state: 5 closes the zone picker, 6 hides the part sheet, 7 closes the capsule dialog;
 * 18 and 19 flip the expanded flag of an advanced section and of the capsule rows. */
public final class StateAction implements Function0<Object> {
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
            case 18:
                return PartControlsKt.AdvancedParameterSection$lambda$6$0$0(state);
            case 19:
                return PartControlsKt.callCapsuleRowsStateAction(state);
            default:
                throw new IllegalStateException("No state action " + id);
        }
    }
}
