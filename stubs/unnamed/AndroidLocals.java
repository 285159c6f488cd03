// Stand-in holder of compose-ui LocalContext (AndroidCompositionLocals_androidKt).
package unnamed;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The Android composition locals the code reads. */
public final class AndroidLocals {
    public static final ProvidableCompositionLocal<Context> LOCAL_CONTEXT =
            AndroidCompositionLocals_androidKt.getLocalContext();

    private AndroidLocals() {}
}
