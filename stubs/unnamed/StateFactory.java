// Stand-in for compose-runtime SnapshotStateKt.mutableStateOf (structural policy).
package unnamed;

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

    public static MutableState<Object> newState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A new snapshot state for the part sheet. */
    public static MutableState<Object> mutableStateOf(Object value) {
        return newState(value);
    }
}
