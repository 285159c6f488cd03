// Stand-in for compose-runtime-saveable RememberSaveableKt.rememberSaveable(inputs, init) (auto saver).
package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.functions.Function0;

/** A remembered value that survives the saved-state round trip. */
public final class SaveableState {
    private SaveableState() {}

    public static Object rememberSaveable(Object[] inputs, Function0<?> init, androidx.compose.runtime.Composer composer) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, 0);
    }
}
