/*
 * Adapts one boxed control value to a typed ContentControlsKt or DrawingScreenKt helper. The id
 * chooses both the helper and how the argument is unboxed, and the captured callback is passed
 * through to that helper unchanged.
 */
package unnamed;

import io.github.aldemex.hyperduo.ui.ContentControlsKt;
import io.github.aldemex.hyperduo.ui.DrawingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** More merged control callbacks (see ControlChangeCallback): the id picks the ContentControlsKt helper. */
public final class OtherControlChangeCallback implements Function1<Object, Object> {
    private final Function1 callback;
    private final byte id;

    public OtherControlChangeCallback(Function1 callback, byte id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public Object invoke(Object it) {
        switch (id) {
            case 0:
                return ContentControlsKt.onDataSimOnlyChanged(callback, (Boolean) it);
            case 1:
                // Cases 1 and 2 read the value through Number, so any boxed numeric type is
                // accepted and narrowed to int.
                return ContentControlsKt.onSignalLayoutChanged(callback, ((Number) it).intValue());
            case 2:
                return ContentControlsKt.onSplitModeChanged(callback, ((Number) it).intValue());
            case 3:
                // The helper's result is not used; Unit.INSTANCE is returned in its place so the
                // callback still yields a value. Ids other than 0 to 3 throw below.
                DrawingScreenKt.onOutOrderChanged(callback, (int[]) it);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No control callback " + id);
        }
    }
}
