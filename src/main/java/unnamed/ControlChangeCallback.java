/*
 * Lets one class serve every control instead of one class per control. Each instance captures
 * `onChange` and an id. `invoke` unboxes the incoming value the way its branch needs and returns
 * the `ContentControlsKt` helper's result unchanged. Supplying the wrong kind of value for an id
 * throws a `ClassCastException`.
 */
package unnamed;

import io.github.aldemex.hyperduo.ui.ContentControlsKt;

import kotlin.jvm.functions.Function1;

/**
 * The part controls' merged onSelected/onChecked callbacks: the id picks the ContentControlsKt helper,
 * which hands the matching repository write to onChange. Pickers pass an index, switches a Boolean.
 */
public final class ControlChangeCallback implements Function1<Object, Object> {
    private final Function1 onChange;
    private final byte id;

    public ControlChangeCallback(Function1 onChange, byte id) {
        this.onChange = onChange;
        this.id = id;
    }

    @Override
    public Object invoke(Object it) {
        // Ids 2 to 29 are handled, 28 in all, split evenly into 14 index pickers and 14 switches.
        // 0, 1 and higher ids reach the default.
        switch (id) {
            case 2:
                // Picker branches go through `Number.intValue`, which truncates, so a `Float` of
                // 2.9 would arrive as index 2. Ids 2 to 9, 17 and 23 to 27 take this path.
                return ContentControlsKt.onSplitLinkChanged(onChange, ((Number) it).intValue());
            case 3:
                return ContentControlsKt.onSplitCapChanged(onChange, ((Number) it).intValue());
            case 4:
                return ContentControlsKt.onMemoryIntervalChanged(onChange, ((Number) it).intValue());
            case 5:
                return ContentControlsKt.onPairShapeChanged(onChange, ((Number) it).intValue());
            case 6:
                return ContentControlsKt.onPairMirrorChanged(onChange, ((Number) it).intValue());
            case 7:
                return ContentControlsKt.onPairReverseChanged(onChange, ((Number) it).intValue());
            case 8:
                return ContentControlsKt.onPairSingleChanged(onChange, ((Number) it).intValue());
            case 9:
                return ContentControlsKt.onMobileTypeModeChanged(onChange, ((Number) it).intValue());
            case 10:
                // Switch branches cast straight to `Boolean`: ids 10 to 16, 18 to 22, 28 and 29.
                // Passing an `Integer` index to one of them throws.
                return ContentControlsKt.onTypeHideOnWifiChanged(onChange, (Boolean) it);
            case 11:
                return ContentControlsKt.onShowSim2Changed(onChange, (Boolean) it);
            case 12:
                return ContentControlsKt.onHideHdChanged(onChange, (Boolean) it);
            case 13:
                return ContentControlsKt.onPerfPowerChanged(onChange, (Boolean) it);
            case 14:
                return ContentControlsKt.onPerfTempChanged(onChange, (Boolean) it);
            case 15:
                return ContentControlsKt.onPerfTempChargingOnlyChanged(onChange, (Boolean) it);
            case 16:
                return ContentControlsKt.onClockSecondsChanged(onChange, (Boolean) it);
            case 17:
                // 17 sits between two switch groups but is a picker, so its value is unboxed as an
                // int.
                return ContentControlsKt.onCapsuleColumnsChanged(onChange, ((Number) it).intValue());
            case 18:
                return ContentControlsKt.onChargeFlowChanged(onChange, (Boolean) it);
            case 19:
                return ContentControlsKt.onEnabledChanged(onChange, (Boolean) it);
            case 20:
                return ContentControlsKt.onShowWifiStandardChanged(onChange, (Boolean) it);
            case 21:
                return ContentControlsKt.onStackedSignalChanged(onChange, (Boolean) it);
            case 22:
                return ContentControlsKt.onShowSim1Changed(onChange, (Boolean) it);
            case 23:
                // Ids 23 to 27 form the last run of pickers before the two final switches.
                return ContentControlsKt.onChargeFlowDirectionChanged(onChange, ((Number) it).intValue());
            case 24:
                return ContentControlsKt.onSignalModeChanged(onChange, ((Number) it).intValue());
            case 25:
                return ContentControlsKt.onPausedGrayAllChanged(onChange, ((Number) it).intValue());
            case 26:
                return ContentControlsKt.onWifiPositionChanged(onChange, ((Number) it).intValue());
            case 27:
                return ContentControlsKt.onBoltPositionChanged(onChange, ((Number) it).intValue());
            case 28:
                return ContentControlsKt.onShowValueChanged(onChange, (Boolean) it);
            case 29:
                return ContentControlsKt.onChargingShowsValueChanged(onChange, (Boolean) it);
            default:
                // Thrown on `invoke`, not at construction, so an out-of-range id goes unnoticed
                // until the control first fires.
                throw new IllegalStateException("No control callback " + id);
        }
    }
}
