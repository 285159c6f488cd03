package unnamed;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.ui.PartControlsKt;

import kotlin.jvm.functions.Function1;

/**
 * The app's merged slider lambdas (read, title, summary, enabled, hints or maxFor of a SliderSpec
 * row): the id picks the row and the slot; each body is the PartControlsKt helper of that slot.
 */
public final class WifiSliderLambdas implements Function1<Object, Object> {
    private final byte id;

    public WifiSliderLambdas(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object x) {
        switch (id) {
            case 0: // wifiStandardScale title
                return PartControlsKt.buildGeometrySliders$lambda$270((TrioAppearance) x);
            case 1: // wifiStandardScale summary
                return PartControlsKt.buildGeometrySliders$lambda$271((TrioAppearance) x);
            case 2: // wifiStandardScale enabled
                return PartControlsKt.buildGeometrySliders$lambda$272((TrioAppearance) x);
            case 3: // wifiStandardWeight read
                return PartControlsKt.readWifiStandardWeightSlider((TrioSettings) x);
            case 4: // wifiStandardWeight title
                return PartControlsKt.wifiStandardWeightSliderTitle((TrioAppearance) x);
            case 5: // wifiStandardWeight summary
                return PartControlsKt.buildGeometrySliders$lambda$276((TrioAppearance) x);
            case 6: // wifiStandardWeight enabled
                return PartControlsKt.buildGeometrySliders$lambda$277((TrioAppearance) x);
            case 7: // wifiStandardDx read
                return PartControlsKt.readWifiStandardDxSlider((TrioSettings) x);
            case 8: // sim1Dy title
                return PartControlsKt.buildGeometrySliders$lambda$27((TrioAppearance) x);
            case 9: // wifiStandardDx title
                return PartControlsKt.wifiStandardDxSliderTitle((TrioAppearance) x);
            case 10: // wifiStandardDx summary
                return PartControlsKt.wifiStandardDxSliderSummary((TrioAppearance) x);
            case 11: // wifiStandardDx enabled
                return PartControlsKt.wifiStandardDxSliderEnabled((TrioAppearance) x);
            case 12: // wifiStandardDy read
                return PartControlsKt.buildGeometrySliders$lambda$283((TrioSettings) x);
            case 13: // wifiStandardDy title
                return PartControlsKt.buildGeometrySliders$lambda$285((TrioAppearance) x);
            case 14: // wifiStandardDy summary
                return PartControlsKt.buildGeometrySliders$lambda$286((TrioAppearance) x);
            case 15: // wifiStandardDy enabled
                return PartControlsKt.wifiStandardDySliderEnabled((TrioAppearance) x);
            case 16: // wifiDx read
                return PartControlsKt.readGeometryBase((TrioSettings) x);
            case 17: // valueSize maxFor
                return PartControlsKt.valueSizeSliderMax((TrioAppearance) x);
            case 18: // valueSize read
                return PartControlsKt.buildGeometrySliders$lambda$289((TrioSettings) x);
            case 19: // sim1Dy summary
                return PartControlsKt.buildGeometrySliders$lambda$28((TrioAppearance) x);
            case 20: // valueSize title
                return PartControlsKt.readGeometryMode((TrioAppearance) x);
            case 21: // valueSize summary
                return PartControlsKt.buildGeometrySliders$lambda$292((TrioAppearance) x);
            case 22: // valueSize enabled
                return PartControlsKt.buildGeometrySliders$lambda$293((TrioAppearance) x);
            case 23: // valueWeight read
                return PartControlsKt.buildGeometrySliders$lambda$294((TrioSettings) x);
            case 24: // valueWeight title
                return PartControlsKt.valueWeightSliderTitle((TrioAppearance) x);
            case 25: // chargeFlowSpeed read
                return PartControlsKt.readChargeFlowSpeed((TrioSettings) x);
            case 26: // valueWeight summary
                return PartControlsKt.buildGeometrySliders$lambda$297((TrioAppearance) x);
            case 27: // valueWeight enabled
                return PartControlsKt.buildGeometrySliders$lambda$298((TrioAppearance) x);
            case 28: // valueWeight hints
                return PartControlsKt.valueWeightSliderHints((TrioAppearance) x);
            case 29: // sim1Dy enabled
                return PartControlsKt.buildGeometrySliders$lambda$29((TrioAppearance) x);
            default:
                throw new IllegalStateException("No slider lambda " + id);
        }
    }
}
