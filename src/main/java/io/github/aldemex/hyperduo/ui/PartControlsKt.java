package io.github.aldemex.hyperduo.ui;

import io.github.aldemex.hyperduo.R;
import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioRenderer;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.TrioZones;

import android.content.res.Configuration;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import top.yukonga.miuix.kmp.extra.SuperBottomSheetKt;
import unnamed.AlignmentFunction;
import unnamed.ArrangementAlignment;
import unnamed.BooleanSettingUpdate;
import unnamed.BoundCallbackAdapter;
import unnamed.CallbackAdapter;
import unnamed.CapsuleRowsRecomposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ClockSliderLambdas;
import top.yukonga.miuix.kmp.theme.MiuixThemeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableContent;
import unnamed.ComposableLambdas;
import unnamed.ComposerImpl;
import unnamed.ComposeWidgets;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import unnamed.IntSettingUpdate;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.KeyHashHelper;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.LayoutModifiers;
import unnamed.LayoutUtils;
import unnamed.ListSettingUpdate;
import unnamed.LocalValueMap;
import unnamed.ModifierMaterializer;
import androidx.compose.runtime.MutableState;
import unnamed.NodeKeys;
import unnamed.NodeUpdater;
import unnamed.PairedSignalSliderLambdas;
import unnamed.PreferenceRows;
import unnamed.ReadoutSliderLambdas;
import unnamed.RestartScope;
import androidx.compose.foundation.layout.RowKt;
import unnamed.SaveableState;
import unnamed.ScaleSliderLambdas;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.SettingsContentLambda;
import unnamed.SettingsItems;
import unnamed.SignalSliderLambdas;
import unnamed.SizeModifiers;
import unnamed.SliderRowContent;
import unnamed.SpacedArrangement;
import unnamed.StateAction;
import unnamed.StateFactory;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.StrokeLeftSliderLambdas;
import unnamed.StrokeRightSliderLambdas;
import unnamed.StructureSliderLambdas;
import unnamed.SwitchItems;
import unnamed.TextComponents;
import unnamed.TextSliderLambdas;
import androidx.compose.ui.text.TextStyle;
import unnamed.TextViews;
import unnamed.TrackSliderLambdas;
import unnamed.TypeSizeSliderLambdas;
import unnamed.TypeSliderLambdas;
import unnamed.TypographyLocals;
import unnamed.TypographySet;
import unnamed.ValueFactory;
import unnamed.ValueSliderLambdas;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import unnamed.WifiSliderLambdas;
import unnamed.PositionOrSliderRestart;
import unnamed.SliderValueCallback;
import unnamed.wa;
import unnamed.PickedValueUpdate;

/**
 * Every member is static, and apart from the lazy table below nothing is shared between calls. The
 * composables keep per-row state in composer slots addressed by the groups they open, so each
 * startReplaceGroup, startReusableNode and end call in the bodies must stay paired exactly as
 * written or later slots are read from the wrong place.
 */
public final class PartControlsKt {
    private static final int WEIGHT_STEP = 100;
    /**
     * Holds the slider table as a List of SliderSpec. Kotlin's lazy in its default mode computes
     * the value once, under a lock, on the first getValue and returns the same list afterwards, so
     * geometrySliders, capsuleContainerSliders, slidersForPart and slidersForEditor all filter one
     * shared set of entries and compare the same objects.
     */
    private static final Lazy sliderTable$delegate;

    static {
        ValueFactory factory = new ValueFactory((byte) 23);
        // Only the Lazy wrapper is created when the class loads; the table is not built until
        // getSliderTable first asks for the value.
        sliderTable$delegate = LazyKt.lazy(factory);
    }

    /**
     * The public write wrappers take the value first and the repository second, the reverse of the
     * private writers they call, and hand back Unit.INSTANCE. This one stores the value through
     * setWifiScale.
     */
    public static Unit writeWifiScaleSlider(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$264(repository, i);
    }

    /**
     * Returns R.string.type_dx_title; the appearance is not consulted.
     */
    public static int typeDxSliderTitle(TrioAppearance appearance) {
        return typeDxTitle(appearance);
    }

    public static int splitLeftTopSliderSummary(TrioAppearance appearance) {
        return splitLeftTopSummary(appearance);
    }

    /**
     * Returns settings.sim2Dx through table lambda 30.
     */
    public static int readSim2DxSlider(TrioSettings settings) {
        return buildGeometrySliders$lambda$30(settings);
    }

    /**
     * Returns R.string.wifi_standard_dx_summary whatever the appearance.
     */
    public static int wifiStandardDxSliderSummary(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$281(appearance);
    }

    /**
     * Stores the value through setBoltDx with no range check.
     */
    public static Unit writeBoltDxSlider(int i, SettingsRepository repository) {
        return writeBoltDx(repository, i);
    }

    /**
     * Returns R.string.geometry_value_summary, the summary shared by the split and pair sliders.
     */
    public static int splitRightBendSliderSummary(TrioAppearance appearance) {
        return splitRightBendSummary(appearance);
    }

    /**
     * Returns settings.capsuleLeftDy through table lambda 216.
     */
    public static int readCapsuleLeftDySlider(TrioSettings settings) {
        return buildGeometrySliders$lambda$216(settings);
    }

