package io.github.aldemex.hyperduo.ui;

import io.github.aldemex.hyperduo.R;
import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import java.util.List;
import unnamed.ListFactory;
import unnamed.ValuePair;
import unnamed.VoidResult;

// Private helper functions that build the geometry slider entries: setters, getters, titles,
// summaries, enabled checks and dependency lists for each slider.
public final class PartControlsKt {

    /**
     * Writers pass the slider value to the repository unchanged, with no range check. They return
     * the shared VoidResult.INSTANCE so they can be used wherever a returned value is required.
     */
    private static final VoidResult writeDotScale(SettingsRepository repo, int v) {
        repo.setDotScale(v);
        return VoidResult.INSTANCE;
    }

    /**
     * Title and summary functions ignore their argument and always return the same string id. The
     * parameter keeps their shape the same as the enabled and dependency functions.
     */
    private static final int dotScaleTitle(TrioAppearance a) {
        return R.string.dot_scale_title;
    }

    private static final int dotScaleSummary(TrioAppearance a) {
        return R.string.dot_scale_summary;
    }

    /**
     * The dot scale slider is enabled only when both glyph and slotted are on.
     */
    private static final boolean dotScaleEnabled(TrioAppearance a) {
        return a.glyph && a.slotted;
    }

    private static final List dotScaleDependencies(TrioAppearance a) {
        // Each dependency pairs the current state of a switch with the string id of that switch's
        // title. The boolean is copied into the pair when the list is built, so the list has to be
        // rebuilt after the appearance changes before it shows the new state.
        return ListFactory.listOfOne(new ValuePair(a.glyph, Integer.valueOf(R.string.master_title)));
    }

    /**
     * Readers return the stored field as it is, with no clamping or default. Any range limit has
     * to come from the slider bounds.
     */
    private static final int readSignalIconScale(TrioSettings s) {
        return s.signalIconScale;
    }

    private static final VoidResult writeSignalIconScale(SettingsRepository repo, int v) {
        repo.setSignalIconScale(v);
        return VoidResult.INSTANCE;
    }

    private static final int sim2DxTitle(TrioAppearance a) {
        return R.string.sim2_dx_title;
    }

    private static final int signalIconScaleTitle(TrioAppearance a) {
        return R.string.signal_icon_scale_title;
    }

    private static final int signalIconScaleSummary(TrioAppearance a) {
        return R.string.signal_icon_scale_summary;
    }

    /**
     * This uses the same rule as dot scale: both glyph and slotted must be on.
     */
    private static final boolean signalIconScaleEnabled(TrioAppearance a) {
        return a.glyph && a.slotted;
    }

    private static final List signalIconScaleDependencies(TrioAppearance a) {
        return ListFactory.listOfOne(new ValuePair(a.glyph, Integer.valueOf(R.string.master_title)));
    }

    /**
     * The signal icon scale slider's upper bound depends on the shape: 50 when a.capsule is set
     * and 44 otherwise. readSignalIconScale returns the stored value without clamping it to this
     * bound, so a value of 50 saved under capsule still reads as 50 after capsule is turned off.
     */
    private static final int signalIconScaleMax(TrioAppearance a) {
        if (a.capsule) {
            return 50;
        }
        return 44;
    }

    private static final int readTypeSize(TrioSettings s) {
        return s.typeSize;
    }

    private static final VoidResult writeTypeSize(SettingsRepository repo, int v) {
        repo.setTypeSize(v);
        return VoidResult.INSTANCE;
    }

    private static final int typeSizeTitle(TrioAppearance a) {
        return R.string.type_size_title;
    }

    private static final int typeSizeSummary(TrioAppearance a) {
        return R.string.type_size_summary;
    }

    private static final boolean typeSizeEnabled(TrioAppearance a) {
        return a.glyph && a.typeInRing;
    }

    /**
     * component_dx_summary is shared with the value, bolt and type dx sliders. Editing that string
     * changes all four summaries.
     */
    private static final int sim2DxSummary(TrioAppearance a) {
        return R.string.component_dx_summary;
    }

    private static final List typeSizeDependencies(TrioAppearance a) {
        // Type size inside the ring depends on typeInRing. The out-of-ring size and margins depend
        // on typeOutOfRing instead. Both use show_mobile_type_title, so the user is pointed to the
        // same switch title either way.
        return ListFactory.listOfAll(
            new ValuePair(a.glyph, Integer.valueOf(R.string.master_title)),
            new ValuePair(a.typeInRing, Integer.valueOf(R.string.show_mobile_type_title))
        );
    }

    private static final int readOutTypeSize(TrioSettings s) {
        return s.outTypeSize;
    }

