/*
 * Lets Compose re-run a `ContentGate` call. The constructor captures the id, the changed flags and
 * two arguments, and `invoke` passes them back with the new composer and the force flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.github.aldemex.hyperduo.ui.ContentControlsKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Merged restart blocks, id first; id 3 runs ContentGate again. */
public final class ContentGateRestart implements Function2<Object, Object, Object> {
    private final byte id;
    private final int changed;
    private final Object a;
    private final Object b;

    public ContentGateRestart(byte id, int changed, Object a, Object b) {
        this.id = id;
        this.changed = changed;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only id 3 is handled. For it, `a` must be a `List` and `b` a `Function2`; any other id
        // throws on `invoke`.
        if (id == 3) {
            return ContentControlsKt.ContentGate$lambda$2((List) a, (Function2) b, changed, (Composer) composer,
                    ((Number) force).intValue());
        }
        throw new IllegalStateException("No restart block " + id);
    }
}
