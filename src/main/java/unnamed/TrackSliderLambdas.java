package unnamed;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.ui.PartControlsKt;

import kotlin.jvm.functions.Function1;

/**
 * The app's merged slider lambdas (read, title, summary, enabled, hints or maxFor of a SliderSpec
 * row): the id picks the row and the slot; each body is the PartControlsKt helper of that slot.
 */
public final class TrackSliderLambdas implements Function1<Object, Object> {
    private final byte id;

    public TrackSliderLambdas(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object x) {
        switch (id) {
            case 0: // sim2Dy read
                return PartControlsKt.readSim2Dy((TrioSettings) x);
            case 1: // typeWeight hints
                return PartControlsKt.typeWeightDependencies((TrioAppearance) x);
            case 2: // outSignalSize read
                return PartControlsKt.readOutSignalSizeSlider((TrioSettings) x);
            case 3: // outSignalSize title
                return PartControlsKt.readGeometryCount((TrioAppearance) x);
            case 4: // outSignalSize summary
                return PartControlsKt.outSignalSizeSummary((TrioAppearance) x);
            case 5: // outSignalSize enabled
                return PartControlsKt.outSignalSizeEnabled((TrioAppearance) x);
            case 6: // outSignalSize hints
                return PartControlsKt.outSignalSizeDependencies((TrioAppearance) x);
            case 7: // outSignalMargin read
                return PartControlsKt.readOutSignalMargin((TrioSettings) x);
            case 8: // chargeFlowWidth title
                return PartControlsKt.chargeFlowWidthTitle((TrioAppearance) x);
            case 9: // outSignalMargin title
                return PartControlsKt.outSignalMarginSliderTitle((TrioAppearance) x);
            case 10: // outSignalMargin summary
                return PartControlsKt.outSignalMarginSummary((TrioAppearance) x);
            case 11: // outSignalMargin enabled
                return PartControlsKt.outSignalMarginEnabled((TrioAppearance) x);
            case 12: // outSignalMargin hints
                return PartControlsKt.outSignalMarginDependencies((TrioAppearance) x);
            case 13: // signalTrackAlpha read
                return PartControlsKt.readGeometryLimit((TrioSettings) x);
            case 14: // signalTrackAlpha title
                return PartControlsKt.signalTrackAlphaTitle((TrioAppearance) x);
            case 15: // signalTrackAlpha summary
                return PartControlsKt.signalTrackAlphaSummary((TrioAppearance) x);
            case 16: // signalTrackAlpha enabled
                return PartControlsKt.signalTrackAlphaSliderEnabled((TrioAppearance) x);
            case 17: // chargeFlowWidth summary
                return PartControlsKt.chargeFlowWidthSliderSummary((TrioAppearance) x);
            case 18: // signalTrackAlpha hints
                return PartControlsKt.signalTrackAlphaSliderHints((TrioAppearance) x);
            case 19: // trackAlpha read
                return PartControlsKt.readTrackAlpha((TrioSettings) x);
            case 20: // sim2Dy title
                return PartControlsKt.sim2DySliderTitle((TrioAppearance) x);
            case 21: // trackAlpha title
                return PartControlsKt.trackAlphaTitle((TrioAppearance) x);
            case 22: // trackAlpha summary
                return PartControlsKt.trackAlphaSliderSummary((TrioAppearance) x);
            case 23: // trackAlpha enabled
                return PartControlsKt.trackAlphaEnabled((TrioAppearance) x);
            case 24: // sim2Dy summary
                return PartControlsKt.sim2DySliderSummary((TrioAppearance) x);
            case 25: // sim2Dy enabled
                return PartControlsKt.sim2DyEnabled((TrioAppearance) x);
            case 26: // wifiDx summary
                return PartControlsKt.buildGeometrySliders$lambda$3((TrioAppearance) x);
            case 27: // mobileDx read
                return PartControlsKt.readMobileDx((TrioSettings) x);
            case 28: // valueDx read
                return PartControlsKt.readValueDxSlider((TrioSettings) x);
            case 29: // valueDx title
                return PartControlsKt.valueDxTitle((TrioAppearance) x);
            default:
                throw new IllegalStateException("No slider lambda " + id);
        }
    }
}