    private static final VoidResult writeOutTypeSize(SettingsRepository repo, int v) {
        repo.setOutTypeSize(v);
        return VoidResult.INSTANCE;
    }

    private static final int outTypeSizeTitle(TrioAppearance a) {
        return R.string.out_type_size_title;
    }

    private static final int outTypeSizeSummary(TrioAppearance a) {
        return R.string.out_type_size_summary;
    }

    private static final boolean outTypeSizeEnabled(TrioAppearance a) {
        // The outer type size is enabled only when glyph and typeOutOfRing are both on. The left
        // and right margins repeat this rule.
        return a.glyph && a.typeOutOfRing;
    }

    private static final List outTypeSizeDependencies(TrioAppearance a) {
        return ListFactory.listOfAll(
            new ValuePair(a.glyph, Integer.valueOf(R.string.master_title)),
            new ValuePair(a.typeOutOfRing, Integer.valueOf(R.string.show_mobile_type_title))
        );
    }

    private static final int readTypeSuffixScale(TrioSettings s) {
        return s.typeSuffixScale;
    }

    private static final VoidResult writeTypeSuffixScale(SettingsRepository repo, int v) {
        repo.setTypeSuffixScale(v);
        return VoidResult.INSTANCE;
    }

    private static final int typeSuffixScaleTitle(TrioAppearance a) {
        return R.string.type_suffix_scale_title;
    }

    /**
     * The second-SIM offsets depend only on glyph, with no further switch.
     */
    private static final boolean sim2DxEnabled(TrioAppearance a) {
        return a.glyph;
    }

    private static final int typeSuffixScaleSummary(TrioAppearance a) {
        return R.string.type_suffix_scale_summary;
    }

    private static final boolean typeSuffixScaleEnabled(TrioAppearance a) {
        // The suffix scale applies wherever the type is shown, so it checks typeAnywhere() rather
        // than one ring position.
        return a.glyph && a.typeAnywhere();
    }

    private static final List typeSuffixScaleDependencies(TrioAppearance a) {
        return ListFactory.listOfAll(
            new ValuePair(a.glyph, Integer.valueOf(R.string.master_title)),
            new ValuePair(a.typeAnywhere(), Integer.valueOf(R.string.show_mobile_type_title))
        );
    }

    private static final int readOutTypeMarginLeft(TrioSettings s) {
        return s.outTypeMarginLeft;
    }

    private static final VoidResult writeOutTypeMarginLeft(SettingsRepository repo, int v) {
        repo.setOutTypeMarginLeft(v);
        return VoidResult.INSTANCE;
    }

    private static final int outTypeMarginLeftTitle(TrioAppearance a) {
        return R.string.out_type_margin_left_title;
    }

    private static final int outTypeMarginLeftSummary(TrioAppearance a) {
        return R.string.out_type_margin_left_summary;
    }

    private static final boolean outTypeMarginLeftEnabled(TrioAppearance a) {
        return a.glyph && a.typeOutOfRing;
    }

    private static final List outTypeMarginLeftDependencies(TrioAppearance a) {
        return ListFactory.listOfAll(
            new ValuePair(a.glyph, Integer.valueOf(R.string.master_title)),
            new ValuePair(a.typeOutOfRing, Integer.valueOf(R.string.show_mobile_type_title))
        );
    }

    private static final int readOutTypeMarginRight(TrioSettings s) {
        return s.outTypeMarginRight;
    }

    private static final int readSim2Dy(TrioSettings s) {
        return s.sim2Dy;
    }

    private static final int sim2DyTitle(TrioAppearance a) {
        return R.string.sim2_dy_title;
    }

    private static final VoidResult writeOutTypeMarginRight(SettingsRepository repo, int v) {
        repo.setOutTypeMarginRight(v);
        return VoidResult.INSTANCE;
    }

    private static final int outTypeMarginRightTitle(TrioAppearance a) {
        return R.string.out_type_margin_right_title;
    }

    private static final int outTypeMarginRightSummary(TrioAppearance a) {
        return R.string.out_type_margin_right_summary;
    }

    private static final boolean outTypeMarginRightEnabled(TrioAppearance a) {
        return a.glyph && a.typeOutOfRing;
    }

    private static final List outTypeMarginRightDependencies(TrioAppearance a) {
        return ListFactory.listOfAll(
            new ValuePair(a.glyph, Integer.valueOf(R.string.master_title)),
            new ValuePair(a.typeOutOfRing, Integer.valueOf(R.string.show_mobile_type_title))
        );
    }

    private static final int readTypeWeight(TrioSettings s) {
        return s.typeWeight;
    }

