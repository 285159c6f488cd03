<<<<<<< HEAD
// Stand-in for compose-runtime-saveable RememberSaveableKt.rememberSaveable(inputs, init) (auto saver).
=======
// Stand-in for compose-runtime-saveable RememberSaveableKt.rememberSaveable (auto saver) of a
// MutableState, handing the saved state on under the name the part sheet casts it to.
>>>>>>> i9
package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;

<<<<<<< HEAD
import kotlin.jvm.functions.Function0;

/** A remembered value that survives the saved-state round trip. */
public final class SaveableState {
    private SaveableState() {}

    public static Object rememberSaveable(Object[] inputs, Function0<?> init, androidx.compose.runtime.Composer composer) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, 0);
=======
/** A state that survives recreation, reset when a key changes. */
public final class SaveableState {
    private SaveableState() {}

    /** The state init makes (StateFactory's, a snapshot state) is what is saved and handed back. */
    public static MutableValueState rememberSaveable(Object[] keys, NoArgFunction init,
            androidx.compose.runtime.Composer composer) {
        return (MutableValueState) RememberSaveableKt.rememberSaveable(keys, init, composer, 0);
>>>>>>> i9
    }
}
