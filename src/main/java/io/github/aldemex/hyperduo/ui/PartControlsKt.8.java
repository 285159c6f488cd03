package io.github.aldemex.hyperduo.ui;

import io.github.aldemex.hyperduo.R;
import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.TrioZones;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import unnamed.CollectionChecks;
import unnamed.ContentScope;
import unnamed.LazyValue;
import unnamed.ListFactory;
import unnamed.ResourceStrings;
import unnamed.UiAction;
import unnamed.UiCallback;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiFunction;
import unnamed.UiModifier;
import unnamed.UiState;
import unnamed.UnitValue;
import unnamed.ValuePair;

/**
 * Settings-sheet helpers for part geometry: the slider table, filters over it, the hint shown when
 * a slider is gated, and public forwarders into the private builders.
 */
public final class PartControlsKt {
    /**
     * Holds the full slider table. Its initializer is reached through callSliderTableInitializer;
     * geometrySliders and capsuleContainerSliders both read it through getSliderTable.
     */
    private static final LazyValue sliderTable$delegate;

    /**
     * Title and summary lambdas ignore the appearance apart from the null check, so each always
     * yields the same string resource. The getClass() call throws NullPointerException on a null
     * argument before anything else runs; every lambda here follows this pattern.
     */
    private static final int buildGeometrySliders$lambda$67(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.type_dy_title;
    }

    private static final int buildGeometrySliders$lambda$68(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.component_dy_summary;
    }

    /**
     * Returns the appearance's glyph flag. The clock, battery, perf and other glyph lambdas in
     * this group all return this same flag, so one appearance field governs them together.
     */
    private static final boolean buildGeometrySliders$lambda$69(TrioAppearance appearance) {
        appearance.getClass();
        return appearance.glyph;
    }

    /**
     * Each slider is built from the same group of lambdas: a title, a summary, the glyph flag, a
     * getter reading one TrioSettings field, and a setter writing that field through the
     * repository.
     */
    private static final int buildGeometrySliders$lambda$7(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.wifi_dy_title;
    }

    /**
     * Reads the current horizontal clock offset; the paired setter below writes clockDx. Any
     * change to one side of this pair must be mirrored in the other, or the slider will show one
     * field while moving another.
     */
    private static final int buildGeometrySliders$lambda$70(TrioSettings settings) {
        settings.getClass();
        return settings.clockDx;
    }

