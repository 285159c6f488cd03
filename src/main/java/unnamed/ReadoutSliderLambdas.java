package unnamed;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.ui.PartControlsKt;

import kotlin.jvm.functions.Function1;

/**
 * The app's merged slider lambdas (read, title, summary, enabled, hints or maxFor of a SliderSpec
 * row): the id picks the row and the slot; each body is the PartControlsKt helper of that slot.
 */
public final class ReadoutSliderLambdas implements Function1<Object, Object> {
    private final byte id;

    public ReadoutSliderLambdas(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object x) {
        switch (id) {
            case 0: // glyphScale read
                return PartControlsKt.readGlyphScaleSlider((TrioSettings) x);
            case 1: // glyphScale title
                return PartControlsKt.buildGeometrySliders$lambda$238((TrioAppearance) x);
            case 2: // glyphScale summary
                return PartControlsKt.glyphScaleSliderSummary((TrioAppearance) x);
            case 3: // sim1Dx summary
                return PartControlsKt.sim1DxSliderSummary((TrioAppearance) x);
            case 4: // glyphScale enabled
                return PartControlsKt.buildGeometrySliders$lambda$240((TrioAppearance) x);
            case 5: // perfScale read
                return PartControlsKt.buildGeometrySliders$lambda$241((TrioSettings) x);
            case 6: // perfScale title
                return PartControlsKt.perfScaleSliderTitle((TrioAppearance) x);
            case 7: // perfScale summary
                return PartControlsKt.buildGeometrySliders$lambda$244((TrioAppearance) x);
            case 8: // perfScale enabled
                return PartControlsKt.perfScaleSliderEnabled((TrioAppearance) x);
            case 9: // perfScale hints
                return PartControlsKt.buildGeometrySliders$lambda$246((TrioAppearance) x);
            case 10: // perfWeight read
                return PartControlsKt.readPerfWeightSlider((TrioSettings) x);
            case 11: // perfWeight title
                return PartControlsKt.buildGeometrySliders$lambda$249((TrioAppearance) x);
            case 12: // sim1Dx enabled
                return PartControlsKt.buildGeometrySliders$lambda$24((TrioAppearance) x);
            case 13: // perfWeight summary
                return PartControlsKt.buildGeometrySliders$lambda$250((TrioAppearance) x);
            case 14: // perfWeight enabled
                return PartControlsKt.buildGeometrySliders$lambda$251((TrioAppearance) x);
            case 15: // perfWeight hints
                return PartControlsKt.buildGeometrySliders$lambda$252((TrioAppearance) x);
            case 16: // ringStroke read
                return PartControlsKt.buildGeometrySliders$lambda$253((TrioSettings) x);
            case 17: // ringStroke title
                return PartControlsKt.ringStrokeSliderTitle((TrioAppearance) x);
            case 18: // ringStroke summary
                return PartControlsKt.ringStrokeSliderSummary((TrioAppearance) x);
            case 19: // ringStroke enabled
                return PartControlsKt.buildGeometrySliders$lambda$257((TrioAppearance) x);
            case 20: // arcStroke read
                return PartControlsKt.readGeometryThreshold((TrioSettings) x);
            case 21: // sim1Dy read
                return PartControlsKt.buildGeometrySliders$lambda$25((TrioSettings) x);
            case 22: // arcStroke title
                return PartControlsKt.arcStrokeSliderTitle((TrioAppearance) x);
            case 23: // arcStroke summary
                return PartControlsKt.arcStrokeSliderSummary((TrioAppearance) x);
            case 24: // arcStroke enabled
                return PartControlsKt.arcStrokeSliderEnabled((TrioAppearance) x);
            case 25: // wifiScale read
                return PartControlsKt.readWifiScaleSlider((TrioSettings) x);
            case 26: // wifiScale title
                return PartControlsKt.buildGeometrySliders$lambda$265((TrioAppearance) x);
            case 27: // wifiScale summary
                return PartControlsKt.buildGeometrySliders$lambda$266((TrioAppearance) x);
            case 28: // wifiScale enabled
                return PartControlsKt.wifiScaleSliderEnabled((TrioAppearance) x);
            case 29: // wifiStandardScale read
                return PartControlsKt.buildGeometrySliders$lambda$268((TrioSettings) x);
            default:
                throw new IllegalStateException("No slider lambda " + id);
        }
    }
}
