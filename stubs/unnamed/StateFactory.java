// Stand-in for compose-runtime SnapshotStateKt.mutableStateOf (structural policy), handing the state on
// under the MutableValue name the code casts it to.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** New snapshot states. */
public final class StateFactory implements Function0<Object> {
    /** The drawing editor's saveable initialisers: 20 the preview scene, 21 the theme mode. */
    private final byte id;

    public StateFactory(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 20:
                return io.github.aldemex.hyperduo.ui.DrawingScreenKt.createPreviewSceneState();
            case 21:
                return io.github.aldemex.hyperduo.ui.DrawingScreenKt.createThemeModeState();
            default:
                throw new IllegalStateException("No state initialiser " + id);
        }
    }

    public static MutableValue newState(Object value) {
        return new Value(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** The real state seen through MutableValue; reads and writes go to the snapshot state. */
    private static final class Value implements UiState, SnapshotMutableState<Object> {
        private final MutableState<Object> real;

        Value(MutableState<Object> real) {
            this.real = real;
        }

        @Override
        public Object getValue() {
            return real.getValue();
        }

        @Override
        public void setValue(Object value) {
            real.setValue(value);
        }

        @Override
        public Object component1() {
            return real.component1();
        }

        @Override
        public Function1<Object, Unit> component2() {
            return real.component2();
        }

        /** The real state's policy, so rememberSaveable can save it. */
        @Override
        public SnapshotMutationPolicy<Object> getPolicy() {
            return ((SnapshotMutableState<Object>) real).getPolicy();
        }
    }

    /** A new snapshot state under the names the part sheet casts it to. */
    public static MutableValueState mutableStateOf(Object value) {
        return (MutableValueState) newState(value);
    }
}
