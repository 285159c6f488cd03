// Stand-in for library statics merged under one name: compose-runtime mutableStateOf (structural
// policy); the miuix sheet member dialog is not written yet.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** New snapshot states. */
public final class StateSupport {
    private StateSupport() {}

    public static MutableState<Object> mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
