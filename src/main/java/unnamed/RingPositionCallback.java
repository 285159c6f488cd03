/*
 * Adapts a one-argument callback: invoke unboxes the incoming number to an int and forwards it,
 * with the captured onChange, part and SIM-pair flag, to a ContentControlsKt helper, returning
 * that helper's result.
 */
package unnamed;

import io.github.aldemex.hyperduo.TrioZones;
import io.github.aldemex.hyperduo.ui.ContentControlsKt;

import kotlin.jvm.functions.Function1;

/** onSelected of the ring position picker. */
public final class RingPositionCallback implements Function1<Object, Object> {
    private final Function1 onChange;
    private final TrioZones.Part part;
    private final boolean isSimPair;

    public RingPositionCallback(Function1 onChange, TrioZones.Part part, boolean isSimPair) {
        this.onChange = onChange;
        this.part = part;
        this.isSimPair = isSimPair;
    }

    @Override
    public Object invoke(Object it) {
        // A null argument fails on unboxing, and a non-Number one fails the cast, before the
        // helper runs.
        return ContentControlsKt.RingPositionControl$lambda$2$0(onChange, part, isSimPair, ((Number) it).intValue());
    }
}
