package unnamed;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.ui.PartControlsKt;

import kotlin.jvm.functions.Function1;

/**
 * The app's merged slider lambdas (read, title, summary, enabled, hints or maxFor of a SliderSpec
 * row): the id picks the row and the slot; each body is the PartControlsKt helper of that slot.
 */
public final class ClockSliderLambdas implements Function1<Object, Object> {
    private final byte id;

    public ClockSliderLambdas(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object x) {
        switch (id) {
            case 0: // clockDx enabled
                return PartControlsKt.clockDxSliderEnabled((TrioAppearance) x);
            case 1: // clockDy read
                return PartControlsKt.buildGeometrySliders$lambda$75((TrioSettings) x);
            case 2: // clockDy title
                return PartControlsKt.buildGeometrySliders$lambda$77((TrioAppearance) x);
            case 3: // clockDy summary
                return PartControlsKt.buildGeometrySliders$lambda$78((TrioAppearance) x);
            case 4: // clockDy enabled
                return PartControlsKt.clockDySliderEnabled((TrioAppearance) x);
            case 5: // wifiDy title
                return PartControlsKt.buildGeometrySliders$lambda$7((TrioAppearance) x);
            case 6: // batteryDx read
                return PartControlsKt.readBatteryDxSlider((TrioSettings) x);
            case 7: // batteryDx title
                return PartControlsKt.readGeometryColorIndex((TrioAppearance) x);
            case 8: // batteryDx summary
                return PartControlsKt.batteryDxSliderSummary((TrioAppearance) x);
            case 9: // batteryDx enabled
                return PartControlsKt.batteryDxSliderEnabled((TrioAppearance) x);
            case 10: // batteryDy read
                return PartControlsKt.readGeometryScale((TrioSettings) x);
            case 11: // chargeFlowGradient title
                return PartControlsKt.readGeometryStyleIndex((TrioAppearance) x);
            case 12: // batteryDy title
                return PartControlsKt.batteryDySliderTitle((TrioAppearance) x);
            case 13: // batteryDy summary
                return PartControlsKt.buildGeometrySliders$lambda$88((TrioAppearance) x);
            case 14: // batteryDy enabled
                return PartControlsKt.buildGeometrySliders$lambda$89((TrioAppearance) x);
            case 15: // wifiDy summary
                return PartControlsKt.wifiDySliderSummary((TrioAppearance) x);
            case 16: // perfDx read
                return PartControlsKt.buildGeometrySliders$lambda$90((TrioSettings) x);
            case 17: // perfDx title
                return PartControlsKt.perfDxSliderTitle((TrioAppearance) x);
            case 18: // perfDx summary
                return PartControlsKt.perfDxSliderSummary((TrioAppearance) x);
            case 19: // perfDx enabled
                return PartControlsKt.perfDxSliderEnabled((TrioAppearance) x);
            case 20: // chargeFlowGradient summary
                return PartControlsKt.chargeFlowGradientSliderSummary((TrioAppearance) x);
            case 21: // perfDy read
                return PartControlsKt.buildGeometrySliders$lambda$95((TrioSettings) x);
            case 22: // perfDy title
                return PartControlsKt.buildGeometrySliders$lambda$97((TrioAppearance) x);
            case 23: // perfDy summary
                return PartControlsKt.readGeometryRadius((TrioAppearance) x);
            case 24: // perfDy enabled
                return PartControlsKt.buildGeometrySliders$lambda$99((TrioAppearance) x);
            case 25: // wifiDy enabled
                return PartControlsKt.buildGeometrySliders$lambda$9((TrioAppearance) x);
            case 26: // chargeFlowGradient enabled
                return PartControlsKt.chargeFlowGradientVisible((TrioAppearance) x);
            case 27: // chargeFlowGradient hints
                return PartControlsKt.chargeFlowGradientOptions((TrioAppearance) x);
            case 28: // pairPitch read
                return PartControlsKt.readPairPitchSlider((TrioSettings) x);
            case 29: // pairPitch title
                return PartControlsKt.pairPitchSliderTitle((TrioAppearance) x);
            default:
                throw new IllegalStateException("No slider lambda " + id);
        }
    }
}
