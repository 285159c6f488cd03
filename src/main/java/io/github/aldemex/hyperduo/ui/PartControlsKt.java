package io.github.aldemex.hyperduo.ui;

import io.github.aldemex.hyperduo.R;
import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AlignmentFunction;
import unnamed.CapsuleRowsRecomposer;
import unnamed.ChangedFlags;
import unnamed.CollectionUtils;
import unnamed.ColumnLayout;
import unnamed.ComposeWidgets;
import unnamed.ComposerDefaults;
import unnamed.EmptyItems;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.HorizontalAlignment;
import unnamed.KeyHashHelper;
import unnamed.LayoutKeys;
import unnamed.LayoutPolicy;
import unnamed.LayoutUtils;
import unnamed.LazyValue;
import unnamed.LocalValueMap;
import unnamed.ModifierMaterializer;
import unnamed.MutableValueState;
import unnamed.NoArgFunction;
import unnamed.NodeConstructors;
import unnamed.NodeSetter;
import unnamed.NodeUpdater;
import unnamed.PreferenceRows;
import unnamed.RestartScope;
import unnamed.SaveableState;
import unnamed.SettingsUpdater;
import unnamed.SizeModifiers;
import unnamed.SliderRowContent;
import unnamed.SpacedArrangement;
import unnamed.StateAction;
import unnamed.StateFactory;
import unnamed.StringResources;
import unnamed.SynchronizedLazyValue;
import unnamed.TextComponents;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiModifier;
import unnamed.UiNodeHost;
import unnamed.UnitValue;
import unnamed.ValueFactory;
import unnamed.VerticalArrangement;

public final class PartControlsKt {
    private static final int WEIGHT_STEP = 100;
    /**
     * Built on first access, under synchronization.
     */
    private static final LazyValue sliderTable$delegate;

    static {
        ValueFactory factory = new ValueFactory((byte) 23);
        sliderTable$delegate = new SynchronizedLazyValue(factory);
    }

    /**
     * Static entry to a private slider lambda; the arguments are passed on in reverse order,
     * repository first.
     */
    public static UnitValue applyRepositoryValue264(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$264(repository, i);
    }

    public static int getAppearanceValue62(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$62(appearance);
    }

    public static int getAppearanceValue156(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$156(appearance);
    }

    public static int getSettingsValue30(TrioSettings settings) {
        return buildGeometrySliders$lambda$30(settings);
    }

    public static int getAppearanceValue281(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$281(appearance);
    }

    public static UnitValue applyRepositoryValue51(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$51(repository, i);
    }

    public static int getAppearanceValue176(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$176(appearance);
    }

    public static int getSettingsValue216(TrioSettings settings) {
        return buildGeometrySliders$lambda$216(settings);
    }

