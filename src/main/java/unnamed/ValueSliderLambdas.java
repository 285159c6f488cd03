package unnamed;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.ui.PartControlsKt;

import kotlin.jvm.functions.Function1;

/**
 * The app's merged slider lambdas (read, title, summary, enabled, hints or maxFor of a SliderSpec
 * row): the id picks the row and the slot; each body is the PartControlsKt helper of that slot.
 */
public final class ValueSliderLambdas implements Function1<Object, Object> {
    private final byte id;

    public ValueSliderLambdas(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object x) {
        switch (id) {
            case 0: // valueDx summary
                return PartControlsKt.valueDxSummary((TrioAppearance) x);
            case 1: // valueDx enabled
                return PartControlsKt.valueDxEnabled((TrioAppearance) x);
            case 2: // valueDy read
                return PartControlsKt.readValueDySlider((TrioSettings) x);
            case 3: // valueDy title
                return PartControlsKt.valueDyTitle((TrioAppearance) x);
            case 4: // valueDy summary
                return PartControlsKt.valueDySliderSummary((TrioAppearance) x);
            case 5: // valueDy enabled
                return PartControlsKt.valueDyEnabled((TrioAppearance) x);
            case 6: // chargeFlowWidth enabled
                return PartControlsKt.chargeFlowWidthSliderEnabled((TrioAppearance) x);
            case 7: // wifiDx enabled
                return PartControlsKt.glyphEnabledBeforeWifiDy((TrioAppearance) x);
            case 8: // boltDx read
                return PartControlsKt.readBoltDxSlider((TrioSettings) x);
            case 9: // boltDx title
                return PartControlsKt.boltDxTitle((TrioAppearance) x);
            case 10: // boltDx summary
                return PartControlsKt.boltDxSummary((TrioAppearance) x);
            case 11: // boltDx enabled
                return PartControlsKt.boltDxEnabled((TrioAppearance) x);
            case 12: // boltDy read
                return PartControlsKt.readBoltDySlider((TrioSettings) x);
            case 13: // boltDy title
                return PartControlsKt.boltDyTitle((TrioAppearance) x);
            case 14: // boltDy summary
                return PartControlsKt.boltDySliderSummary((TrioAppearance) x);
            case 15: // chargeFlowWidth hints
                return PartControlsKt.chargeFlowWidthSliderHints((TrioAppearance) x);
            case 16: // boltDy enabled
                return PartControlsKt.boltDyEnabled((TrioAppearance) x);
            case 17: // wifiDy read
                return PartControlsKt.readWifiDySlider((TrioSettings) x);
            case 18: // typeDx read
                return PartControlsKt.readTypeDx((TrioSettings) x);
            case 19: // typeDx title
                return PartControlsKt.typeDxSliderTitle((TrioAppearance) x);
            case 20: // typeDx summary
                return PartControlsKt.typeDxSummary((TrioAppearance) x);
            case 21: // typeDx enabled
                return PartControlsKt.typeDxEnabled((TrioAppearance) x);
            case 22: // typeDy read
                return PartControlsKt.readGeometryWidth((TrioSettings) x);
            case 23: // typeDy title
                return PartControlsKt.typeDySliderTitle((TrioAppearance) x);
            case 24: // chargeFlowGradient read
                return PartControlsKt.readChargeFlowGradient((TrioSettings) x);
            case 25: // typeDy summary
                return PartControlsKt.buildGeometrySliders$lambda$68((TrioAppearance) x);
            case 26: // typeDy enabled
                return PartControlsKt.typeDySliderEnabled((TrioAppearance) x);
            case 27: // clockDx read
                return PartControlsKt.readClockDxSlider((TrioSettings) x);
            case 28: // clockDx title
                return PartControlsKt.buildGeometrySliders$lambda$72((TrioAppearance) x);
            case 29: // clockDx summary
                return PartControlsKt.clockDxSliderSummary((TrioAppearance) x);
            default:
                throw new IllegalStateException("No slider lambda " + id);
        }
    }
}