    private static final VoidResult writeTypeWeight(SettingsRepository repo, int v) {
        repo.setTypeWeight(v);
        return VoidResult.INSTANCE;
    }

    private static final int typeWeightTitle(TrioAppearance a) {
        return R.string.type_weight_title;
    }

    private static final int typeWeightSummary(TrioAppearance a) {
        return R.string.type_weight_summary;
    }

    private static final boolean typeWeightEnabled(TrioAppearance a) {
        // The weight follows the same rule as the suffix scale: glyph must be on and
        // typeAnywhere() must be true.
        return a.glyph && a.typeAnywhere();
    }

    private static final VoidResult writeSim2Dy(SettingsRepository repo, int v) {
        repo.setSim2Dy(v);
        return VoidResult.INSTANCE;
    }

    private static final List typeWeightDependencies(TrioAppearance a) {
        return ListFactory.listOfAll(
            new ValuePair(a.glyph, Integer.valueOf(R.string.master_title)),
            new ValuePair(a.typeAnywhere(), Integer.valueOf(R.string.show_mobile_type_title))
        );
    }

    private static final int readOutSignalSize(TrioSettings s) {
        return s.outSignalSize;
    }

    private static final VoidResult writeOutSignalSize(SettingsRepository repo, int v) {
        repo.setOutSignalSize(v);
        return VoidResult.INSTANCE;
    }

    private static final int outSignalSizeTitle(TrioAppearance a) {
        return R.string.out_signal_size_title;
    }

    private static final int outSignalSizeSummary(TrioAppearance a) {
        return R.string.out_signal_size_summary;
    }

    private static final boolean outSignalSizeEnabled(TrioAppearance a) {
        // Outer signal size is enabled only when glyph is on and stackedOut() is true.
        return a.glyph && a.stackedOut();
    }

    /**
     * The enabled check calls stackedOut(), but the dependency list names signalOutOfRing and
     * stackedSignal as two separate switches. Each one is shown with its own title.
     */
    private static final List outSignalSizeDependencies(TrioAppearance a) {
        return ListFactory.listOfAll(
            new ValuePair(a.glyph, Integer.valueOf(R.string.master_title)),
            new ValuePair(a.signalOutOfRing, Integer.valueOf(R.string.ring_position_mobile)),
            new ValuePair(a.stackedSignal, Integer.valueOf(R.string.stacked_signal_title))
        );
    }

    private static final int readOutSignalMargin(TrioSettings s) {
        return s.outSignalMargin;
    }

    private static final VoidResult writeOutSignalMargin(SettingsRepository repo, int v) {
        repo.setOutSignalMargin(v);
        return VoidResult.INSTANCE;
    }

    private static final int outSignalMarginTitle(TrioAppearance a) {
        return R.string.out_signal_margin_title;
    }

    private static final int outSignalMarginSummary(TrioAppearance a) {
        return R.string.out_signal_margin_summary;
    }

    private static final boolean outSignalMarginEnabled(TrioAppearance a) {
        // The outer signal margin uses the same enabled rule and the same three dependencies as
        // the outer signal size.
        return a.glyph && a.stackedOut();
    }

    private static final List outSignalMarginDependencies(TrioAppearance a) {
        return ListFactory.listOfAll(
            new ValuePair(a.glyph, Integer.valueOf(R.string.master_title)),
            new ValuePair(a.signalOutOfRing, Integer.valueOf(R.string.ring_position_mobile)),
            new ValuePair(a.stackedSignal, Integer.valueOf(R.string.stacked_signal_title))
        );
    }

    private static final int readSignalTrackAlpha(TrioSettings s) {
        return s.signalTrackAlpha;
    }

    private static final VoidResult writeSignalTrackAlpha(SettingsRepository repo, int v) {
        repo.setSignalTrackAlpha(v);
        return VoidResult.INSTANCE;
    }

    private static final int signalTrackAlphaTitle(TrioAppearance a) {
        return R.string.signal_track_alpha_title;
    }

    private static final int signalTrackAlphaSummary(TrioAppearance a) {
        return R.string.signal_track_alpha_summary;
    }

    private static final boolean signalTrackAlphaEnabled(TrioAppearance a) {
        // The signal track alpha needs foldsMobile() as well as glyph. Its dependency list labels
        // the second switch with show_mobile_title.
        return a.glyph && a.foldsMobile();
    }

    private static final List signalTrackAlphaDependencies(TrioAppearance a) {
        return ListFactory.listOfAll(
            new ValuePair(a.glyph, Integer.valueOf(R.string.master_title)),
            new ValuePair(a.foldsMobile(), Integer.valueOf(R.string.show_mobile_title))
        );
    }