    /**
     * Draws a collapsible section: a header row with a show/hide toggle, then, when expanded, this
     * group's visible sliders under their headings, followed by the group's pair controls.
     */
    private static final void AdvancedParameterSection(AdvancedGroup group, TrioSettingsPart part,
            List<SliderSpec> list, List<? extends ContentControl> pairControls, TrioAppearance appearance,
            TrioSettings appearanceSettings, SettingsUpdater pairAppearance, TrioSettings window,
            UiComposer composer, int i) {
        int dirty = i;
        UiComposerImpl composerStartRestartGroup = (UiComposerImpl) composer;
        composerStartRestartGroup.startRestartGroup(-1478476518);
        // Each argument owns three bits of dirty, starting at bit 1; a slot the caller left at 0
        // is filled here with 4 when the value changed or 2 when it did not.
        if ((i & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInt(group.ordinal()) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changedInt(part.ordinal()) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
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
        // The skip test reads only the force bit 0 and the "unchanged" bit of each of the eight
        // three-bit slots (bits 1, 4, 7 … 22), so 0x492493 masks them and 0x492492 means every
        // argument is unchanged and nothing forces a run. Adding a parameter needs both constants
        // widened.
        if (composerStartRestartGroup.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The expanded flag is saved per part, group and style.
            Object[] keys = {part, group, appearance.style};
            // Remembered values are read back by position, so the order of rememberedValue calls
            // in this method must not change between runs.
            Object initial = composerStartRestartGroup.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (initial == empty) {
                initial = new ValueFactory((byte) 21);
                composerStartRestartGroup.updateRememberedValue(initial);
            }
            // A change to any key gives a fresh flag instead of the saved one.
            MutableValueState expanded = (MutableValueState) SaveableState.rememberSaveable(keys,
                    (NoArgFunction) initial, composerStartRestartGroup);
            ArrayList pairRows = new ArrayList<>();
            Iterator<? extends ContentControl> iterator = pairControls.iterator();
            while (iterator.hasNext()) {
                ContentControl control = iterator.next();
                // Keeps only pair controls in this section's group, in their given order.
                if (advancedGroup(control) == group) {
                    pairRows.add(control);
                }
            }
            ArrayList visibleSliders = new ArrayList<>();
            for (SliderSpec spec : list) {
                // A slider shows only if it is enabled for this appearance, visible, and belongs
                // to this group.
                if ((Boolean) spec.getEnabled().invoke(appearance) && visibleParameter(spec, appearance)
                        && advancedGroup(spec, appearance) == group) {
                    visibleSliders.add(spec);
                }
            }
            // Orders the visible sliders by parameterOrder, which is computed again for each
            // comparison.
            Iterable sortedSliders = CollectionUtils.sortedWith(visibleSliders, new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    return Integer.valueOf(PartControlsKt.parameterOrder((SliderSpec) first, appearance))
                            .compareTo(PartControlsKt.parameterOrder((SliderSpec) second, appearance));
                }
            });
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            VerticalArrangement top = LayoutUtils.TOP;
            HorizontalAlignment start = LayoutKeys.START;
            LayoutPolicy policy = ColumnLayout.measurePolicy(top, start, composerStartRestartGroup, 0);
            int keyHash = Long.hashCode(composerStartRestartGroup.compoundKeyHash);
            LocalValueMap localMap = composerStartRestartGroup.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerStartRestartGroup, fullWidth);
            // Throws NullPointerException here if the host instance is null.
            UiNodeHost.instance.getClass();
            composerStartRestartGroup.startReusableNode();
            boolean inserting = composerStartRestartGroup.inserting;
            ValueFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            // The layout node is created only on first insertion; later runs reuse the existing
            // node.
            if (inserting) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
            NodeUpdater.set(composerStartRestartGroup, setPolicy, policy);
            NodeSetter setLocalMap = LayoutKeys.SET_LOCAL_MAP;
            NodeUpdater.set(composerStartRestartGroup, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
            NodeUpdater.set(composerStartRestartGroup, setKeyHash, keyHashValue);
            NodeUpdater.commitKeyHash(composerStartRestartGroup);
            NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
            NodeUpdater.set(composerStartRestartGroup, setModifier, materialized);
            String title = StringResources.stringResource(group.getTitleRes(), composerStartRestartGroup);
            String toggleLabel = StringResources.stringResource(
                    AdvancedParameterSection$lambda$1(expanded) ? R.string.advanced_hide : R.string.advanced_show,
                    composerStartRestartGroup);
            // The toggle is rebuilt when the state object changes, so it never flips a state that
            // is no longer shown.
            boolean expandedChanged = composerStartRestartGroup.changed(expanded);
            Object toggle = composerStartRestartGroup.rememberedValue();
            if (expandedChanged || toggle == empty) {
                toggle = new StateAction(expanded, (byte) 18);
                composerStartRestartGroup.updateRememberedValue(toggle);
            }
            PreferenceRows.actionRow(title, toggleLabel, null, null, null, null, (NoArgFunction) toggle, false,
                    composerStartRestartGroup, 0, 0, 3574);
            if (AdvancedParameterSection$lambda$1(expanded)) {
                composerStartRestartGroup.startReplaceGroup(1545480031);
                UiModifier indented = LayoutUtils.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F,
                        8.0F, 0.0F, 10);
                LayoutPolicy innerPolicy = ColumnLayout.measurePolicy(top, start, composerStartRestartGroup, 0);
                int innerKeyHash = Long.hashCode(composerStartRestartGroup.compoundKeyHash);
                LocalValueMap innerLocalMap = composerStartRestartGroup.currentLocalMap();
                UiModifier innerMaterialized = ModifierMaterializer.materialize(composerStartRestartGroup, indented);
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
                for (Object item : sortedSliders) {
                    Integer heading = parameterHeading((SliderSpec) item, appearance);
                    Object bucket = grouped.get(heading);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        grouped.put(heading, bucket);
                    }
                    ((List) bucket).add(item);
                }
                // A separate copy, so adding the pair heading leaves grouped untouched.
                LinkedHashMap sections = new LinkedHashMap<>(grouped);
                // Pair rows need a heading to appear under. If no slider uses it, an empty section
                // is added last; otherwise the rows follow that heading's sliders at its
                // first-seen position.
                if (!pairRows.isEmpty() && !sections.containsKey(R.string.parameters_pair)) {
                    sections.put(R.string.parameters_pair, EmptyItems.INSTANCE);
                }
                composerStartRestartGroup.startReplaceGroup(-1496926265);
                for (Map.Entry entry : (Set<Map.Entry>) sections.entrySet()) {
                    Integer key = (Integer) entry.getKey();
                    Iterable value = (List) entry.getValue();
                    // A null heading collects sliders that have none; that section shows no title,
                    // and LinkedHashMap allows the null key.
                    if (key != null) {
                        composerStartRestartGroup.startReplaceGroup(918522869);
                        TextComponents.text(StringResources.stringResource(key, composerStartRestartGroup), null, 0L,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerStartRestartGroup, 0, 0,
                                262142);
                    } else {
                        // An empty group in the untitled branch keeps one group per branch, so
                        // both branches occupy the same slot structure.
                        composerStartRestartGroup.startReplaceGroup(-1590534262);
                    }
                    composerStartRestartGroup.endGroup(false);
                    composerStartRestartGroup.startReplaceGroup(-1496922296);
                    for (SliderSpec spec : (Iterable<SliderSpec>) value) {
                        SliderRow(spec, appearanceSettings, pairAppearance, composerStartRestartGroup,
                                dirty >> 12 & 0x3f0);
                    }
                    composerStartRestartGroup.endGroup(false);
                    int parametersPair = R.string.parameters_pair;
                    // Pair rows are drawn only under the pair heading, after any sliders that
                    // share it.
                    if (key == null || key.intValue() != parametersPair) {
                        composerStartRestartGroup.startReplaceGroup(-1590252534);
                        composerStartRestartGroup.endGroup(false);
                    } else {
                        composerStartRestartGroup.startReplaceGroup(-1590372659);
                        int size = pairRows.size();
                        int index = 0;
                        while (index < size) {
                            Object row = pairRows.get(index);
                            index++;
                            ContentControlsKt.ContentControlRow((ContentControl) row, appearanceSettings,
                                    pairAppearance, window, composerStartRestartGroup, dirty >> 12 & 0x1ff0, 0);
                        }
                        composerStartRestartGroup.endGroup(false);
                    }
                }
                // Closes, in order, the per-section loop group, the indented column node and the
                // expanded-branch group; they must mirror the starts above.
                composerStartRestartGroup.endGroup(false);
                composerStartRestartGroup.endGroup(true);
                composerStartRestartGroup.endGroup(false);
            } else {
                composerStartRestartGroup.startReplaceGroup(1546217118);
                composerStartRestartGroup.endGroup(false);
            }
            // Closes the outer full-width column node opened above.
            composerStartRestartGroup.endGroup(true);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        RestartScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // The restart block calls back with the original flags i, not the computed dirty
            // value.
            scope.block = (restartComposer, changedFlags) -> lambda$made$1(group, part, list, pairControls,
                    appearance, appearanceSettings, pairAppearance, window, i, (UiComposer) restartComposer,
                    (Integer) changedFlags);
        }
    }

    /**
     * Fresh expanded flag, starting at false.
     */
    private static final MutableValueState AdvancedParameterSection$lambda$0$0() {
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }

    private static final boolean AdvancedParameterSection$lambda$1(MutableValueState state) {
        return (Boolean) state.getValue();
    }

    private static final void AdvancedParameterSection$lambda$2(MutableValueState state, boolean expanded) {
        state.setValue(expanded);
    }

    /**
     * Flips the expanded flag.
     */
    private static final UnitValue AdvancedParameterSection$lambda$6$0$0(MutableValueState state) {
        AdvancedParameterSection$lambda$2(state, !AdvancedParameterSection$lambda$1(state));
        return UnitValue.INSTANCE;
    }

    private static final UnitValue AdvancedParameterSection$lambda$7(AdvancedGroup group, TrioSettingsPart part,
            List list, List pairControls, TrioAppearance appearance, TrioSettings appearanceSettings,
            SettingsUpdater pairAppearance, TrioSettings window, int i, UiComposer composer, int changedFlags) {
        // Setting bit 0 forces the restarted call to run rather than skip.
        AdvancedParameterSection(group, part, list, pairControls, appearance, appearanceSettings, pairAppearance,
                window, composer, ChangedFlags.update(i | 1));
        return UnitValue.INSTANCE;
    }

    public static int getAppearanceValue38(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$38(appearance);
    }

    public static int getSettingsValue168(TrioSettings settings) {
        return buildGeometrySliders$lambda$168(settings);
    }

    public static List getAppearanceList111(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$111(appearance);
    }

    public static int getAppearanceValue351(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$351(appearance);
    }

    public static int getAppearanceValue151(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$151(appearance);
    }

    public static boolean getAppearanceFlag235(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$235(appearance);
    }

    public static UnitValue applySheetList(SettingsUpdater updater, List list) {
        return PartSettingsSheet$lambda$2$0$0$0$9$0(updater, list);
    }

    public static int getSettingsValue5(TrioSettings settings) {
        return buildGeometrySliders$lambda$5(settings);
    }

    public static int getAppearanceValue109(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$109(appearance);
    }

    public static int getAppearanceValue239(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$239(appearance);
    }

    public static int getSettingsValue15(TrioSettings settings) {
        return buildGeometrySliders$lambda$15(settings);
    }

    public static int getAppearanceValue369(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$369(appearance);
    }

    public static int getSettingsValue50(TrioSettings settings) {
        return buildGeometrySliders$lambda$50(settings);
    }

    public static boolean getAppearanceFlag84(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$84(appearance);
    }

    public static UnitValue applyRepositoryValue356(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$356(repository, i);
    }

    public static int getAppearanceValue357(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$357(appearance);
    }

    /**
     * Draws the capsule columns control, then a collapsible block of capsule container sliders.
     * Gated sliders are wrapped with their hint.
     */
    public static final void CapsuleContainerRows(TrioSettings settings, SettingsUpdater appearance,
            UiModifier modifier, UiComposer composer, int i, int i2) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1283625478);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(settings) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(appearance) ? 32 : 16;
        }
        // Bit 4 of i2 asks for the default modifier.
        int defaultModifier = i2 & 4;
        UiModifier rowModifier;
        if (defaultModifier != 0) {
            // A defaulted modifier gets both of its slot bits, so it counts as unchanged for the
            // skip test and is never compared.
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
        // Skips only when settings, appearance and modifier all report unchanged (bits 1, 4 and 7,
        // 0x92) and the force bit is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (defaultModifier != 0) {
                rowModifier = emptyModifier;
            }
            List<SliderSpec> sliders = capsuleContainerSliders();
            // With no sliders nothing is emitted, not even the capsule columns row. The restart
            // group is still closed and its restart block installed so the group stays balanced.
            if (sliders.isEmpty()) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    recomposer = new CapsuleRowsRecomposer(settings, appearance, rowModifier, i, i2, (byte) 0);
                    scope.block = recomposer;
                    return;
                }
                return;
            }
            boolean settingsChanged = composerImpl.changed(settings);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The appearance is derived again only when the settings instance changes.
            if (settingsChanged || remembered == empty) {
                remembered = TrioAppearance.of(settings);
                composerImpl.updateRememberedValue(remembered);
            }
            // Keeps the derived appearance as remembered; a new settings instance gives a new one.
            TrioAppearance trioAppearanceOf = (TrioAppearance) remembered;
            SpacedArrangement spacing = new SpacedArrangement(8.0F, new AlignmentFunction((byte) 0));
            HorizontalAlignment start = LayoutKeys.START;
            LayoutPolicy policy = ColumnLayout.measurePolicy(spacing, start, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            UiNodeHost.instance.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            ValueFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setPolicy, policy);
            NodeSetter setLocalMap = LayoutKeys.SET_LOCAL_MAP;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            NodeUpdater.commitKeyHash(composerImpl);
            NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            ContentControl control = ContentControl.CapsuleColumns;
            // Shifting left by 3 moves the settings and appearance slots (bits 1–6) onto the
            // callee's second and third slots (bits 4–9).
            int shifted = dirty << 3;
            ContentControlsKt.ContentControlRow(control, settings, appearance, null, composerImpl,
                    shifted & 0x70 | 6 | shifted & 0x380, 8);
            // The expanded flag is saved per style.
            Object[] keys = {trioAppearanceOf.style};
            Object initial = composerImpl.rememberedValue();
            if (initial == empty) {
                initial = new ValueFactory((byte) 22);
                composerImpl.updateRememberedValue(initial);
            }
            MutableValueState expanded = (MutableValueState) SaveableState.rememberSaveable(keys,
                    (NoArgFunction) initial, composerImpl);
            String title = StringResources.stringResource(R.string.advanced_capsule, composerImpl);
            String toggleLabel = StringResources.stringResource(
                    CapsuleContainerRows$lambda$2$1(expanded) ? R.string.advanced_hide : R.string.advanced_show,
                    composerImpl);
            // Rebuilt when the state object changes, so the toggle always flips the flag that is
            // currently shown.
            boolean expandedChanged = composerImpl.changed(expanded);
            Object toggle = composerImpl.rememberedValue();
            if (expandedChanged || toggle == empty) {
                toggle = new StateAction(expanded, (byte) 19);
                composerImpl.updateRememberedValue(toggle);
            }
            NoArgFunction toggleAction = (NoArgFunction) toggle;
            Iterable iterable = sliders;
            PreferenceRows.actionRow(title, toggleLabel, null, null, null, null, toggleAction, false, composerImpl,
                    0, 0, 3574);
            if (CapsuleContainerRows$lambda$2$1(expanded)) {
                composerImpl.startReplaceGroup(2109264667);
                UiModifier indented = LayoutUtils.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16.0F,
                        0.0F, 8.0F, 0.0F, 10);
                LayoutPolicy innerPolicy = ColumnLayout.measurePolicy(LayoutUtils.TOP, start, composerImpl, 0);
                int innerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValueMap innerLocalMap = composerImpl.currentLocalMap();
                UiModifier innerMaterialized = ModifierMaterializer.materialize(composerImpl, indented);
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
                // Each branch opens and closes exactly one group with its own key, so switching a
                // slider between plain and gated replaces only that slot.
                for (SliderSpec specToTrioAppearance : (Iterable<SliderSpec>) iterable) {
                    String strGateHintFor = gateHintFor(specToTrioAppearance, trioAppearanceOf, composerImpl, 0);
                    // A null hint means the slider is not gated and is drawn directly.
                    if (strGateHintFor == null) {
                        composerImpl.startReplaceGroup(1523983977);
                        SliderRow(specToTrioAppearance, settings, appearance, composerImpl, shifted & 0x3f0);
                        composerImpl.endGroup(false);
                    } else {
                        // A gated slider is shown inside a hint container.
                        composerImpl.startReplaceGroup(1524056889);
                        ComposeWidgets.hintContainer(strGateHintFor, null, null, true, 0, 0L, 0L,
                                ComposeWidgets.rememberContentLambda(1497155832,
                                        new SliderRowContent(specToTrioAppearance, settings, appearance, (byte) 3),
                                        composerImpl),
                                composerImpl, 12585984);
                        composerImpl.endGroup(false);
                    }
                }
                composerImpl.endGroup(false);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(963086366);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The modifier handed back here is the empty one when it was defaulted, and i2 keeps the
        // default mask.
        recomposer = new CapsuleRowsRecomposer(settings, appearance, rowModifier, i, i2, (byte) 1);
        scope.block = recomposer;
    }

    private static final UnitValue CapsuleContainerRows$lambda$0(TrioSettings settings, SettingsUpdater appearance,
            UiModifier modifier, int i, int i2, UiComposer composer, int changedFlags) {
        // Setting bit 0 forces the restarted call to run rather than skip.
        CapsuleContainerRows(settings, appearance, modifier, composer, ChangedFlags.update(i | 1), i2);
        return UnitValue.INSTANCE;
    }

    /**
     * Fresh expanded flag, starting at false.
     */
    private static final MutableValueState CapsuleContainerRows$lambda$2$0$0() {
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }

    private static final boolean CapsuleContainerRows$lambda$2$1(MutableValueState state) {
        return (Boolean) state.getValue();
    }

    private static final void CapsuleContainerRows$lambda$2$2(MutableValueState state, boolean expanded) {
        state.setValue(expanded);
    }

    /**
     * Flips the expanded flag.
     */
    private static final UnitValue CapsuleContainerRows$lambda$2$3$0(MutableValueState state) {
        CapsuleContainerRows$lambda$2$2(state, !CapsuleContainerRows$lambda$2$1(state));
        return UnitValue.INSTANCE;
    }

    private static final UnitValue CapsuleContainerRows$lambda$2$4$0$0(SliderSpec spec, TrioSettings settings,
            SettingsUpdater appearance, UiComposer composer, int i) {
        // Runs unless the only flags passed say the inputs are unchanged, or bit 0 forces a run.
        boolean shouldRun = (i & 3) != 2;
        int forceFlag = i & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            SliderRow(spec, settings, appearance, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue CapsuleContainerRows$lambda$3(TrioSettings settings, SettingsUpdater appearance,
            UiModifier modifier, int i, int i2, UiComposer composer, int changedFlags) {
        // Setting bit 0 forces the restarted call to run rather than skip.
        CapsuleContainerRows(settings, appearance, modifier, composer, ChangedFlags.update(i | 1), i2);
        return UnitValue.INSTANCE;
    }

    public static UnitValue applyRepositoryValue179(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$179(repository, i);
    }

    public static List getAppearanceList210(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$210(appearance);
    }

    public static int getSettingsValue123(TrioSettings settings) {
        return buildGeometrySliders$lambda$123(settings);
    }

    public static UnitValue applyRepositoryValue189(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$189(repository, i);
    }

    public static int getSettingsValue193(TrioSettings settings) {
        return buildGeometrySliders$lambda$193(settings);
    }

    public static int getAppearanceValue48(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$48(appearance);
    }

    public static int getSettingsValue178(TrioSettings settings) {
        return buildGeometrySliders$lambda$178(settings);
    }

    public static int getAppearanceValue23(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$23(appearance);
    }

    public static UnitValue applyRepositoryValue344(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$344(repository, i);
    }

    public static List getAppearanceList354(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$354(appearance);
    }

    public static int getSettingsValue128(TrioSettings settings) {
        return buildGeometrySliders$lambda$128(settings);
    }

    public static UnitValue applySheetRepositoryValue(int i, SettingsRepository repository) {
        return PartSettingsSheet$lambda$2$0$0$0$3$0$0(i, repository);
    }

    public static int getAppearanceValue92(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$92(appearance);
    }

    public static UnitValue applyRepositoryValue6(int i, SettingsRepository repository) {
        return buildGeometrySliders$lambda$6(repository, i);
    }

    public static int getSettingsValue153(TrioSettings settings) {
        return buildGeometrySliders$lambda$153(settings);
    }

    public static int getSettingsValue80(TrioSettings settings) {
        return buildGeometrySliders$lambda$80(settings);
    }
}
