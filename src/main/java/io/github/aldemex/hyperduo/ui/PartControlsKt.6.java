package io.github.aldemex.hyperduo.ui;

import io.github.aldemex.hyperduo.R;
import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioRenderer;
import io.github.aldemex.hyperduo.TrioSettings;
import java.util.List;
import unnamed.ListFactory;
import unnamed.UnitValue;
import unnamed.ValuePair;

/**
 * Builds the geometry slider rows from small static helpers. Each slider has a reader of its
 * TrioSettings field, a writer to SettingsRepository, title and summary resource ids chosen from
 * the TrioAppearance, an enabled predicate, and sometimes a list of (condition, label) pairs.
 */
public final class PartControlsKt {

    private static final int buildGeometrySliders$lambda$207(TrioAppearance it) {
        return R.string.clock_weight_title;
    }

    private static final int buildGeometrySliders$lambda$208(TrioAppearance it) {
        return R.string.clock_weight_summary;
    }

    private static final boolean buildGeometrySliders$lambda$209(TrioAppearance it) {
        return it.glyph;
    }

    /**
     * Every writer stores the slider value through the repository and returns the shared UnitValue
     * instance, so all writers have the same result type.
     */
    private static final UnitValue buildGeometrySliders$lambda$21(SettingsRepository it, int v) {
        it.setSim1Dx(v);
        return UnitValue.INSTANCE;
    }

    /**
     * Only the master switch is listed here, matching the glyph-only predicate in lambda$209.
     */
    private static final List buildGeometrySliders$lambda$210(TrioAppearance it) {
        return ListFactory.single(new ValuePair(Boolean.valueOf(it.glyph), Integer.valueOf(R.string.master_title)));
    }

    private static final int buildGeometrySliders$lambda$211(TrioSettings it) {
        return it.capsuleLeftDx;
    }

