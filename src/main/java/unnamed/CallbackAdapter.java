/*
 * Wraps the sheet's `onUpdate` function so that a control can hand over its raw value. `invoke`
 * unboxes that value and forwards it, with `onUpdate`, to a `PartControlsKt` helper.
 */
package unnamed;

import io.github.aldemex.hyperduo.ui.PartControlsKt;

import kotlin.jvm.functions.Function1;

/** Function1 over the sheet's onUpdate: 6 the role-colour switch, 7 the low-threshold slider. */
public final class CallbackAdapter implements Function1<Object, Object> {
    private final Function1 onUpdate;
    private final byte id;

    public CallbackAdapter(Object onUpdate, byte id) {
        // The cast happens once here, so a capture that is not a `Function1` fails at construction
        // rather than at the first callback.
        this.onUpdate = (Function1) onUpdate;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        if (id == 6) {
            return PartControlsKt.partSettingsToggleLambda(onUpdate, (Boolean) value);
        }
        // Every id other than 6 lands here and needs a `Number`; `intValue` truncates, so a
        // `Float` of 12.7 arrives as 12.
        return PartControlsKt.partSettingsSelectLambda(onUpdate, ((Number) value).intValue());
    }
}
