/*
 * Adapts a one-argument callback to code that also needs a `Context` and a `MutableState`. Both
 * are captured at construction. `invoke` passes them, with the incoming value cast to `Boolean`,
 * to `ComposableSingletons$SettingsScreenKt.toggleLauncherIcon` and returns `Unit`.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import io.github.aldemex.hyperduo.ui.ComposableSingletons$SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's merged one-argument callbacks over a context and a state; the id picks the body. */
public final class CallbackLambdas implements Function1<Object, Object> {
    private final Context context;
    private final MutableState<Object> state;
    private final byte id;

    public CallbackLambdas(Context context, MutableState<Object> state, byte id) {
        this.context = context;
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        // Only id 11 has a body. Any other id reaches the throw below, so instances must be built
        // with 11.
        if (id == 11) {
            ComposableSingletons$SettingsScreenKt.toggleLauncherIcon(context, state, (Boolean) value);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No callback lambda " + id);
    }
}