    private static final int readTrackAlpha(TrioSettings s) {
        return s.trackAlpha;
    }

    /**
     * component_dy_summary is shared with the value and bolt dy sliders. Editing it changes all
     * three summaries.
     */
    private static final int sim2DySummary(TrioAppearance a) {
        return R.string.component_dy_summary;
    }

    private static final VoidResult writeTrackAlpha(SettingsRepository repo, int v) {
        repo.setTrackAlpha(v);
        return VoidResult.INSTANCE;
    }

    private static final int trackAlphaTitle(TrioAppearance a) {
        return R.string.track_alpha_title;
    }

    private static final int trackAlphaSummary(TrioAppearance a) {
        return R.string.track_alpha_summary;
    }

    /**
     * The plain track alpha needs only glyph, unlike the signal track alpha, which also needs
     * foldsMobile().
     */
    private static final boolean trackAlphaEnabled(TrioAppearance a) {
        return a.glyph;
    }

    private static final boolean sim2DyEnabled(TrioAppearance a) {
        return a.glyph;
    }

    /**
     * This follows the same rule as the other offset sliders: it is enabled whenever glyph is on.
     */
    private static final boolean glyphEnabledBeforeWifiDy(TrioAppearance a) {
        return a.glyph;
    }

    private static final int readValueDx(TrioSettings s) {
        return s.valueDx;
    }

    private static final VoidResult writeValueDx(SettingsRepository repo, int v) {
        repo.setValueDx(v);
        return VoidResult.INSTANCE;
    }

    private static final int valueDxTitle(TrioAppearance a) {
        return R.string.value_dx_title;
    }

    private static final int valueDxSummary(TrioAppearance a) {
        return R.string.component_dx_summary;
    }

    private static final boolean valueDxEnabled(TrioAppearance a) {
        return a.glyph;
    }

    private static final int readValueDy(TrioSettings s) {
        return s.valueDy;
    }

    private static final VoidResult writeValueDy(SettingsRepository repo, int v) {
        repo.setValueDy(v);
        return VoidResult.INSTANCE;
    }

    private static final int valueDyTitle(TrioAppearance a) {
        return R.string.value_dy_title;
    }

    private static final int valueDySummary(TrioAppearance a) {
        return R.string.component_dy_summary;
    }

    private static final boolean valueDyEnabled(TrioAppearance a) {
        return a.glyph;
    }

    private static final int readWifiDy(TrioSettings s) {
        return s.wifiDy;
    }

    private static final int readBoltDx(TrioSettings s) {
        return s.boltDx;
    }

    private static final VoidResult writeBoltDx(SettingsRepository repo, int v) {
        repo.setBoltDx(v);
        return VoidResult.INSTANCE;
    }

    private static final int boltDxTitle(TrioAppearance a) {
        return R.string.bolt_dx_title;
    }

    private static final int boltDxSummary(TrioAppearance a) {
        return R.string.component_dx_summary;
    }

    private static final boolean boltDxEnabled(TrioAppearance a) {
        return a.glyph;
    }

    private static final int readBoltDy(TrioSettings s) {
        return s.boltDy;
    }

    private static final VoidResult writeBoltDy(SettingsRepository repo, int v) {
        repo.setBoltDy(v);
        return VoidResult.INSTANCE;
    }

    private static final int boltDyTitle(TrioAppearance a) {
        return R.string.bolt_dy_title;
    }

    private static final int boltDySummary(TrioAppearance a) {
        return R.string.component_dy_summary;
    }

    private static final boolean boltDyEnabled(TrioAppearance a) {
        return a.glyph;
    }

    private static final VoidResult writeWifiDy(SettingsRepository repo, int v) {
        repo.setWifiDy(v);
        return VoidResult.INSTANCE;
    }

    private static final int readTypeDx(TrioSettings s) {
        return s.typeDx;
    }

    private static final VoidResult writeTypeDx(SettingsRepository repo, int v) {
        repo.setTypeDx(v);
        return VoidResult.INSTANCE;
    }

    private static final int typeDxTitle(TrioAppearance a) {
        return R.string.type_dx_title;
    }

    private static final int typeDxSummary(TrioAppearance a) {
        return R.string.component_dx_summary;
    }

    private static final boolean typeDxEnabled(TrioAppearance a) {
        return a.glyph;
    }

    private static final int readTypeDy(TrioSettings s) {
        return s.typeDy;
    }

    private static final VoidResult writeTypeDy(SettingsRepository repo, int v) {
        repo.setTypeDy(v);
        return VoidResult.INSTANCE;
    }
}