    /**
     * Draws one collapsible advanced section: a header row whose action flips a saved expanded
     * flag and, when expanded, an indented column of this group's sliders and pair controls. list
     * and pairControls are the editor's unfiltered lists and are filtered here to the group, so
     * callers pass the same lists for every group. appearanceSettings and pairAppearance reach
     * each SliderRow as its settings and onChange, and window reaches ContentControlRow as its
     * fourth argument. i holds the caller's change flags.
     */
    private static final void AdvancedParameterSection(AdvancedGroup group, TrioSettingsPart part,
            List<SliderSpec> list, List<? extends ContentControl> pairControls, TrioAppearance appearance,
            TrioSettings appearanceSettings, Function1 pairAppearance, TrioSettings window,
            Composer composer, int i) {
        // Change flags use three bits per parameter starting at bit 1, in parameter order; a value
        // of 2 in a slot means unchanged and 4 changed, and bit 0 forces the body to run. A slot
        // the caller already filled in i is kept as given and not compared again here.
        int dirty = i;
        ComposerImpl composerStartRestartGroup = (ComposerImpl) composer;
        composerStartRestartGroup.startRestartGroup(-1478476518);
        if ((i & 6) == 0) {
            // group and part are compared by ordinal, so only a different enum constant counts as
            // a change.
            dirty = (composerStartRestartGroup.changed(group.ordinal()) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changed(part.ordinal()) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // The lists, appearance, settings, callback and window are compared by identity, so a
            // freshly built but equal list still counts as changed and the section runs again.
            dirty |= composerStartRestartGroup.changedInstance(list) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(pairControls) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(appearance) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(appearanceSettings) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(pairAppearance) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(window) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the low bit of each of the eight slots; the result equals
        // 0x492492 only when every parameter reported unchanged and nothing is forced. Example:
        // all slots passed in as unchanged gives exactly that pattern, and the else branch skips
        // to the group end.
        if (composerStartRestartGroup.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The expanded flag is saved per part, group and style.
            Object[] keys = {part, group, appearance.style};
            // The factory for the initial state is cached in its own slot with no key, so
            // rememberSaveable is handed the same function object on every pass.
            Object initial = composerStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initial == empty) {
                initial = new ValueFactory((byte) 21);
                composerStartRestartGroup.updateRememberedValue(initial);
            }
            // rememberSaveable keeps the flag across recompositions and saved-state restores; when
            // a key changes, such as another style, the factory runs again and the section starts
            // collapsed.
            MutableState<Object> expanded = (MutableState<Object>) SaveableState.rememberSaveable(keys,
                    (Function0) initial, composerStartRestartGroup);
            // advancedGroup(ContentControl) maps only the three pair controls, all to Position, so
            // this list stays empty for every other group.
            ArrayList pairRows = new ArrayList<>();
            Iterator<? extends ContentControl> iterator = pairControls.iterator();
            while (iterator.hasNext()) {
                ContentControl control = iterator.next();
                if (advancedGroup(control) == group) {
                    pairRows.add(control);
                }
            }
            // These three tests match the ones advancedGroupsFor applies, so a group that
            // advancedGroupsFor lists always finds at least one slider or pair control here.
            ArrayList visibleSliders = new ArrayList<>();
            for (SliderSpec spec : list) {
                if ((Boolean) spec.getEnabled().invoke(appearance) && visibleParameter(spec, appearance)
                        && advancedGroup(spec, appearance) == group) {
                    visibleSliders.add(spec);
                }
            }
            // sortedWith is stable. Titles absent from parameterOrder's list all get 1000 and keep
            // their table order after the listed ones. Example: wifi_dx_title (2) comes before
            // wifi_dy_title (3), and both come before any unlisted title.
            Iterable sortedSliders = CollectionsKt.sortedWith(visibleSliders, new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    // parameterOrder looks up the title list again on every comparison; the order
                    // is the same for a given appearance.
                    return Integer.valueOf(PartControlsKt.parameterOrder((SliderSpec) first, appearance))
                            .compareTo(PartControlsKt.parameterOrder((SliderSpec) second, appearance));
                }
            });
            Modifier modifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            Arrangement.Vertical top = LayoutUtils.TOP;
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // The statements through 234 create or reuse this column's layout node and then set
            // its measure policy, composition locals, key hash and modifier in the order Compose's
            // node setup uses. The matching end(true) is at the bottom of the executed branch.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, start, composerStartRestartGroup, 0);
            int keyHash = Long.hashCode(composerStartRestartGroup.compoundKeyHash);
            LocalValueMap localMap = composerStartRestartGroup.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composerStartRestartGroup, fullWidth);
            ComposeUiNode.Companion.getClass();
            composerStartRestartGroup.startReusableNode();
            boolean inserting = composerStartRestartGroup.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // inserting is true while the composer is adding new slots, on first composition or
            // when this group first appears, so a node is created; on later passes the existing
            // node is reused.
            if (inserting) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerStartRestartGroup, setPolicy, policy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerStartRestartGroup, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerStartRestartGroup, setKeyHash, keyHashValue);
            NodeUpdater.commitKeyHash(composerStartRestartGroup);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerStartRestartGroup, setModifier, materialized);
            // The header title comes from the group and the toggle label switches between show and
            // hide with the flag.
            String title = StringResources_androidKt.stringResource(group.getTitleRes(), composerStartRestartGroup, 0);
            String toggleLabel = StringResources_androidKt.stringResource(
                    AdvancedParameterSection$lambda$1(expanded) ? R.string.advanced_hide : R.string.advanced_show,
                    composerStartRestartGroup, 0);
            // The toggle action is cached and rebuilt only when the state object changes. Without
            // the cache the action row would receive a new callback on every pass and could not
            // skip.
            boolean expandedChanged = composerStartRestartGroup.changed(expanded);
            Object toggle = composerStartRestartGroup.rememberedValue();
            if (expandedChanged || toggle == empty) {
                toggle = new StateAction(expanded, (byte) 18);
                composerStartRestartGroup.updateRememberedValue(toggle);
            }
            // One row carrying the title, the show or hide label and the toggle action; the other
            // arguments are left null or defaulted by the trailing mask.
            PreferenceRows.actionRow(title, toggleLabel, null, null, null, null, (Function0) toggle, false,
                    composerStartRestartGroup, 0, 0, 3574);
            // A collapsed section draws only its header. The else branch still opens and closes a
            // group so the slot table keeps the same shape on both paths.
            if (AdvancedParameterSection$lambda$1(expanded)) {
                composerStartRestartGroup.startReplaceGroup(1545480031);
                // The expanded rows sit in their own full-width column, padded in from the header.
                Modifier indented = LayoutUtils.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F,
                        8.0F, 0.0F, 10);
                MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composerStartRestartGroup, 0);
                int innerKeyHash = Long.hashCode(composerStartRestartGroup.compoundKeyHash);
                LocalValueMap innerLocalMap = composerStartRestartGroup.currentLocals();
                Modifier innerMaterialized = ModifierMaterializer.materialize(composerStartRestartGroup, indented);
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.inserting) {
                    composerStartRestartGroup.createNode(nodeFactory);
                } else {
                    composerStartRestartGroup.useNode();
                }
                NodeUpdater.set(composerStartRestartGroup, setPolicy, innerPolicy);
                NodeUpdater.set(composerStartRestartGroup, setLocalMap, innerLocalMap);
                KeyHashHelper.setKeyHash(innerKeyHash, composerStartRestartGroup, setKeyHash,
                        composerStartRestartGroup);
                NodeUpdater.set(composerStartRestartGroup, setModifier, innerMaterialized);
                // Group the sorted sliders by their heading, keeping first-seen order.
                LinkedHashMap grouped = new LinkedHashMap<>();
                // Example: sorted titles mobile_dx, mobile_dy and sim1_dx give parameters_mobile
                // holding the first two, then parameters_sim1 holding the third. Sliders from
                // parts that parameterHeading maps to null share the null key, which LinkedHashMap
                // accepts.
                for (Object item : sortedSliders) {
                    Integer heading = parameterHeading((SliderSpec) item, appearance);
                    Object bucket = grouped.get(heading);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        grouped.put(heading, bucket);
                    }
                    ((List) bucket).add(item);
                }
                // A copy so the pair heading can be appended after every heading produced by the
                // sliders.
                LinkedHashMap sections = new LinkedHashMap<>(grouped);
                // Pair controls are drawn under parameters_pair only. When no slider produced that
                // heading, an empty parameters_pair section is added last so the controls still
                // have a place to appear.
                if (!pairRows.isEmpty() && !sections.containsKey(R.string.parameters_pair)) {
                    sections.put(R.string.parameters_pair, CollectionsKt.emptyList());
                }
                composerStartRestartGroup.startReplaceGroup(-1496926265);
                // Sections come out in insertion order: each heading where its first sorted slider
                // fell, then the appended pair heading if one was added.
                for (Map.Entry entry : (Set<Map.Entry>) sections.entrySet()) {
                    Integer key = (Integer) entry.getKey();
                    Iterable value = (List) entry.getValue();
                    // A null key is the bucket of sliders from parts with no heading, such as the
                    // split and capsule entries, whose part is null; they are drawn without a
                    // title.
                    if (key != null) {
                        composerStartRestartGroup.startReplaceGroup(918522869);
                        // The key is a string resource id, so the heading text is looked up from
                        // it here.
                        TextComponents.text(StringResources_androidKt.stringResource(key, composerStartRestartGroup, 0), null, 0L,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerStartRestartGroup, 0, 0,
                                262142);
                    } else {
                        composerStartRestartGroup.startReplaceGroup(-1590534262);
                    }
                    // Closes whichever group the branch above opened.
                    composerStartRestartGroup.end(false);
                    composerStartRestartGroup.startReplaceGroup(-1496922296);
                    for (SliderSpec spec : (Iterable<SliderSpec>) value) {
                        // dirty >> 12 moves appearanceSettings (slot 5, bits 16 to 18) and
                        // pairAppearance (slot 6, bits 19 to 21) down to slots 1 and 2,
                        // SliderRow's settings and onChange. 0x3f0 keeps only those two, so
                        // SliderRow compares spec itself.
                        SliderRow(spec, appearanceSettings, pairAppearance, composerStartRestartGroup,
                                dirty >> 12 & 0x3f0);
                    }
                    composerStartRestartGroup.end(false);
                    int parametersPair = R.string.parameters_pair;
                    // Pair controls follow the sliders of the parameters_pair section. Because
                    // that section is appended last when absent, they end up either after the
                    // MOBILE sliders headed parameters_pair or at the very end.
                    if (key == null || key.intValue() != parametersPair) {
                        composerStartRestartGroup.startReplaceGroup(-1590252534);
                        composerStartRestartGroup.end(false);
                    } else {
                        composerStartRestartGroup.startReplaceGroup(-1590372659);
                        // Indexed walk over pairRows, the controls filtered at the top of the
                        // body.
                        int size = pairRows.size();
                        int index = 0;
                        while (index < size) {
                            Object row = pairRows.get(index);
                            index++;
                            // 0x1ff0 also keeps slot 3, so window's change bits (slot 7, bits 22
                            // to 24) arrive in ContentControlRow's fourth parameter. The trailing
                            // 0 is its default mask, so nothing is defaulted.
                            ContentControlsKt.ContentControlRow((ContentControl) row, appearanceSettings,
                                    pairAppearance, window, composerStartRestartGroup, dirty >> 12 & 0x1ff0, 0);
                        }
                        composerStartRestartGroup.end(false);
                    }
                }
                // Closes, in order, the section-loop group, the inner column's node (end(true)
                // ends a node group) and the expanded branch's group.
                composerStartRestartGroup.end(false);
                composerStartRestartGroup.end(true);
                composerStartRestartGroup.end(false);
            } else {
                composerStartRestartGroup.startReplaceGroup(1546217118);
                composerStartRestartGroup.end(false);
            }
            // Ends the outer column's node.
            composerStartRestartGroup.end(true);
        } else {
            // Nothing changed and nothing forced, so the composer keeps the previous output of
            // this whole group.
            composerStartRestartGroup.skipToGroupEnd();
        }
        RestartScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // The restart block runs the section again with the same inputs when only state read
            // inside it, such as the expanded flag, has changed.
            scope.block = (restartComposer, changedFlags) -> AdvancedParameterSection$lambda$7(group, part, list, pairControls,
                    appearance, appearanceSettings, pairAppearance, window, i, (Composer) restartComposer,
                    (Integer) changedFlags);
        }
    }

    /**
     * Initial value for the saved flag: sections start collapsed.
     */
    public static final MutableState<Object> AdvancedParameterSection$lambda$0$0() {
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }

    /**
     * Reads the flag; the state holds a Boolean, and any other value would fail this cast.
     */
    private static final boolean AdvancedParameterSection$lambda$1(MutableState<Object> state) {
        return (Boolean) state.getValue();
    }

    private static final void AdvancedParameterSection$lambda$2(MutableState<Object> state, boolean expanded) {
        state.setValue(expanded);
    }

    /**
     * Flips the flag and returns Unit.INSTANCE so it fits a no-argument callback.
     */
    public static final Unit AdvancedParameterSection$lambda$6$0$0(MutableState<Object> state) {
        AdvancedParameterSection$lambda$2(state, !AdvancedParameterSection$lambda$1(state));
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0 of the caller's flags so the restarted body cannot skip. updateChangedFlags
     * adjusts the rest for a restart, and the changedFlags argument is not used.
     */
    private static final Unit AdvancedParameterSection$lambda$7(AdvancedGroup group, TrioSettingsPart part,
            List list, List pairControls, TrioAppearance appearance, TrioSettings appearanceSettings,
            Function1 pairAppearance, TrioSettings window, int i, Composer composer, int changedFlags) {
        AdvancedParameterSection(group, part, list, pairControls, appearance, appearanceSettings, pairAppearance,
                window, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Returns R.string.component_dy_summary, the summary shared by vertical offset sliders.
     */
    public static int sim2DySliderSummary(TrioAppearance appearance) {
        return sim2DySummary(appearance);
    }

    /**
     * Returns settings.splitRightDistance unchanged.
     */
    public static int readSplitRightDistanceSlider(TrioSettings settings) {
        return readSplitRightDistance(settings);
    }

    /**
     * Returns the two gating pairs for charge flow width: glyph with master_title, then chargeFlow
     * with charge_flow_title.
     */
    public static List chargeFlowWidthSliderHints(TrioAppearance appearance) {
        return chargeFlowWidthOptions(appearance);
    }

    /**
     * Returns R.string.out_type_margin_right_title.
     */
    public static int outTypeMarginRightSliderTitle(TrioAppearance appearance) {
        return outTypeMarginRightTitle(appearance);
    }

    public static int splitLeftHeightSliderSummary(TrioAppearance appearance) {
        return splitLeftHeightSummary(appearance);
    }

    /**
     * True only when glyph and capsule are both on.
     */
    public static boolean capsuleLengthSliderEnabled(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$235(appearance);
    }

    /**
     * Wraps the colours list in a list update and hands it to the updater; nothing is written
     * here.
     */
    public static Unit applySheetList(Function1 updater, List list) {
        return PartSettingsSheet$lambda$2$0$0$0$9$0(updater, list);
    }

    /**
     * Returns settings.wifiDy.
     */
    public static int readWifiDySlider(TrioSettings settings) {
        return readWifiDy(settings);
    }

    public static int chargeFlowWidthSliderSummary(TrioAppearance appearance) {
        return chargeFlowWidthSummary(appearance);
    }

    /**
     * Returns R.string.glyph_scale_summary.
     */
    public static int glyphScaleSliderSummary(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$239(appearance);
    }

    public static int readMobileDySlider(TrioSettings settings) {
        return readMobileDy(settings);
    }

    /**
     * Returns R.string.out_signal_margin_title.
     */
    public static int outSignalMarginSliderTitle(TrioAppearance appearance) {
        return outSignalMarginTitle(appearance);
    }

    public static int readBoltDxSlider(TrioSettings settings) {
        return readBoltDx(settings);
    }

    /**
     * True whenever appearance.glyph is on.
     */
    public static boolean batteryDxSliderEnabled(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$84(appearance);
    }

    /**
     * Stores the value through setTypeWeight with no range check.
     */
    public static Unit writeTypeWeightSlider(int i, SettingsRepository repository) {
        return writeTypeWeight(repository, i);
    }

    public static int typeWeightSliderTitle(TrioAppearance appearance) {
        return typeWeightTitle(appearance);
    }

    /**
     * Draws the capsule container control followed by a collapsible list of the table's
     * CapsuleStructure sliders. Unlike the sheet, it lists every such slider whatever its enabled
     * check says; a slider whose gate fails is framed in a hint container naming the setting that
     * is off. i holds change flags and i2 the default mask, where bit 2 (value 4) means the
     * modifier was left out.
     */
    public static final void CapsuleContainerRows(TrioSettings settings, Function1 appearance,
            Modifier modifier, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1283625478);
        int dirty;
        // Same flag layout as the other composables: settings in slot 0, appearance in slot 1 and
        // modifier in slot 2.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(settings) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(appearance) ? 32 : 16;
        }
        // Bit 2 of the default mask marks the third parameter, modifier, as defaulted.
        int defaultModifier = i2 & 4;
        Modifier rowModifier;
        if (defaultModifier != 0) {
            // 0x180 marks the modifier slot as static, so a defaulted modifier is never compared.
            dirty |= 0x180;
            rowModifier = modifier;
        } else if ((i & 0x180) == 0) {
            rowModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            rowModifier = modifier;
        }
        RestartScope scope;
        CapsuleRowsRecomposer recomposer;
        // 0x93 (147) keeps bit 0 and the low bit of each slot. Example: settings and appearance
        // unchanged with a defaulted modifier gives 2 | 16 | 384 = 402, and 402 & 0x93 = 146, so
        // the body may be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier emptyModifier = Modifier.Companion;
            if (defaultModifier != 0) {
                // The defaulted modifier becomes Modifier.Companion, only inside the executed
                // branch.
                rowModifier = emptyModifier;
            }
            // Filters the whole table on every pass and returns a new list.
            List<SliderSpec> sliders = capsuleContainerSliders();
            if (sliders.isEmpty()) {
                // With no capsule entries nothing is drawn. The restart group is ended and its
                // block installed here because the code at the bottom is never reached on this
                // path.
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    recomposer = new CapsuleRowsRecomposer(settings, appearance, rowModifier, i, i2, (byte) 0);
                    scope.block = recomposer;
                    return;
                }
                return;
            }
            // The appearance is cached and recomputed only when settings compares unequal to the
            // last pass.
            boolean settingsChanged = composerImpl.changed(settings);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (settingsChanged || remembered == empty) {
                remembered = TrioAppearance.of(settings);
                composerImpl.updateRememberedValue(remembered);
            }
            TrioAppearance trioAppearanceOf = (TrioAppearance) remembered;
            // 8dp spacing separates the capsule control from the section header.
            SpacedArrangement spacing = new SpacedArrangement(8.0F, new AlignmentFunction((byte) 0));
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(spacing, start, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap localMap = composerImpl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setPolicy, policy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            NodeUpdater.commitKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, materialized);
            ContentControl control = ContentControl.CapsuleColumns;
            // Shifting left by three moves settings (slot 0) and appearance (slot 1) into slots 1
            // and 2 of the callee. Example: a settings slot value of 4 at bits 1 to 3 becomes 32
            // at bits 4 to 6.
            int shifted = dirty << 3;
            // 6 marks slot 0, the constant CapsuleColumns, as static. The trailing 8 sets bit 3 of
            // the default mask, so the fourth argument, passed as null, takes its default.
            ContentControlsKt.ContentControlRow(control, settings, appearance, null, composerImpl,
                    shifted & 0x70 | 6 | shifted & 0x380, 8);
            // The expanded flag is saved per style.
            Object[] keys = {trioAppearanceOf.style};
            // The initial-state factory is cached once with no key, so rememberSaveable receives
            // the same object each pass.
            Object initial = composerImpl.rememberedValue();
            if (initial == empty) {
                initial = new ValueFactory((byte) 22);
                composerImpl.updateRememberedValue(initial);
            }
            // Keyed by style alone, so a style change gives a fresh collapsed state.
            MutableState<Object> expanded = (MutableState<Object>) SaveableState.rememberSaveable(keys,
                    (Function0) initial, composerImpl);
            // The header always uses the fixed advanced_capsule title, unlike
            // AdvancedParameterSection, which takes it from the group.
            String title = StringResources_androidKt.stringResource(R.string.advanced_capsule, composerImpl, 0);
            String toggleLabel = StringResources_androidKt.stringResource(
                    CapsuleContainerRows$lambda$2$1(expanded) ? R.string.advanced_hide : R.string.advanced_show,
                    composerImpl, 0);
            boolean expandedChanged = composerImpl.changed(expanded);
            Object toggle = composerImpl.rememberedValue();
            // Rebuilt only when the state object changes, so the action row keeps a stable
            // callback.
            if (expandedChanged || toggle == empty) {
                toggle = new StateAction(expanded, (byte) 19);
                composerImpl.updateRememberedValue(toggle);
            }
            Function0 toggleAction = (Function0) toggle;
            Iterable iterable = sliders;
            PreferenceRows.actionRow(title, toggleLabel, null, null, null, null, toggleAction, false, composerImpl,
                    0, 0, 3574);
            // Collapsed: only the header row is drawn, and the else branch opens an empty group to
            // keep the slot shape.
            if (CapsuleContainerRows$lambda$2$1(expanded)) {
                composerImpl.startReplaceGroup(2109264667);
                Modifier indented = LayoutUtils.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 16.0F,
                        0.0F, 8.0F, 0.0F, 10);
                MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(LayoutUtils.TOP, start, composerImpl, 0);
                int innerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValueMap innerLocalMap = composerImpl.currentLocals();
                Modifier innerMaterialized = ModifierMaterializer.materialize(composerImpl, indented);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, innerPolicy);
                NodeUpdater.set(composerImpl, setLocalMap, innerLocalMap);
                KeyHashHelper.setKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, innerMaterialized);
                composerImpl.startReplaceGroup(2076334609);
                // Every capsule entry is listed, enabled or not; the gate only decides how the row
                // is framed.
                for (SliderSpec specToTrioAppearance : (Iterable<SliderSpec>) iterable) {
                    // gateHintFor is composable: it opens and closes its own group and reads
                    // string resources, so it must be called during composition.
                    String strGateHintFor = gateHintFor(specToTrioAppearance, trioAppearanceOf, composerImpl, 0);
                    if (strGateHintFor == null) {
                        composerImpl.startReplaceGroup(1523983977);
                        // shifted & 0x3f0 hands settings' and appearance's change bits to
                        // SliderRow's settings and onChange slots.
                        SliderRow(specToTrioAppearance, settings, appearance, composerImpl, shifted & 0x3f0);
                        composerImpl.end(false);
                    } else {
                        // A gated slider is shown inside a hint container.
                        composerImpl.startReplaceGroup(1524056889);
                        // The row is framed by a hint container showing the gate text. Its content
                        // lambda is cached under a fixed key and receives the same spec, settings
                        // and callback as the plain branch.
                        ComposeWidgets.hintContainer(strGateHintFor, null, null, true, 0, 0L, 0L,
                                ComposeWidgets.rememberContentLambda(1497155832,
                                        new SliderRowContent(specToTrioAppearance, settings, appearance, (byte) 3),
                                        composerImpl),
                                composerImpl, 12585984);
                        composerImpl.end(false);
                    }
                }
                // Closes the loop group, the inner node (end(true)) and the expanded branch's
                // group.
                composerImpl.end(false);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(963086366);
                composerImpl.end(false);
            }
            // Ends the outer column's node.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block carries the same settings, callback, modifier and both flag words.
        recomposer = new CapsuleRowsRecomposer(settings, appearance, rowModifier, i, i2, (byte) 1);
        scope.block = recomposer;
    }

    public static final Unit CapsuleContainerRows$lambda$0(TrioSettings settings, Function1 appearance,
            Modifier modifier, int i, int i2, Composer composer, int changedFlags) {
        // Sets the forced bit so the restart runs the body; i2, the default mask, is passed
        // unchanged.
        CapsuleContainerRows(settings, appearance, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Initial value for the saved flag: collapsed.
     */
    public static final MutableState<Object> CapsuleContainerRows$lambda$2$0$0() {
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }

    private static final boolean CapsuleContainerRows$lambda$2$1(MutableState<Object> state) {
        return (Boolean) state.getValue();
    }

    private static final void CapsuleContainerRows$lambda$2$2(MutableState<Object> state, boolean expanded) {
        state.setValue(expanded);
    }

    /**
     * Flips the capsule section's flag and returns Unit.INSTANCE.
     */
    private static final Unit CapsuleContainerRows$lambda$2$3$0(MutableState<Object> state) {
        CapsuleContainerRows$lambda$2$2(state, !CapsuleContainerRows$lambda$2$1(state));
        return Unit.INSTANCE;
    }

    /**
     * Content drawn inside the hint container. (i & 3) != 2 means something changed or is forced,
     * and SliderRow then gets flags 0, so it compares every input itself.
     */
    private static final Unit CapsuleContainerRows$lambda$2$4$0$0(SliderSpec spec, TrioSettings settings,
            Function1 appearance, Composer composer, int i) {
        boolean shouldRun = (i & 3) != 2;
        int forceFlag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            SliderRow(spec, settings, appearance, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit CapsuleContainerRows$lambda$3(TrioSettings settings, Function1 appearance,
            Modifier modifier, int i, int i2, Composer composer, int changedFlags) {
        // Same restart body as the one above: forced bit set, default mask unchanged.
        CapsuleContainerRows(settings, appearance, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Stores the value through setSplitRightHeight.
     */
    public static Unit writeSplitRightHeightSlider(int i, SettingsRepository repository) {
        return writeSplitRightHeight(repository, i);
    }

    /**
     * Returns the clock weight slider's single gating pair: glyph with master_title.
     */
    public static List clockWeightSliderHints(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$210(appearance);
    }

    /**
     * Returns settings.pairBend.
     */
    public static int readPairBendSlider(TrioSettings settings) {
        return readPairBend(settings);
    }

    public static Unit writeSplitRightBottomSlider(int i, SettingsRepository repository) {
        return writeSplitRightBottom(repository, i);
    }

    /**
     * Returns settings.splitRightY.
     */
    public static int readSplitRightYSlider(TrioSettings settings) {
        return readSplitRightY(settings);
    }

    public static int valueDySliderSummary(TrioAppearance appearance) {
        return valueDySummary(appearance);
    }

    public static int readSplitRightHeightSlider(TrioSettings settings) {
        return readSplitRightHeight(settings);
    }

    /**
     * Returns R.string.component_dx_summary.
     */
    public static int sim1DxSliderSummary(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$23(appearance);
    }

    public static Unit writeOutTypeMarginLeftSlider(int i, SettingsRepository repository) {
        return writeOutTypeMarginLeft(repository, i);
    }

    /**
     * Returns the two gating pairs for the right out-of-ring type margin: glyph, then
     * typeOutOfRing.
     */
    public static List outTypeMarginRightSliderHints(TrioAppearance appearance) {
        return outTypeMarginRightDependencies(appearance);
    }

    /**
     * Returns settings.pairX.
     */
    public static int readPairXSlider(TrioSettings settings) {
        return readPairX(settings);
    }

    /**
     * Writes value through setLowThreshold with no range check.
     */
    public static Unit applySheetRepositoryValue(int i, SettingsRepository repository) {
        return PartSettingsSheet$lambda$2$0$0$0$3$0$0(i, repository);
    }

    /**
     * Returns R.string.perf_dx_title.
     */
    public static int perfDxSliderTitle(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$92(appearance);
    }

    public static Unit writeWifiDySlider(int i, SettingsRepository repository) {
        return writeWifiDy(repository, i);
    }

    /**
     * Returns settings.splitLeftTop.
     */
    public static int readSplitLeftTopSlider(TrioSettings settings) {
        return readSplitLeftTop(settings);
    }

    /**
     * Returns settings.batteryDx through table lambda 80.
     */
    public static int readBatteryDxSlider(TrioSettings settings) {
        return buildGeometrySliders$lambda$80(settings);
    }


    /**
     * A part's settings in a bottom sheet: its header, display controls, appearance sliders, colours
     * and advanced sections. onHide asks the sheet to close; onHidden runs once it is gone, after the
     * sliders have left the composition and flushed their pending writes. Bit 1024 of defaultMask
     * leaves out extraContent.
     */
    public static final void PartSettingsSheet(boolean show, TrioSettingsPart part, TrioSettings settings,
            Function1 onUpdate, Function1 onColorClick, Function0 onResetAll, Function0 onHide,
            Function0 onHidden, Function2 header, TrioSettings defaultSettings, Function2 extraContent,
            Composer composer, int changed, int changed1, int defaultMask) {
        // The composer must be a ComposerImpl; any other implementation fails this cast before the
        // group opens.
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1045816390);
        // When the bit is set, even a non-null extraContent is ignored.
        Function2 extra = (defaultMask & 1024) != 0 ? null : extraContent;
        // The appearance is computed again on every pass of this function rather than cached, and
        // the lists below depend on it.
        TrioAppearance appearance = TrioAppearance.of(settings);
        // Fresh ArrayLists on every pass, so the sections and rows that compare these by identity
        // see them as changed whenever this function runs again.
        ArrayList controls = new ArrayList<>(ContentControlsKt.contentControlsFor(part, settings));
        // Sliders are picked for this part and filtered by shape in slidersForEditor.
        ArrayList sliders = new ArrayList<>(slidersForEditor(part, appearance));
        // Role colours depend on the part only, not on the appearance.
        List colors = roleColorsForEditor(part);
        // The sheet takes at most most of the screen; on a short screen the header scrolls away with
        // the rows instead of staying pinned.
        int screenHeight = ((Configuration) impl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()))
                .screenHeightDp;
        // Example: a 800dp tall screen gives a 680dp cap and a pinned header; a 600dp screen gives
        // 510dp and, being under 640, a header that scrolls away.
        float maxHeight = screenHeight * 0.85F;
        boolean headerScrolls = screenHeight < 640;
        // Built again on every pass, capturing the values computed above; the sheet calls it to
        // draw its content.
        Function3<ColumnScope, Composer, Integer, Unit> content = (scope, c, flags) -> {
            PartSettingsSheet$lambda$2(scope, maxHeight, 16.0F, headerScrolls, header,
                    part, onResetAll, controls, sliders, colors, appearance, onUpdate, settings, extra,
                    defaultSettings, onColorClick, ComposerImpl.of(c), flags);
            return Unit.INSTANCE;
        };
        // The sheet receives the show flag and both hide callbacks; flags 0 leave it to compare
        // its own inputs.
        SuperBottomSheetKt.SuperBottomSheet(show, onHide, onHidden, content, impl, 0);
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block passes the same inputs, both flag words and defaultMask, so the
            // extraContent rule above is applied again.
            scope.block = (c, flags) -> PartSettingsSheet$lambda$3(show, part, settings, onUpdate, onColorClick,
                    onResetAll, onHide, onHidden, header, defaultSettings, extraContent, changed, changed1, defaultMask,
                    (Composer) c, (Integer) flags);
        }
    }

    /** The sheet's content column ($lambda$2$0), drawn in the sheet's scope. */
    private static final Unit PartSettingsSheet$lambda$2(ColumnScope scope, float maxHeight,
            float bottomPadding, boolean headerScrolls, Function2 header, TrioSettingsPart part,
            Function0 onResetAll, ArrayList controls, ArrayList sliders, List colors, TrioAppearance appearance,
            Function1 onUpdate, TrioSettings settings, Function2 extraContent, TrioSettings defaultSettings, Function1 onColorClick,
            Composer composer, int changed) {
        // The column scope and incoming flags are dropped; passing 0 makes the callee always run,
        // since (0 & 3) != 2.
        return PartSettingsSheet$lambda$2$0(maxHeight, bottomPadding, headerScrolls, header, part,
                onResetAll, controls, sliders, colors, appearance, onUpdate, settings,
                extraContent, defaultSettings, onColorClick, composer, 0);
    }

    /**
     * Lays out the sheet: an outer column capped at maxHeight holding an optional pinned header
     * and a weighted, vertically scrolling inner column with every row. The order of the code
     * below is the order of the rows on screen, and header and extraContent may each be null.
     */
    private static final Unit PartSettingsSheet$lambda$2$0(float maxHeight, float bottomPadding,
            boolean headerScrolls, Function2 header, TrioSettingsPart part, Function0 onResetAll,
            List controls, List sliders, List colors, TrioAppearance appearance, Function1 onUpdate,
            TrioSettings settings, Function2 extraContent, TrioSettings defaultSettings,
            Function1 onColorClick, Composer composer, int changed) {
        // Flags passed to header and extraContent; 0 means those composables compare their own
        // inputs.
        Integer zero = 0;
        // (changed & 3) == 2 means no input changed and nothing forced, the only case in which the
        // body may be skipped.
        boolean shouldRun = (changed & 3) != 2;
        int skipBit = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(skipBit, shouldRun)) {
            Modifier modifier = Modifier.Companion;
            // Full width, height capped at maxHeight, with bottomPadding under the content.
            Modifier sheetModifier = LayoutModifiers.paddingEdges(
                    SizeModifiers.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), maxHeight, 1), 0.0F, 0.0F,
                    0.0F, bottomPadding, 7);
            Arrangement.Vertical top = LayoutModifiers.TOP;
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // A start-aligned column; the statements through 774 create or reuse its node and set
            // policy, locals, key hash and modifier.
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap localMap = impl.currentLocals();
            Modifier outerModifier = ModifierMaterializer.materialize(impl, sheetModifier);
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(impl, setMeasurePolicy, outerPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(impl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(impl, setKeyHash, keyHashValue);
            NodeUpdater.commitKeyHash(impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(impl, setModifier, outerModifier);
            // Header pinned above the scrolling column
            if (!headerScrolls) {
                // Both branches leave exactly one group open for the end(false) that follows; the
                // inner group around the null check is ended inside.
                impl.startReplaceGroup(-1388939021);
                if (header == null) {
                    impl.startReplaceGroup(-107436690);
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(-1388939021);
                    // The header is drawn above the scrolling column, so it stays put while the
                    // rows scroll.
                    header.invoke(impl, zero);
                    impl.end(false);
                }
            } else {
                impl.startReplaceGroup(-107429001);
            }
            impl.end(false);
            // Weight 1 without fill lets the scrolling column use the height left under a pinned
            // header, keeping the outer column within maxHeight.
            Modifier scrollModifier = LayoutModifiers.paddingAxes(
                    ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, false),
                            ScrollKt.rememberScrollState(0, impl, 0, 1), true, null, false),
                    4.0F, 0.0F, 2);
            // The inner column uses the same arrangement and alignment; its node is set up the
            // same way as the outer one.
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
            int innerKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap innerLocalMap = impl.currentLocals();
            Modifier innerModifier = ModifierMaterializer.materialize(impl, scrollModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, innerPolicy);
            NodeUpdater.set(impl, setLocalMap, innerLocalMap);
            NodeKeys.setKeyHash(innerKeyHash, impl, setKeyHash, impl);
            NodeUpdater.set(impl, setModifier, innerModifier);
            // Header scrolling with the content
            if (headerScrolls) {
                // On short screens the header is the first row inside the scrolling column; the
                // inner group opened in either branch is closed by the end(false) below.
                impl.startReplaceGroup(1725524425);
                if (header == null) {
                    impl.startReplaceGroup(1951649624);
                } else {
                    impl.startReplaceGroup(1725524425);
                    header.invoke(impl, zero);
                }
                impl.end(false);
            } else {
                impl.startReplaceGroup(1951657313);
            }
            impl.end(false);
            // Reset all appears only on the Appearance part and calls onResetAll directly.
            if (part == TrioSettingsPart.Appearance) {
                impl.startReplaceGroup(1951723095);
                SettingsItems.item(StringResources_androidKt.stringResource(R.string.color_reset_all, impl, 0), null, null, null, null, null,
                        onResetAll, false, impl, 0, 0, 3582);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1951855713);
                impl.end(false);
            }
            // The display heading depends only on the part having content controls.
            if (!controls.isEmpty()) {
                impl.startReplaceGroup(1725532652);
                TextViews.text(StringResources_androidKt.stringResource(R.string.edit_display, impl, 0), null, 0L, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
            } else {
                impl.startReplaceGroup(1951945985);
            }
            impl.end(false);
            impl.startReplaceGroup(1725538098);
            // Plain controls: not part of an advanced group and not the pair shape
            ArrayList basicControls = new ArrayList<>();
            Iterator iterator = controls.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                ContentControl control = (ContentControl) next;
                // Controls that belong to an advanced group go to their sections, and PairShape is
                // drawn after the sliders, so both are left out of this list.
                if (advancedGroup(control) == null && control != ContentControl.PairShape) {
                    basicControls.add(next);
                }
            }
            int size = basicControls.size();
            int index = 0;
            while (index < size) {
                Object item = basicControls.get(index);
                index++;
                // Flags 0 and default mask 0: each row compares its own inputs and gets all four
                // arguments.
                ContentControlsKt.ContentControlRow((ContentControl) item, settings, onUpdate, defaultSettings, impl,
                        0, 0);
            }
            impl.end(false);
            // Every part except Wifi shows the appearance heading.
            if (part != TrioSettingsPart.Wifi) {
                impl.startReplaceGroup(1725542351);
                TextViews.text(StringResources_androidKt.stringResource(R.string.edit_appearance, impl, 0), null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
            } else {
                impl.startReplaceGroup(1952249537);
            }
            impl.end(false);
            // The empty-state text appears only when the part has no sliders, colours or controls.
            // Appearance is excluded because it always shows its reset and role colour rows.
            if (sliders.isEmpty() && colors.isEmpty() && controls.isEmpty() && part != TrioSettingsPart.Appearance) {
                impl.startReplaceGroup(1952398368);
                String noneText = StringResources_androidKt.stringResource(R.string.drawing_settings_none, impl, 0);
                // Secondary style and the theme's summary colour set this text apart from the
                // headings.
                TextStyle style = ((TypographySet) impl.consume(TypographyLocals.LOCAL)).secondaryStyle();
                long textColor = impl.consume(MiuixThemeKt.getLocalColors()).getOnSurfaceVariantSummary();
                TextViews.text(noneText, LayoutModifiers.paddingAxes(modifier, 0.0F, 8.0F, 1), textColor, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, style, impl, 48, 0, 131064);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1952724705);
                impl.end(false);
            }
            TrioSettingsPart appearancePart = TrioSettingsPart.Appearance;
            Object empty = Composer.Companion.getEmpty();
            if (part == appearancePart) {
                impl.startReplaceGroup(1952816062);
                // Role colour switch for the Appearance part. The new value goes to onUpdate
                // through a cached adapter that is rebuilt only when onUpdate changes.
                boolean roleColors = appearance.roleColors;
                String title = StringResources_androidKt.stringResource(R.string.color_role_title, impl, 0);
                PaddingValues settingsItemMargin = SettingsScreenKt.getSettingsItemMargin();
                boolean glyph = appearance.glyph;
                boolean callbackChanged = impl.changed(onUpdate);
                Object remembered = impl.rememberedValue();
                if (callbackChanged || remembered == empty) {
                    remembered = new CallbackAdapter(onUpdate, (byte) 6);
                    impl.updateRememberedValue(remembered);
                }
                SwitchItems.switchItem(roleColors, (Function1) remembered, title, null, settingsItemMargin, glyph,
                        impl, 6136);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1953176065);
                impl.end(false);
            }
            // Low battery threshold slider, only on the Battery part.
            if (part == TrioSettingsPart.Battery) {
                impl.startReplaceGroup(1953261036);
                // The stored value is passed as is; 5 and 50 are the slider's bounds.
                int lowThreshold = settings.lowThreshold;
                String title = StringResources_androidKt.stringResource(R.string.low_threshold_title, impl, 0);
                // The summary gets 20, 5 and 50, in the order SliderRow uses for default, minimum
                // and maximum.
                String summary = StringResources_androidKt.stringResource(R.string.low_threshold_summary, new Object[]{20, 5, 50},
                        impl, 0);
                // Usable only when glyph and role colours are both on.
                boolean sliderEnabled = appearance.glyph && appearance.roleColors;
                boolean callbackChanged = impl.changed(onUpdate);
                Object remembered = impl.rememberedValue();
                if (callbackChanged || remembered == empty) {
                    remembered = new CallbackAdapter(onUpdate, (byte) 7);
                    impl.updateRememberedValue(remembered);
                }
                // 432 marks min and max (slots 1 and 2) as static. The mask 896 sets bits 7, 8 and
                // 9, so step, suffix and spec take IntSlider's defaults.
                SettingsScreenKt.IntSlider(lowThreshold, 5, 50, title, summary, sliderEnabled,
                        (Function1) remembered, 0, null, null, impl, 432, 896);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1954050017);
                impl.end(false);
            }
            // With role colours off, colour rows are told they follow the global colours.
            if (!colors.isEmpty() && !appearance.roleColors) {
                impl.startReplaceGroup(1725603794);
                TextViews.text(StringResources_androidKt.stringResource(R.string.colors_global_hint, impl, 0), null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
            } else {
                impl.startReplaceGroup(1954157153);
            }
            impl.end(false);
            // extraContent sits between the colour hint and the sliders.
            if (extraContent == null) {
                impl.startReplaceGroup(1954188152);
            } else {
                impl.startReplaceGroup(1725606313);
                extraContent.invoke(impl, zero);
            }
            impl.end(false);
            impl.startReplaceGroup(1725611642);
            // Enabled, visible and non-advanced sliders in sorted order
            ArrayList shownSliders = new ArrayList<>();
            Iterator sliderIterator = sliders.iterator();
            while (sliderIterator.hasNext()) {
                Object next = sliderIterator.next();
                SliderSpec spec = (SliderSpec) next;
                Function1 enabled = spec.getEnabled();
                // Same enabled and visible tests as the advanced sections, with the advanced test
                // reversed; isAdvancedSlider decides between this list and the sections below.
                if ((Boolean) enabled.invoke(appearance) && visibleParameter(spec, appearance)
                        && !isAdvancedSlider(spec, appearance)) {
                    shownSliders.add(next);
                }
            }
            // The comparator is built from the current appearance, because titles can depend on
            // it.
            Iterator sortedIterator = CollectionsKt.sortedWith(shownSliders,
                    new PartControlsKt$PartSettingsSheet$lambda$2$0$0$0$$inlined$sortedBy$1<>(appearance)).iterator();
            while (sortedIterator.hasNext()) {
                // Flags 0: SliderRow compares spec, settings and onChange itself.
                SliderRow((SliderSpec) sortedIterator.next(), settings, onUpdate, impl, 0);
            }
            impl.end(false);
            ContentControl pairShape = ContentControl.PairShape;
            // PairShape, held back from the basic controls, is drawn after the plain sliders; 6
            // marks the constant control as static.
            if (controls.contains(pairShape)) {
                impl.startReplaceGroup(1725616361);
                ContentControlsKt.ContentControlRow(pairShape, settings, onUpdate, defaultSettings, impl, 6, 0);
            } else {
                impl.startReplaceGroup(1954568833);
            }
            impl.end(false);
            impl.startReplaceGroup(1725620396);
            // One row per role colour: a label, a fixed summary, two swatches and a click
            // callback.
            for (RoleColor color : (List<RoleColor>) colors) {
                String label = StringResources_androidKt.stringResource(color.getLabelRes(), impl, 0);
                String summary = StringResources_androidKt.stringResource(R.string.color_field_summary, impl, 0);
                PaddingValues settingsItemMargin = SettingsScreenKt.getSettingsItemMargin();
                // The colour rows and the reset row below share this condition.
                boolean itemEnabled = appearance.glyph && appearance.roleColors;
                // The swatch lambda is cached under a fixed key and receives settings and the
                // colour.
                ComposableContent swatches = ComposableLambdas.remember(-1353381341,
                        new SettingsContentLambda(settings, color, (byte) 12), impl);
                // The click callback is rebuilt when onColorClick or the colour's ordinal changes.
                boolean inputsChanged = impl.changed(onColorClick) | impl.changed(color.ordinal());
                Object remembered = impl.rememberedValue();
                if (inputsChanged || remembered == empty) {
                    remembered = new BoundCallbackAdapter(onColorClick, color, (byte) 21);
                    impl.updateRememberedValue(remembered);
                }
                SettingsItems.item(label, summary, swatches, null, null, settingsItemMargin,
                        (Function0) remembered, itemEnabled, impl, 100859904, 0, 1238);
            }
            impl.end(false);
            impl.startReplaceGroup(1725656465);
            // Groups come in AdvancedGroup declaration order, each at most once.
            for (Iterator groupIterator = advancedGroupsFor(sliders, controls, appearance).iterator(); groupIterator
                    .hasNext();) {
                AdvancedGroup group = (AdvancedGroup) groupIterator.next();
                // A movable group keyed by part, group and style keeps each section's composition,
                // including its saved flag, attached to that key when other groups appear or
                // vanish before it.
                impl.startMovableGroup(438931870, impl.joinKey(impl.joinKey(part, group), appearance.style));
                // Flags 0: each section compares its inputs, and with fresh lists from
                // PartSettingsSheet the list comparisons report a change.
                AdvancedParameterSection(group, part, sliders, controls, appearance, settings, onUpdate,
                        defaultSettings, impl, 0);
                impl.end(false);
            }
            impl.end(false);
            // Reset for this part's colours, shown only when the part has any.
            if (!colors.isEmpty()) {
                impl.startReplaceGroup(1956085849);
                String title = StringResources_androidKt.stringResource(R.string.color_reset_component, impl, 0);
                String summary = StringResources_androidKt.stringResource(R.string.color_reset_summary, impl, 0);
                PaddingValues settingsItemMargin = SettingsScreenKt.getSettingsItemMargin();
                boolean itemEnabled = appearance.glyph && appearance.roleColors;
                // The adapter is rebuilt when onUpdate or the colours list instance changes.
                boolean inputsChanged = impl.changed(onUpdate) | impl.changedInstance(colors);
                Object remembered = impl.rememberedValue();
                if (inputsChanged || remembered == empty) {
                    remembered = new BoundCallbackAdapter(onUpdate, colors, (byte) 22);
                    impl.updateRememberedValue(remembered);
                }
                SettingsItems.item(title, summary, null, null, null, settingsItemMargin,
                        (Function0) remembered, itemEnabled, impl, 100663296, 0, 1270);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1956515137);
                impl.end(false);
            }
            // The two end(true) calls close the inner and then the outer column node.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps the switch state in a boolean update and hands it to the callback; the caller decides
     * when to write it.
     */
    private static final Unit PartSettingsSheet$lambda$2$0$0$0$2$0(Function1 onUpdate, boolean enabled) {
        onUpdate.invoke(new BooleanSettingUpdate((byte) 18, enabled));
        return Unit.INSTANCE;
    }

    /**
     * Repository half of the role colour switch: stores the flag through setRoleColors.
     */
    private static final Unit PartSettingsSheet$lambda$2$0$0$0$2$0$0(boolean enabled,
            SettingsRepository repository) {
        repository.setRoleColors(enabled);
        return Unit.INSTANCE;
    }

    /**
     * Wraps the picked threshold in an int update and hands it to the callback.
     */
    private static final Unit PartSettingsSheet$lambda$2$0$0$0$3$0(Function1 onUpdate, int value) {
        onUpdate.invoke(new IntSettingUpdate(value, (byte) 22));
        return Unit.INSTANCE;
    }

    /**
     * Stores the threshold through setLowThreshold with no range check.
     */
    private static final Unit PartSettingsSheet$lambda$2$0$0$0$3$0$0(int value, SettingsRepository repository) {
        repository.setLowThreshold(value);
        return Unit.INSTANCE;
    }

    /**
     * Draws the two swatches of one role colour in a row, 6dp apart and vertically centred:
     * colorFor with true first, then with false.
     */
    private static final Unit PartSettingsSheet$lambda$2$0$0$0$7$0(TrioSettings settings, RoleColor color,
            Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int skipBit = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(skipBit, shouldRun)) {
            // The row's measure policy uses 6dp spacing and centre vertical alignment; flags 6
            // mark its first input as static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(6.0F, new ArrangementAlignment((byte) 0)), Alignment.Companion.getCenterVertically(),
                    impl, 6);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap localMap = impl.currentLocals();
            Modifier rowModifier = ModifierMaterializer.materialize(impl, Modifier.Companion);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            NodeUpdater.commitKeyHash(impl);
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            // Both swatches read from settings, so a colour change recomposes this row.
            SettingsScreenKt.Swatch(SettingsScreenKt.colorFor(settings, color, true), impl, 0);
            SettingsScreenKt.Swatch(SettingsScreenKt.colorFor(settings, color, false), impl, 0);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the chosen colour to onColorClick and returns Unit.INSTANCE.
     */
    private static final Unit PartSettingsSheet$lambda$2$0$0$0$7$1$0(Function1 onColorClick,
            RoleColor color) {
        onColorClick.invoke(color);
        return Unit.INSTANCE;
    }

    /**
     * Wraps the colours list in a list update and hands it to the callback.
     */
    private static final Unit PartSettingsSheet$lambda$2$0$0$0$9$0(Function1 onUpdate, List colors) {
        onUpdate.invoke(new ListSettingUpdate(colors, (byte) 3));
        return Unit.INSTANCE;
    }

    /**
     * The repository receives the enum constant names, not the objects, so renaming a RoleColor
     * constant changes what is reset.
     */
    private static final Unit PartSettingsSheet$lambda$2$0$0$0$9$0$0(List colors,
            SettingsRepository repository) {
        // collectionSizeOrDefault returns the list's size for a Collection and 10 otherwise, so
        // the list is sized for the names it will hold.
        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colors, 10));
        Iterator iterator = colors.iterator();
        while (iterator.hasNext()) {
            names.add(((RoleColor) iterator.next()).name());
        }
        repository.resetComponentColors(names);
        return Unit.INSTANCE;
    }

    /**
     * The first flag word covers the first ten parameters and gets bit 0 forced; the second covers
     * extraContent and is passed without it.
     */
    private static final Unit PartSettingsSheet$lambda$3(boolean show, TrioSettingsPart part,
            TrioSettings settings, Function1 onUpdate, Function1 onColorClick, Function0 callback,
            Function0 secondCallback, Function0 thirdCallback, Function2 header,
            TrioSettings defaultSettings, Function2 extraContent, int changed, int changed1, int defaultMask,
            Composer composer, int force) {
        PartSettingsSheet(show, part, settings, onUpdate, onColorClick, callback, secondCallback, thirdCallback,
                header, defaultSettings, extraContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Returns settings.arcStroke, the arc stroke value.
     */
    public static int readGeometryThreshold(TrioSettings settings) {
        return buildGeometrySliders$lambda$258(settings);
    }

    /**
     * Returns the signal icon scale's gating list, a single pair: glyph with master_title.
     */
    public static List readGeometryOptionList(TrioAppearance appearance) {
        return signalIconScaleDependencies(appearance);
    }

    /**
     * Returns settings.sim1Dx.
     */
    public static int readGeometryOffset(TrioSettings settings) {
        return readSim1Dx(settings);
    }

    /**
     * Returns R.string.charge_flow_gradient_title, a string resource id.
     */
    public static int readGeometryStyleIndex(TrioAppearance appearance) {
        return chargeFlowGradientTitle(appearance);
    }

    /**
     * Returns settings.capsuleLeftDx.
     */
    public static int readGeometryGap(TrioSettings settings) {
        return buildGeometrySliders$lambda$211(settings);
    }

    /**
     * Returns settings.batteryDy.
     */
    public static int readGeometryScale(TrioSettings settings) {
        return buildGeometrySliders$lambda$85(settings);
    }

    /**
     * Returns R.string.component_dy_summary, a string resource id.
     */
    public static int readGeometryRadius(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$98(appearance);
    }

    /**
     * Returns the bolt scale gating pairs: glyph, then hasBolt with bolt_scale_placed_hint.
     */
    public static List readGeometryItemList(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$305(appearance);
    }

    /**
     * Passes the colour to onColorClick.
     */
    public static Unit onRoleColorSelected(Function1 onColorClick, RoleColor color) {
        return PartSettingsSheet$lambda$2$0$0$0$7$1$0(onColorClick, color);
    }

    /**
     * Returns settings.typeDy.
     */
    public static int readGeometryWidth(TrioSettings settings) {
        return readTypeDy(settings);
    }

    /**
     * Returns R.string.geometry_value_summary, a string resource id.
     */
    public static int readGeometryAlpha(TrioAppearance appearance) {
        return splitRightTopSummary(appearance);
    }

    /**
     * Stores the value through setSim1Dx.
     */
    public static Unit writeGeometryIndex(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$21(repository, value);
    }

    /**
     * Stores the value through setPerfDx.
     */
    public static Unit writeGeometryLevel(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$91(repository, value);
    }

    /**
     * Returns appearance.glyph.
     */
    public static boolean isGeometryEnabled(TrioAppearance appearance) {
        return clockSizeGlyphVisible(appearance);
    }

    /**
     * True when glyph and ring are on and splitMode is 1.
     */
    public static boolean isGeometryVisible(TrioAppearance appearance) {
        return splitRightYVisible(appearance);
    }

    /**
     * Returns R.string.battery_dx_title, a string resource id.
     */
    public static int readGeometryColorIndex(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$82(appearance);
    }

    /**
     * Runs the sheet's restart body, which calls PartSettingsSheet again with bit 0 of the first
     * flag word set.
     */
    public static Unit showPartSettingsSheet(boolean show, TrioSettingsPart part, TrioSettings settings,
            Function1 onUpdate, Function1 onColorClick, Function0 callback,
            Function0 secondCallback, Function0 thirdCallback, Function2 header,
            TrioSettings defaultSettings, Function2 extraContent, int changed, int changed1, int defaultMask,
            Composer composer, int force) {
        return PartSettingsSheet$lambda$3(show, part, settings, onUpdate, onColorClick, callback, secondCallback,
                thirdCallback, header, defaultSettings, extraContent, changed, changed1, defaultMask, composer, force);
    }

    /**
     * Returns R.string.value_size_title, a string resource id.
     */
    public static int readGeometryMode(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$291(appearance);
    }

    /**
     * Returns settings.clockSize.
     */
    public static int readGeometryDepth(TrioSettings settings) {
        return readClockSize(settings);
    }

    /**
     * Returns R.string.out_signal_size_title, a string resource id.
     */
    public static int readGeometryCount(TrioAppearance appearance) {
        return outSignalSizeTitle(appearance);
    }

    /**
     * Stores the value through setWifiStandardDx.
     */
    public static Unit writeGeometryDepth(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$279(repository, value);
    }

    /**
     * Returns settings.wifiDx.
     */
    public static int readGeometryBase(TrioSettings settings) {
        return readWifiDx(settings);
    }

    /**
     * Returns settings.signalTrackAlpha.
     */
    public static int readGeometryLimit(TrioSettings settings) {
        return readSignalTrackAlpha(settings);
    }


    /**
     * Shows one table entry as an IntSlider: the stored value capped at the entry's current
     * maximum, a title and summary from the appearance, and a callback that reports a picked value
     * to onChange. Nothing here writes settings; the write happens wherever onChange applies the
     * update it receives.
     */
    public static final void SliderRow(SliderSpec spec, TrioSettings settings, Function1 onChange, Composer composer, int changed) {
        // These getClass calls throw NullPointerException on a null argument before any group is
        // opened.
        spec.getClass();
        settings.getClass();
        onChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(850439839);
        // Change flags: two bits per parameter, lowest bit marks a forced recomposition.
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= composerImpl.changed(spec) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= composerImpl.changedInstance(settings) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composerImpl.changedInstance(onChange) ? 256 : 128;
        }
        // 147 keeps bit 0 and the low bit of each of the three slots. Example: all three passed as
        // unchanged (2, 16 and 128) gives 146, so the body is skipped unless forced.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // The appearance is cached and recomputed only when settings compares unequal to the
            // last pass.
            boolean settingsChanged = composerImpl.changed(settings);
            Object cached = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (settingsChanged || cached == empty) {
                cached = TrioAppearance.of(settings);
                composerImpl.updateRememberedValue(cached);
            }
            TrioAppearance appearance = (TrioAppearance) cached;
            Function1 maxFor = spec.getMaxFor();
            appearance.getClass();
            // The maximum can depend on the appearance. Example: the type size entry's maxFor,
            // typeSizeMax, gives 50 with capsule on and 44 with it off.
            int maxValue = ((Number) maxFor.invoke(appearance)).intValue();
            // Defaults are cached with no key, built on first composition and kept for as long as
            // this row stays in the composition.
            Object cachedDefaults = composerImpl.rememberedValue();
            if (cachedDefaults == empty) {
                cachedDefaults = TrioSettings.defaults();
                composerImpl.updateRememberedValue(cachedDefaults);
            }
            TrioSettings defaults = (TrioSettings) cachedDefaults;
            int currentValue = ((Number) spec.getRead().invoke(settings)).intValue();
            // Only the upper bound is applied. Example: 48 saved while capsule was on shows as 44
            // after capsule is turned off; a value below min is passed through.
            int thisValue = Math.min(currentValue, maxValue);
            int min = spec.getMin();
            int step = spec.getStep();
            // The title resource is chosen from the appearance on every pass.
            String title = StringResources_androidKt.stringResource(((Number) spec.getTitleRes().invoke(appearance)).intValue(), composerImpl, 0);
            String summary;
            // Entries on the VALUE part get no summary; both branches still open and close a
            // group.
            if (spec.getPart() == TrioZones.Part.VALUE) {
                composerImpl.startReplaceGroup(-558312546);
                composerImpl.end(false);
                summary = null;
            } else {
                composerImpl.startReplaceGroup(1228916384);
                // coerceIn throws IllegalArgumentException when maxValue is below spec.getMin(),
                // so an entry's maxFor must never return less than its min. Example: default 48
                // with range 16 to 44 is shown as 44.
                int summaryRes = ((Number) spec.getSummaryRes().invoke(appearance)).intValue();
                // The summary shows the default value clamped into the slider's range.
                Object[] formatArgs = {RangesKt.coerceIn(((Number) spec.getRead().invoke(defaults)).intValue(), spec.getMin(), maxValue), Integer.valueOf(spec.getMin()), Integer.valueOf(maxValue)};
                summary = StringResources_androidKt.stringResource(summaryRes, formatArgs, composerImpl, 0);
                composerImpl.end(false);
            }
            // The slider is disabled rather than hidden when the entry's enabled check fails.
            boolean booleanValue = ((Boolean) spec.getEnabled().invoke(appearance)).booleanValue();
            String suffix = spec.getSuffix();
            // 896 masks onChange's slot and 256 is its changed value; 14 and 4 do the same for
            // spec. A settings change alone keeps the cached callback.
            boolean onChangeChanged = ($dirty & 896) == 256;
            boolean specChanged = ($dirty & 14) == 4;
            Object cachedCallback = composerImpl.rememberedValue();
            if (onChangeChanged || specChanged || cachedCallback == empty) {
                cachedCallback = new SliderValueCallback(onChange, spec, (byte) 7);
                composerImpl.updateRememberedValue(cachedCallback);
            }
            // Shifting left by 27 moves spec's slot (bits 1 to 3) to bits 28 to 30, the slot of
            // IntSlider's tenth parameter, where spec is passed. The default mask is 0, so step
            // and suffix are taken from the entry as given.
            SettingsScreenKt.IntSlider(thisValue, min, maxValue, title, summary, booleanValue, (Function1) cachedCallback, step, suffix, spec, composerImpl, ($dirty << 27) & 1879048192, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries spec, settings, onChange and the incoming flags.
            endRestartGroup.block = new PositionOrSliderRestart(spec, settings, onChange, changed, (byte) 7);
        }
    }

    /**
     * Wraps the entry and the picked value in an update and hands it to onChange; the update
     * carries the entry so the receiver can call its writer.
     */
    public static final Unit SliderRow$lambda$2$0(Function1 onChange, SliderSpec spec, int value) {
        onChange.invoke(new PickedValueUpdate(spec, value, (byte) 4));
        return Unit.INSTANCE;
    }

    /**
     * Applies a picked value by calling the entry's write function with the repository.
     */
    public static Unit applySliderWrite(SliderSpec spec, int value, SettingsRepository repository) {
        return SliderRow$lambda$2$0$0(spec, value, repository);
    }

    private static final Unit SliderRow$lambda$2$0$0(SliderSpec spec, int value, SettingsRepository repository) {
        repository.getClass();
        // The value reaches the repository unchecked; the slider's range is the only bound applied
        // before this point.
        spec.getWrite().invoke(repository, value);
        return Unit.INSTANCE;
    }

    private static final Unit SliderRow$lambda$3(SliderSpec spec, TrioSettings settings, Function1 onChange, int changed, Composer composer, int force) {
        // Sets bit 0 so the restarted row runs even if its inputs are unchanged.
        SliderRow(spec, settings, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Accessors through which lambda classes outside this class reach its private lambdas.

    public static int capsuleRightDySliderSummary(TrioAppearance appearance) {
        // Returns R.string.capsule_nudge_right_dy_summary.
        return buildGeometrySliders$lambda$229(appearance);
    }

    public static int splitRightYSliderSummary(TrioAppearance appearance) {
        // Returns R.string.geometry_value_summary.
        return splitRightYSummary(appearance);
    }

    /**
     * Returns settings.outTypeSize.
     */
    public static int readOutTypeSizeSlider(TrioSettings settings) {
        return readOutTypeSize(settings);
    }

    /**
     * Stores the value through setSimStackGap.
     */
    public static Unit writeSimStackGapSlider(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$307(repository, value);
    }

    /**
     * Returns settings.glyphScale.
     */
    public static int readGlyphScaleSlider(TrioSettings settings) {
        return buildGeometrySliders$lambda$236(settings);
    }

    /**
     * Returns the type size gating pairs: glyph, then typeInRing with show_mobile_type_title.
     */
    public static List typeSizeSliderHints(TrioAppearance appearance) {
        return typeSizeDependencies(appearance);
    }

    /**
     * Returns R.string.pair_x_title.
     */
    public static int pairXSliderTitle(TrioAppearance appearance) {
        return pairXTitle(appearance);
    }

    public static Unit writeMobileDySlider(int value, SettingsRepository repository) {
        return writeMobileDy(repository, value);
    }

    public static int batteryDxSliderSummary(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$83(appearance);
    }

    public static int readValueDxSlider(TrioSettings settings) {
        return readValueDx(settings);
    }

    /**
     * The first float is the sheet's maximum height in dp and the second its bottom padding; the
     * lists are the controls, sliders and colours in that order.
     */
    public static Unit partSettingsSheetContentLambda(float fraction, float otherFraction, boolean flag, Function2 content,
            TrioSettingsPart part, Function0 modifier, List sliders, List advancedSliders, List extraControls,
            TrioAppearance appearance, Function1 onChange, TrioSettings settings, Function2 secondContent,
            TrioSettings otherSettings, Function1 onUpdate, Composer composer, int changed) {
        return PartSettingsSheet$lambda$2$0(fraction, otherFraction, flag, content, part, modifier, sliders, advancedSliders,
                extraControls, appearance, onChange, settings, secondContent, otherSettings, onUpdate, composer, changed);
    }

    /**
     * Returns R.string.sim2_dx_title.
     */
    public static int sim2DxSliderTitle(TrioAppearance appearance) {
        return sim2DxTitle(appearance);
    }

    /**
     * True whenever glyph is on.
     */
    public static boolean mobileDxSliderEnabled(TrioAppearance appearance) {
        return mobileDxVisible(appearance);
    }

    public static int readSplitRightBottomSlider(TrioSettings settings) {
        return readSplitRightBottom(settings);
    }

    /**
     * True whenever glyph is on.
     */
    public static boolean wifiStandardDxSliderEnabled(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$282(appearance);
    }

    /**
     * Returns R.string.clock_weight_summary.
     */
    public static int clockWeightSliderSummary(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$208(appearance);
    }

    /**
     * Returns the left margin's gating pairs: glyph, then typeOutOfRing.
     */
    public static List outTypeMarginLeftSliderHints(TrioAppearance appearance) {
        return outTypeMarginLeftDependencies(appearance);
    }

    /**
     * True when glyph and ring are on and splitMode is 1.
     */
    public static boolean splitLeftDistanceSliderEnabled(TrioAppearance appearance) {
        return splitLeftDistanceVisible(appearance);
    }

    public static Unit writeMobileDxSlider(int value, SettingsRepository repository) {
        return writeMobileDx(repository, value);
    }

    /**
     * Returns R.string.battery_dy_title.
     */
    public static int batteryDySliderTitle(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$87(appearance);
    }

    /**
     * True when glyph and ring are on and splitMode is 1.
     */
    public static boolean splitLeftBottomSliderEnabled(TrioAppearance appearance) {
        return splitLeftBottomVisible(appearance);
    }

    public static Unit writeOutSignalSizeSlider(int value, SettingsRepository repository) {
        return writeOutSignalSize(repository, value);
    }

    public static int splitRightBottomSliderTitle(TrioAppearance appearance) {
        return splitRightBottomTitle(appearance);
    }

    /**
     * Returns settings.pairY.
     */
    public static int readPairYSlider(TrioSettings settings) {
        return readPairY(settings);
    }

    /**
     * Returns settings.signalIconScale.
     */
    public static int readSignalIconScaleSlider(TrioSettings settings) {
        return readSignalIconScale(settings);
    }

    public static int splitRightBendSliderTitle(TrioAppearance appearance) {
        return splitRightBendTitle(appearance);
    }

    /**
     * Returns the clock size's single gating pair: glyph with master_title.
     */
    public static List clockSizeSliderHints(TrioAppearance appearance) {
        return clockSizeOptions(appearance);
    }

    public static Unit writeSim2DySlider(int value, SettingsRepository repository) {
        return writeSim2Dy(repository, value);
    }

    /**
     * Returns R.string.type_dy_title.
     */
    public static int typeDySliderTitle(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$67(appearance);
    }

    /**
     * Returns TrioRenderer.maxValueSize for the appearance, the value size slider's ceiling.
     */
    public static int valueSizeSliderMax(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$288(appearance);
    }

    /**
     * Returns R.string.component_dx_summary.
     */
    public static int clockDxSliderSummary(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$73(appearance);
    }

    public static int boltDySliderSummary(TrioAppearance appearance) {
        return boltDySummary(appearance);
    }

    public static Unit writeSplitLeftTopSlider(int value, SettingsRepository repository) {
        return writeSplitLeftTop(repository, value);
    }

    /**
     * True whenever glyph is on.
     */
    public static boolean mobileDySliderEnabled(TrioAppearance appearance) {
        return mobileDyVisible(appearance);
    }

    /**
     * Draws the two-swatch row for one role colour.
     */
    public static Unit partSettingsColorRowLambda(TrioSettings settings, RoleColor color, Composer composer, int changed) {
        return PartSettingsSheet$lambda$2$0$0$0$7$0(settings, color, composer, changed);
    }

    public static Unit writeOutTypeSizeSlider(int value, SettingsRepository repository) {
        return writeOutTypeSize(repository, value);
    }

    /**
     * Returns settings.boltScale.
     */
    public static int readBoltScaleSlider(TrioSettings settings) {
        return buildGeometrySliders$lambda$300(settings);
    }

    /**
     * Sends the role colour switch state to the callback as a boolean update.
     */
    public static Unit partSettingsToggleLambda(Function1 onChange, boolean checked) {
        return PartSettingsSheet$lambda$2$0$0$0$2$0(onChange, checked);
    }

    /**
     * Stores the value through setBatteryDx.
     */
    public static Unit writeBatteryDxSlider(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$81(repository, value);
    }

    /**
     * Returns settings.simStackGap.
     */
    public static int readSimStackGapSlider(TrioSettings settings) {
        return buildGeometrySliders$lambda$306(settings);
    }

    public static Unit writeValueWeightSlider(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$295(repository, value);
    }

    public static int splitRightTopSliderTitle(TrioAppearance appearance) {
        return splitRightTopTitle(appearance);
    }

    /**
     * Returns R.string.sim1_dx_title.
     */
    public static int sim1DxSliderTitle(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$22(appearance);
    }

    /**
     * Returns R.string.wifi_standard_weight_title.
     */
    public static int wifiStandardWeightSliderTitle(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$275(appearance);
    }

    /**
     * Returns R.string.component_dy_summary.
     */
    public static int wifiDySliderSummary(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$8(appearance);
    }

    /**
     * Returns settings.capsuleRightDx.
     */
    public static int readCapsuleRightDxSlider(TrioSettings settings) {
        return buildGeometrySliders$lambda$221(settings);
    }

    public static int readPairPitchSlider(TrioSettings settings) {
        return readPairPitch(settings);
    }

    /**
     * Sends the low battery threshold to the callback as an int update.
     */
    public static Unit partSettingsSelectLambda(Function1 onChange, int value) {
        return PartSettingsSheet$lambda$2$0$0$0$3$0(onChange, value);
    }

    /**
     * Picks the rect title when appearance.rect is on and the plain stroke title otherwise.
     */
    public static int ringStrokeSliderTitle(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$255(appearance);
    }

    public static Unit writeSplitLeftBottomSlider(int value, SettingsRepository repository) {
        return writeSplitLeftBottom(repository, value);
    }

    public static Unit writeBatteryDySlider(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$86(repository, value);
    }

    public static int readSplitLeftYSlider(TrioSettings settings) {
        return readSplitLeftY(settings);
    }

    /**
     * Returns settings.wifiStandardWeight.
     */
    public static int readWifiStandardWeightSlider(TrioSettings settings) {
        return buildGeometrySliders$lambda$273(settings);
    }

    /**
     * Returns R.string.capsule_nudge_left_dy_title.
     */
    public static int capsuleLeftDySliderTitle(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$218(appearance);
    }

    public static boolean splitLeftHeightSliderEnabled(TrioAppearance appearance) {
        return splitLeftHeightVisible(appearance);
    }

    /**
     * True only when glyph and chargeFlow are both on.
     */
    public static boolean chargeFlowWidthSliderEnabled(TrioAppearance appearance) {
        return chargeFlowWidthVisible(appearance);
    }

    /**
     * Runs the advanced section's restart body; index is the caller's flag word, which gets bit 0
     * forced there.
     */
    public static Unit advancedParameterSectionLambda(AdvancedGroup group, TrioSettingsPart part, List sliders, List extraControls,
            TrioAppearance appearance, TrioSettings settings, Function1 onChange, TrioSettings otherSettings, int index,
            Composer composer, int changed) {
        return AdvancedParameterSection$lambda$7(group, part, sliders, extraControls, appearance, settings, onChange,
                otherSettings, index, composer, changed);
    }

    /**
     * Maps a slider to its advanced section, or null for a main-list slider. The checks run in
     * order and the first match wins, so the part checks come before the scope checks.
     */
    public static final AdvancedGroup advancedGroup(SliderSpec spec, TrioAppearance appearance) {
        spec.getClass();
        appearance.getClass();
        // Every WIFI and TYPE slider goes to Position, whatever its scope or title.
        List list = CollectionsKt.listOf(new TrioZones.Part[]{TrioZones.Part.WIFI, TrioZones.Part.TYPE});
        if (CollectionsKt.contains(list, spec.getPart())) {
            return AdvancedGroup.Position;
        }
        // The 22 position titles go to Position next, so a positional slider never reaches the
        // scope checks.
        if (isPositionSlider(spec, appearance)) {
            return AdvancedGroup.Position;
        }
        // The arc and capsule groups are chosen by scope; those entries have no part, so the part
        // checks above never catch them.
        if (spec.getScope() == SliderScope.SplitLeft) {
            return AdvancedGroup.LeftArc;
        }
        if (spec.getScope() == SliderScope.SplitRight) {
            return AdvancedGroup.RightArc;
        }
        if (spec.getScope() == SliderScope.CapsuleStructure) {
            return AdvancedGroup.Capsule;
        }
        // Paired signal entries share Position with the mobile position sliders.
        if (spec.getScope() == SliderScope.PairedSignal) {
            return AdvancedGroup.Position;
        }
        // Any other advanced MOBILE slider, such as one of the fine-tuning titles, also goes to
        // Position.
        if (isAdvancedSlider(spec, appearance) && spec.getPart() == TrioZones.Part.MOBILE) {
            return AdvancedGroup.Position;
        }
        // The sheet lists only sliders that isAdvancedSlider rejects, and the sections only
        // sliders mapped here, so a newly advanced title needs a group here to appear anywhere.
        return null;
    }

    /**
     * Lists the advanced groups that have something to show, in AdvancedGroup declaration order. A
     * group qualifies when any extra control maps to it or any enabled, visible slider does; each
     * group is checked once, so none repeats.
     */
    public static final List<AdvancedGroup> advancedGroupsFor(List<SliderSpec> advancedSliders, List<? extends ContentControl> extraControls, TrioAppearance appearance) {
        advancedSliders.getClass();
        extraControls.getClass();
        appearance.getClass();
        // getEntries gives the constants in declaration order, which fixes the order of the
        // sections in the sheet.
        Iterable entries = AdvancedGroup.getEntries();
        List<AdvancedGroup> groups = new ArrayList<>();
        // A group is shown when an extra control or an enabled, visible slider belongs to it.
        for (Object entry : entries) {
            AdvancedGroup group = (AdvancedGroup) entry;
            boolean used = false;
            // Controls are checked first; a match skips the slider scan for this group.
            for (ContentControl control : extraControls) {
                if (advancedGroup(control) == group) {
                    used = true;
                    break;
                }
            }
            if (!used) {
                // The enabled, visible and group tests match AdvancedParameterSection's filter, so
                // each listed group draws at least one row.
                for (SliderSpec spec : advancedSliders) {
                    if ((Boolean) spec.getEnabled().invoke(appearance) && visibleParameter(spec, appearance)
                            && advancedGroup(spec, appearance) == group) {
                        used = true;
                        break;
                    }
                }
            }
            if (used) {
                groups.add(group);
            }
        }
        return groups;
    }

    public static int splitLeftBottomSliderTitle(TrioAppearance appearance) {
        return splitLeftBottomTitle(appearance);
    }

    /**
     * True whenever glyph is on.
     */
    public static boolean sim2DxSliderEnabled(TrioAppearance appearance) {
        return sim2DxEnabled(appearance);
    }

    /**
     * Stores the value through setValueSize.
     */
    public static Unit writeValueSizeSlider(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$290(repository, value);
    }

    /**
     * Stores the value through setPairX.
     */
    public static Unit writePairXSlider(int value, SettingsRepository repository) {
        return writePairX(repository, value);
    }

    public static Unit writeSplitLeftYSlider(int value, SettingsRepository repository) {
        return writeSplitLeftY(repository, value);
    }

    public static Unit writeCapsuleRightDxSlider(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$222(repository, value);
    }

    public static int readValueDySlider(TrioSettings settings) {
        return readValueDy(settings);
    }

    public static Unit writeGlyphScaleSlider(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$237(repository, value);
    }


    /**
     * Builds the whole slider table: twenty positional entries sharing -40 to 40, then the
     * battery, pair, split, clock, capsule, readout, Wi-Fi, value, bolt, type and signal entries.
     * Each call builds new SliderSpec and lambda objects.
     */
    private static final List<SliderSpec> buildGeometrySliders() {
        // The last two arguments of each SliderSpec are the default-argument mask and its marker.
        final GeometryGroup styles = GeometryGroup.Text;
        // In the default mask, bit n stands for argument n+1, and a set bit makes the constructor
        // use its own default for that argument whatever is passed. Example: 23568 sets bits 4,
        // 10, 11, 12 and 14, so maxFor, hints, step, suffix and scope take defaults while the
        // editor owner is given; 7184 lacks bit 14, so the scope passed is kept.
        return CollectionsKt.listOf(new SliderSpec[]{
            new SliderSpec(styles, TrioZones.Part.WIFI, -40, 40, null, new WifiSliderLambdas((byte)16), new StructureSliderLambdas((byte)10), new TypeSliderLambdas((byte)0), new TrackSliderLambdas((byte)26), new ValueSliderLambdas((byte)7), null, 0, null, TrioSettingsPart.Wifi, null, 23568, null),
            new SliderSpec(styles, TrioZones.Part.WIFI, -40, 40, null, new ValueSliderLambdas((byte)17), new TextSliderLambdas((byte)26), new ClockSliderLambdas((byte)5), new ClockSliderLambdas((byte)15), new ClockSliderLambdas((byte)25), null, 0, null, TrioSettingsPart.Wifi, null, 23568, null),
            new SliderSpec(styles, TrioZones.Part.MOBILE, -40, 40, null, new TrackSliderLambdas((byte)27), new SignalSliderLambdas((byte)5), new PairedSignalSliderLambdas((byte)7), new PairedSignalSliderLambdas((byte)16), new PairedSignalSliderLambdas((byte)25), null, 0, null, TrioSettingsPart.Mobile, null, 23568, null),
            new SliderSpec(styles, TrioZones.Part.MOBILE, -40, 40, null, new StrokeLeftSliderLambdas((byte)4), new SignalSliderLambdas((byte)16), new StrokeRightSliderLambdas((byte)9), new StrokeRightSliderLambdas((byte)18), new StrokeRightSliderLambdas((byte)28), null, 0, null, TrioSettingsPart.Mobile, null, 23568, null),
            new SliderSpec(styles, TrioZones.Part.MOBILE, -40, 40, null, new ScaleSliderLambdas((byte)7), new StructureSliderLambdas((byte)15), new ScaleSliderLambdas((byte)24), new ReadoutSliderLambdas((byte)3), new ReadoutSliderLambdas((byte)12), null, 0, null, TrioSettingsPart.Mobile, null, 23568, null),
            new SliderSpec(styles, TrioZones.Part.MOBILE, -40, 40, null, new ReadoutSliderLambdas((byte)21), new StructureSliderLambdas((byte)26), new WifiSliderLambdas((byte)8), new WifiSliderLambdas((byte)19), new WifiSliderLambdas((byte)29), null, 0, null, TrioSettingsPart.Mobile, null, 23568, null),
            new SliderSpec(styles, TrioZones.Part.MOBILE, -40, 40, null, new TypeSliderLambdas((byte)9), new TextSliderLambdas((byte)7), new TypeSliderLambdas((byte)29), new TypeSizeSliderLambdas((byte)9), new TypeSizeSliderLambdas((byte)20), null, 0, null, TrioSettingsPart.Mobile, null, 23568, null),
            new SliderSpec(styles, TrioZones.Part.MOBILE, -40, 40, null, new TrackSliderLambdas((byte)0), new TextSliderLambdas((byte)17), new TrackSliderLambdas((byte)20), new TrackSliderLambdas((byte)24), new TrackSliderLambdas((byte)25), null, 0, null, TrioSettingsPart.Mobile, null, 23568, null),
            new SliderSpec(styles, TrioZones.Part.VALUE, -40, 40, null, new TrackSliderLambdas((byte)28), new TextSliderLambdas((byte)20), new TrackSliderLambdas((byte)29), new ValueSliderLambdas((byte)0), new ValueSliderLambdas((byte)1), null, 0, null, TrioSettingsPart.Value, null, 23568, null),
            new SliderSpec(styles, TrioZones.Part.VALUE, -40, 40, null, new ValueSliderLambdas((byte)2), new TextSliderLambdas((byte)21), new ValueSliderLambdas((byte)3), new ValueSliderLambdas((byte)4), new ValueSliderLambdas((byte)5), null, 0, null, TrioSettingsPart.Value, null, 23568, null),
            new SliderSpec(styles, TrioZones.Part.BOLT, -40, 40, null, new ValueSliderLambdas((byte)8), new TextSliderLambdas((byte)22), new ValueSliderLambdas((byte)9), new ValueSliderLambdas((byte)10), new ValueSliderLambdas((byte)11), null, 0, null, TrioSettingsPart.Bolt, null, 23568, null),
            new SliderSpec(styles, TrioZones.Part.BOLT, -40, 40, null, new ValueSliderLambdas((byte)12), new TextSliderLambdas((byte)23), new ValueSliderLambdas((byte)13), new ValueSliderLambdas((byte)14), new ValueSliderLambdas((byte)16), null, 0, null, TrioSettingsPart.Bolt, null, 23568, null),
            new SliderSpec(styles, TrioZones.Part.TYPE, -40, 40, null, new ValueSliderLambdas((byte)18), new TextSliderLambdas((byte)24), new ValueSliderLambdas((byte)19), new ValueSliderLambdas((byte)20), new ValueSliderLambdas((byte)21), null, 0, null, TrioSettingsPart.Type, null, 23568, null),
            new SliderSpec(styles, TrioZones.Part.TYPE, -40, 40, null, new ValueSliderLambdas((byte)22), new TextSliderLambdas((byte)25), new ValueSliderLambdas((byte)23), new ValueSliderLambdas((byte)25), new ValueSliderLambdas((byte)26), null, 0, null, TrioSettingsPart.Type, null, 23568, null),
            new SliderSpec(styles, TrioZones.Part.CLOCK, -40, 40, null, new ValueSliderLambdas((byte)27), new TextSliderLambdas((byte)27), new ValueSliderLambdas((byte)28), new ValueSliderLambdas((byte)29), new ClockSliderLambdas((byte)0), null, 0, null, TrioSettingsPart.Clock, null, 23568, null),
            new SliderSpec(styles, TrioZones.Part.CLOCK, -40, 40, null, new ClockSliderLambdas((byte)1), new TextSliderLambdas((byte)28), new ClockSliderLambdas((byte)2), new ClockSliderLambdas((byte)3), new ClockSliderLambdas((byte)4), null, 0, null, TrioSettingsPart.Clock, null, 23568, null),
            new SliderSpec(styles, null, -40, 40, null, new ClockSliderLambdas((byte)6), new SignalSliderLambdas((byte)0), new ClockSliderLambdas((byte)7), new ClockSliderLambdas((byte)8), new ClockSliderLambdas((byte)9), null, 0, null, TrioSettingsPart.Battery, null, 23568, null),
            new SliderSpec(styles, null, -40, 40, null, new ClockSliderLambdas((byte)10), new SignalSliderLambdas((byte)1), new ClockSliderLambdas((byte)12), new ClockSliderLambdas((byte)13), new ClockSliderLambdas((byte)14), null, 0, null, TrioSettingsPart.Battery, null, 23568, null),
            new SliderSpec(styles, null, -40, 40, null, new ClockSliderLambdas((byte)16), new SignalSliderLambdas((byte)2), new ClockSliderLambdas((byte)17), new ClockSliderLambdas((byte)18), new ClockSliderLambdas((byte)19), null, 0, null, TrioSettingsPart.Readouts, null, 23568, null),
            new SliderSpec(styles, null, -40, 40, null, new ClockSliderLambdas((byte)21), new SignalSliderLambdas((byte)3), new ClockSliderLambdas((byte)22), new ClockSliderLambdas((byte)23), new ClockSliderLambdas((byte)24), null, 0, null, TrioSettingsPart.Readouts, null, 23568, null),
            new SliderSpec(GeometryGroup.Track, null, 10, 400, null, new WifiSliderLambdas((byte)25), new TextSliderLambdas((byte)3), new TypeSliderLambdas((byte)13), new TypeSliderLambdas((byte)22), new TypeSizeSliderLambdas((byte)2), new TypeSizeSliderLambdas((byte)11), 0, "%", TrioSettingsPart.Battery, null, 18448, null),
            new SliderSpec(GeometryGroup.Track, null, 1, 100, null, new TypeSizeSliderLambdas((byte)21), new TextSliderLambdas((byte)14), new TrackSliderLambdas((byte)8), new TrackSliderLambdas((byte)17), new ValueSliderLambdas((byte)6), new ValueSliderLambdas((byte)15), 0, "%", TrioSettingsPart.Battery, null, 18448, null),
            new SliderSpec(GeometryGroup.Track, null, 0, 50, null, new ValueSliderLambdas((byte)24), new TextSliderLambdas((byte)29), new ClockSliderLambdas((byte)11), new ClockSliderLambdas((byte)20), new ClockSliderLambdas((byte)26), new ClockSliderLambdas((byte)27), 0, "%", TrioSettingsPart.Battery, null, 18448, null),
            new SliderSpec(GeometryGroup.Type, TrioZones.Part.MOBILE, 50, 250, null, new ClockSliderLambdas((byte)28), new SignalSliderLambdas((byte)4), new ClockSliderLambdas((byte)29), new PairedSignalSliderLambdas((byte)0), new PairedSignalSliderLambdas((byte)1), null, 0, null, TrioSettingsPart.Mobile, SliderScope.PairedSignal, 7184, null),
            new SliderSpec(GeometryGroup.Type, TrioZones.Part.MOBILE, -30, 30, null, new PairedSignalSliderLambdas((byte)2), new SignalSliderLambdas((byte)6), new PairedSignalSliderLambdas((byte)3), new PairedSignalSliderLambdas((byte)4), new PairedSignalSliderLambdas((byte)5), null, 0, null, TrioSettingsPart.Mobile, SliderScope.PairedSignal, 7184, null),
            new SliderSpec(GeometryGroup.Type, TrioZones.Part.MOBILE, -40, 40, null, new PairedSignalSliderLambdas((byte)6), new SignalSliderLambdas((byte)7), new PairedSignalSliderLambdas((byte)8), new PairedSignalSliderLambdas((byte)9), new PairedSignalSliderLambdas((byte)10), null, 0, null, TrioSettingsPart.Mobile, SliderScope.PairedSignal, 7184, null),
            new SliderSpec(GeometryGroup.Type, TrioZones.Part.MOBILE, -40, 40, null, new PairedSignalSliderLambdas((byte)11), new SignalSliderLambdas((byte)8), new PairedSignalSliderLambdas((byte)12), new PairedSignalSliderLambdas((byte)13), new PairedSignalSliderLambdas((byte)14), null, 0, null, TrioSettingsPart.Mobile, SliderScope.PairedSignal, 7184, null),
            new SliderSpec(GeometryGroup.Stroke, null, 0, 80, null, new PairedSignalSliderLambdas((byte)15), new SignalSliderLambdas((byte)9), new PairedSignalSliderLambdas((byte)17), new PairedSignalSliderLambdas((byte)18), new PairedSignalSliderLambdas((byte)19), null, 0, null, TrioSettingsPart.Structure, SliderScope.SplitLeft, 7184, null),
            new SliderSpec(GeometryGroup.Stroke, null, 0, 80, null, new PairedSignalSliderLambdas((byte)20), new SignalSliderLambdas((byte)10), new PairedSignalSliderLambdas((byte)21), new PairedSignalSliderLambdas((byte)22), new PairedSignalSliderLambdas((byte)23), null, 0, null, TrioSettingsPart.Structure, SliderScope.SplitLeft, 7184, null),
            new SliderSpec(GeometryGroup.Stroke, null, 20, 110, null, new PairedSignalSliderLambdas((byte)24), new SignalSliderLambdas((byte)11), new PairedSignalSliderLambdas((byte)26), new PairedSignalSliderLambdas((byte)27), new PairedSignalSliderLambdas((byte)28), null, 0, null, TrioSettingsPart.Structure, SliderScope.SplitLeft, 7184, null),
            new SliderSpec(GeometryGroup.Stroke, null, 0, 80, null, new PairedSignalSliderLambdas((byte)29), new SignalSliderLambdas((byte)12), new StrokeLeftSliderLambdas((byte)0), new StrokeLeftSliderLambdas((byte)1), new StrokeLeftSliderLambdas((byte)2), null, 0, null, TrioSettingsPart.Structure, SliderScope.SplitLeft, 7184, null),
            new SliderSpec(GeometryGroup.Stroke, null, 0, 80, null, new StrokeLeftSliderLambdas((byte)3), new SignalSliderLambdas((byte)13), new StrokeLeftSliderLambdas((byte)5), new StrokeLeftSliderLambdas((byte)6), new StrokeLeftSliderLambdas((byte)7), null, 0, null, TrioSettingsPart.Structure, SliderScope.SplitLeft, 7184, null),
            new SliderSpec(GeometryGroup.Stroke, null, -40, 40, null, new StrokeLeftSliderLambdas((byte)8), new SignalSliderLambdas((byte)14), new StrokeLeftSliderLambdas((byte)9), new StrokeLeftSliderLambdas((byte)10), new StrokeLeftSliderLambdas((byte)11), null, 0, null, TrioSettingsPart.Structure, SliderScope.SplitLeft, 7184, null),
            new SliderSpec(GeometryGroup.Stroke, null, 0, 80, null, new StrokeLeftSliderLambdas((byte)12), new SignalSliderLambdas((byte)15), new StrokeRightSliderLambdas((byte)1), new StrokeRightSliderLambdas((byte)2), new StrokeRightSliderLambdas((byte)3), null, 0, null, TrioSettingsPart.Structure, SliderScope.SplitRight, 7184, null),
            new SliderSpec(GeometryGroup.Stroke, null, 0, 80, null, new StrokeRightSliderLambdas((byte)4), new StructureSliderLambdas((byte)5), new StrokeRightSliderLambdas((byte)5), new StrokeRightSliderLambdas((byte)6), new StrokeRightSliderLambdas((byte)7), null, 0, null, TrioSettingsPart.Structure, SliderScope.SplitRight, 7184, null),
            new SliderSpec(GeometryGroup.Stroke, null, 20, 110, null, new StrokeRightSliderLambdas((byte)8), new StructureSliderLambdas((byte)6), new StrokeRightSliderLambdas((byte)10), new StrokeRightSliderLambdas((byte)11), new StrokeRightSliderLambdas((byte)12), null, 0, null, TrioSettingsPart.Structure, SliderScope.SplitRight, 7184, null),
            new SliderSpec(GeometryGroup.Stroke, null, 0, 80, null, new StrokeRightSliderLambdas((byte)13), new StructureSliderLambdas((byte)7), new StrokeRightSliderLambdas((byte)14), new StrokeRightSliderLambdas((byte)15), new StrokeRightSliderLambdas((byte)16), null, 0, null, TrioSettingsPart.Structure, SliderScope.SplitRight, 7184, null),
            new SliderSpec(GeometryGroup.Stroke, null, 0, 80, null, new StrokeRightSliderLambdas((byte)17), new StructureSliderLambdas((byte)8), new StrokeRightSliderLambdas((byte)19), new StrokeRightSliderLambdas((byte)20), new StrokeRightSliderLambdas((byte)21), null, 0, null, TrioSettingsPart.Structure, SliderScope.SplitRight, 7184, null),
            new SliderSpec(GeometryGroup.Stroke, null, -40, 40, null, new StrokeRightSliderLambdas((byte)22), new StructureSliderLambdas((byte)9), new StrokeRightSliderLambdas((byte)23), new StrokeRightSliderLambdas((byte)24), new StrokeRightSliderLambdas((byte)25), null, 0, null, TrioSettingsPart.Structure, SliderScope.SplitRight, 7184, null),
            new SliderSpec(GeometryGroup.Text, TrioZones.Part.CLOCK, 16, 44, new StrokeRightSliderLambdas((byte)26), new StrokeRightSliderLambdas((byte)27), new StructureSliderLambdas((byte)11), new StrokeRightSliderLambdas((byte)29), new ScaleSliderLambdas((byte)0), new ScaleSliderLambdas((byte)1), new ScaleSliderLambdas((byte)2), 0, null, null, null, 30720, null),
            new SliderSpec(GeometryGroup.Text, TrioZones.Part.CLOCK, 100, 900, null, new ScaleSliderLambdas((byte)3), new StructureSliderLambdas((byte)12), new ScaleSliderLambdas((byte)4), new ScaleSliderLambdas((byte)5), new ScaleSliderLambdas((byte)6), new ScaleSliderLambdas((byte)8), 100, null, null, null, 28688, null),
            new SliderSpec(GeometryGroup.Scale, null, -24, 24, null, new ScaleSliderLambdas((byte)9), new StructureSliderLambdas((byte)13), new ScaleSliderLambdas((byte)10), new ScaleSliderLambdas((byte)11), new ScaleSliderLambdas((byte)12), null, 0, null, TrioSettingsPart.Structure, SliderScope.CapsuleStructure, 7184, null),
            new SliderSpec(GeometryGroup.Scale, null, -20, 20, null, new ScaleSliderLambdas((byte)13), new StructureSliderLambdas((byte)14), new ScaleSliderLambdas((byte)14), new ScaleSliderLambdas((byte)15), new ScaleSliderLambdas((byte)16), null, 0, null, TrioSettingsPart.Structure, SliderScope.CapsuleStructure, 7184, null),
            new SliderSpec(GeometryGroup.Scale, null, -24, 24, null, new ScaleSliderLambdas((byte)17), new StructureSliderLambdas((byte)16), new ScaleSliderLambdas((byte)18), new ScaleSliderLambdas((byte)19), new ScaleSliderLambdas((byte)20), null, 0, null, TrioSettingsPart.Structure, SliderScope.CapsuleStructure, 7184, null),
            new SliderSpec(GeometryGroup.Scale, null, -20, 20, null, new ScaleSliderLambdas((byte)21), new StructureSliderLambdas((byte)17), new ScaleSliderLambdas((byte)22), new ScaleSliderLambdas((byte)23), new ScaleSliderLambdas((byte)25), null, 0, null, TrioSettingsPart.Structure, SliderScope.CapsuleStructure, 7184, null),
            new SliderSpec(GeometryGroup.Scale, null, -30, 60, null, new ScaleSliderLambdas((byte)26), new StructureSliderLambdas((byte)18), new ScaleSliderLambdas((byte)27), new ScaleSliderLambdas((byte)28), new ScaleSliderLambdas((byte)29), null, 0, null, TrioSettingsPart.Structure, SliderScope.CapsuleStructure, 7184, null),
            new SliderSpec(GeometryGroup.Scale, null, 60, 300, null, new ReadoutSliderLambdas((byte)0), new StructureSliderLambdas((byte)19), new ReadoutSliderLambdas((byte)1), new ReadoutSliderLambdas((byte)2), new ReadoutSliderLambdas((byte)4), null, 0, "%", null, null, 27664, null),
            new SliderSpec(GeometryGroup.Scale, null, 60, 150, null, new ReadoutSliderLambdas((byte)5), new StructureSliderLambdas((byte)20), new ReadoutSliderLambdas((byte)6), new ReadoutSliderLambdas((byte)7), new ReadoutSliderLambdas((byte)8), new ReadoutSliderLambdas((byte)9), 0, "%", TrioSettingsPart.Readouts, null, 18448, null),
            new SliderSpec(GeometryGroup.Scale, null, 100, 900, null, new ReadoutSliderLambdas((byte)10), new StructureSliderLambdas((byte)21), new ReadoutSliderLambdas((byte)11), new ReadoutSliderLambdas((byte)13), new ReadoutSliderLambdas((byte)14), new ReadoutSliderLambdas((byte)15), 100, null, TrioSettingsPart.Readouts, null, 20496, null),
            new SliderSpec(GeometryGroup.Stroke, null, 4, 16, null, new ReadoutSliderLambdas((byte)16), new StructureSliderLambdas((byte)22), new ReadoutSliderLambdas((byte)17), new ReadoutSliderLambdas((byte)18), new ReadoutSliderLambdas((byte)19), null, 0, null, TrioSettingsPart.Battery, null, 23568, null),
            new SliderSpec(GeometryGroup.Stroke, TrioZones.Part.WIFI, 3, 16, null, new ReadoutSliderLambdas((byte)20), new StructureSliderLambdas((byte)23), new ReadoutSliderLambdas((byte)22), new ReadoutSliderLambdas((byte)23), new ReadoutSliderLambdas((byte)24), null, 0, null, null, null, 31760, null),
            new SliderSpec(GeometryGroup.Stroke, TrioZones.Part.WIFI, 60, 160, null, new ReadoutSliderLambdas((byte)25), new StructureSliderLambdas((byte)24), new ReadoutSliderLambdas((byte)26), new ReadoutSliderLambdas((byte)27), new ReadoutSliderLambdas((byte)28), null, 0, "%", null, null, 27664, null),
            new SliderSpec(GeometryGroup.Text, TrioZones.Part.WIFI, 50, 250, null, new ReadoutSliderLambdas((byte)29), new StructureSliderLambdas((byte)25), new WifiSliderLambdas((byte)0), new WifiSliderLambdas((byte)1), new WifiSliderLambdas((byte)2), null, 0, "%", null, null, 27664, null),
            new SliderSpec(GeometryGroup.Text, TrioZones.Part.WIFI, 100, 1000, null, new WifiSliderLambdas((byte)3), new StructureSliderLambdas((byte)27), new WifiSliderLambdas((byte)4), new WifiSliderLambdas((byte)5), new WifiSliderLambdas((byte)6), null, 100, null, null, null, 29712, null),
            new SliderSpec(GeometryGroup.Text, TrioZones.Part.WIFI, -40, 40, null, new WifiSliderLambdas((byte)7), new StructureSliderLambdas((byte)28), new WifiSliderLambdas((byte)9), new WifiSliderLambdas((byte)10), new WifiSliderLambdas((byte)11), null, 0, null, null, null, 31760, null),
            new SliderSpec(GeometryGroup.Text, TrioZones.Part.WIFI, -40, 40, null, new WifiSliderLambdas((byte)12), new StructureSliderLambdas((byte)29), new WifiSliderLambdas((byte)13), new WifiSliderLambdas((byte)14), new WifiSliderLambdas((byte)15), null, 0, null, null, null, 31760, null),
            new SliderSpec(GeometryGroup.Text, TrioZones.Part.VALUE, 16, 44, new WifiSliderLambdas((byte)17), new WifiSliderLambdas((byte)18), new TextSliderLambdas((byte)0), new WifiSliderLambdas((byte)20), new WifiSliderLambdas((byte)21), new WifiSliderLambdas((byte)22), null, 0, null, null, null, 31744, null),
            new SliderSpec(GeometryGroup.Text, TrioZones.Part.VALUE, 100, 900, null, new WifiSliderLambdas((byte)23), new TextSliderLambdas((byte)1), new WifiSliderLambdas((byte)24), new WifiSliderLambdas((byte)26), new WifiSliderLambdas((byte)27), new WifiSliderLambdas((byte)28), 100, null, null, null, 28688, null),
            new SliderSpec(GeometryGroup.Type, TrioZones.Part.BOLT, 60, 160, null, new TypeSliderLambdas((byte)1), new TextSliderLambdas((byte)2), new TypeSliderLambdas((byte)2), new TypeSliderLambdas((byte)3), new TypeSliderLambdas((byte)4), new TypeSliderLambdas((byte)5), 0, "%", null, null, 26640, null),
            new SliderSpec(GeometryGroup.Type, TrioZones.Part.MOBILE, 0, 300, null, new TypeSliderLambdas((byte)6), new TextSliderLambdas((byte)4), new TypeSliderLambdas((byte)7), new TypeSliderLambdas((byte)8), new TypeSliderLambdas((byte)10), new TypeSliderLambdas((byte)11), 0, "%", null, SliderScope.PairedSignal, 10256, null),
            new SliderSpec(GeometryGroup.Type, TrioZones.Part.MOBILE, 50, 160, null, new TypeSliderLambdas((byte)12), new TextSliderLambdas((byte)5), new TypeSliderLambdas((byte)14), new TypeSliderLambdas((byte)15), new TypeSliderLambdas((byte)16), new TypeSliderLambdas((byte)17), 0, "%", null, null, 26640, null),
            new SliderSpec(GeometryGroup.Type, TrioZones.Part.MOBILE, 50, 200, null, new TypeSliderLambdas((byte)18), new TextSliderLambdas((byte)6), new TypeSliderLambdas((byte)19), new TypeSliderLambdas((byte)20), new TypeSliderLambdas((byte)21), new TypeSliderLambdas((byte)23), 0, "%", null, null, 26640, null),
            new SliderSpec(GeometryGroup.Type, TrioZones.Part.TYPE, 16, 44, new TypeSliderLambdas((byte)24), new TypeSliderLambdas((byte)25), new TextSliderLambdas((byte)8), new TypeSliderLambdas((byte)26), new TypeSliderLambdas((byte)27), new TypeSliderLambdas((byte)28), new TypeSizeSliderLambdas((byte)0), 0, null, null, null, 30720, null),
            new SliderSpec(GeometryGroup.Type, TrioZones.Part.TYPE, 8, 26, null, new TypeSizeSliderLambdas((byte)1), new TextSliderLambdas((byte)9), new TypeSizeSliderLambdas((byte)3), new TypeSizeSliderLambdas((byte)4), new TypeSizeSliderLambdas((byte)5), new TypeSizeSliderLambdas((byte)6), 0, "dp", null, null, 26640, null),
            new SliderSpec(GeometryGroup.Type, TrioZones.Part.TYPE, 50, 100, null, new TypeSizeSliderLambdas((byte)7), new TextSliderLambdas((byte)10), new TypeSizeSliderLambdas((byte)8), new TypeSizeSliderLambdas((byte)10), new TypeSizeSliderLambdas((byte)12), new TypeSizeSliderLambdas((byte)13), 0, null, null, null, 30736, null),
            new SliderSpec(GeometryGroup.Type, TrioZones.Part.TYPE, 0, 16, null, new TypeSizeSliderLambdas((byte)14), new TextSliderLambdas((byte)11), new TypeSizeSliderLambdas((byte)15), new TypeSizeSliderLambdas((byte)16), new TypeSizeSliderLambdas((byte)17), new TypeSizeSliderLambdas((byte)18), 0, "dp", null, null, 26640, null),
            new SliderSpec(GeometryGroup.Type, TrioZones.Part.TYPE, 0, 16, null, new TypeSizeSliderLambdas((byte)19), new TextSliderLambdas((byte)12), new TypeSizeSliderLambdas((byte)22), new TypeSizeSliderLambdas((byte)23), new TypeSizeSliderLambdas((byte)24), new TypeSizeSliderLambdas((byte)25), 0, "dp", null, null, 26640, null),
            new SliderSpec(GeometryGroup.Type, TrioZones.Part.TYPE, 100, 900, null, new TypeSizeSliderLambdas((byte)26), new TextSliderLambdas((byte)13), new TypeSizeSliderLambdas((byte)27), new TypeSizeSliderLambdas((byte)28), new TypeSizeSliderLambdas((byte)29), new TrackSliderLambdas((byte)1), 100, null, null, null, 28688, null),
            new SliderSpec(GeometryGroup.OutSignal, TrioZones.Part.MOBILE, 6, 20, null, new TrackSliderLambdas((byte)2), new TextSliderLambdas((byte)15), new TrackSliderLambdas((byte)3), new TrackSliderLambdas((byte)4), new TrackSliderLambdas((byte)5), new TrackSliderLambdas((byte)6), 0, "dp", null, null, 26640, null),
            new SliderSpec(GeometryGroup.OutSignal, TrioZones.Part.MOBILE, 0, 16, null, new TrackSliderLambdas((byte)7), new TextSliderLambdas((byte)16), new TrackSliderLambdas((byte)9), new TrackSliderLambdas((byte)10), new TrackSliderLambdas((byte)11), new TrackSliderLambdas((byte)12), 0, "dp", null, null, 26640, null),
            new SliderSpec(GeometryGroup.Track, TrioZones.Part.MOBILE, 0, 255, null, new TrackSliderLambdas((byte)13), new TextSliderLambdas((byte)18), new TrackSliderLambdas((byte)14), new TrackSliderLambdas((byte)15), new TrackSliderLambdas((byte)16), new TrackSliderLambdas((byte)18), 0, null, null, null, 30736, null),
            new SliderSpec(GeometryGroup.Track, null, 0, 255, null, new TrackSliderLambdas((byte)19), new TextSliderLambdas((byte)19), new TrackSliderLambdas((byte)21), new TrackSliderLambdas((byte)22), new TrackSliderLambdas((byte)23), null, 0, null, TrioSettingsPart.Battery, null, 23568, null)
        });
    }

  /**
   * Readers return the stored field as is; SliderRow applies the slider's maximum for display
   * only.
   */
  private static final int readWifiDx(TrioSettings $this$readWifiDx) {
    return $this$readWifiDx.wifiDx;
  }

  /**
   * Writers pass the value straight to the repository setter with no range check. They return
   * Unit.INSTANCE whatever the value was, so the return says nothing about the write.
   */
  private static final Unit writeWifiDx(SettingsRepository $this$writeWifiDx, int value) {
    // With no range check here, values outside the slider's range can only come from callers other
    // than the slider.
    $this$writeWifiDx.setWifiDx(value);
    return Unit.INSTANCE;
  }

  /**
   * Title functions take the appearance for a uniform signature; this one ignores it.
   */
  public static final int wifiDxTitle(TrioAppearance $this$wifiDxTitle) {
    return R.string.wifi_dx_title;
  }

  /**
   * Returns settings.mobileDx as stored.
   */
  public static final int readMobileDx(TrioSettings $this$readMobileDx) {
    return $this$readMobileDx.mobileDx;
  }

  private static final Unit writeMobileDx(SettingsRepository $this$writeMobileDx, int value) {
    $this$writeMobileDx.setMobileDx(value);
    return Unit.INSTANCE;
  }

  private static final int mobileDxTitle(TrioAppearance $this$mobileDxTitle) {
    return R.string.mobile_dx_title;
  }

  /**
   * Horizontal offset sliders share component_dx_summary, so their summaries differ only in the
   * formatted numbers.
   */
  public static final int mobileDxSummary(TrioAppearance $this$mobileDxSummary) {
    return R.string.component_dx_summary;
  }

  /**
   * Enabled whenever glyph is on; visibleParameter separately decides whether the row is shown at
   * all.
   */
  private static final boolean mobileDxVisible(TrioAppearance $this$mobileDxVisible) {
    return $this$mobileDxVisible.glyph;
  }

  private static final int readMobileDy(TrioSettings $this$readMobileDy) {
    return $this$readMobileDy.mobileDy;
  }

  private static final Unit writeMobileDy(SettingsRepository $this$writeMobileDy, int value) {
    $this$writeMobileDy.setMobileDy(value);
    return Unit.INSTANCE;
  }

  public static final int mobileDyTitle(TrioAppearance $this$mobileDyTitle) {
    return R.string.mobile_dy_title;
  }

  private static final int mobileDySummary(TrioAppearance $this$mobileDySummary) {
    return R.string.component_dy_summary;
  }

  private static final int readSim1Dx(TrioSettings $this$readSim1Dx) {
    return $this$readSim1Dx.sim1Dx;
  }

  /**
   * Charge flow speed: reader, writer, title, summary, enabled check and gating list below.
   */
  public static final int readChargeFlowSpeed(TrioSettings $this$readChargeFlowSpeed) {
    return $this$readChargeFlowSpeed.chargeFlowSpeed;
  }

  private static final Unit writeChargeFlowSpeed(SettingsRepository $this$writeChargeFlowSpeed, int value) {
    $this$writeChargeFlowSpeed.setChargeFlowSpeed(value);
    return Unit.INSTANCE;
  }

  private static final int chargeFlowSpeedTitle(TrioAppearance $this$chargeFlowSpeedTitle) {
    return R.string.charge_flow_speed_title;
  }

  public static final int chargeFlowSpeedSummary(TrioAppearance $this$chargeFlowSpeedSummary) {
    return R.string.charge_flow_speed_summary;
  }

  /**
   * Enabled only with glyph and chargeFlow both on.
   */
  public static final boolean chargeFlowSpeedVisible(TrioAppearance $this$chargeFlowSpeedVisible) {
    return ($this$chargeFlowSpeedVisible.glyph && $this$chargeFlowSpeedVisible.chargeFlow);
  }

  /**
   * Gating pairs in the order gateHintFor checks them. Example: glyph on and chargeFlow off skips
   * the first pair and reports charge_flow_title.
   */
  public static final List<Pair> chargeFlowSpeedOptions(TrioAppearance $this$chargeFlowSpeedOptions) {
    return CollectionsKt.listOf(new Pair[] {new Pair($this$chargeFlowSpeedOptions.glyph, R.string.master_title), new Pair($this$chargeFlowSpeedOptions.chargeFlow, R.string.charge_flow_title)});
  }

  /**
   * Charge flow width entries follow the same pattern as speed.
   */
  public static final int readChargeFlowWidth(TrioSettings $this$readChargeFlowWidth) {
    return $this$readChargeFlowWidth.chargeFlowWidth;
  }

  private static final Unit writeChargeFlowWidth(SettingsRepository $this$writeChargeFlowWidth, int value) {
    $this$writeChargeFlowWidth.setChargeFlowWidth(value);
    return Unit.INSTANCE;
  }

  public static final int chargeFlowWidthTitle(TrioAppearance $this$chargeFlowWidthTitle) {
    return R.string.charge_flow_width_title;
  }

  private static final int chargeFlowWidthSummary(TrioAppearance $this$chargeFlowWidthSummary) {
    return R.string.charge_flow_width_summary;
  }

  private static final boolean chargeFlowWidthVisible(TrioAppearance $this$chargeFlowWidthVisible) {
    return ($this$chargeFlowWidthVisible.glyph && $this$chargeFlowWidthVisible.chargeFlow);
  }

  /**
   * Same two gating pairs as speed: glyph, then chargeFlow.
   */
  private static final List<Pair> chargeFlowWidthOptions(TrioAppearance $this$chargeFlowWidthOptions) {
    return CollectionsKt.listOf(new Pair[] {new Pair($this$chargeFlowWidthOptions.glyph, R.string.master_title), new Pair($this$chargeFlowWidthOptions.chargeFlow, R.string.charge_flow_title)});
  }

  /**
   * Charge flow gradient entries follow the same pattern as speed and width.
   */
  public static final int readChargeFlowGradient(TrioSettings $this$readChargeFlowGradient) {
    return $this$readChargeFlowGradient.chargeFlowGradient;
  }

  public static final Unit writeChargeFlowGradient(SettingsRepository $this$writeChargeFlowGradient, int value) {
    $this$writeChargeFlowGradient.setChargeFlowGradient(value);
    return Unit.INSTANCE;
  }

  private static final int chargeFlowGradientTitle(TrioAppearance $this$chargeFlowGradientTitle) {
    return R.string.charge_flow_gradient_title;
  }

  private static final int chargeFlowGradientSummary(TrioAppearance $this$chargeFlowGradientSummary) {
    return R.string.charge_flow_gradient_summary;
  }

  /**
   * Enabled only with glyph and chargeFlow both on.
   */
  public static final boolean chargeFlowGradientVisible(TrioAppearance $this$chargeFlowGradientVisible) {
    return ($this$chargeFlowGradientVisible.glyph && $this$chargeFlowGradientVisible.chargeFlow);
  }

  public static final List<Pair> chargeFlowGradientOptions(TrioAppearance $this$chargeFlowGradientOptions) {
    return CollectionsKt.listOf(new Pair[] {new Pair($this$chargeFlowGradientOptions.glyph, R.string.master_title), new Pair($this$chargeFlowGradientOptions.chargeFlow, R.string.charge_flow_title)});
  }

  /**
   * Pair pitch, bend, x and y: each is enabled only when glyph and slotted are both on, and each
   * uses geometry_value_summary.
   */
  private static final int readPairPitch(TrioSettings $this$readPairPitch) {
    return $this$readPairPitch.pairPitch;
  }

  public static final Unit writePairPitch(SettingsRepository $this$writePairPitch, int value) {
    $this$writePairPitch.setPairPitch(value);
    return Unit.INSTANCE;
  }

  private static final int pairPitchTitle(TrioAppearance $this$pairPitchTitle) {
    return R.string.pair_pitch_title;
  }

  public static final int pairPitchSummary(TrioAppearance $this$pairPitchSummary) {
    return R.string.geometry_value_summary;
  }

  public static final boolean pairPitchVisible(TrioAppearance $this$pairPitchVisible) {
    // Enabled only with glyph and slotted both on.
    return ($this$pairPitchVisible.glyph && $this$pairPitchVisible.slotted);
  }

  private static final int readPairBend(TrioSettings $this$readPairBend) {
    return $this$readPairBend.pairBend;
  }

  private static final Unit writePairBend(SettingsRepository $this$writePairBend, int value) {
    $this$writePairBend.setPairBend(value);
    return Unit.INSTANCE;
  }

  private static final int pairBendTitle(TrioAppearance $this$pairBendTitle) {
    return R.string.pair_bend_title;
  }

  public static final int pairBendSummary(TrioAppearance $this$pairBendSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean pairBendVisible(TrioAppearance $this$pairBendVisible) {
    return ($this$pairBendVisible.glyph && $this$pairBendVisible.slotted);
  }

  private static final int readPairX(TrioSettings $this$readPairX) {
    return $this$readPairX.pairX;
  }

  private static final Unit writePairX(SettingsRepository $this$writePairX, int value) {
    $this$writePairX.setPairX(value);
    return Unit.INSTANCE;
  }

  private static final int pairXTitle(TrioAppearance $this$pairXTitle) {
    return R.string.pair_x_title;
  }

  public static final int pairXSummary(TrioAppearance $this$pairXSummary) {
    return R.string.geometry_value_summary;
  }

  public static final boolean pairXVisible(TrioAppearance $this$pairXVisible) {
    return ($this$pairXVisible.glyph && $this$pairXVisible.slotted);
  }

  private static final int readPairY(TrioSettings $this$readPairY) {
    return $this$readPairY.pairY;
  }

  private static final Unit writePairY(SettingsRepository $this$writePairY, int value) {
    $this$writePairY.setPairY(value);
    return Unit.INSTANCE;
  }

  public static final int pairYTitle(TrioAppearance $this$pairYTitle) {
    return R.string.pair_y_title;
  }

  public static final int pairYSummary(TrioAppearance $this$pairYSummary) {
    return R.string.geometry_value_summary;
  }

  public static final boolean pairYVisible(TrioAppearance $this$pairYVisible) {
    return ($this$pairYVisible.glyph && $this$pairYVisible.slotted);
  }

  /**
   * Split left distance, bend, height, top, bottom and y: each is enabled when glyph and ring are
   * on and splitMode is 1.
   */
  public static final int readSplitLeftDistance(TrioSettings $this$readSplitLeftDistance) {
    return $this$readSplitLeftDistance.splitLeftDistance;
  }

  public static final Unit writeSplitLeftDistance(SettingsRepository $this$writeSplitLeftDistance, int value) {
    $this$writeSplitLeftDistance.setSplitLeftDistance(value);
    return Unit.INSTANCE;
  }

  public static final int splitLeftDistanceTitle(TrioAppearance $this$splitLeftDistanceTitle) {
    return R.string.split_left_distance_title;
  }

  public static final int splitLeftDistanceSummary(TrioAppearance $this$splitLeftDistanceSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitLeftDistanceVisible(TrioAppearance $this$splitLeftDistanceVisible) {
    // splitMode must be exactly 1; any other value disables the slider.
    return ($this$splitLeftDistanceVisible.glyph && $this$splitLeftDistanceVisible.ring && $this$splitLeftDistanceVisible.splitMode == 1);
  }

  public static final int readSplitLeftBend(TrioSettings $this$readSplitLeftBend) {
    return $this$readSplitLeftBend.splitLeftBend;
  }

  public static final Unit writeSplitLeftBend(SettingsRepository $this$writeSplitLeftBend, int value) {
    $this$writeSplitLeftBend.setSplitLeftBend(value);
    return Unit.INSTANCE;
  }

  public static final int splitLeftBendTitle(TrioAppearance $this$splitLeftBendTitle) {
    return R.string.split_left_bend_title;
  }

  private static final int splitLeftBendSummary(TrioAppearance $this$splitLeftBendSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitLeftBendVisible(TrioAppearance $this$splitLeftBendVisible) {
    return ($this$splitLeftBendVisible.glyph && $this$splitLeftBendVisible.ring && $this$splitLeftBendVisible.splitMode == 1);
  }

  public static final int readSplitLeftHeight(TrioSettings $this$readSplitLeftHeight) {
    return $this$readSplitLeftHeight.splitLeftHeight;
  }

  private static final Unit writeSplitLeftHeight(SettingsRepository $this$writeSplitLeftHeight, int value) {
    $this$writeSplitLeftHeight.setSplitLeftHeight(value);
    return Unit.INSTANCE;
  }

  public static final int splitLeftHeightTitle(TrioAppearance $this$splitLeftHeightTitle) {
    return R.string.split_left_height_title;
  }

  private static final int splitLeftHeightSummary(TrioAppearance $this$splitLeftHeightSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitLeftHeightVisible(TrioAppearance $this$splitLeftHeightVisible) {
    return ($this$splitLeftHeightVisible.glyph && $this$splitLeftHeightVisible.ring && $this$splitLeftHeightVisible.splitMode == 1);
  }

  private static final int readSplitLeftTop(TrioSettings $this$readSplitLeftTop) {
    return $this$readSplitLeftTop.splitLeftTop;
  }

  private static final Unit writeSplitLeftTop(SettingsRepository $this$writeSplitLeftTop, int value) {
    $this$writeSplitLeftTop.setSplitLeftTop(value);
    return Unit.INSTANCE;
  }

  public static final int splitLeftTopTitle(TrioAppearance $this$splitLeftTopTitle) {
    return R.string.split_left_top_title;
  }

  private static final int splitLeftTopSummary(TrioAppearance $this$splitLeftTopSummary) {
    return R.string.geometry_value_summary;
  }

  public static final boolean splitLeftTopVisible(TrioAppearance $this$splitLeftTopVisible) {
    return ($this$splitLeftTopVisible.glyph && $this$splitLeftTopVisible.ring && $this$splitLeftTopVisible.splitMode == 1);
  }

  public static final int readSplitLeftBottom(TrioSettings $this$readSplitLeftBottom) {
    return $this$readSplitLeftBottom.splitLeftBottom;
  }

  private static final Unit writeSplitLeftBottom(SettingsRepository $this$writeSplitLeftBottom, int value) {
    $this$writeSplitLeftBottom.setSplitLeftBottom(value);
    return Unit.INSTANCE;
  }

  private static final int splitLeftBottomTitle(TrioAppearance $this$splitLeftBottomTitle) {
    return R.string.split_left_bottom_title;
  }

  private static final int splitLeftBottomSummary(TrioAppearance $this$splitLeftBottomSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitLeftBottomVisible(TrioAppearance $this$splitLeftBottomVisible) {
    return ($this$splitLeftBottomVisible.glyph && $this$splitLeftBottomVisible.ring && $this$splitLeftBottomVisible.splitMode == 1);
  }

  private static final int readSplitLeftY(TrioSettings $this$readSplitLeftY) {
    return $this$readSplitLeftY.splitLeftY;
  }

  private static final Unit writeSplitLeftY(SettingsRepository $this$writeSplitLeftY, int value) {
    $this$writeSplitLeftY.setSplitLeftY(value);
    return Unit.INSTANCE;
  }

  public static final int splitLeftYTitle(TrioAppearance $this$splitLeftYTitle) {
    return R.string.split_left_y_title;
  }

  private static final int splitLeftYSummary(TrioAppearance $this$splitLeftYSummary) {
    return R.string.geometry_value_summary;
  }

  public static final boolean splitLeftYVisible(TrioAppearance $this$splitLeftYVisible) {
    return ($this$splitLeftYVisible.glyph && $this$splitLeftYVisible.ring && $this$splitLeftYVisible.splitMode == 1);
  }

  /**
   * Split right entries use the same enabled condition as the left ones. slidersForEditor
   * additionally shows them only when splitLink is 0.
   */
  private static final int readSplitRightDistance(TrioSettings $this$readSplitRightDistance) {
    return $this$readSplitRightDistance.splitRightDistance;
  }

  public static final Unit writeSplitRightDistance(SettingsRepository $this$writeSplitRightDistance, int value) {
    $this$writeSplitRightDistance.setSplitRightDistance(value);
    return Unit.INSTANCE;
  }

  public static final int splitRightDistanceTitle(TrioAppearance $this$splitRightDistanceTitle) {
    return R.string.split_right_distance_title;
  }

  public static final int splitRightDistanceSummary(TrioAppearance $this$splitRightDistanceSummary) {
    return R.string.geometry_value_summary;
  }

  public static final boolean splitRightDistanceVisible(TrioAppearance $this$splitRightDistanceVisible) {
    return ($this$splitRightDistanceVisible.glyph && $this$splitRightDistanceVisible.ring && $this$splitRightDistanceVisible.splitMode == 1);
  }

  private static final int readSplitRightBend(TrioSettings $this$readSplitRightBend) {
    return $this$readSplitRightBend.splitRightBend;
  }

  public static final Unit writeSplitRightBend(SettingsRepository $this$writeSplitRightBend, int value) {
    $this$writeSplitRightBend.setSplitRightBend(value);
    return Unit.INSTANCE;
  }

  private static final int splitRightBendTitle(TrioAppearance $this$splitRightBendTitle) {
    return R.string.split_right_bend_title;
  }

  private static final int splitRightBendSummary(TrioAppearance $this$splitRightBendSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitRightBendVisible(TrioAppearance $this$splitRightBendVisible) {
    return ($this$splitRightBendVisible.glyph && $this$splitRightBendVisible.ring && $this$splitRightBendVisible.splitMode == 1);
  }

  private static final int readSplitRightHeight(TrioSettings $this$readSplitRightHeight) {
    return $this$readSplitRightHeight.splitRightHeight;
  }

  private static final Unit writeSplitRightHeight(SettingsRepository $this$writeSplitRightHeight, int value) {
    $this$writeSplitRightHeight.setSplitRightHeight(value);
    return Unit.INSTANCE;
  }

  public static final int splitRightHeightTitle(TrioAppearance $this$splitRightHeightTitle) {
    return R.string.split_right_height_title;
  }

  private static final int splitRightHeightSummary(TrioAppearance $this$splitRightHeightSummary) {
    return R.string.geometry_value_summary;
  }

  public static final boolean splitRightHeightVisible(TrioAppearance $this$splitRightHeightVisible) {
    return ($this$splitRightHeightVisible.glyph && $this$splitRightHeightVisible.ring && $this$splitRightHeightVisible.splitMode == 1);
  }

  public static final int readSplitRightTop(TrioSettings $this$readSplitRightTop) {
    return $this$readSplitRightTop.splitRightTop;
  }

  private static final Unit writeSplitRightTop(SettingsRepository $this$writeSplitRightTop, int value) {
    $this$writeSplitRightTop.setSplitRightTop(value);
    return Unit.INSTANCE;
  }

  private static final int splitRightTopTitle(TrioAppearance $this$splitRightTopTitle) {
    return R.string.split_right_top_title;
  }

  private static final int splitRightTopSummary(TrioAppearance $this$splitRightTopSummary) {
    return R.string.geometry_value_summary;
  }

  public static final boolean splitRightTopVisible(TrioAppearance $this$splitRightTopVisible) {
    return ($this$splitRightTopVisible.glyph && $this$splitRightTopVisible.ring && $this$splitRightTopVisible.splitMode == 1);
  }

  private static final int readSplitRightBottom(TrioSettings $this$readSplitRightBottom) {
    return $this$readSplitRightBottom.splitRightBottom;
  }

  private static final Unit writeSplitRightBottom(SettingsRepository $this$writeSplitRightBottom, int value) {
    $this$writeSplitRightBottom.setSplitRightBottom(value);
    return Unit.INSTANCE;
  }

  /**
   * Enabled whenever glyph is on, like mobileDxVisible.
   */
  private static final boolean mobileDyVisible(TrioAppearance $this$mobileDyVisible) {
    return $this$mobileDyVisible.glyph;
  }

  private static final int splitRightBottomTitle(TrioAppearance $this$splitRightBottomTitle) {
    return R.string.split_right_bottom_title;
  }

  public static final int splitRightBottomSummary(TrioAppearance $this$splitRightBottomSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitRightBottomVisible(TrioAppearance $this$splitRightBottomVisible) {
    return ($this$splitRightBottomVisible.glyph && $this$splitRightBottomVisible.ring && $this$splitRightBottomVisible.splitMode == 1);
  }

  private static final int readSplitRightY(TrioSettings $this$readSplitRightY) {
    return $this$readSplitRightY.splitRightY;
  }

  private static final Unit writeSplitRightY(SettingsRepository $this$writeSplitRightY, int value) {
    $this$writeSplitRightY.setSplitRightY(value);
    return Unit.INSTANCE;
  }

  public static final int splitRightYTitle(TrioAppearance $this$splitRightYTitle) {
    return R.string.split_right_y_title;
  }

  private static final int splitRightYSummary(TrioAppearance $this$splitRightYSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitRightYVisible(TrioAppearance $this$splitRightYVisible) {
    return ($this$splitRightYVisible.glyph && $this$splitRightYVisible.ring && $this$splitRightYVisible.splitMode == 1);
  }

  /**
   * The clock size ceiling: 50 with capsule on and 44 otherwise, the same rule as typeSizeMax.
   */
  private static final int clockSizeLimit(TrioAppearance $this$clockSizeLimit) {
    return ($this$clockSizeLimit.capsule ? 50 : 44);
  }

  /**
   * Returns settings.clockSize without applying the ceiling above.
   */
  private static final int readClockSize(TrioSettings $this$readClockSize) {
    return $this$readClockSize.clockSize;
  }

  public static final Unit writeClockSize(SettingsRepository $this$writeClockSize, int value) {
    $this$writeClockSize.setClockSize(value);
    return Unit.INSTANCE;
  }

  private static final int clockSizeTitle(TrioAppearance $this$clockSizeTitle) {
    return R.string.clock_size_title;
  }

  public static final int clockSizeSummary(TrioAppearance $this$clockSizeSummary) {
    return R.string.clock_size_summary;
  }

  /**
   * Enabled whenever glyph is on.
   */
  private static final boolean clockSizeGlyphVisible(TrioAppearance $this$clockSizeGlyphVisible) {
    return $this$clockSizeGlyphVisible.glyph;
  }

  /**
   * The single gating pair: glyph with master_title.
   */
  private static final List<Pair> clockSizeOptions(TrioAppearance $this$clockSizeOptions) {
    return CollectionsKt.listOf(new Pair($this$clockSizeOptions.glyph, R.string.master_title));
  }

  /**
   * Returns settings.clockWeight.
   */
  private static final int readClockWeight(TrioSettings $this$readClockWeight) {
    return $this$readClockWeight.clockWeight;
  }

  /**
   * Stores the value through setClockWeight with no range check.
   */
  public static final Unit writeClockWeight(SettingsRepository $this$writeClockWeight, int value) {
    $this$writeClockWeight.setClockWeight(value);
    return Unit.INSTANCE;
  }


    /**
     * Clock weight title; the next two lambdas give its summary and its glyph-only enabled check.
     */
    public static final int buildGeometrySliders$lambda$207(TrioAppearance it) {
        return R.string.clock_weight_title;
    }

    private static final int buildGeometrySliders$lambda$208(TrioAppearance it) {
        return R.string.clock_weight_summary;
    }

    /**
     * Enabled whenever glyph is on.
     */
    private static final boolean buildGeometrySliders$lambda$209(TrioAppearance it) {
        return it.glyph;
    }

    /**
     * Every writer stores the slider value through the repository and returns the shared Unit
     * instance, so all writers have the same result type.
     */
    private static final Unit buildGeometrySliders$lambda$21(SettingsRepository it, int v) {
        it.setSim1Dx(v);
        return Unit.INSTANCE;
    }

    /**
     * The single gating pair: glyph with master_title.
     */
    private static final List buildGeometrySliders$lambda$210(TrioAppearance it) {
        return CollectionsKt.listOf(new Pair(Boolean.valueOf(it.glyph), Integer.valueOf(R.string.master_title)));
    }

    /**
     * Lambdas 211 to 230 read, write, title, summarise and enable the four capsule nudge values:
     * left dx, left dy, right dx and right dy.
     */
    private static final int buildGeometrySliders$lambda$211(TrioSettings it) {
        return it.capsuleLeftDx;
    }

    public static final Unit buildGeometrySliders$lambda$212(SettingsRepository it, int v) {
        it.setCapsuleLeftDx(v);
        return Unit.INSTANCE;
    }

    public static final int buildGeometrySliders$lambda$213(TrioAppearance it) {
        return R.string.capsule_nudge_left_dx_title;
    }

    public static final int buildGeometrySliders$lambda$214(TrioAppearance it) {
        return R.string.capsule_nudge_left_dx_summary;
    }

    /**
     * Each capsule nudge slider is enabled only with glyph and capsule both on.
     */
    public static final boolean buildGeometrySliders$lambda$215(TrioAppearance it) {
        return it.glyph && it.capsule;
    }

    private static final int buildGeometrySliders$lambda$216(TrioSettings it) {
        return it.capsuleLeftDy;
    }

    public static final Unit buildGeometrySliders$lambda$217(SettingsRepository it, int v) {
        it.setCapsuleLeftDy(v);
        return Unit.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$218(TrioAppearance it) {
        return R.string.capsule_nudge_left_dy_title;
    }

    public static final int buildGeometrySliders$lambda$219(TrioAppearance it) {
        return R.string.capsule_nudge_left_dy_summary;
    }

    private static final int buildGeometrySliders$lambda$22(TrioAppearance it) {
        return R.string.sim1_dx_title;
    }

    public static final boolean buildGeometrySliders$lambda$220(TrioAppearance it) {
        return it.glyph && it.capsule;
    }

    private static final int buildGeometrySliders$lambda$221(TrioSettings it) {
        return it.capsuleRightDx;
    }

    private static final Unit buildGeometrySliders$lambda$222(SettingsRepository it, int v) {
        it.setCapsuleRightDx(v);
        return Unit.INSTANCE;
    }

    public static final int buildGeometrySliders$lambda$223(TrioAppearance it) {
        return R.string.capsule_nudge_right_dx_title;
    }

    public static final int buildGeometrySliders$lambda$224(TrioAppearance it) {
        return R.string.capsule_nudge_right_dx_summary;
    }

    public static final boolean buildGeometrySliders$lambda$225(TrioAppearance it) {
        return it.glyph && it.capsule;
    }

    private static final int buildGeometrySliders$lambda$226(TrioSettings it) {
        return it.capsuleRightDy;
    }

    private static final Unit buildGeometrySliders$lambda$227(SettingsRepository it, int v) {
        it.setCapsuleRightDy(v);
        return Unit.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$228(TrioAppearance it) {
        return R.string.capsule_nudge_right_dy_title;
    }

    private static final int buildGeometrySliders$lambda$229(TrioAppearance it) {
        return R.string.capsule_nudge_right_dy_summary;
    }

    private static final int buildGeometrySliders$lambda$23(TrioAppearance it) {
        return R.string.component_dx_summary;
    }

    public static final boolean buildGeometrySliders$lambda$230(TrioAppearance it) {
        return it.glyph && it.capsule;
    }

    /**
     * Lambdas 231 to 235 cover capsule length, enabled only with glyph and capsule both on.
     */
    private static final int buildGeometrySliders$lambda$231(TrioSettings it) {
        return it.capsuleLength;
    }

    public static final Unit buildGeometrySliders$lambda$232(SettingsRepository it, int v) {
        it.setCapsuleLength(v);
        return Unit.INSTANCE;
    }

    public static final int buildGeometrySliders$lambda$233(TrioAppearance it) {
        return R.string.capsule_length_title;
    }

    private static final int buildGeometrySliders$lambda$234(TrioAppearance it) {
        return R.string.capsule_length_summary;
    }

    private static final boolean buildGeometrySliders$lambda$235(TrioAppearance it) {
        return it.glyph && it.capsule;
    }

    /**
     * Lambdas 236 to 240 cover glyph scale. slidersForEditor leaves out a Shared entry with this
     * title.
     */
    private static final int buildGeometrySliders$lambda$236(TrioSettings it) {
        return it.glyphScale;
    }

    private static final Unit buildGeometrySliders$lambda$237(SettingsRepository it, int v) {
        it.setGlyphScale(v);
        return Unit.INSTANCE;
    }

    public static final int buildGeometrySliders$lambda$238(TrioAppearance it) {
        return R.string.glyph_scale_title;
    }

    private static final int buildGeometrySliders$lambda$239(TrioAppearance it) {
        return R.string.glyph_scale_summary;
    }

    public static final boolean buildGeometrySliders$lambda$24(TrioAppearance it) {
        return it.glyph;
    }

    public static final boolean buildGeometrySliders$lambda$240(TrioAppearance it) {
        return it.glyph;
    }

    /**
     * Lambdas 241 to 246 cover perf scale.
     */
    public static final int buildGeometrySliders$lambda$241(TrioSettings it) {
        return it.perfScale;
    }

    public static final Unit buildGeometrySliders$lambda$242(SettingsRepository it, int v) {
        it.setPerfScale(v);
        return Unit.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$243(TrioAppearance it) {
        return R.string.perf_scale_title;
    }

    public static final int buildGeometrySliders$lambda$244(TrioAppearance it) {
        return R.string.perf_scale_summary;
    }

    /**
     * Enabled only with glyph on and perfAnywhere true.
     */
    private static final boolean buildGeometrySliders$lambda$245(TrioAppearance it) {
        return it.glyph && it.perfAnywhere();
    }

    /**
     * Gating pairs: glyph first, then perfAnywhere with perf_pair_title.
     */
    public static final List buildGeometrySliders$lambda$246(TrioAppearance it) {
        return CollectionsKt.listOf(
            new Pair(Boolean.valueOf(it.glyph), Integer.valueOf(R.string.master_title)),
            new Pair(Boolean.valueOf(it.perfAnywhere()), Integer.valueOf(R.string.perf_pair_title))
        );
    }

    /**
     * Lambdas 247 to 252 cover perf weight with the same enabled rule and gating pairs as perf
     * scale.
     */
    private static final int buildGeometrySliders$lambda$247(TrioSettings it) {
        return it.perfWeight;
    }

    private static final Unit buildGeometrySliders$lambda$248(SettingsRepository it, int v) {
        it.setPerfWeight(v);
        return Unit.INSTANCE;
    }

    public static final int buildGeometrySliders$lambda$249(TrioAppearance it) {
        return R.string.perf_weight_title;
    }

    public static final int buildGeometrySliders$lambda$25(TrioSettings it) {
        return it.sim1Dy;
    }

    public static final int buildGeometrySliders$lambda$250(TrioAppearance it) {
        return R.string.perf_weight_summary;
    }

    public static final boolean buildGeometrySliders$lambda$251(TrioAppearance it) {
        return it.glyph && it.perfAnywhere();
    }

    public static final List buildGeometrySliders$lambda$252(TrioAppearance it) {
        return CollectionsKt.listOf(
            new Pair(Boolean.valueOf(it.glyph), Integer.valueOf(R.string.master_title)),
            new Pair(Boolean.valueOf(it.perfAnywhere()), Integer.valueOf(R.string.perf_pair_title))
        );
    }

    /**
     * Lambdas 253 to 257 cover ring stroke.
     */
    public static final int buildGeometrySliders$lambda$253(TrioSettings it) {
        return it.ringStroke;
    }

    public static final Unit buildGeometrySliders$lambda$254(SettingsRepository it, int v) {
        it.setRingStroke(v);
        return Unit.INSTANCE;
    }

    /**
     * The title and summary switch on rect, so title-based lookups such as parameterOrder see
     * whichever id the appearance selects.
     */
    private static final int buildGeometrySliders$lambda$255(TrioAppearance it) {
        return it.rect ? R.string.stroke_title_rect : R.string.stroke_title;
    }

    private static final int buildGeometrySliders$lambda$256(TrioAppearance it) {
        return it.rect ? R.string.stroke_summary_rect : R.string.stroke_summary;
    }

    public static final boolean buildGeometrySliders$lambda$257(TrioAppearance it) {
        return it.glyph;
    }

    /**
     * Lambdas 258 to 262 cover arc stroke; only its summary switches on rect.
     */
    private static final int buildGeometrySliders$lambda$258(TrioSettings it) {
        return it.arcStroke;
    }

    public static final Unit buildGeometrySliders$lambda$259(SettingsRepository it, int v) {
        it.setArcStroke(v);
        return Unit.INSTANCE;
    }

    public static final Unit buildGeometrySliders$lambda$26(SettingsRepository it, int v) {
        it.setSim1Dy(v);
        return Unit.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$260(TrioAppearance it) {
        return R.string.arc_stroke_title;
    }

    private static final int buildGeometrySliders$lambda$261(TrioAppearance it) {
        return it.rect ? R.string.arc_stroke_summary_rect : R.string.arc_stroke_summary;
    }

    private static final boolean buildGeometrySliders$lambda$262(TrioAppearance it) {
        return it.glyph;
    }

    /**
     * Lambdas 263 to 267 cover Wi-Fi scale, enabled whenever glyph is on.
     */
    private static final int buildGeometrySliders$lambda$263(TrioSettings it) {
        return it.wifiScale;
    }

    private static final Unit buildGeometrySliders$lambda$264(SettingsRepository it, int v) {
        it.setWifiScale(v);
        return Unit.INSTANCE;
    }

    public static final int buildGeometrySliders$lambda$265(TrioAppearance it) {
        return R.string.wifi_scale_title;
    }

    public static final int buildGeometrySliders$lambda$266(TrioAppearance it) {
        return R.string.wifi_scale_summary;
    }

    private static final boolean buildGeometrySliders$lambda$267(TrioAppearance it) {
        return it.glyph;
    }

    /**
     * Lambdas 268 to 272 cover the Wi-Fi standard scale. parameterHeading puts this title under
     * parameters_wifi_standard.
     */
    public static final int buildGeometrySliders$lambda$268(TrioSettings it) {
        return it.wifiStandardScale;
    }

    public static final Unit buildGeometrySliders$lambda$269(SettingsRepository it, int v) {
        it.setWifiStandardScale(v);
        return Unit.INSTANCE;
    }

    public static final int buildGeometrySliders$lambda$27(TrioAppearance it) {
        return R.string.sim1_dy_title;
    }

    public static final int buildGeometrySliders$lambda$270(TrioAppearance it) {
        return R.string.wifi_standard_scale_title;
    }

    public static final int buildGeometrySliders$lambda$271(TrioAppearance it) {
        return R.string.wifi_standard_scale_summary;
    }

    public static final boolean buildGeometrySliders$lambda$272(TrioAppearance it) {
        return it.glyph;
    }

    /**
     * Lambdas 273 to 277 cover the Wi-Fi standard weight.
     */
    private static final int buildGeometrySliders$lambda$273(TrioSettings it) {
        return it.wifiStandardWeight;
    }

    private static final Unit buildGeometrySliders$lambda$274(SettingsRepository it, int v) {
        it.setWifiStandardWeight(v);
        return Unit.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$275(TrioAppearance it) {
        return R.string.wifi_standard_weight_title;
    }

    public static final int buildGeometrySliders$lambda$276(TrioAppearance it) {
        return R.string.wifi_standard_weight_summary;
    }

    public static final boolean buildGeometrySliders$lambda$277(TrioAppearance it) {
        return it.glyph;
    }

    /**
     * Lambdas 278 to 282 cover the Wi-Fi standard horizontal offset, one of the 22 position
     * titles.
     */
    private static final int buildGeometrySliders$lambda$278(TrioSettings it) {
        return it.wifiStandardDx;
    }

    private static final Unit buildGeometrySliders$lambda$279(SettingsRepository it, int v) {
        it.setWifiStandardDx(v);
        return Unit.INSTANCE;
    }

    public static final int buildGeometrySliders$lambda$28(TrioAppearance it) {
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

    /**
     * Lambdas 283 to 287 cover the Wi-Fi standard vertical offset.
     */
    public static final int buildGeometrySliders$lambda$283(TrioSettings it) {
        return it.wifiStandardDy;
    }

    public static final Unit buildGeometrySliders$lambda$284(SettingsRepository it, int v) {
        it.setWifiStandardDy(v);
        return Unit.INSTANCE;
    }

    public static final int buildGeometrySliders$lambda$285(TrioAppearance it) {
        return R.string.wifi_standard_dy_title;
    }

    public static final int buildGeometrySliders$lambda$286(TrioAppearance it) {
        return R.string.wifi_standard_dy_summary;
    }

    private static final boolean buildGeometrySliders$lambda$287(TrioAppearance it) {
        return it.glyph;
    }

    /**
     * The value size ceiling comes from TrioRenderer.maxValueSize and is recomputed for each
     * appearance.
     */
    private static final int buildGeometrySliders$lambda$288(TrioAppearance it) {
        return TrioRenderer.maxValueSize(it);
    }

    /**
     * Returns settings.valueSize as stored; SliderRow caps it at the ceiling above for display.
     */
    public static final int buildGeometrySliders$lambda$289(TrioSettings it) {
        return it.valueSize;
    }

    public static final boolean buildGeometrySliders$lambda$29(TrioAppearance it) {
        return it.glyph;
    }

    private static final Unit buildGeometrySliders$lambda$290(SettingsRepository it, int v) {
        it.setValueSize(v);
        return Unit.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$291(TrioAppearance it) {
        return R.string.value_size_title;
    }

    public static final int buildGeometrySliders$lambda$292(TrioAppearance it) {
        return R.string.value_size_summary;
    }

    public static final boolean buildGeometrySliders$lambda$293(TrioAppearance it) {
        return it.glyph;
    }

    /**
     * Lambdas 294 to 299 cover value weight.
     */
    public static final int buildGeometrySliders$lambda$294(TrioSettings it) {
        return it.valueWeight;
    }

    private static final Unit buildGeometrySliders$lambda$295(SettingsRepository it, int v) {
        it.setValueWeight(v);
        return Unit.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$296(TrioAppearance it) {
        return R.string.value_weight_title;
    }

    public static final int buildGeometrySliders$lambda$297(TrioAppearance it) {
        return R.string.value_weight_summary;
    }

    /**
     * Enabled with glyph on and either value on or ring part 10 present.
     */
    public static final boolean buildGeometrySliders$lambda$298(TrioAppearance it) {
        return it.glyph && (it.value || it.hasRingPart(10));
    }

    /**
     * Gating pairs: glyph, then the value-or-ring-part condition reported with show_value_title.
     */
    private static final List buildGeometrySliders$lambda$299(TrioAppearance it) {
        Integer num;
        Pair masterPair = new Pair(Boolean.valueOf(it.glyph), Integer.valueOf(R.string.master_title));
        Boolean boolValueOf = Boolean.valueOf(it.value || it.hasRingPart(10));
        num = R.string.show_value_title;

        return CollectionsKt.listOf(masterPair, new Pair(boolValueOf, num));

    }

    public static final int buildGeometrySliders$lambda$3(TrioAppearance it) {
        return R.string.component_dx_summary;
    }

    /**
     * Returns settings.sim2Dx.
     */
    private static final int buildGeometrySliders$lambda$30(TrioSettings it) {
        return it.sim2Dx;
    }

    /**
     * Lambdas 300 to 305 cover bolt scale.
     */
    private static final int buildGeometrySliders$lambda$300(TrioSettings it) {
        return it.boltScale;
    }

    private static final Unit buildGeometrySliders$lambda$301(SettingsRepository it, int v) {
        it.setBoltScale(v);
        return Unit.INSTANCE;
    }

    public static final int buildGeometrySliders$lambda$302(TrioAppearance it) {
        return R.string.bolt_scale_title;
    }

    public static final int buildGeometrySliders$lambda$303(TrioAppearance it) {
        return R.string.bolt_scale_summary;
    }

    /**
     * Enabled only with glyph on and hasBolt true.
     */
    public static final boolean buildGeometrySliders$lambda$304(TrioAppearance it) {
        return it.glyph && it.hasBolt();
    }

    private static final List buildGeometrySliders$lambda$305(TrioAppearance it) {
        return CollectionsKt.listOf(
            new Pair(Boolean.valueOf(it.glyph), Integer.valueOf(R.string.master_title)),
            new Pair(Boolean.valueOf(it.hasBolt()), Integer.valueOf(R.string.bolt_scale_placed_hint))
        );
    }

    /**
     * Lambdas 306 to 311 cover the SIM stack gap.
     */
    private static final int buildGeometrySliders$lambda$306(TrioSettings it) {
        return it.simStackGap;
    }

    private static final Unit buildGeometrySliders$lambda$307(SettingsRepository it, int v) {
        it.setSimStackGap(v);
        return Unit.INSTANCE;
    }

    public static final int buildGeometrySliders$lambda$308(TrioAppearance it) {
        return R.string.sim_stack_gap_title;
    }

    public static final int buildGeometrySliders$lambda$309(TrioAppearance it) {
        return R.string.sim_stack_gap_summary;
    }

    public static final Unit buildGeometrySliders$lambda$31(SettingsRepository it, int v) {
        it.setSim2Dx(v);
        return Unit.INSTANCE;
    }

    /**
     * Enabled only with glyph and slotted both on.
     */
    private static final boolean buildGeometrySliders$lambda$310(TrioAppearance it) {
        return it.glyph && it.slotted;
    }

    /**
     * Only the glyph condition is listed, so gateHintFor reports no hint when glyph is on, even
     * with slotted off.
     */
    private static final List buildGeometrySliders$lambda$311(TrioAppearance it) {
        return CollectionsKt.listOf(new Pair(Boolean.valueOf(it.glyph), Integer.valueOf(R.string.master_title)));
    }

    /**
     * Returns settings.dotScale.
     */
    public static final int buildGeometrySliders$lambda$312(TrioSettings it) {
        return it.dotScale;
    }


    // Private helper functions that build the geometry slider entries: setters, getters, titles,
    // summaries, enabled checks and dependency lists for each slider.

    /**
     * Writers pass the slider value to the repository unchanged, with no range check. They return
     * the shared Unit.INSTANCE so they can be used wherever a returned value is required.
     */
    private static final Unit writeDotScale(SettingsRepository repo, int v) {
        repo.setDotScale(v);
        return Unit.INSTANCE;
    }

    /**
     * Dot scale title; summary, enabled check and gating list follow.
     */
    public static final int dotScaleTitle(TrioAppearance a) {
        return R.string.dot_scale_title;
    }

    public static final int dotScaleSummary(TrioAppearance a) {
        return R.string.dot_scale_summary;
    }

    /**
     * Enabled only with glyph and slotted both on.
     */
    private static final boolean dotScaleEnabled(TrioAppearance a) {
        return a.glyph && a.slotted;
    }

    /**
     * The single gating pair: glyph with master_title.
     */
    public static final List dotScaleDependencies(TrioAppearance a) {
        return CollectionsKt.listOf(new Pair(a.glyph, Integer.valueOf(R.string.master_title)));
    }

    /**
     * Returns settings.signalIconScale.
     */
    private static final int readSignalIconScale(TrioSettings s) {
        return s.signalIconScale;
    }

    public static final Unit writeSignalIconScale(SettingsRepository repo, int v) {
        repo.setSignalIconScale(v);
        return Unit.INSTANCE;
    }

    private static final int sim2DxTitle(TrioAppearance a) {
        return R.string.sim2_dx_title;
    }

    private static final int signalIconScaleTitle(TrioAppearance a) {
        return R.string.signal_icon_scale_title;
    }

    public static final int signalIconScaleSummary(TrioAppearance a) {
        return R.string.signal_icon_scale_summary;
    }

    /**
     * Enabled only with glyph and slotted both on.
     */
    public static final boolean signalIconScaleEnabled(TrioAppearance a) {
        return a.glyph && a.slotted;
    }

    /**
     * The single gating pair: glyph with master_title.
     */
    private static final List signalIconScaleDependencies(TrioAppearance a) {
        return CollectionsKt.listOf(new Pair(a.glyph, Integer.valueOf(R.string.master_title)));
    }

    /**
     * The network type size slider's upper bound depends on the shape: 50 when a.capsule is set
     * and 44 otherwise. readTypeSize returns the stored value without clamping it to this bound,
     * so a value of 50 saved under capsule still reads as 50 after capsule is turned off.
     */
    private static final int typeSizeMax(TrioAppearance a) {
        if (a.capsule) {
            return 50;
        }
        return 44;
    }

    /**
     * Returns settings.typeSize as stored, without the capsule ceiling.
     */
    public static final int readTypeSize(TrioSettings s) {
        return s.typeSize;
    }

    private static final Unit writeTypeSize(SettingsRepository repo, int v) {
        repo.setTypeSize(v);
        return Unit.INSTANCE;
    }

    public static final int typeSizeTitle(TrioAppearance a) {
        return R.string.type_size_title;
    }

    public static final int typeSizeSummary(TrioAppearance a) {
        return R.string.type_size_summary;
    }

    /**
     * Enabled only with glyph and typeInRing both on.
     */
    public static final boolean typeSizeEnabled(TrioAppearance a) {
        return a.glyph && a.typeInRing;
    }

    public static final int sim2DxSummary(TrioAppearance a) {
        return R.string.component_dx_summary;
    }

    /**
     * Gating pairs: glyph, then typeInRing with show_mobile_type_title.
     */
    private static final List typeSizeDependencies(TrioAppearance a) {
        return CollectionsKt.listOf(
            new Pair(a.glyph, Integer.valueOf(R.string.master_title)),
            new Pair(a.typeInRing, Integer.valueOf(R.string.show_mobile_type_title))
        );
    }

    /**
     * Out-of-ring type size entries; enabled only with glyph and typeOutOfRing both on.
     */
    private static final int readOutTypeSize(TrioSettings s) {
        return s.outTypeSize;
    }

    private static final Unit writeOutTypeSize(SettingsRepository repo, int v) {
        repo.setOutTypeSize(v);
        return Unit.INSTANCE;
    }

    public static final int outTypeSizeTitle(TrioAppearance a) {
        return R.string.out_type_size_title;
    }

    public static final int outTypeSizeSummary(TrioAppearance a) {
        return R.string.out_type_size_summary;
    }

    private static final boolean outTypeSizeEnabled(TrioAppearance a) {
        return a.glyph && a.typeOutOfRing;
    }

    /**
     * Gating pairs: glyph, then typeOutOfRing.
     */
    private static final List outTypeSizeDependencies(TrioAppearance a) {
        return CollectionsKt.listOf(
            new Pair(a.glyph, Integer.valueOf(R.string.master_title)),
            new Pair(a.typeOutOfRing, Integer.valueOf(R.string.show_mobile_type_title))
        );
    }

    /**
     * Type suffix scale entries, enabled with glyph on and typeAnywhere true.
     */
    private static final int readTypeSuffixScale(TrioSettings s) {
        return s.typeSuffixScale;
    }

    private static final Unit writeTypeSuffixScale(SettingsRepository repo, int v) {
        repo.setTypeSuffixScale(v);
        return Unit.INSTANCE;
    }

    public static final int typeSuffixScaleTitle(TrioAppearance a) {
        return R.string.type_suffix_scale_title;
    }

    private static final boolean sim2DxEnabled(TrioAppearance a) {
        return a.glyph;
    }

    private static final int typeSuffixScaleSummary(TrioAppearance a) {
        return R.string.type_suffix_scale_summary;
    }

    public static final boolean typeSuffixScaleEnabled(TrioAppearance a) {
        return a.glyph && a.typeAnywhere();
    }

    /**
     * Gating pairs: glyph, then typeAnywhere with show_mobile_type_title.
     */
    private static final List typeSuffixScaleDependencies(TrioAppearance a) {
        return CollectionsKt.listOf(
            new Pair(a.glyph, Integer.valueOf(R.string.master_title)),
            new Pair(a.typeAnywhere(), Integer.valueOf(R.string.show_mobile_type_title))
        );
    }

    /**
     * Left margin of the out-of-ring type; the right margin entries follow with the same enabled
     * rule.
     */
    private static final int readOutTypeMarginLeft(TrioSettings s) {
        return s.outTypeMarginLeft;
    }

    private static final Unit writeOutTypeMarginLeft(SettingsRepository repo, int v) {
        repo.setOutTypeMarginLeft(v);
        return Unit.INSTANCE;
    }

    public static final int outTypeMarginLeftTitle(TrioAppearance a) {
        return R.string.out_type_margin_left_title;
    }

    private static final int outTypeMarginLeftSummary(TrioAppearance a) {
        return R.string.out_type_margin_left_summary;
    }

    /**
     * Enabled only with glyph and typeOutOfRing both on.
     */
    public static final boolean outTypeMarginLeftEnabled(TrioAppearance a) {
        return a.glyph && a.typeOutOfRing;
    }

    private static final List outTypeMarginLeftDependencies(TrioAppearance a) {
        return CollectionsKt.listOf(
            new Pair(a.glyph, Integer.valueOf(R.string.master_title)),
            new Pair(a.typeOutOfRing, Integer.valueOf(R.string.show_mobile_type_title))
        );
    }

    /**
     * Returns settings.outTypeMarginRight.
     */
    public static final int readOutTypeMarginRight(TrioSettings s) {
        return s.outTypeMarginRight;
    }

    /**
     * Returns settings.sim2Dy.
     */
    public static final int readSim2Dy(TrioSettings s) {
        return s.sim2Dy;
    }

    private static final int sim2DyTitle(TrioAppearance a) {
        return R.string.sim2_dy_title;
    }

    public static final Unit writeOutTypeMarginRight(SettingsRepository repo, int v) {
        repo.setOutTypeMarginRight(v);
        return Unit.INSTANCE;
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
        return CollectionsKt.listOf(
            new Pair(a.glyph, Integer.valueOf(R.string.master_title)),
            new Pair(a.typeOutOfRing, Integer.valueOf(R.string.show_mobile_type_title))
        );
    }

    /**
     * Type weight entries, enabled with glyph on and typeAnywhere true.
     */
    private static final int readTypeWeight(TrioSettings s) {
        return s.typeWeight;
    }

    private static final Unit writeTypeWeight(SettingsRepository repo, int v) {
        repo.setTypeWeight(v);
        return Unit.INSTANCE;
    }

    private static final int typeWeightTitle(TrioAppearance a) {
        return R.string.type_weight_title;
    }

    private static final int typeWeightSummary(TrioAppearance a) {
        return R.string.type_weight_summary;
    }

    public static final boolean typeWeightEnabled(TrioAppearance a) {
        return a.glyph && a.typeAnywhere();
    }

    private static final Unit writeSim2Dy(SettingsRepository repo, int v) {
        repo.setSim2Dy(v);
        return Unit.INSTANCE;
    }

    /**
     * Gating pairs: glyph, then typeAnywhere.
     */
    public static final List typeWeightDependencies(TrioAppearance a) {
        return CollectionsKt.listOf(
            new Pair(a.glyph, Integer.valueOf(R.string.master_title)),
            new Pair(a.typeAnywhere(), Integer.valueOf(R.string.show_mobile_type_title))
        );
    }

    /**
     * Out-of-ring signal size entries.
     */
    private static final int readOutSignalSize(TrioSettings s) {
        return s.outSignalSize;
    }

    private static final Unit writeOutSignalSize(SettingsRepository repo, int v) {
        repo.setOutSignalSize(v);
        return Unit.INSTANCE;
    }

    private static final int outSignalSizeTitle(TrioAppearance a) {
        return R.string.out_signal_size_title;
    }

    public static final int outSignalSizeSummary(TrioAppearance a) {
        return R.string.out_signal_size_summary;
    }

    /**
     * Enabled with glyph on and stackedOut true.
     */
    public static final boolean outSignalSizeEnabled(TrioAppearance a) {
        return a.glyph && a.stackedOut();
    }

    /**
     * Three gating pairs, checked in order: glyph, signalOutOfRing, then stackedSignal.
     */
    public static final List outSignalSizeDependencies(TrioAppearance a) {
        return CollectionsKt.listOf(
            new Pair(a.glyph, Integer.valueOf(R.string.master_title)),
            new Pair(a.signalOutOfRing, Integer.valueOf(R.string.ring_position_mobile)),
            new Pair(a.stackedSignal, Integer.valueOf(R.string.stacked_signal_title))
        );
    }

    /**
     * Out-of-ring signal margin entries, with the same enabled rule and three gating pairs as
     * signal size.
     */
    public static final int readOutSignalMargin(TrioSettings s) {
        return s.outSignalMargin;
    }

    private static final Unit writeOutSignalMargin(SettingsRepository repo, int v) {
        repo.setOutSignalMargin(v);
        return Unit.INSTANCE;
    }

    private static final int outSignalMarginTitle(TrioAppearance a) {
        return R.string.out_signal_margin_title;
    }

    public static final int outSignalMarginSummary(TrioAppearance a) {
        return R.string.out_signal_margin_summary;
    }

    public static final boolean outSignalMarginEnabled(TrioAppearance a) {
        return a.glyph && a.stackedOut();
    }

    public static final List outSignalMarginDependencies(TrioAppearance a) {
        return CollectionsKt.listOf(
            new Pair(a.glyph, Integer.valueOf(R.string.master_title)),
            new Pair(a.signalOutOfRing, Integer.valueOf(R.string.ring_position_mobile)),
            new Pair(a.stackedSignal, Integer.valueOf(R.string.stacked_signal_title))
        );
    }

    /**
     * Signal track alpha entries, enabled with glyph on and foldsMobile true.
     */
    private static final int readSignalTrackAlpha(TrioSettings s) {
        return s.signalTrackAlpha;
    }

    public static final Unit writeSignalTrackAlpha(SettingsRepository repo, int v) {
        repo.setSignalTrackAlpha(v);
        return Unit.INSTANCE;
    }

    public static final int signalTrackAlphaTitle(TrioAppearance a) {
        return R.string.signal_track_alpha_title;
    }

    public static final int signalTrackAlphaSummary(TrioAppearance a) {
        return R.string.signal_track_alpha_summary;
    }

    private static final boolean signalTrackAlphaEnabled(TrioAppearance a) {
        return a.glyph && a.foldsMobile();
    }

    /**
     * Gating pairs: glyph, then foldsMobile with show_mobile_title.
     */
    private static final List signalTrackAlphaDependencies(TrioAppearance a) {
        return CollectionsKt.listOf(
            new Pair(a.glyph, Integer.valueOf(R.string.master_title)),
            new Pair(a.foldsMobile(), Integer.valueOf(R.string.show_mobile_title))
        );
    }

    /**
     * Track alpha entries, enabled whenever glyph is on.
     */
    public static final int readTrackAlpha(TrioSettings s) {
        return s.trackAlpha;
    }

    private static final int sim2DySummary(TrioAppearance a) {
        return R.string.component_dy_summary;
    }

    public static final Unit writeTrackAlpha(SettingsRepository repo, int v) {
        repo.setTrackAlpha(v);
        return Unit.INSTANCE;
    }

    public static final int trackAlphaTitle(TrioAppearance a) {
        return R.string.track_alpha_title;
    }

    private static final int trackAlphaSummary(TrioAppearance a) {
        return R.string.track_alpha_summary;
    }

    public static final boolean trackAlphaEnabled(TrioAppearance a) {
        return a.glyph;
    }

    /**
     * Both checks return appearance.glyph.
     */
    public static final boolean sim2DyEnabled(TrioAppearance a) {
        return a.glyph;
    }

    public static final boolean glyphEnabledBeforeWifiDy(TrioAppearance a) {
        return a.glyph;
    }

    /**
     * Value offset entries; both are enabled whenever glyph is on.
     */
    private static final int readValueDx(TrioSettings s) {
        return s.valueDx;
    }

    private static final Unit writeValueDx(SettingsRepository repo, int v) {
        repo.setValueDx(v);
        return Unit.INSTANCE;
    }

    public static final int valueDxTitle(TrioAppearance a) {
        return R.string.value_dx_title;
    }

    public static final int valueDxSummary(TrioAppearance a) {
        return R.string.component_dx_summary;
    }

    public static final boolean valueDxEnabled(TrioAppearance a) {
        return a.glyph;
    }

    private static final int readValueDy(TrioSettings s) {
        return s.valueDy;
    }

    private static final Unit writeValueDy(SettingsRepository repo, int v) {
        repo.setValueDy(v);
        return Unit.INSTANCE;
    }

    public static final int valueDyTitle(TrioAppearance a) {
        return R.string.value_dy_title;
    }

    private static final int valueDySummary(TrioAppearance a) {
        return R.string.component_dy_summary;
    }

    public static final boolean valueDyEnabled(TrioAppearance a) {
        return a.glyph;
    }

    /**
     * Returns settings.wifiDy.
     */
    private static final int readWifiDy(TrioSettings s) {
        return s.wifiDy;
    }

    /**
     * Bolt offset entries; both are enabled whenever glyph is on.
     */
    private static final int readBoltDx(TrioSettings s) {
        return s.boltDx;
    }

    private static final Unit writeBoltDx(SettingsRepository repo, int v) {
        repo.setBoltDx(v);
        return Unit.INSTANCE;
    }

    public static final int boltDxTitle(TrioAppearance a) {
        return R.string.bolt_dx_title;
    }

    public static final int boltDxSummary(TrioAppearance a) {
        return R.string.component_dx_summary;
    }

    public static final boolean boltDxEnabled(TrioAppearance a) {
        return a.glyph;
    }

    private static final int readBoltDy(TrioSettings s) {
        return s.boltDy;
    }

    private static final Unit writeBoltDy(SettingsRepository repo, int v) {
        repo.setBoltDy(v);
        return Unit.INSTANCE;
    }

    public static final int boltDyTitle(TrioAppearance a) {
        return R.string.bolt_dy_title;
    }

    private static final int boltDySummary(TrioAppearance a) {
        return R.string.component_dy_summary;
    }

    public static final boolean boltDyEnabled(TrioAppearance a) {
        return a.glyph;
    }

    private static final Unit writeWifiDy(SettingsRepository repo, int v) {
        repo.setWifiDy(v);
        return Unit.INSTANCE;
    }

    /**
     * Type offset entries; both are enabled whenever glyph is on.
     */
    public static final int readTypeDx(TrioSettings s) {
        return s.typeDx;
    }

    public static final Unit writeTypeDx(SettingsRepository repo, int v) {
        repo.setTypeDx(v);
        return Unit.INSTANCE;
    }

    private static final int typeDxTitle(TrioAppearance a) {
        return R.string.type_dx_title;
    }

    public static final int typeDxSummary(TrioAppearance a) {
        return R.string.component_dx_summary;
    }

    public static final boolean typeDxEnabled(TrioAppearance a) {
        return a.glyph;
    }

    /**
     * Returns settings.typeDy.
     */
    private static final int readTypeDy(TrioSettings s) {
        return s.typeDy;
    }

    private static final Unit writeTypeDy(SettingsRepository repo, int v) {
        repo.setTypeDy(v);
        return Unit.INSTANCE;
    }

    /**
     * These lambdas call getClass first, which throws NullPointerException on a null receiver.
     */
    private static final int buildGeometrySliders$lambda$67(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.type_dy_title;
    }

    public static final int buildGeometrySliders$lambda$68(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.component_dy_summary;
    }

    private static final boolean buildGeometrySliders$lambda$69(TrioAppearance appearance) {
        appearance.getClass();
        return appearance.glyph;
    }

    public static final int buildGeometrySliders$lambda$7(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.wifi_dy_title;
    }

    /**
     * Clock offset lambdas 70 to 79, enabled whenever glyph is on.
     */
    private static final int buildGeometrySliders$lambda$70(TrioSettings settings) {
        settings.getClass();
        return settings.clockDx;
    }

    /**
     * Setter lambdas return Unit.INSTANCE rather than a result. They pass the slider value to
     * the repository unchanged, so any range limit must come from the slider spec or the
     * repository.
     */
    public static final Unit buildGeometrySliders$lambda$71(SettingsRepository repository, int i) {
        repository.getClass();
        repository.setClockDx(i);
        return Unit.INSTANCE;
    }

    public static final int buildGeometrySliders$lambda$72(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.clock_dx_title;
    }

    private static final int buildGeometrySliders$lambda$73(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.component_dx_summary;
    }

    private static final boolean buildGeometrySliders$lambda$74(TrioAppearance appearance) {
        appearance.getClass();
        return appearance.glyph;
    }

    public static final int buildGeometrySliders$lambda$75(TrioSettings settings) {
        settings.getClass();
        return settings.clockDy;
    }

    public static final Unit buildGeometrySliders$lambda$76(SettingsRepository repository, int i) {
        repository.getClass();
        repository.setClockDy(i);
        return Unit.INSTANCE;
    }

    public static final int buildGeometrySliders$lambda$77(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.clock_dy_title;
    }

    public static final int buildGeometrySliders$lambda$78(TrioAppearance appearance) {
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

    /**
     * Battery offset lambdas 80 to 89.
     */
    private static final int buildGeometrySliders$lambda$80(TrioSettings settings) {
        settings.getClass();
        return settings.batteryDx;
    }

    private static final Unit buildGeometrySliders$lambda$81(SettingsRepository repository, int i) {
        repository.getClass();
        repository.setBatteryDx(i);
        return Unit.INSTANCE;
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

    private static final Unit buildGeometrySliders$lambda$86(SettingsRepository repository, int i) {
        repository.getClass();
        repository.setBatteryDy(i);
        return Unit.INSTANCE;
    }

    private static final int buildGeometrySliders$lambda$87(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.battery_dy_title;
    }

    public static final int buildGeometrySliders$lambda$88(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.component_dy_summary;
    }

    public static final boolean buildGeometrySliders$lambda$89(TrioAppearance appearance) {
        appearance.getClass();
        return appearance.glyph;
    }

    public static final boolean buildGeometrySliders$lambda$9(TrioAppearance appearance) {
        appearance.getClass();
        return appearance.glyph;
    }

    /**
     * Perf offset lambdas 90 to 99.
     */
    public static final int buildGeometrySliders$lambda$90(TrioSettings settings) {
        settings.getClass();
        return settings.perfDx;
    }

    private static final Unit buildGeometrySliders$lambda$91(SettingsRepository repository, int i) {
        repository.getClass();
        repository.setPerfDx(i);
        return Unit.INSTANCE;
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

    public static final int buildGeometrySliders$lambda$95(TrioSettings settings) {
        settings.getClass();
        return settings.perfDy;
    }

    private static final Unit buildGeometrySliders$lambda$96(SettingsRepository repository, int i) {
        repository.getClass();
        repository.setPerfDy(i);
        return Unit.INSTANCE;
    }

    public static final int buildGeometrySliders$lambda$97(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.perf_dy_title;
    }

    private static final int buildGeometrySliders$lambda$98(TrioAppearance appearance) {
        appearance.getClass();
        return R.string.component_dy_summary;
    }

    public static final boolean buildGeometrySliders$lambda$99(TrioAppearance appearance) {
        appearance.getClass();
        return appearance.glyph;
    }

    public static int outTypeMarginRightSliderSummary(TrioAppearance appearance) {
        return outTypeMarginRightSummary(appearance);
    }

    /**
     * Returns the arc stroke summary, the rect variant when rect is on.
     */
    public static int arcStrokeSliderSummary(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$261(appearance);
    }

    /**
     * Resets this part's role colours in the repository by name.
     */
    public static Unit callPartSettingsListAction(List list, SettingsRepository repository) {
        return PartSettingsSheet$lambda$2$0$0$0$9$0$0(list, repository);
    }

    public static int typeWeightSliderSummary(TrioAppearance appearance) {
        return typeWeightSummary(appearance);
    }

    /**
     * True when glyph and ring are on and splitMode is 1.
     */
    public static boolean splitRightBottomSliderEnabled(TrioAppearance appearance) {
        return splitRightBottomVisible(appearance);
    }

    public static Unit writeSplitRightTopSlider(int i, SettingsRepository repository) {
        return writeSplitRightTop(repository, i);
    }

    public static Unit writeWifiStandardWeightSlider(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$274(repository, i);
    }

    public static Unit writeTypeDySlider(int i, SettingsRepository repository) {
        return writeTypeDy(repository, i);
    }

    /**
     * Collects the table's CapsuleStructure entries in table order, the five capsule rows, into a
     * new list on every call.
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

    /**
     * 50 with capsule on, 44 otherwise.
     */
    public static int typeSizeSliderMax(TrioAppearance appearance) {
        return typeSizeMax(appearance);
    }

    public static int splitLeftBendSliderSummary(TrioAppearance appearance) {
        return splitLeftBendSummary(appearance);
    }

    public static int capsuleLengthSliderSummary(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$234(appearance);
    }

    public static Unit writeSplitLeftHeightSlider(int i, SettingsRepository repository) {
        return writeSplitLeftHeight(repository, i);
    }

    public static int readWifiStandardDxSlider(TrioSettings settings) {
        return buildGeometrySliders$lambda$278(settings);
    }

    public static boolean clockDySliderEnabled(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$79(appearance);
    }

    /**
     * Enabled only with glyph and slotted both on.
     */
    public static boolean pairBendSliderEnabled(TrioAppearance appearance) {
        return pairBendVisible(appearance);
    }

    public static int readTypeWeightSlider(TrioSettings settings) {
        return readTypeWeight(settings);
    }

    public static List outTypeSizeSliderHints(TrioAppearance appearance) {
        return outTypeSizeDependencies(appearance);
    }

    public static int trackAlphaSliderSummary(TrioAppearance appearance) {
        return trackAlphaSummary(appearance);
    }

    public static int valueWeightSliderTitle(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$296(appearance);
    }

    public static Unit writeSplitRightYSlider(int i, SettingsRepository repository) {
        return writeSplitRightY(repository, i);
    }

    public static boolean typeDySliderEnabled(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$69(appearance);
    }

    public static boolean signalTrackAlphaSliderEnabled(TrioAppearance appearance) {
        return signalTrackAlphaEnabled(appearance);
    }

    public static Unit writeBoltDySlider(int i, SettingsRepository repository) {
        return writeBoltDy(repository, i);
    }

    public static Unit writeWifiDxSlider(int i, SettingsRepository repository) {
        return writeWifiDx(repository, i);
    }

    /**
     * Flips the capsule section's saved flag.
     */
    public static Unit callCapsuleRowsStateAction(MutableState<Object> state) {
        return CapsuleContainerRows$lambda$2$3$0(state);
    }

    public static boolean arcStrokeSliderEnabled(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$262(appearance);
    }

    public static boolean splitLeftBendSliderEnabled(TrioAppearance appearance) {
        return splitLeftBendVisible(appearance);
    }

    public static int readSplitRightBendSlider(TrioSettings settings) {
        return readSplitRightBend(settings);
    }

    public static boolean clockWeightSliderEnabled(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$209(appearance);
    }

    /**
     * Returns value weight's two gating pairs.
     */
    public static List valueWeightSliderHints(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$299(appearance);
    }

    public static Unit writeTypeSuffixScaleSlider(int i, SettingsRepository repository) {
        return writeTypeSuffixScale(repository, i);
    }

    public static Unit writePerfDySlider(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$96(repository, i);
    }

    public static int mobileDySliderSummary(TrioAppearance appearance) {
        return mobileDySummary(appearance);
    }

    public static boolean wifiScaleSliderEnabled(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$267(appearance);
    }

    public static int perfScaleSliderTitle(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$243(appearance);
    }

    /**
     * Returns signal track alpha's two gating pairs.
     */
    public static List signalTrackAlphaSliderHints(TrioAppearance appearance) {
        return signalTrackAlphaDependencies(appearance);
    }

    public static Unit writeDotScaleSlider(int i, SettingsRepository repository) {
        return writeDotScale(repository, i);
    }

    public static int wifiStandardDxSliderTitle(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$280(appearance);
    }

    public static boolean splitRightBendSliderEnabled(TrioAppearance appearance) {
        return splitRightBendVisible(appearance);
    }

    public static Unit writeChargeFlowWidthSlider(int i, SettingsRepository repository) {
        return writeChargeFlowWidth(repository, i);
    }

    // Returns the text of the first hint whose condition is not met, or null when every condition holds.
    private static final String gateHintFor(SliderSpec spec, TrioAppearance appearance, Composer composer, int changed) {
        // The composer must be a ComposerImpl; any other implementation fails this cast before
        // the group starts.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a group that both return paths below close with end(false). A new exit added
        // between them must also close it, or the composer's groups stop pairing up.
        composerImpl.startReplaceGroup(1593985540);
        // The hints are computed from the current appearance on every call. Each hint is a
        // Pair holding a Boolean condition first and a string resource id second.
        Iterator iterator = ((Iterable) spec.getHints().invoke(appearance)).iterator();
        // Walks the hints until one whose Boolean condition is false. Example: pairs (true,
        // master_title) and (false, charge_flow_title) stop at the second; all true leaves
        // candidate null.
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while ((Boolean) ((Pair) candidate).getFirst());
        // A hint whose first element is not a Boolean, or whose second is not a Number, would fail
        // the casts here and below.
        Pair hint = (Pair) candidate;
        // Every condition holds: the group is closed and no hint is shown.
        if (hint == null) {
            composerImpl.end(false);
            return null;
        }
        // The failing hint's label is looked up first and passed as the single format argument of
        // gate_hint.
        String text = StringResources_androidKt.stringResource(R.string.gate_hint, new Object[]{StringResources_androidKt.stringResource(((Number) hint.getSecond()).intValue(), composerImpl, 0)}, composerImpl, 0);
        composerImpl.end(false);
        return text;
    }

    /**
     * Shared entry point to the cached table; every filter in this class starts here.
     */
    public static final List<SliderSpec> geometrySliders() {
        return getSliderTable();
    }

    /**
     * The cast assumes the lazy value is a list of SliderSpec.
     */
    private static final List<SliderSpec> getSliderTable() {
        return (List) sliderTable$delegate.getValue();
    }

    public static boolean clockDxSliderEnabled(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$74(appearance);
    }

    public static int arcStrokeSliderTitle(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$260(appearance);
    }

    public static int readOutTypeMarginLeftSlider(TrioSettings settings) {
        return readOutTypeMarginLeft(settings);
    }

    public static List simStackGapSliderHints(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$311(appearance);
    }

    public static int splitRightHeightSliderSummary(TrioAppearance appearance) {
        return splitRightHeightSummary(appearance);
    }

    /**
     * Builds a fresh table through buildGeometrySliders on each call, separate from the cached
     * list.
     */
    public static List callSliderTableInitializer() {
        return sliderTable_delegate$lambda$0();
    }

    public static Unit writeBoltScaleSlider(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$301(repository, i);
    }

    public static Unit writeCapsuleRightDySlider(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$227(repository, i);
    }

    public static int mobileDxSliderTitle(TrioAppearance appearance) {
        return mobileDxTitle(appearance);
    }

    public static int readCapsuleRightDySlider(TrioSettings settings) {
        return buildGeometrySliders$lambda$226(settings);
    }

    public static int perfDxSliderSummary(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$93(appearance);
    }

    public static boolean wifiStandardDySliderEnabled(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$287(appearance);
    }

    public static Unit writePairYSlider(int i, SettingsRepository repository) {
        return writePairY(repository, i);
    }

    public static int chargeFlowGradientSliderSummary(TrioAppearance appearance) {
        return chargeFlowGradientSummary(appearance);
    }

    public static int readTypeSuffixScaleSlider(TrioSettings settings) {
        return readTypeSuffixScale(settings);
    }

    public static boolean perfScaleSliderEnabled(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$245(appearance);
    }

    // Position sliders, the Wi-Fi and type parts, split and capsule scopes and a few fine-tuning titles count as advanced.
    public static final boolean isAdvancedSlider(SliderSpec spec, TrioAppearance appearance) {
        spec.getClass();
        appearance.getClass();
        // The title is looked up with the current appearance, so a title that varies with it is
        // matched in its current form.
        return isPositionSlider(spec, appearance)
                || CollectionsKt.contains(CollectionsKt.listOf(new TrioZones.Part[]{TrioZones.Part.WIFI, TrioZones.Part.TYPE}), spec.getPart())
                || CollectionsKt.listOf(new SliderScope[]{SliderScope.SplitLeft, SliderScope.SplitRight, SliderScope.CapsuleStructure})
                .contains(spec.getScope()) || CollectionsKt.listOf(new Integer[]{R.string.pair_pitch_title, R.string.pair_bend_title,
                R.string.pair_x_title, R.string.pair_y_title, R.string.sim_stack_gap_title,
                R.string.out_signal_margin_title, R.string.out_type_margin_left_title,
                R.string.out_type_margin_right_title, R.string.type_suffix_scale_title})
                .contains(spec.getTitleRes().invoke(appearance));
    }

    /**
     * True for the 22 horizontal and vertical offset titles. List.contains compares with equals,
     * so the boxed id returned by titleRes matches.
     */
    private static final boolean isPositionSlider(SliderSpec spec, TrioAppearance appearance) {
        return CollectionsKt.listOf(new Integer[]{R.string.wifi_dx_title, R.string.wifi_dy_title, R.string.mobile_dx_title,
                R.string.mobile_dy_title, R.string.sim1_dx_title, R.string.sim1_dy_title, R.string.sim2_dx_title,
                R.string.sim2_dy_title, R.string.value_dx_title, R.string.value_dy_title, R.string.bolt_dx_title,
                R.string.bolt_dy_title, R.string.type_dx_title, R.string.type_dy_title, R.string.clock_dx_title,
                R.string.clock_dy_title, R.string.battery_dx_title, R.string.battery_dy_title, R.string.perf_dx_title,
                R.string.perf_dy_title, R.string.wifi_standard_dx_title, R.string.wifi_standard_dy_title})
                .contains(spec.getTitleRes().invoke(appearance));
    }

    public static int readOutSignalSizeSlider(TrioSettings settings) {
        return readOutSignalSize(settings);
    }

    public static int pairBendSliderTitle(TrioAppearance appearance) {
        return pairBendTitle(appearance);
    }

    public static int typeSuffixScaleSliderSummary(TrioAppearance appearance) {
        return typeSuffixScaleSummary(appearance);
    }

    public static int splitLeftBottomSliderSummary(TrioAppearance appearance) {
        return splitLeftBottomSummary(appearance);
    }

    public static int chargeFlowSpeedSliderTitle(TrioAppearance appearance) {
        return chargeFlowSpeedTitle(appearance);
    }

    public static int readClockDxSlider(TrioSettings settings) {
        return buildGeometrySliders$lambda$70(settings);
    }

    public static Unit writeTypeSizeSlider(int i, SettingsRepository repository) {
        return writeTypeSize(repository, i);
    }

    /**
     * The first float is the maximum height and the second the bottom padding; the column scope is
     * ignored by the body.
     */
    public static Unit callPartSettingsSheetContent(ColumnScope scope, float firstValue, float secondValue, boolean flag,
            Function2 firstFunction, TrioSettingsPart part, Function0 action, ArrayList firstList, ArrayList secondList,
            List thirdList, TrioAppearance appearance, Function1 firstCallback, TrioSettings settings,
            Function2 secondFunction, TrioSettings otherSettings, Function1 secondCallback, Composer composer,
            int changed) {
        return PartSettingsSheet$lambda$2(scope, firstValue, secondValue, flag, firstFunction, part, action, firstList,
                secondList, thirdList, appearance, firstCallback, settings, secondFunction, otherSettings,
                secondCallback, composer, changed);
    }

    public static int readClockWeightSlider(TrioSettings settings) {
        return readClockWeight(settings);
    }

    public static int readWifiScaleSlider(TrioSettings settings) {
        return buildGeometrySliders$lambda$263(settings);
    }

    public static Unit writeOutSignalMarginSlider(int i, SettingsRepository repository) {
        return writeOutSignalMargin(repository, i);
    }

    public static Unit writeChargeFlowSpeedSlider(int i, SettingsRepository repository) {
        return writeChargeFlowSpeed(repository, i);
    }

    /**
     * Runs the capsule section's restart body with bit 0 forced.
     */
    public static Unit callCapsuleContainerRowsRestart(TrioSettings settings, Function1 callback,
            Modifier modifier, int firstValue, int secondValue, Composer composer, int changed) {
        return CapsuleContainerRows$lambda$3(settings, callback, modifier, firstValue, secondValue, composer, changed);
    }

    public static Unit writePerfWeightSlider(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$248(repository, i);
    }

    public static int readCapsuleLengthSlider(TrioSettings settings) {
        return buildGeometrySliders$lambda$231(settings);
    }

    public static boolean outTypeSizeSliderEnabled(TrioAppearance appearance) {
        return outTypeSizeEnabled(appearance);
    }

    /**
     * 50 with capsule on, 44 otherwise.
     */
    public static int clockSizeSliderMax(TrioAppearance appearance) {
        return clockSizeLimit(appearance);
    }

    /**
     * Stores the role colour flag through setRoleColors.
     */
    public static Unit callPartSettingsToggleAction(boolean flag, SettingsRepository repository) {
        return PartSettingsSheet$lambda$2$0$0$0$2$0$0(flag, repository);
    }

    /**
     * Draws one capsule slider row inside its hint container.
     */
    public static Unit callCapsuleContainerRowsItem(SliderSpec spec, TrioSettings settings, Function1 callback,
            Composer composer, int changed) {
        return CapsuleContainerRows$lambda$2$4$0$0(spec, settings, callback, composer, changed);
    }

    public static int ringStrokeSliderSummary(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$256(appearance);
    }

    public static boolean simStackGapSliderEnabled(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$310(appearance);
    }

    public static boolean perfDxSliderEnabled(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$94(appearance);
    }

    public static int outTypeMarginLeftSliderSummary(TrioAppearance appearance) {
        return outTypeMarginLeftSummary(appearance);
    }

    public static int signalIconScaleSliderTitle(TrioAppearance appearance) {
        return signalIconScaleTitle(appearance);
    }

    public static int splitLeftYSliderSummary(TrioAppearance appearance) {
        return splitLeftYSummary(appearance);
    }

    public static List typeSuffixScaleSliderHints(TrioAppearance appearance) {
        return typeSuffixScaleDependencies(appearance);
    }

    public static int readBoltDySlider(TrioSettings settings) {
        return readBoltDy(settings);
    }

    public static Unit writePairBendSlider(int i, SettingsRepository repository) {
        return writePairBend(repository, i);
    }

    public static int clockSizeSliderTitle(TrioAppearance appearance) {
        return clockSizeTitle(appearance);
    }

    public static int sim2DySliderTitle(TrioAppearance appearance) {
        return sim2DyTitle(appearance);
    }

    public static boolean dotScaleSliderEnabled(TrioAppearance appearance) {
        return dotScaleEnabled(appearance);
    }

    public static int capsuleRightDySliderTitle(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$228(appearance);
    }

    public static int pairPitchSliderTitle(TrioAppearance appearance) {
        return pairPitchTitle(appearance);
    }

    public static Unit writeValueDySlider(int i, SettingsRepository repository) {
        return writeValueDy(repository, i);
    }

    public static boolean outTypeMarginRightSliderEnabled(TrioAppearance appearance) {
        return outTypeMarginRightEnabled(appearance);
    }

    public static int readPerfWeightSlider(TrioSettings settings) {
        return buildGeometrySliders$lambda$247(settings);
    }

    public static Unit writeValueDxSlider(int i, SettingsRepository repository) {
        return writeValueDx(repository, i);
    }


    /**
     * Chooses the sub-heading an advanced slider sits under, or null for no heading.
     */
    public static final Integer parameterHeading(SliderSpec spec, TrioAppearance appearance) {
        // The title is looked up before the part checks because the WIFI and MOBILE branches both
        // use it.
        int title = ((Number) spec.getTitleRes().invoke(appearance)).intValue();
        // Every TYPE slider shares one heading.
        if (spec.getPart() == TrioZones.Part.TYPE) {
            return R.string.parameters_network_type;
        }
        if (spec.getPart() == TrioZones.Part.WIFI) {
            // The four Wi-Fi standard titles get their own heading; every other Wi-Fi slider gets
            // parameters_wifi.
            boolean standard = CollectionsKt.listOf(new Integer[]{R.string.wifi_standard_scale_title,
                    R.string.wifi_standard_weight_title, R.string.wifi_standard_dx_title,
                    R.string.wifi_standard_dy_title}).contains(Integer.valueOf(title));
            return standard ? R.string.parameters_wifi_standard : R.string.parameters_wifi;
        }
        // MOBILE sliders split into mobile, SIM 1, SIM 2 and pair headings by title.
        if (spec.getPart() == TrioZones.Part.MOBILE) {
            if (title == R.string.mobile_dx_title || title == R.string.mobile_dy_title
                    || title == R.string.out_signal_margin_title) {
                return R.string.parameters_mobile;
            }
            if (title == R.string.sim1_dx_title || title == R.string.sim1_dy_title) {
                return R.string.parameters_sim1;
            }
            if (title == R.string.sim2_dx_title || title == R.string.sim2_dy_title) {
                return R.string.parameters_sim2;
            }
            // Any other MOBILE title falls under parameters_pair, the heading
            // AdvancedParameterSection also attaches the pair controls to.
            return R.string.parameters_pair;
        }
        // Sliders from other parts, including those with no part, get no heading.
        return null;
    }

    // Position of the slider in the editor; titles not in this list sort last.
    public static final int parameterOrder(SliderSpec spec, TrioAppearance appearance) {
        // Thirty-two titles, indices 0 to 31.
        int index = CollectionsKt.listOf(new Integer[]{R.string.wifi_scale_title, R.string.arc_stroke_title, R.string.wifi_dx_title,
                R.string.wifi_dy_title, R.string.wifi_standard_scale_title, R.string.wifi_standard_weight_title,
                R.string.wifi_standard_dx_title, R.string.wifi_standard_dy_title, R.string.type_size_title,
                R.string.out_type_size_title, R.string.type_weight_title, R.string.type_suffix_scale_title,
                R.string.type_dx_title, R.string.type_dy_title, R.string.out_type_margin_left_title,
                R.string.out_type_margin_right_title, R.string.signal_icon_scale_title, R.string.out_signal_size_title,
                R.string.dot_scale_title, R.string.signal_track_alpha_title, R.string.mobile_dx_title,
                R.string.mobile_dy_title, R.string.out_signal_margin_title, R.string.sim1_dx_title,
                R.string.sim1_dy_title, R.string.sim2_dx_title, R.string.sim2_dy_title, R.string.pair_x_title,
                R.string.pair_y_title, R.string.sim_stack_gap_title, R.string.pair_pitch_title,
                R.string.pair_bend_title}).indexOf(spec.getTitleRes().invoke(appearance));
        // Example: wifi_scale_title gives 0 and pair_bend_title 31; a title absent from the list
        // gives 1000 and sorts after all of them.
        return index < 0 ? 1000 : index;
    }

    /**
     * Role colours an editor part may edit. Ordinal 1 gets none, ordinal 2 the six battery state
     * colours, and every other part takes its zone part's colours, or none when it has no zone
     * part.
     */
    public static final List<RoleColor> roleColorsForEditor(TrioSettingsPart part) {
        List empty = CollectionsKt.emptyList();
        // Dispatches on the editor part's declaration order.
        switch (part.ordinal()) {
            case 1:
                return empty;
            // The six battery state colours in display order.
            case 2:
                return CollectionsKt.listOf(new RoleColor[]{RoleColor.Low, RoleColor.Charging, RoleColor.QuickCharging,
                        RoleColor.FlashCharging, RoleColor.SuperCharging, RoleColor.Critical});
            // roleColorsForPart never returns null, so the null check below only catches a part
            // without a zone part.
            default: {
                TrioZones.Part zonePart = part.getPart();
                List<RoleColor> colors;
                if (zonePart != null) {
                    colors = roleColorsForPart(zonePart);
                } else {
                    colors = null;
                }
                if (colors == null) {
                    return empty;
                }
                return colors;
            }
        }
    }

    /**
     * Only zone part ordinal 0 has colours, the four bolt charging colours; every other part,
     * including ordinal 3, gets an empty list.
     */
    public static final List<RoleColor> roleColorsForPart(TrioZones.Part part) {
        List empty = CollectionsKt.emptyList();
        // Dispatches on the zone part's declaration order.
        switch (part.ordinal()) {
            case 3:
                return empty;
            case 0:
                return CollectionsKt.listOf(new RoleColor[]{RoleColor.BoltCharging, RoleColor.BoltQuickCharging,
                        RoleColor.BoltFlashCharging, RoleColor.BoltSuperCharging});
            default:
                return empty;
        }
    }

    /**
     * Builds a new table on each call.
     */
    private static final List sliderTable_delegate$lambda$0() {
        return buildGeometrySliders();
    }

    /**
     * Chooses the table entries an editor part shows, then keeps those that visibleParameter
     * allows and whose scope fits the current shape. The result is a new list in table order.
     */
    public static final List<SliderSpec> slidersForEditor(TrioSettingsPart part, TrioAppearance appearance) {
        Iterable source;
        switch (part) {
            // These four parts own entries with no zone part, selected by their editor owner.
            case Structure:
            case Appearance:
            case Battery:
            case Readouts: {
                List<SliderSpec> owned = new ArrayList<>();
                for (Object item : geometrySliders()) {
                    SliderSpec spec = (SliderSpec) item;
                    if (spec.getPart() == null && spec.getEditorOwner() == part) {
                        owned.add(spec);
                    }
                }
                source = owned;
                break;
            }
            // Memory shows only the value size and value weight entries of the VALUE part.
            case Memory: {
                List<SliderSpec> valueSliders = new ArrayList<>();
                for (Object item : slidersForPart(TrioZones.Part.VALUE)) {
                    SliderSpec spec = (SliderSpec) item;
                    if (CollectionsKt.listOf(new Integer[]{R.string.value_size_title, R.string.value_weight_title})
                            .contains(spec.getTitleRes().invoke(appearance))) {
                        valueSliders.add(spec);
                    }
                }
                source = valueSliders;
                break;
            }
            // Other parts show every entry of their zone part, or nothing when they have none.
            default: {
                TrioZones.Part zonePart = part.getPart();
                if (zonePart != null) {
                    source = slidersForPart(zonePart);
                } else {
                    source = null;
                }
                if (source == null) {
                    source = CollectionsKt.emptyList();
                }
                break;
            }
        }
        List<SliderSpec> result = new ArrayList<>();
        for (Object item : source) {
            SliderSpec spec = (SliderSpec) item;
            // visibleParameter is checked first; the scope test then decides the rest.
            if (visibleParameter(spec, appearance)) {
                boolean shown = false;
                switch (spec.getScope()) {
                    // Shared entries are shown unless their title is glyph scale.
                    case Shared:
                        if (((Number) spec.getTitleRes().invoke(appearance)).intValue() != R.string.glyph_scale_title) {
                            shown = true;
                        }
                        break;
                    // Capsule entries only while capsule is on.
                    case CapsuleStructure:
                        shown = appearance.capsule;
                        break;
                    // Left arc entries only with a ring in split mode 1.
                    case SplitLeft:
                        if (appearance.ring && appearance.splitMode == 1) {
                            shown = true;
                        }
                        break;
                    // Right arc entries also need splitLink to be 0.
                    case SplitRight:
                        if (appearance.ring && appearance.splitMode == 1 && appearance.splitLink == 0) {
                            shown = true;
                        }
                        break;
                    // Paired signal entries need the same pairing condition that visibleParameter
                    // computes.
                    case PairedSignal:
                        if (appearance.slotted && !appearance.signalOutOfRing && appearance.hasRingPart(9)) {
                            shown = true;
                        }
                        break;
                    default:
                        wa.o();
                        return null;
                }
                // Only entries that passed both tests are kept.
                if (shown) {
                    result.add(spec);
                }
            }
        }
        return result;
    }

    /**
     * Table entries whose part equals the given one, in table order; null matches the entries with
     * no part.
     */
    public static final List<SliderSpec> slidersForPart(TrioZones.Part part) {
        List<SliderSpec> result = new ArrayList<>();
        for (Object item : geometrySliders()) {
            SliderSpec spec = (SliderSpec) item;
            if (spec.getPart() == part) {
                result.add(spec);
            }
        }
        return result;
    }

    /**
     * Decides whether a MOBILE slider applies to the current signal layout; sliders of every other
     * part are always visible. Titles not named below are always visible.
     */
    public static final boolean visibleParameter(SliderSpec spec, TrioAppearance appearance) {
        if (spec.getPart() != TrioZones.Part.MOBILE) {
            return true;
        }
        // The title is looked up with the current appearance to pick the rule that applies.
        int title = ((Number) spec.getTitleRes().invoke(appearance)).intValue();
        // Both signals are drawn as a pair inside the ring slot.
        boolean pairedSignal = appearance.slotted && !appearance.signalOutOfRing && appearance.hasRingPart(9);
        // Example: slotted off, signalOutOfRing off, rect off and ring part 2 present shows both
        // mobile offsets; with the pairing condition true they are hidden.
        if (title == R.string.mobile_dx_title || title == R.string.mobile_dy_title) {
            return !pairedSignal && (appearance.signalOutOfRing || appearance.rect || appearance.hasRingPart(2));
        }
        // SIM 1 offsets need the signal inside the ring, no pairing, and either a rect dual-SIM
        // layout or drawsSim1; the && binds before ||.
        if (title == R.string.sim1_dx_title || title == R.string.sim1_dy_title) {
            return !pairedSignal && !appearance.signalOutOfRing
                    && (appearance.rect && appearance.dualSim || appearance.drawsSim1());
        }
        // SIM 2 offsets use the same rule with drawsSim2.
        if (title == R.string.sim2_dx_title || title == R.string.sim2_dy_title) {
            return !pairedSignal && !appearance.signalOutOfRing
                    && (appearance.rect && appearance.dualSim || appearance.drawsSim2());
        }
        // Signal icon and dot scale apply only while the signal stays inside the ring.
        if (title == R.string.signal_icon_scale_title || title == R.string.dot_scale_title) {
            return !appearance.signalOutOfRing;
        }
        // The SIM stack gap applies only to the paired layout.
        if (title == R.string.sim_stack_gap_title) {
            return pairedSignal;
        }
        // Pair bend also needs pairShape to differ from 1.
        if (title == R.string.pair_bend_title) {
            return pairedSignal && appearance.pairShape != 1;
        }
        return true;
    }

    /**
     * Only the three pair controls belong to a section, all to Position; every other control
     * returns null and is drawn in the sheet's main list, or after the sliders for PairShape.
     */
    public static final AdvancedGroup advancedGroup(ContentControl control) {
        switch (control) {
            case PairMirror:
            case PairReverse:
            case PairSingle:
                return AdvancedGroup.Position;
            default:
                return null;
        }
    }
}
