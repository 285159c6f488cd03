package unnamed;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.ui.PartControlsKt;

import kotlin.jvm.functions.Function1;

/**
 * The app's merged slider lambdas (read, title, summary, enabled, hints or maxFor of a SliderSpec
 * row): the id picks the row and the slot; each body is the PartControlsKt helper of that slot.
 */
public final class StrokeLeftSliderLambdas implements Function1<Object, Object> {
    private final byte id;

    public StrokeLeftSliderLambdas(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object x) {
        switch (id) {
            case 0: // splitLeftTop title
                return PartControlsKt.splitLeftTopTitle((TrioAppearance) x);
            case 1: // splitLeftTop summary
                return PartControlsKt.splitLeftTopSliderSummary((TrioAppearance) x);
            case 2: // splitLeftTop enabled
                return PartControlsKt.splitLeftTopVisible((TrioAppearance) x);
            case 3: // splitLeftBottom read
                return PartControlsKt.readSplitLeftBottom((TrioSettings) x);
            case 4: // mobileDy read
                return PartControlsKt.readMobileDySlider((TrioSettings) x);
            case 5: // splitLeftBottom title
                return PartControlsKt.splitLeftBottomSliderTitle((TrioAppearance) x);
            case 6: // splitLeftBottom summary
                return PartControlsKt.splitLeftBottomSliderSummary((TrioAppearance) x);
            case 7: // splitLeftBottom enabled
                return PartControlsKt.splitLeftBottomSliderEnabled((TrioAppearance) x);
            case 8: // splitLeftY read
                return PartControlsKt.readSplitLeftYSlider((TrioSettings) x);
            case 9: // splitLeftY title
                return PartControlsKt.splitLeftYTitle((TrioAppearance) x);
            case 10: // splitLeftY summary
                return PartControlsKt.splitLeftYSliderSummary((TrioAppearance) x);
            case 11: // splitLeftY enabled
                return PartControlsKt.splitLeftYVisible((TrioAppearance) x);
            case 12: // splitRightDistance read
                return PartControlsKt.readSplitRightDistanceSlider((TrioSettings) x);
            default:
                throw new IllegalStateException("No slider lambda " + id);
        }
    }
}
