/*
 * Turns one of two `PartControlsKt` calls into a no-argument function by capturing both arguments
 * up front. `invoke` casts the first capture to `Function1` in both branches and the second to
 * `RoleColor` or `List`, depending on the id.
 */
package unnamed;

import java.util.List;

import io.github.aldemex.hyperduo.ui.PartControlsKt;
import io.github.aldemex.hyperduo.ui.RoleColor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Function0 with two captures: 21 picks a role colour's row, 22 resets the part's colours. */
public final class BoundCallbackAdapter implements Function0<Object> {
    private final Object a;
    private final Object b;
    private final byte id;

    public BoundCallbackAdapter(Object a, Object b, byte id) {
        this.a = a;
        this.b = b;
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (id == 21) {
            return PartControlsKt.onRoleColorSelected((Function1) a, (RoleColor) b);
        }
        // Every id other than 21 falls through to this call, so `b` must be a `List` for those
        // instances or the cast fails.
        return PartControlsKt.applySheetList((Function1) a, (List) b);
    }
}
