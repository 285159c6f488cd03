/*
 * Binds two captured values to an index-selection callback. `invoke` unboxes the selected index
 * and passes it, with the captures cast to the types each target needs, to a `ContentControlsKt`
 * or `DrawingScreenKt` helper chosen by the id. The meaning of `a` and `b` depends on the id, so
 * the constructor arguments must match the branch.
 */
package unnamed;

import io.github.aldemex.hyperduo.TrioZones;
import io.github.aldemex.hyperduo.ui.ContentControlsKt;
import io.github.aldemex.hyperduo.ui.DrawingScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Merged onSelected callbacks with two captures: the id picks the ContentControlsKt helper. */
public final class ChoiceCallback implements Function1<Object, Object> {
    private final Object a;
    private final Object b;
    private final byte id;

    public ChoiceCallback(Object a, Object b, byte id) {
        this.a = a;
        this.b = b;
        this.id = id;
    }

    @Override
    public Object invoke(Object it) {
        switch (id) {
            case 12:
                // In this branch `b` must be a `List`; in 13 it is a `TrioZones.Part` and in 16 a
                // `MutableState`. A mismatched id and capture fails with a `ClassCastException`.
                return ContentControlsKt.onTrioStyleChanged((Function1) a, (List) b, ((Number) it).intValue());
            case 13:
                return ContentControlsKt.SignalCardPositionControl$lambda$3$0((Function1) a, (TrioZones.Part) b,
                        ((Number) it).intValue());
            case 16:
                // This branch returns `Unit` itself, whereas 12 and 13 return their helper's
                // result.
                DrawingScreenKt.onStyleSelected((Function1) a, (androidx.compose.runtime.MutableState) b, ((Number) it).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No choice callback " + id);
        }
    }
}
