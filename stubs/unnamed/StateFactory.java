// Stand-in for compose-runtime SnapshotStateKt.mutableStateOf (structural policy), handing the state on
// under the MutableValue name the code casts it to.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** New snapshot states. */
public final class StateFactory {
    private StateFactory() {}

    public static MutableValue newState(Object value) {
        return new Value(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** The real state seen through MutableValue; reads and writes go to the snapshot state. */
    private static final class Value implements MutableValue {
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
    }
}
