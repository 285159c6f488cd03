package unnamed;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.ui.PartControlsKt;

import kotlin.jvm.functions.Function1;

/**
 * The app's merged slider lambdas (read, title, summary, enabled, hints or maxFor of a SliderSpec
 * row): the id picks the row and the slot; each body is the PartControlsKt helper of that slot.
 */
public final class TypeSizeSliderLambdas implements Function1<Object, Object> {
    private final byte id;

    public TypeSizeSliderLambdas(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object x) {
        switch (id) {
            case 0: // typeSize hints
                return PartControlsKt.typeSizeSliderHints((TrioAppearance) x);
            case 1: // outTypeSize read
                return PartControlsKt.readOutTypeSizeSlider((TrioSettings) x);
            case 2: // chargeFlowSpeed enabled
                return PartControlsKt.chargeFlowSpeedVisible((TrioAppearance) x);
            case 3: // outTypeSize title
                return PartControlsKt.outTypeSizeTitle((TrioAppearance) x);
            case 4: // outTypeSize summary
                return PartControlsKt.outTypeSizeSummary((TrioAppearance) x);
            case 5: // outTypeSize enabled
                return PartControlsKt.outTypeSizeSliderEnabled((TrioAppearance) x);
            case 6: // outTypeSize hints
                return PartControlsKt.outTypeSizeSliderHints((TrioAppearance) x);
            case 7: // typeSuffixScale read
                return PartControlsKt.readTypeSuffixScaleSlider((TrioSettings) x);
            case 8: // typeSuffixScale title
                return PartControlsKt.typeSuffixScaleTitle((TrioAppearance) x);
            case 9: // sim2Dx summary
                return PartControlsKt.sim2DxSummary((TrioAppearance) x);
            case 10: // typeSuffixScale summary
                return PartControlsKt.typeSuffixScaleSliderSummary((TrioAppearance) x);
            case 11: // chargeFlowSpeed hints
                return PartControlsKt.chargeFlowSpeedOptions((TrioAppearance) x);
            case 12: // typeSuffixScale enabled
                return PartControlsKt.typeSuffixScaleEnabled((TrioAppearance) x);
            case 13: // typeSuffixScale hints
                return PartControlsKt.typeSuffixScaleSliderHints((TrioAppearance) x);
            case 14: // outTypeMarginLeft read
                return PartControlsKt.readOutTypeMarginLeftSlider((TrioSettings) x);
            case 15: // outTypeMarginLeft title
                return PartControlsKt.outTypeMarginLeftTitle((TrioAppearance) x);
            case 16: // outTypeMarginLeft summary
                return PartControlsKt.outTypeMarginLeftSliderSummary((TrioAppearance) x);
            case 17: // outTypeMarginLeft enabled
                return PartControlsKt.outTypeMarginLeftEnabled((TrioAppearance) x);
            case 18: // outTypeMarginLeft hints
                return PartControlsKt.outTypeMarginLeftSliderHints((TrioAppearance) x);
            case 19: // outTypeMarginRight read
                return PartControlsKt.readOutTypeMarginRight((TrioSettings) x);
            case 20: // sim2Dx enabled
                return PartControlsKt.sim2DxSliderEnabled((TrioAppearance) x);
            case 21: // chargeFlowWidth read
                return PartControlsKt.readChargeFlowWidth((TrioSettings) x);
            case 22: // outTypeMarginRight title
                return PartControlsKt.outTypeMarginRightSliderTitle((TrioAppearance) x);
            case 23: // outTypeMarginRight summary
                return PartControlsKt.outTypeMarginRightSliderSummary((TrioAppearance) x);
            case 24: // outTypeMarginRight enabled
                return PartControlsKt.outTypeMarginRightSliderEnabled((TrioAppearance) x);
            case 25: // outTypeMarginRight hints
                return PartControlsKt.outTypeMarginRightSliderHints((TrioAppearance) x);
            case 26: // typeWeight read
                return PartControlsKt.readTypeWeightSlider((TrioSettings) x);
            case 27: // typeWeight title
                return PartControlsKt.typeWeightSliderTitle((TrioAppearance) x);
            case 28: // typeWeight summary
                return PartControlsKt.typeWeightSliderSummary((TrioAppearance) x);
            case 29: // typeWeight enabled
                return PartControlsKt.typeWeightEnabled((TrioAppearance) x);
            default:
                throw new IllegalStateException("No slider lambda " + id);
        }
    }
}