    /**
     * Setter lambdas return UnitValue.INSTANCE rather than a result. They pass the slider value to
     * the repository unchanged, so any range limit must come from the slider spec or the
     * repository.
     */
    private static final UnitValue buildGeometrySliders$lambda$71(SettingsRepository repository, int i) {
        repository.getClass();
        repository.setClockDx(i);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$72(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.clock_dx_title;
    }

    private static final int buildGeometrySliders$lambda$73(TrioAppearance appearance) {
        appearance.getClass();
        // Every horizontal slider shares component_dx_summary and every vertical one shares
        // component_dy_summary. Editing either string changes the summary for all parts at once.
        return R.string.component_dx_summary;
    }

    private static final boolean buildGeometrySliders$lambda$74(TrioAppearance appearance) {
        appearance.getClass();
        return appearance.glyph;
    }

    private static final int buildGeometrySliders$lambda$75(TrioSettings settings) {
        settings.getClass();
        return settings.clockDy;
    }

    private static final UnitValue buildGeometrySliders$lambda$76(SettingsRepository repository, int i) {
        repository.getClass();
        repository.setClockDy(i);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$77(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.clock_dy_title;
    }

    private static final int buildGeometrySliders$lambda$78(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.component_dy_summary;
    }

    private static final boolean buildGeometrySliders$lambda$79(TrioAppearance appearance) {
        appearance.getClass();
        return appearance.glyph;
    }

    private static final int buildGeometrySliders$lambda$8(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.component_dy_summary;
    }

    private static final int buildGeometrySliders$lambda$80(TrioSettings settings) {
        settings.getClass();
        return settings.batteryDx;
    }

    private static final UnitValue buildGeometrySliders$lambda$81(SettingsRepository repository, int i) {
        repository.getClass();
        repository.setBatteryDx(i);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$82(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.battery_dx_title;
    }

    private static final int buildGeometrySliders$lambda$83(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.component_dx_summary;
    }

    private static final boolean buildGeometrySliders$lambda$84(TrioAppearance appearance) {
        appearance.getClass();
        return appearance.glyph;
    }

    private static final int buildGeometrySliders$lambda$85(TrioSettings settings) {
        settings.getClass();
        return settings.batteryDy;
    }

    private static final UnitValue buildGeometrySliders$lambda$86(SettingsRepository repository, int i) {
        repository.getClass();
        repository.setBatteryDy(i);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$87(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.battery_dy_title;
    }

    private static final int buildGeometrySliders$lambda$88(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.component_dy_summary;
    }

    private static final boolean buildGeometrySliders$lambda$89(TrioAppearance appearance) {
        appearance.getClass();
        return appearance.glyph;
    }

    private static final boolean buildGeometrySliders$lambda$9(TrioAppearance appearance) {
        appearance.getClass();
        return appearance.glyph;
    }

    private static final int buildGeometrySliders$lambda$90(TrioSettings settings) {
        settings.getClass();
        return settings.perfDx;
    }

    private static final UnitValue buildGeometrySliders$lambda$91(SettingsRepository repository, int i) {
        repository.getClass();
        repository.setPerfDx(i);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$92(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.perf_dx_title;
    }

    private static final int buildGeometrySliders$lambda$93(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.component_dx_summary;
    }

    private static final boolean buildGeometrySliders$lambda$94(TrioAppearance appearance) {
        appearance.getClass();
        return appearance.glyph;
    }

    private static final int buildGeometrySliders$lambda$95(TrioSettings settings) {
        settings.getClass();
        return settings.perfDy;
    }

    private static final UnitValue buildGeometrySliders$lambda$96(SettingsRepository repository, int i) {
        repository.getClass();
        repository.setPerfDy(i);
        return UnitValue.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$97(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.perf_dy_title;
    }

    private static final int buildGeometrySliders$lambda$98(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.component_dy_summary;
    }

    private static final boolean buildGeometrySliders$lambda$99(TrioAppearance appearance) {
        appearance.getClass();
        return appearance.glyph;
    }

    public static int callGeometryLambda352(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$352(appearance);
    }

    public static int callGeometryLambda261(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$261(appearance);
    }

    /**
     * The list goes first and the repository second, in the same order as the private target.
     */
    public static UnitValue callPartSettingsListAction(List list, SettingsRepository repository) {
        return PartSettingsSheet$lambda$2$0$0$0$9$0$0(list, repository);
    }

    public static int callGeometryLambda358(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$358(appearance);
    }

    public static boolean callGeometryLambda192(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$192(appearance);
    }

    /**
     * The argument order is swapped here: callers pass the value first and the repository second,
     * but the private setter lambda takes the repository first. All the (int, SettingsRepository)
     * forwarders do the same.
     */
    public static UnitValue callGeometryLambda184(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$184(repository, i);
    }

    public static UnitValue callGeometryLambda274(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$274(repository, i);
    }

    public static UnitValue callGeometryLambda66(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$66(repository, i);
    }

    /**
     * Keeps only the CapsuleStructure-scoped entries, in table order. The result is a fresh
     * ArrayList on every call, so callers may modify it without touching the table. It is empty
     * when no entry has that scope.
     */
    public static final List<SliderSpec> capsuleContainerSliders() {
        List<SliderSpec> sliders = new ArrayList<>();
        for (SliderSpec spec : geometrySliders()) {
            if (spec.getScope() == SliderScope.CapsuleStructure) {
                sliders.add(spec);
            }
        }
        return sliders;
    }

    public static int callGeometryLambda324(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$324(appearance);
    }

    public static int callGeometryLambda146(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$146(appearance);
    }

    public static int callGeometryLambda234(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$234(appearance);
    }

    public static UnitValue callGeometryLambda149(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$149(repository, i);
    }

    public static int callGeometryLambda278(TrioSettings settings) {
        return buildGeometrySliders$lambda$278(settings);
    }

    public static boolean callGeometryLambda79(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$79(appearance);
    }

    public static boolean callGeometryLambda127(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$127(appearance);
    }

    public static int callGeometryLambda355(TrioSettings settings) {
        return buildGeometrySliders$lambda$355(settings);
    }

    public static List callGeometryLambda336(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$336(appearance);
    }

    public static int callGeometryLambda382(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$382(appearance);
    }

    public static int callGeometryLambda296(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$296(appearance);
    }

    public static UnitValue callGeometryLambda194(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$194(repository, i);
    }

    public static boolean callGeometryLambda69(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$69(appearance);
    }

    public static boolean callGeometryLambda377(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$377(appearance);
    }

    public static UnitValue callGeometryLambda56(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$56(repository, i);
    }

    public static UnitValue callGeometryLambda1(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$1(repository, i);
    }

    /**
     * Forwards the state to the capsule-rows action lambda.
     */
    public static UnitValue callCapsuleRowsStateAction(UiState state) {
        return CapsuleContainerRows$lambda$2$3$0(state);
    }

    public static boolean callGeometryLambda262(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$262(appearance);
    }

    public static boolean callGeometryLambda147(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$147(appearance);
    }

    public static int callGeometryLambda173(TrioSettings settings) {
        return buildGeometrySliders$lambda$173(settings);
    }

    public static boolean callGeometryLambda209(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$209(appearance);
    }

    public static List callGeometryLambda299(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$299(appearance);
    }

    public static UnitValue callGeometryLambda338(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$338(repository, i);
    }

    public static UnitValue callGeometryLambda96(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$96(repository, i);
    }

    public static int callGeometryLambda18(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$18(appearance);
    }

    public static boolean callGeometryLambda267(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$267(appearance);
    }

    public static int callGeometryLambda243(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$243(appearance);
    }

    public static List callGeometryLambda378(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$378(appearance);
    }

    public static UnitValue callGeometryLambda313(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$313(repository, i);
    }

    public static int callGeometryLambda280(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$280(appearance);
    }

    public static boolean callGeometryLambda177(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$177(appearance);
    }

    public static UnitValue callGeometryLambda107(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$107(repository, i);
    }

    // Returns the text of the first hint whose condition is not met, or null when every condition holds.
    private static final String gateHintFor(SliderSpec spec, TrioAppearance appearance, UiComposer composer, int changed) {
        // The composer must be a UiComposerImpl; any other implementation fails this cast before
        // the group starts.
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Opens a group that both return paths below close with endGroup(false). A new exit added
        // between them must also close it, or the composer's groups stop pairing up.
        composerImpl.startGroup(1593985540);
        // The hints are computed from the current appearance on every call. Each hint is a
        // ValuePair holding a Boolean condition first and a string resource id second.
        Iterator iterator = ((Iterable) spec.getHints().invoke(appearance)).iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while ((Boolean) ((ValuePair) candidate).first);
        ValuePair hint = (ValuePair) candidate;
        if (hint == null) {
            composerImpl.endGroup(false);
            return null;
        }
        // The message comes from resolving the hint's resource id and passing it as the single
        // format argument of gate_hint.
        String text = ResourceStrings.formatString(R.string.gate_hint, new Object[]{ResourceStrings.getString(((Number) hint.second).intValue(), composerImpl)}, composerImpl);
        composerImpl.endGroup(false);
        return text;
    }

    /**
     * Returns the delegate's value directly, without a copy. Callers that need a list they can
     * change should filter into their own, as capsuleContainerSliders does.
     */
    public static final List<SliderSpec> geometrySliders() {
        return getSliderTable();
    }

    private static final List<SliderSpec> getSliderTable() {
        return (List) sliderTable$delegate.getValue();
    }

    public static boolean callGeometryLambda74(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$74(appearance);
    }

    public static int callGeometryLambda260(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$260(appearance);
    }

    public static int callGeometryLambda343(TrioSettings settings) {
        return buildGeometrySliders$lambda$343(settings);
    }

    public static List callGeometryLambda311(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$311(appearance);
    }

    public static int callGeometryLambda181(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$181(appearance);
    }

    /**
     * Calls the table initializer directly, outside the delegate, so each call runs it again.
     */
    public static List callSliderTableInitializer() {
        return sliderTable_delegate$lambda$0();
    }

    public static UnitValue callGeometryLambda301(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$301(repository, i);
    }

    public static UnitValue callGeometryLambda227(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$227(repository, i);
    }

    public static int callGeometryLambda12(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$12(appearance);
    }

    public static int callGeometryLambda226(TrioSettings settings) {
        return buildGeometrySliders$lambda$226(settings);
    }

    public static int callGeometryLambda93(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$93(appearance);
    }

    public static boolean callGeometryLambda287(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$287(appearance);
    }

    public static UnitValue callGeometryLambda134(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$134(repository, i);
    }

    public static int callGeometryLambda115(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$115(appearance);
    }

    public static int callGeometryLambda337(TrioSettings settings) {
        return buildGeometrySliders$lambda$337(settings);
    }

    public static boolean callGeometryLambda245(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$245(appearance);
    }

    // Position sliders, the Wi-Fi and type parts, split and capsule scopes and a few fine-tuning titles count as advanced.
    public static final boolean isAdvancedSlider(SliderSpec spec, TrioAppearance appearance) {
        // Both arguments are checked for null up front. A null spec or appearance throws here,
        // even when a later test would have been skipped by short-circuiting.
        spec.getClass();
        appearance.getClass();
        // The tests run left to right and stop at the first match, so position sliders never reach
        // the part, scope or title checks.
        return isPositionSlider(spec, appearance)
                || CollectionChecks.contains(ListFactory.of(new TrioZones.Part[]{TrioZones.Part.WIFI, TrioZones.Part.TYPE}), spec.getPart())
                || ListFactory.of(new SliderScope[]{SliderScope.SplitLeft, SliderScope.SplitRight, SliderScope.CapsuleStructure})
                .contains(spec.getScope()) || ListFactory.of(new Integer[]{R.string.pair_pitch_title, R.string.pair_bend_title,
                R.string.pair_x_title, R.string.pair_y_title, R.string.sim_stack_gap_title,
                R.string.out_signal_margin_title, R.string.out_type_margin_left_title,
                R.string.out_type_margin_right_title, R.string.type_suffix_scale_title})
                .contains(spec.getTitleRes().invoke(appearance));
    }

    /**
     * A slider counts as a position slider when its resolved title is one of the per-part dx/dy
     * titles below. A new part offset needs its titles added here, or it will be neither a
     * position slider nor advanced.
     */
    private static final boolean isPositionSlider(SliderSpec spec, TrioAppearance appearance) {
        return ListFactory.of(new Integer[]{R.string.wifi_dx_title, R.string.wifi_dy_title, R.string.mobile_dx_title,
                R.string.mobile_dy_title, R.string.sim1_dx_title, R.string.sim1_dy_title, R.string.sim2_dx_title,
                R.string.sim2_dy_title, R.string.value_dx_title, R.string.value_dy_title, R.string.bolt_dx_title,
                R.string.bolt_dy_title, R.string.type_dx_title, R.string.type_dy_title, R.string.clock_dx_title,
                R.string.clock_dy_title, R.string.battery_dx_title, R.string.battery_dy_title, R.string.perf_dx_title,
                R.string.perf_dy_title, R.string.wifi_standard_dx_title, R.string.wifi_standard_dy_title})
                .contains(spec.getTitleRes().invoke(appearance));
    }

    public static int callGeometryLambda361(TrioSettings settings) {
        return buildGeometrySliders$lambda$361(settings);
    }

    public static int callGeometryLambda125(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$125(appearance);
    }

    public static int callGeometryLambda340(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$340(appearance);
    }

    public static int callGeometryLambda161(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$161(appearance);
    }

    public static int callGeometryLambda102(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$102(appearance);
    }

    public static int callGeometryLambda70(TrioSettings settings) {
        return buildGeometrySliders$lambda$70(settings);
    }

    public static UnitValue callGeometryLambda326(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$326(repository, i);
    }

    /**
     * All arguments are forwarded unchanged and in the same order to the sheet content lambda.
     */
    public static UnitValue callPartSettingsSheetContent(ContentScope scope, float firstValue, float secondValue, boolean flag,
            UiFunction firstFunction, TrioSettingsPart part, UiAction action, ArrayList firstList, ArrayList secondList,
            List thirdList, TrioAppearance appearance, UiCallback firstCallback, TrioSettings settings,
            UiFunction secondFunction, TrioSettings otherSettings, UiCallback secondCallback, UiComposer composer,
            int changed) {
        return PartSettingsSheet$lambda$2(scope, firstValue, secondValue, flag, firstFunction, part, action, firstList,
                secondList, thirdList, appearance, firstCallback, settings, secondFunction, otherSettings,
                secondCallback, composer, changed);
    }

    public static int callGeometryLambda205(TrioSettings settings) {
        return buildGeometrySliders$lambda$205(settings);
    }

    public static int callGeometryLambda263(TrioSettings settings) {
        return buildGeometrySliders$lambda$263(settings);
    }

    public static UnitValue callGeometryLambda368(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$368(repository, i);
    }

    public static UnitValue callGeometryLambda101(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$101(repository, i);
    }

    /**
     * Forwards every argument to the CapsuleContainerRows restart lambda, passing the composer and
     * the changed flags through as they arrive.
     */
    public static UnitValue callCapsuleContainerRowsRestart(TrioSettings settings, UiCallback callback,
            UiModifier modifier, int firstValue, int secondValue, UiComposer composer, int changed) {
        return CapsuleContainerRows$lambda$3(settings, callback, modifier, firstValue, secondValue, composer, changed);
    }

    public static UnitValue callGeometryLambda248(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$248(repository, i);
    }

    public static int callGeometryLambda231(TrioSettings settings) {
        return buildGeometrySliders$lambda$231(settings);
    }

    public static boolean callGeometryLambda335(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$335(appearance);
    }

    public static int callGeometryLambda198(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$198(appearance);
    }

    /**
     * The flag goes first and the repository second, matching the private target's order.
     */
    public static UnitValue callPartSettingsToggleAction(boolean flag, SettingsRepository repository) {
        return PartSettingsSheet$lambda$2$0$0$0$2$0$0(flag, repository);
    }

    /**
     * Renders a single capsule row for one spec. The settings and callback are passed through to
     * the row lambda unchanged.
     */
    public static UnitValue callCapsuleContainerRowsItem(SliderSpec spec, TrioSettings settings, UiCallback callback,
            UiComposer composer, int changed) {
        return CapsuleContainerRows$lambda$2$4$0$0(spec, settings, callback, composer, changed);
    }

    public static int callGeometryLambda256(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$256(appearance);
    }

    public static boolean callGeometryLambda310(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$310(appearance);
    }

    public static boolean callGeometryLambda94(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$94(appearance);
    }

    public static int callGeometryLambda346(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$346(appearance);
    }

    public static int callGeometryLambda320(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$320(appearance);
    }

    public static int callGeometryLambda166(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$166(appearance);
    }

    public static List callGeometryLambda342(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$342(appearance);
    }

    public static int callGeometryLambda55(TrioSettings settings) {
        return buildGeometrySliders$lambda$55(settings);
    }

    public static UnitValue callGeometryLambda124(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$124(repository, i);
    }

    public static int callGeometryLambda201(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$201(appearance);
    }

    public static int callGeometryLambda37(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$37(appearance);
    }

    public static boolean callGeometryLambda316(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$316(appearance);
    }

    public static int callGeometryLambda228(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$228(appearance);
    }

    public static int callGeometryLambda120(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$120(appearance);
    }

    public static UnitValue callGeometryLambda46(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$46(repository, i);
    }

    public static boolean callGeometryLambda353(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$353(appearance);
    }

    public static int callGeometryLambda247(TrioSettings settings) {
        return buildGeometrySliders$lambda$247(settings);
    }

    public static UnitValue callGeometryLambda41(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$41(repository, i);
    }
}
