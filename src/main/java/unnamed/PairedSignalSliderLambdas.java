package unnamed;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.ui.PartControlsKt;

import kotlin.jvm.functions.Function1;

/**
 * The app's merged slider lambdas (read, title, summary, enabled, hints or maxFor of a SliderSpec
 * row): the id picks the row and the slot; each body is the PartControlsKt helper of that slot.
 */
public final class PairedSignalSliderLambdas implements Function1<Object, Object> {
    private final byte id;

    public PairedSignalSliderLambdas(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object x) {
        switch (id) {
            case 0: // pairPitch summary
                return PartControlsKt.pairPitchSummary((TrioAppearance) x);
            case 1: // pairPitch enabled
                return PartControlsKt.pairPitchVisible((TrioAppearance) x);
            case 2: // pairBend read
                return PartControlsKt.readPairBendSlider((TrioSettings) x);
            case 3: // pairBend title
                return PartControlsKt.pairBendSliderTitle((TrioAppearance) x);
            case 4: // pairBend summary
                return PartControlsKt.pairBendSummary((TrioAppearance) x);
            case 5: // pairBend enabled
                return PartControlsKt.pairBendSliderEnabled((TrioAppearance) x);
            case 6: // pairX read
                return PartControlsKt.readPairXSlider((TrioSettings) x);
            case 7: // mobileDx title
                return PartControlsKt.mobileDxSliderTitle((TrioAppearance) x);
            case 8: // pairX title
                return PartControlsKt.pairXSliderTitle((TrioAppearance) x);
            case 9: // pairX summary
                return PartControlsKt.pairXSummary((TrioAppearance) x);
            case 10: // pairX enabled
                return PartControlsKt.pairXVisible((TrioAppearance) x);
            case 11: // pairY read
                return PartControlsKt.readPairYSlider((TrioSettings) x);
            case 12: // pairY title
                return PartControlsKt.pairYTitle((TrioAppearance) x);
            case 13: // pairY summary
                return PartControlsKt.pairYSummary((TrioAppearance) x);
            case 14: // pairY enabled
                return PartControlsKt.pairYVisible((TrioAppearance) x);
            case 15: // splitLeftDistance read
                return PartControlsKt.readSplitLeftDistance((TrioSettings) x);
            case 16: // mobileDx summary
                return PartControlsKt.mobileDxSummary((TrioAppearance) x);
            case 17: // splitLeftDistance title
                return PartControlsKt.splitLeftDistanceTitle((TrioAppearance) x);
            case 18: // splitLeftDistance summary
                return PartControlsKt.splitLeftDistanceSummary((TrioAppearance) x);
            case 19: // splitLeftDistance enabled
                return PartControlsKt.splitLeftDistanceSliderEnabled((TrioAppearance) x);
            case 20: // splitLeftBend read
                return PartControlsKt.readSplitLeftBend((TrioSettings) x);
            case 21: // splitLeftBend title
                return PartControlsKt.splitLeftBendTitle((TrioAppearance) x);
            case 22: // splitLeftBend summary
                return PartControlsKt.splitLeftBendSliderSummary((TrioAppearance) x);
            case 23: // splitLeftBend enabled
                return PartControlsKt.splitLeftBendSliderEnabled((TrioAppearance) x);
            case 24: // splitLeftHeight read
                return PartControlsKt.readSplitLeftHeight((TrioSettings) x);
            case 25: // mobileDx enabled
                return PartControlsKt.mobileDxSliderEnabled((TrioAppearance) x);
            case 26: // splitLeftHeight title
                return PartControlsKt.splitLeftHeightTitle((TrioAppearance) x);
            case 27: // splitLeftHeight summary
                return PartControlsKt.splitLeftHeightSliderSummary((TrioAppearance) x);
            case 28: // splitLeftHeight enabled
                return PartControlsKt.splitLeftHeightSliderEnabled((TrioAppearance) x);
            case 29: // splitLeftTop read
                return PartControlsKt.readSplitLeftTopSlider((TrioSettings) x);
            default:
                throw new IllegalStateException("No slider lambda " + id);
        }
    }
}
