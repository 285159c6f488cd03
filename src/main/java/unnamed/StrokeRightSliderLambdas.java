package unnamed;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.ui.PartControlsKt;

import kotlin.jvm.functions.Function1;

/**
 * The app's merged slider lambdas (read, title, summary, enabled, hints or maxFor of a SliderSpec
 * row): the id picks the row and the slot; each body is the PartControlsKt helper of that slot.
 */
public final class StrokeRightSliderLambdas implements Function1<Object, Object> {
    private final byte id;

    public StrokeRightSliderLambdas(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object x) {
        switch (id) {
            case 1: // splitRightDistance title
                return PartControlsKt.splitRightDistanceTitle((TrioAppearance) x);
            case 2: // splitRightDistance summary
                return PartControlsKt.splitRightDistanceSummary((TrioAppearance) x);
            case 3: // splitRightDistance enabled
                return PartControlsKt.splitRightDistanceVisible((TrioAppearance) x);
            case 4: // splitRightBend read
                return PartControlsKt.readSplitRightBendSlider((TrioSettings) x);
            case 5: // splitRightBend title
                return PartControlsKt.splitRightBendSliderTitle((TrioAppearance) x);
            case 6: // splitRightBend summary
                return PartControlsKt.splitRightBendSliderSummary((TrioAppearance) x);
            case 7: // splitRightBend enabled
                return PartControlsKt.splitRightBendSliderEnabled((TrioAppearance) x);
            case 8: // splitRightHeight read
                return PartControlsKt.readSplitRightHeightSlider((TrioSettings) x);
            case 9: // mobileDy title
                return PartControlsKt.mobileDyTitle((TrioAppearance) x);
            case 10: // splitRightHeight title
                return PartControlsKt.splitRightHeightTitle((TrioAppearance) x);
            case 11: // splitRightHeight summary
                return PartControlsKt.splitRightHeightSliderSummary((TrioAppearance) x);
            case 12: // splitRightHeight enabled
                return PartControlsKt.splitRightHeightVisible((TrioAppearance) x);
            case 13: // splitRightTop read
                return PartControlsKt.readSplitRightTop((TrioSettings) x);
            case 14: // splitRightTop title
                return PartControlsKt.splitRightTopSliderTitle((TrioAppearance) x);
            case 15: // splitRightTop summary
                return PartControlsKt.readGeometryAlpha((TrioAppearance) x);
            case 16: // splitRightTop enabled
                return PartControlsKt.splitRightTopVisible((TrioAppearance) x);
            case 17: // splitRightBottom read
                return PartControlsKt.readSplitRightBottomSlider((TrioSettings) x);
            case 18: // mobileDy summary
                return PartControlsKt.mobileDySliderSummary((TrioAppearance) x);
            case 19: // splitRightBottom title
                return PartControlsKt.splitRightBottomSliderTitle((TrioAppearance) x);
            case 20: // splitRightBottom summary
                return PartControlsKt.splitRightBottomSummary((TrioAppearance) x);
            case 21: // splitRightBottom enabled
                return PartControlsKt.splitRightBottomSliderEnabled((TrioAppearance) x);
            case 22: // splitRightY read
                return PartControlsKt.readSplitRightYSlider((TrioSettings) x);
            case 23: // splitRightY title
                return PartControlsKt.splitRightYTitle((TrioAppearance) x);
            case 24: // splitRightY summary
                return PartControlsKt.splitRightYSliderSummary((TrioAppearance) x);
            case 25: // splitRightY enabled
                return PartControlsKt.isGeometryVisible((TrioAppearance) x);
            case 26: // clockSize maxFor
                return PartControlsKt.clockSizeSliderMax((TrioAppearance) x);
            case 27: // clockSize read
                return PartControlsKt.readGeometryDepth((TrioSettings) x);
            case 28: // mobileDy enabled
                return PartControlsKt.mobileDySliderEnabled((TrioAppearance) x);
            case 29: // clockSize title
                return PartControlsKt.clockSizeSliderTitle((TrioAppearance) x);
            default:
                throw new IllegalStateException("No slider lambda " + id);
        }
    }
}