    private static final UnitValue buildGeometrySliders$lambda$212(SettingsRepository it, int v) {
        it.setCapsuleLeftDx(v);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$213(TrioAppearance it) {
        return R.string.capsule_nudge_left_dx_title;
    }

    private static final int buildGeometrySliders$lambda$214(TrioAppearance it) {
        return R.string.capsule_nudge_left_dx_summary;
    }

    /**
     * All capsule nudge and length sliders share this gate: the master switch plus the capsule
     * option. Keep lambda$215, $220, $225, $230 and $235 in step.
     */
    private static final boolean buildGeometrySliders$lambda$215(TrioAppearance it) {
        return it.glyph && it.capsule;
    }

    private static final int buildGeometrySliders$lambda$216(TrioSettings it) {
        return it.capsuleLeftDy;
    }

    private static final UnitValue buildGeometrySliders$lambda$217(SettingsRepository it, int v) {
        it.setCapsuleLeftDy(v);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$218(TrioAppearance it) {
        return R.string.capsule_nudge_left_dy_title;
    }

    private static final int buildGeometrySliders$lambda$219(TrioAppearance it) {
        return R.string.capsule_nudge_left_dy_summary;
    }

    private static final int buildGeometrySliders$lambda$22(TrioAppearance it) {
        return R.string.sim1_dx_title;
    }

    private static final boolean buildGeometrySliders$lambda$220(TrioAppearance it) {
        return it.glyph && it.capsule;
    }

    private static final int buildGeometrySliders$lambda$221(TrioSettings it) {
        return it.capsuleRightDx;
    }

    private static final UnitValue buildGeometrySliders$lambda$222(SettingsRepository it, int v) {
        it.setCapsuleRightDx(v);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$223(TrioAppearance it) {
        return R.string.capsule_nudge_right_dx_title;
    }

    private static final int buildGeometrySliders$lambda$224(TrioAppearance it) {
        return R.string.capsule_nudge_right_dx_summary;
    }

    private static final boolean buildGeometrySliders$lambda$225(TrioAppearance it) {
        return it.glyph && it.capsule;
    }

    private static final int buildGeometrySliders$lambda$226(TrioSettings it) {
        return it.capsuleRightDy;
    }

    private static final UnitValue buildGeometrySliders$lambda$227(SettingsRepository it, int v) {
        it.setCapsuleRightDy(v);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$228(TrioAppearance it) {
        return R.string.capsule_nudge_right_dy_title;
    }

    private static final int buildGeometrySliders$lambda$229(TrioAppearance it) {
        return R.string.capsule_nudge_right_dy_summary;
    }

    /**
     * The sim1 dx slider reuses the generic component dx summary, the same one returned by
     * lambda$3.
     */
    private static final int buildGeometrySliders$lambda$23(TrioAppearance it) {
        return R.string.component_dx_summary;
    }

    private static final boolean buildGeometrySliders$lambda$230(TrioAppearance it) {
        return it.glyph && it.capsule;
    }

    private static final int buildGeometrySliders$lambda$231(TrioSettings it) {
        return it.capsuleLength;
    }

    private static final UnitValue buildGeometrySliders$lambda$232(SettingsRepository it, int v) {
        it.setCapsuleLength(v);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$233(TrioAppearance it) {
        return R.string.capsule_length_title;
    }

    private static final int buildGeometrySliders$lambda$234(TrioAppearance it) {
        return R.string.capsule_length_summary;
    }

    private static final boolean buildGeometrySliders$lambda$235(TrioAppearance it) {
        return it.glyph && it.capsule;
    }

    private static final int buildGeometrySliders$lambda$236(TrioSettings it) {
        return it.glyphScale;
    }

    private static final UnitValue buildGeometrySliders$lambda$237(SettingsRepository it, int v) {
        it.setGlyphScale(v);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$238(TrioAppearance it) {
        return R.string.glyph_scale_title;
    }

    private static final int buildGeometrySliders$lambda$239(TrioAppearance it) {
        return R.string.glyph_scale_summary;
    }

    private static final boolean buildGeometrySliders$lambda$24(TrioAppearance it) {
        return it.glyph;
    }

    private static final boolean buildGeometrySliders$lambda$240(TrioAppearance it) {
        return it.glyph;
    }

    private static final int buildGeometrySliders$lambda$241(TrioSettings it) {
        return it.perfScale;
    }

    private static final UnitValue buildGeometrySliders$lambda$242(SettingsRepository it, int v) {
        it.setPerfScale(v);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$243(TrioAppearance it) {
        return R.string.perf_scale_title;
    }

    private static final int buildGeometrySliders$lambda$244(TrioAppearance it) {
        return R.string.perf_scale_summary;
    }

    /**
     * Perf scale needs both the master switch and perfAnywhere(). The pair list in lambda$246
     * names the same two conditions in the same order, master first.
     */
    private static final boolean buildGeometrySliders$lambda$245(TrioAppearance it) {
        return it.glyph && it.perfAnywhere();
    }

    /**
     * Each pair couples a condition with the string resource that names it. The master entry is
     * always first.
     */
    private static final List buildGeometrySliders$lambda$246(TrioAppearance it) {
        return ListFactory.of(
            new ValuePair(Boolean.valueOf(it.glyph), Integer.valueOf(R.string.master_title)),
            new ValuePair(Boolean.valueOf(it.perfAnywhere()), Integer.valueOf(R.string.perf_pair_title))
        );
    }

    private static final int buildGeometrySliders$lambda$247(TrioSettings it) {
        return it.perfWeight;
    }

    private static final UnitValue buildGeometrySliders$lambda$248(SettingsRepository it, int v) {
        it.setPerfWeight(v);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$249(TrioAppearance it) {
        return R.string.perf_weight_title;
    }

    private static final int buildGeometrySliders$lambda$25(TrioSettings it) {
        return it.sim1Dy;
    }

    private static final int buildGeometrySliders$lambda$250(TrioAppearance it) {
        return R.string.perf_weight_summary;
    }

    /**
     * This is the same gating as perf scale, with the same pair list in lambda$252.
     */
    private static final boolean buildGeometrySliders$lambda$251(TrioAppearance it) {
        return it.glyph && it.perfAnywhere();
    }

    /**
     * This must match lambda$251's predicate. Its contents are identical to lambda$246.
     */
    private static final List buildGeometrySliders$lambda$252(TrioAppearance it) {
        return ListFactory.of(
            new ValuePair(Boolean.valueOf(it.glyph), Integer.valueOf(R.string.master_title)),
            new ValuePair(Boolean.valueOf(it.perfAnywhere()), Integer.valueOf(R.string.perf_pair_title))
        );
    }

    private static final int buildGeometrySliders$lambda$253(TrioSettings it) {
        return it.ringStroke;
    }

    private static final UnitValue buildGeometrySliders$lambda$254(SettingsRepository it, int v) {
        it.setRingStroke(v);
        return UnitValue.INSTANCE;
    }

    /**
     * The rect appearance switches both title and summary of the ring stroke slider.
     */
    private static final int buildGeometrySliders$lambda$255(TrioAppearance it) {
        return it.rect ? R.string.stroke_title_rect : R.string.stroke_title;
    }

    private static final int buildGeometrySliders$lambda$256(TrioAppearance it) {
        return it.rect ? R.string.stroke_summary_rect : R.string.stroke_summary;
    }

    private static final boolean buildGeometrySliders$lambda$257(TrioAppearance it) {
        return it.glyph;
    }

    /**
     * Arc stroke is stored separately from ringStroke, in arcStroke, though both use the same
     * glyph gate.
     */
    private static final int buildGeometrySliders$lambda$258(TrioSettings it) {
        return it.arcStroke;
    }

    private static final UnitValue buildGeometrySliders$lambda$259(SettingsRepository it, int v) {
        it.setArcStroke(v);
        return UnitValue.INSTANCE;
    }

    private static final UnitValue buildGeometrySliders$lambda$26(SettingsRepository it, int v) {
        it.setSim1Dy(v);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$260(TrioAppearance it) {
        return R.string.arc_stroke_title;
    }

    /**
     * Only the arc stroke summary varies with rect. The title in lambda$260 is the same in both
     * cases.
     */
    private static final int buildGeometrySliders$lambda$261(TrioAppearance it) {
        return it.rect ? R.string.arc_stroke_summary_rect : R.string.arc_stroke_summary;
    }

    private static final boolean buildGeometrySliders$lambda$262(TrioAppearance it) {
        return it.glyph;
    }

    private static final int buildGeometrySliders$lambda$263(TrioSettings it) {
        return it.wifiScale;
    }

    private static final UnitValue buildGeometrySliders$lambda$264(SettingsRepository it, int v) {
        it.setWifiScale(v);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$265(TrioAppearance it) {
        return R.string.wifi_scale_title;
    }

    private static final int buildGeometrySliders$lambda$266(TrioAppearance it) {
        return R.string.wifi_scale_summary;
    }

    private static final boolean buildGeometrySliders$lambda$267(TrioAppearance it) {
        return it.glyph;
    }

    /**
     * Bolt scale title and summary do not depend on the appearance; only the enabled state does.
     */
    private static final int buildGeometrySliders$lambda$268(TrioSettings it) {
        return it.wifiStandardScale;
    }

    private static final UnitValue buildGeometrySliders$lambda$269(SettingsRepository it, int v) {
        it.setWifiStandardScale(v);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$27(TrioAppearance it) {
        return R.string.sim1_dy_title;
    }

    private static final int buildGeometrySliders$lambda$270(TrioAppearance it) {
        return R.string.wifi_standard_scale_title;
    }

    private static final int buildGeometrySliders$lambda$271(TrioAppearance it) {
        return R.string.wifi_standard_scale_summary;
    }

    private static final boolean buildGeometrySliders$lambda$272(TrioAppearance it) {
        return it.glyph;
    }

    private static final int buildGeometrySliders$lambda$273(TrioSettings it) {
        return it.wifiStandardWeight;
    }

    private static final UnitValue buildGeometrySliders$lambda$274(SettingsRepository it, int v) {
        it.setWifiStandardWeight(v);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$275(TrioAppearance it) {
        return R.string.wifi_standard_weight_title;
    }

    private static final int buildGeometrySliders$lambda$276(TrioAppearance it) {
        return R.string.wifi_standard_weight_summary;
    }

    private static final boolean buildGeometrySliders$lambda$277(TrioAppearance it) {
        return it.glyph;
    }

    private static final int buildGeometrySliders$lambda$278(TrioSettings it) {
        return it.wifiStandardDx;
    }

    private static final UnitValue buildGeometrySliders$lambda$279(SettingsRepository it, int v) {
        it.setWifiStandardDx(v);
        return UnitValue.INSTANCE;
    }

    /**
     * The sim1 dy slider reuses the generic component dy summary.
     */
    private static final int buildGeometrySliders$lambda$28(TrioAppearance it) {
        return R.string.component_dy_summary;
    }

    private static final int buildGeometrySliders$lambda$280(TrioAppearance it) {
        return R.string.wifi_standard_dx_title;
    }

    private static final int buildGeometrySliders$lambda$281(TrioAppearance it) {
        return R.string.wifi_standard_dx_summary;
    }

    private static final boolean buildGeometrySliders$lambda$282(TrioAppearance it) {
        return it.glyph;
    }

    private static final int buildGeometrySliders$lambda$283(TrioSettings it) {
        return it.wifiStandardDy;
    }

    private static final UnitValue buildGeometrySliders$lambda$284(SettingsRepository it, int v) {
        it.setWifiStandardDy(v);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$285(TrioAppearance it) {
        return R.string.wifi_standard_dy_title;
    }

    private static final int buildGeometrySliders$lambda$286(TrioAppearance it) {
        return R.string.wifi_standard_dy_summary;
    }

    private static final boolean buildGeometrySliders$lambda$287(TrioAppearance it) {
        return it.glyph;
    }

    /**
     * The upper bound for the value size slider depends on the current appearance, so it can
     * change when the appearance changes. A stored valueSize can therefore exceed the bound in
     * effect at the moment.
     */
    private static final int buildGeometrySliders$lambda$288(TrioAppearance it) {
        return TrioRenderer.maxValueSize(it);
    }

    private static final int buildGeometrySliders$lambda$289(TrioSettings it) {
        return it.valueSize;
    }

    private static final boolean buildGeometrySliders$lambda$29(TrioAppearance it) {
        return it.glyph;
    }

    /**
     * The value size is written as given. The bound from lambda$288 is not applied in this writer.
     */
    private static final UnitValue buildGeometrySliders$lambda$290(SettingsRepository it, int v) {
        it.setValueSize(v);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$291(TrioAppearance it) {
        return R.string.value_size_title;
    }

    private static final int buildGeometrySliders$lambda$292(TrioAppearance it) {
        return R.string.value_size_summary;
    }

    private static final boolean buildGeometrySliders$lambda$293(TrioAppearance it) {
        return it.glyph;
    }

    private static final int buildGeometrySliders$lambda$294(TrioSettings it) {
        return it.valueWeight;
    }

    private static final UnitValue buildGeometrySliders$lambda$295(SettingsRepository it, int v) {
        it.setValueWeight(v);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$296(TrioAppearance it) {
        return R.string.value_weight_title;
    }

    private static final int buildGeometrySliders$lambda$297(TrioAppearance it) {
        return R.string.value_weight_summary;
    }

    /**
     * Value size and weight apply when the value is shown or when ring part 10 is present. The
     * pair list in lambda$299 repeats this exact condition, so any change here must be made there
     * too.
     */
    private static final boolean buildGeometrySliders$lambda$298(TrioAppearance it) {
        return it.glyph && (it.value || it.hasRingPart(10));
    }

    private static final List buildGeometrySliders$lambda$299(TrioAppearance it) {
        Integer num;
        ValuePair masterPair = new ValuePair(Boolean.valueOf(it.glyph), Integer.valueOf(R.string.master_title));
        // This must stay identical to the condition in lambda$298. Otherwise the listed
        // requirement would disagree with whether the slider is enabled.
        Boolean boolValueOf = Boolean.valueOf(it.value || it.hasRingPart(10));
        // Only the show_value_title label is given, even when ring part 10 alone satisfies the
        // condition.
        num = R.string.show_value_title;

        return ListFactory.of(masterPair, new ValuePair(boolValueOf, num));

    }

    private static final int buildGeometrySliders$lambda$3(TrioAppearance it) {
        return R.string.component_dx_summary;
    }

    private static final int buildGeometrySliders$lambda$30(TrioSettings it) {
        return it.sim2Dx;
    }

    /**
     * Each reader returns the raw stored int, and the writer lambda$301 stores it back unchanged.
     * Any clamping is not done here.
     */
    private static final int buildGeometrySliders$lambda$300(TrioSettings it) {
        return it.boltScale;
    }

    private static final UnitValue buildGeometrySliders$lambda$301(SettingsRepository it, int v) {
        it.setBoltScale(v);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$302(TrioAppearance it) {
        return R.string.bolt_scale_title;
    }

    private static final int buildGeometrySliders$lambda$303(TrioAppearance it) {
        return R.string.bolt_scale_summary;
    }

    /**
     * Bolt scale applies only when a bolt is present. The pair list in lambda$305 labels that
     * second condition with bolt_scale_placed_hint, not a title.
     */
    private static final boolean buildGeometrySliders$lambda$304(TrioAppearance it) {
        return it.glyph && it.hasBolt();
    }

    private static final List buildGeometrySliders$lambda$305(TrioAppearance it) {
        return ListFactory.of(
            new ValuePair(Boolean.valueOf(it.glyph), Integer.valueOf(R.string.master_title)),
            new ValuePair(Boolean.valueOf(it.hasBolt()), Integer.valueOf(R.string.bolt_scale_placed_hint))
        );
    }

    private static final int buildGeometrySliders$lambda$306(TrioSettings it) {
        return it.simStackGap;
    }

    private static final UnitValue buildGeometrySliders$lambda$307(SettingsRepository it, int v) {
        it.setSimStackGap(v);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$308(TrioAppearance it) {
        return R.string.sim_stack_gap_title;
    }

    private static final int buildGeometrySliders$lambda$309(TrioAppearance it) {
        return R.string.sim_stack_gap_summary;
    }

    private static final UnitValue buildGeometrySliders$lambda$31(SettingsRepository it, int v) {
        it.setSim2Dx(v);
        return UnitValue.INSTANCE;
    }

    /**
     * The SIM stack gap applies only when the master switch is on and the slotted layout is used.
     */
    private static final boolean buildGeometrySliders$lambda$310(TrioAppearance it) {
        return it.glyph && it.slotted;
    }

    private static final List buildGeometrySliders$lambda$311(TrioAppearance it) {
        return ListFactory.single(new ValuePair(Boolean.valueOf(it.glyph), Integer.valueOf(R.string.master_title)));
    }

    private static final int buildGeometrySliders$lambda$312(TrioSettings it) {
        return it.dotScale;
    }

}
