package unnamed;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.ui.PartControlsKt;

import kotlin.jvm.functions.Function1;

/**
 * The app's merged slider lambdas (read, title, summary, enabled, hints or maxFor of a SliderSpec
 * row): the id picks the row and the slot; each body is the PartControlsKt helper of that slot.
 */
public final class TypeSliderLambdas implements Function1<Object, Object> {
    private final byte id;

    public TypeSliderLambdas(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object x) {
        switch (id) {
            case 0: // wifiDx title
                return PartControlsKt.wifiDxTitle((TrioAppearance) x);
            case 1: // boltScale read
                return PartControlsKt.readBoltScaleSlider((TrioSettings) x);
            case 2: // boltScale title
                return PartControlsKt.buildGeometrySliders$lambda$302((TrioAppearance) x);
            case 3: // boltScale summary
                return PartControlsKt.buildGeometrySliders$lambda$303((TrioAppearance) x);
            case 4: // boltScale enabled
                return PartControlsKt.buildGeometrySliders$lambda$304((TrioAppearance) x);
            case 5: // boltScale hints
                return PartControlsKt.readGeometryItemList((TrioAppearance) x);
            case 6: // simStackGap read
                return PartControlsKt.readSimStackGapSlider((TrioSettings) x);
            case 7: // simStackGap title
                return PartControlsKt.buildGeometrySliders$lambda$308((TrioAppearance) x);
            case 8: // simStackGap summary
                return PartControlsKt.buildGeometrySliders$lambda$309((TrioAppearance) x);
            case 9: // sim2Dx read
                return PartControlsKt.readSim2DxSlider((TrioSettings) x);
            case 10: // simStackGap enabled
                return PartControlsKt.simStackGapSliderEnabled((TrioAppearance) x);
            case 11: // simStackGap hints
                return PartControlsKt.simStackGapSliderHints((TrioAppearance) x);
            case 12: // dotScale read
                return PartControlsKt.buildGeometrySliders$lambda$312((TrioSettings) x);
            case 13: // chargeFlowSpeed title
                return PartControlsKt.chargeFlowSpeedSliderTitle((TrioAppearance) x);
            case 14: // dotScale title
                return PartControlsKt.dotScaleTitle((TrioAppearance) x);
            case 15: // dotScale summary
                return PartControlsKt.dotScaleSummary((TrioAppearance) x);
            case 16: // dotScale enabled
                return PartControlsKt.dotScaleSliderEnabled((TrioAppearance) x);
            case 17: // dotScale hints
                return PartControlsKt.dotScaleDependencies((TrioAppearance) x);
            case 18: // signalIconScale read
                return PartControlsKt.readSignalIconScaleSlider((TrioSettings) x);
            case 19: // signalIconScale title
                return PartControlsKt.signalIconScaleSliderTitle((TrioAppearance) x);
            case 20: // signalIconScale summary
                return PartControlsKt.signalIconScaleSummary((TrioAppearance) x);
            case 21: // signalIconScale enabled
                return PartControlsKt.signalIconScaleEnabled((TrioAppearance) x);
            case 22: // chargeFlowSpeed summary
                return PartControlsKt.chargeFlowSpeedSummary((TrioAppearance) x);
            case 23: // signalIconScale hints
                return PartControlsKt.readGeometryOptionList((TrioAppearance) x);
            case 24: // typeSize maxFor
                return PartControlsKt.typeSizeSliderMax((TrioAppearance) x);
            case 25: // typeSize read
                return PartControlsKt.readTypeSize((TrioSettings) x);
            case 26: // typeSize title
                return PartControlsKt.typeSizeTitle((TrioAppearance) x);
            case 27: // typeSize summary
                return PartControlsKt.typeSizeSummary((TrioAppearance) x);
            case 28: // typeSize enabled
                return PartControlsKt.typeSizeEnabled((TrioAppearance) x);
            case 29: // sim2Dx title
                return PartControlsKt.sim2DxSliderTitle((TrioAppearance) x);
            default:
                throw new IllegalStateException("No slider lambda " + id);
        }
    }
}
