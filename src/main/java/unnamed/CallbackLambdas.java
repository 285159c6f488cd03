package unnamed;

import android.content.Context;

import io.github.aldemex.hyperduo.ui.ComposableSingletons$SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's merged one-argument callbacks over a context and a state; the id picks the body. */
public final class CallbackLambdas implements Function1<Object, Object> {
    private final Context context;
    private final MutableValue state;
    private final byte id;

    public CallbackLambdas(Context context, MutableValue state, byte id) {
        this.context = context;
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        if (id == 11) {
            ComposableSingletons$SettingsScreenKt.toggleLauncherIcon(context, state, (Boolean) value);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No callback lambda " + id);
    }
}
