package unnamed;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.ui.PartControlsKt;

import kotlin.jvm.functions.Function1;

/**
 * The app's merged slider lambdas (read, title, summary, enabled, hints or maxFor of a SliderSpec
 * row): the id picks the row and the slot; each body is the PartControlsKt helper of that slot.
 */
public final class ScaleSliderLambdas implements Function1<Object, Object> {
    private final byte id;

    public ScaleSliderLambdas(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object x) {
        switch (id) {
            case 0: // clockSize summary
                return PartControlsKt.clockSizeSummary((TrioAppearance) x);
            case 1: // clockSize enabled
                return PartControlsKt.isGeometryEnabled((TrioAppearance) x);
            case 2: // clockSize hints
                return PartControlsKt.clockSizeSliderHints((TrioAppearance) x);
            case 3: // clockWeight read
                return PartControlsKt.readClockWeightSlider((TrioSettings) x);
            case 4: // clockWeight title
                return PartControlsKt.buildGeometrySliders$lambda$207((TrioAppearance) x);
            case 5: // clockWeight summary
                return PartControlsKt.clockWeightSliderSummary((TrioAppearance) x);
            case 6: // clockWeight enabled
                return PartControlsKt.clockWeightSliderEnabled((TrioAppearance) x);
            case 7: // sim1Dx read
                return PartControlsKt.readGeometryOffset((TrioSettings) x);
            case 8: // clockWeight hints
                return PartControlsKt.clockWeightSliderHints((TrioAppearance) x);
            case 9: // capsuleLeftDx read
                return PartControlsKt.readGeometryGap((TrioSettings) x);
            case 10: // capsuleLeftDx title
                return PartControlsKt.buildGeometrySliders$lambda$213((TrioAppearance) x);
            case 11: // capsuleLeftDx summary
                return PartControlsKt.buildGeometrySliders$lambda$214((TrioAppearance) x);
            case 12: // capsuleLeftDx enabled
                return PartControlsKt.buildGeometrySliders$lambda$215((TrioAppearance) x);
            case 13: // capsuleLeftDy read
                return PartControlsKt.readCapsuleLeftDySlider((TrioSettings) x);
            case 14: // capsuleLeftDy title
                return PartControlsKt.capsuleLeftDySliderTitle((TrioAppearance) x);
            case 15: // capsuleLeftDy summary
                return PartControlsKt.buildGeometrySliders$lambda$219((TrioAppearance) x);
            case 16: // capsuleLeftDy enabled
                return PartControlsKt.buildGeometrySliders$lambda$220((TrioAppearance) x);
            case 17: // capsuleRightDx read
                return PartControlsKt.readCapsuleRightDxSlider((TrioSettings) x);
            case 18: // capsuleRightDx title
                return PartControlsKt.buildGeometrySliders$lambda$223((TrioAppearance) x);
            case 19: // capsuleRightDx summary
                return PartControlsKt.buildGeometrySliders$lambda$224((TrioAppearance) x);
            case 20: // capsuleRightDx enabled
                return PartControlsKt.buildGeometrySliders$lambda$225((TrioAppearance) x);
            case 21: // capsuleRightDy read
                return PartControlsKt.readCapsuleRightDySlider((TrioSettings) x);
            case 22: // capsuleRightDy title
                return PartControlsKt.capsuleRightDySliderTitle((TrioAppearance) x);
            case 23: // capsuleRightDy summary
                return PartControlsKt.capsuleRightDySliderSummary((TrioAppearance) x);
            case 24: // sim1Dx title
                return PartControlsKt.sim1DxSliderTitle((TrioAppearance) x);
            case 25: // capsuleRightDy enabled
                return PartControlsKt.buildGeometrySliders$lambda$230((TrioAppearance) x);
            case 26: // capsuleLength read
                return PartControlsKt.readCapsuleLengthSlider((TrioSettings) x);
            case 27: // capsuleLength title
                return PartControlsKt.buildGeometrySliders$lambda$233((TrioAppearance) x);
            case 28: // capsuleLength summary
                return PartControlsKt.capsuleLengthSliderSummary((TrioAppearance) x);
            case 29: // capsuleLength enabled
                return PartControlsKt.capsuleLengthSliderEnabled((TrioAppearance) x);
            default:
                throw new IllegalStateException("No slider lambda " + id);
        }
    }
}
