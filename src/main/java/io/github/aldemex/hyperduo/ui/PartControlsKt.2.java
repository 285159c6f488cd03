package io.github.aldemex.hyperduo.ui;

import io.github.aldemex.hyperduo.R;
import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ArrangementAlignment;
import unnamed.BinaryFunction;
import unnamed.BooleanSettingUpdate;
import unnamed.BoundCallbackAdapter;
import unnamed.CallbackAdapter;
import unnamed.ChangedFlags;
import unnamed.CollectionSizing;
import unnamed.CollectionSorting;
import unnamed.ColorPalette;
import unnamed.ColorPaletteLocals;
import unnamed.ColumnLayouts;
import unnamed.ColumnPolicy;
import unnamed.ComposableContent;
import unnamed.ComposableLambdas;
import unnamed.ComposerMarkers;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.HorizontalAlignment;
import unnamed.IntSettingUpdate;
import unnamed.ItemPadding;
import unnamed.LayoutModifiers;
import unnamed.LayoutNodes;
import unnamed.ListSettingUpdate;
import unnamed.LocalValueMap;
import unnamed.ModifierMaterializer;
import unnamed.NodeFactory;
import unnamed.NodeKeys;
import unnamed.NodeProperties;
import unnamed.NodeSetter;
import unnamed.NodeUpdater;
import unnamed.NullaryFunction;
import unnamed.RowLayouts;
import unnamed.RowPolicy;
import unnamed.ScrollModifiers;
import unnamed.SettingsContentLambda;
import unnamed.SettingsItems;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.StringResources;
import unnamed.SwitchItems;
import unnamed.TextStyleSpec;
import unnamed.TextViews;
import unnamed.TypographyLocals;
import unnamed.TypographySet;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiModifier;
import unnamed.UnaryFunction;
import unnamed.UnitValue;
import unnamed.VerticalArrangement;
import unnamed.WeightModifier;

public final class PartControlsKt {

    private static final UnitValue PartSettingsSheet$lambda$2$0(float maxHeight, float bottomPadding,
            boolean headerScrolls, BinaryFunction header, TrioSettingsPart part, NullaryFunction onResetAll,
            List controls, List sliders, List colors, TrioAppearance appearance, UnaryFunction onUpdate,
            TrioSettings settings, BinaryFunction extraContent, TrioSettings defaultSettings,
            UnaryFunction onColorClick, UiComposer composer, int changed) {
        Integer zero = 0;
        // A low two-bit value of 2 marks the arguments as unchanged, which lets the composer skip
        // this body. Any other value forces execution. Bit 0 is handed on as the skip flag.
        boolean shouldRun = (changed & 3) != 2;
        int skipBit = changed & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(skipBit, shouldRun)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The sheet fills the width and its height is capped at maxHeight. Of the four edges,
            // only the bottom gets padding.
            UiModifier sheetModifier = LayoutModifiers.paddingEdges(
                    SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), maxHeight, 1), 0.0F, 0.0F,
                    0.0F, bottomPadding, 7);
            VerticalArrangement top = LayoutModifiers.TOP;
            HorizontalAlignment start = NodeProperties.START;
            ColumnPolicy outerPolicy = ColumnLayouts.columnMeasurePolicy(top, start, impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap localMap = impl.currentLocalMap();
            UiModifier outerModifier = ModifierMaterializer.materialize(impl, sheetModifier);
            // A reusable node is created on first insertion and reused afterwards. The property
            // setters must follow in this order: measure policy, local map, key hash (then
            // commit), modifier.
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeFactory factory = LayoutNodes.FACTORY;
            if (inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeProperties.SET_MEASURE_POLICY;
            NodeUpdater.set(impl, setMeasurePolicy, outerPolicy);
            NodeSetter setLocalMap = NodeProperties.SET_LOCAL_MAP;
            NodeUpdater.set(impl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeProperties.SET_KEY_HASH;
            NodeUpdater.set(impl, setKeyHash, keyHashValue);
            NodeUpdater.commitKeyHash(impl);
            NodeSetter setModifier = NodeProperties.SET_MODIFIER;
            NodeUpdater.set(impl, setModifier, outerModifier);
            // Header pinned above the scrolling column
            if (!headerScrolls) {
                impl.startReplaceGroup(-1388939021);
                if (header == null) {
                    impl.startReplaceGroup(-107436690);
                    impl.endGroup(false);
                } else {
                    impl.startReplaceGroup(-1388939021);
                    header.invoke(impl, zero);
                    impl.endGroup(false);
                }
            } else {
                impl.startReplaceGroup(-107429001);
            }
            impl.endGroup(false);
            // Weight 1 gives the scroll column whatever height is left under the header. This
            // works because the outer column's height is capped at maxHeight.
            UiModifier scrollModifier = LayoutModifiers.paddingAxes(
                    ScrollModifiers.verticalScroll(new WeightModifier(1.0F, false),
                            ScrollModifiers.rememberScrollState(impl)),
                    4.0F, 0.0F, 2);
            ColumnPolicy innerPolicy = ColumnLayouts.columnMeasurePolicy(top, start, impl, 0);
            int innerKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap innerLocalMap = impl.currentLocalMap();
            UiModifier innerModifier = ModifierMaterializer.materialize(impl, scrollModifier);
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
                impl.startReplaceGroup(1725524425);
                if (header == null) {
                    impl.startReplaceGroup(1951649624);
                } else {
                    impl.startReplaceGroup(1725524425);
                    header.invoke(impl, zero);
                }
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1951657313);
            }
            impl.endGroup(false);
            // Only the Appearance part gets the reset-all item at the top, and it calls onResetAll
            // directly.
            if (part == TrioSettingsPart.Appearance) {
                impl.startReplaceGroup(1951723095);
                SettingsItems.item(StringResources.get(R.string.color_reset_all, impl), null, null, null, null, null,
                        onResetAll, false, impl, 0, 0, 3582);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1951855713);
                impl.endGroup(false);
            }
            // This heading depends only on controls being non-empty. It still shows when every
            // control is advanced or PairShape and no basic row follows it.
            if (!controls.isEmpty()) {
                impl.startReplaceGroup(1725532652);
                TextViews.text(StringResources.get(R.string.edit_display, impl), null, 0L, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
            } else {
                impl.startReplaceGroup(1951945985);
            }
            impl.endGroup(false);
            impl.startReplaceGroup(1725538098);
            // Plain controls: not part of an advanced group and not the pair shape
            ArrayList basicControls = new ArrayList<>();
            Iterator iterator = controls.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                ContentControl control = (ContentControl) next;
                if (advancedGroup(control) == null && control != ContentControl.PairShape) {
                    basicControls.add(next);
                }
            }
            int size = basicControls.size();
            int index = 0;
            while (index < size) {
                Object item = basicControls.get(index);
                index++;
                ContentControlsKt.ContentControlRow((ContentControl) item, settings, onUpdate, defaultSettings, impl,
                        0, 0);
            }
            impl.endGroup(false);
            // The appearance heading is shown for every part except Wifi, even when no appearance
            // rows follow.
            if (part != TrioSettingsPart.Wifi) {
                impl.startReplaceGroup(1725542351);
                TextViews.text(StringResources.get(R.string.edit_appearance, impl), null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
            } else {
                impl.startReplaceGroup(1952249537);
            }
            impl.endGroup(false);
            // The "none" message appears only when sliders, colors and controls are all empty.
            // Appearance is excluded because it always shows the reset-all item and the role-color
            // switch.
            if (sliders.isEmpty() && colors.isEmpty() && controls.isEmpty() && part != TrioSettingsPart.Appearance) {
                impl.startReplaceGroup(1952398368);
                String noneText = StringResources.get(R.string.drawing_settings_none, impl);
                TextStyleSpec style = ((TypographySet) impl.consume(TypographyLocals.LOCAL)).secondaryStyle();
                long textColor = ((ColorPalette) impl.consume(ColorPaletteLocals.LOCAL)).secondaryTextColor();
                TextViews.text(noneText, LayoutModifiers.paddingAxes(modifier, 0.0F, 8.0F, 1), textColor, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, style, impl, 48, 0, 131064);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1952724705);
                impl.endGroup(false);
            }
            TrioSettingsPart appearancePart = TrioSettingsPart.Appearance;
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (part == appearancePart) {
                impl.startReplaceGroup(1952816062);
                boolean roleColors = appearance.roleColors;
                String title = StringResources.get(R.string.color_role_title, impl);
                ItemPadding settingsItemMargin = SettingsScreenKt.getSettingsItemMargin();
                boolean glyph = appearance.glyph;
                // The adapter is rebuilt only when onUpdate changes or nothing has been remembered
                // yet. In all other cases the switch receives the same callback instance on each
                // recomposition.
                boolean callbackChanged = impl.changed(onUpdate);
                Object remembered = impl.rememberedValue();
                if (callbackChanged || remembered == empty) {
                    remembered = new CallbackAdapter(onUpdate, (byte) 6);
                    impl.updateRememberedValue(remembered);
                }
                SwitchItems.switchItem(roleColors, (UnaryFunction) remembered, title, null, settingsItemMargin, glyph,
                        impl, 6136);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1953176065);
                impl.endGroup(false);
            }
            if (part == TrioSettingsPart.Battery) {
                impl.startReplaceGroup(1953261036);
                int lowThreshold = settings.lowThreshold;
                String title = StringResources.get(R.string.low_threshold_title, impl);
                // The arguments 5 and 50 in the summary are the same bounds passed to IntSlider
                // below. Change both places together.
                String summary = StringResources.format(R.string.low_threshold_summary, new Object[]{20, 5, 50},
                        impl);
                // The slider is enabled only when glyph and roleColors are both true. The color
                // items and the component reset use the same rule.
                boolean sliderEnabled = appearance.glyph && appearance.roleColors;
                boolean callbackChanged = impl.changed(onUpdate);
                Object remembered = impl.rememberedValue();
                if (callbackChanged || remembered == empty) {
                    remembered = new CallbackAdapter(onUpdate, (byte) 7);
                    impl.updateRememberedValue(remembered);
                }
                SettingsScreenKt.IntSlider(lowThreshold, 5, 50, title, summary, sliderEnabled,
                        (UnaryFunction) remembered, 0, null, null, impl, 432, 896);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1954050017);
                impl.endGroup(false);
            }
            // This hint is shown only when the part has colors but per-role colors are off.
            if (!colors.isEmpty() && !appearance.roleColors) {
                impl.startReplaceGroup(1725603794);
                TextViews.text(StringResources.get(R.string.colors_global_hint, impl), null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
            } else {
                impl.startReplaceGroup(1954157153);
            }
            impl.endGroup(false);
            // When supplied, extra content is placed after the colors hint and before the slider
            // rows.
            if (extraContent == null) {
                impl.startReplaceGroup(1954188152);
            } else {
                impl.startReplaceGroup(1725606313);
                extraContent.invoke(impl, zero);
            }
            impl.endGroup(false);
            impl.startReplaceGroup(1725611642);
            // Enabled, visible and non-advanced sliders in sorted order
            ArrayList shownSliders = new ArrayList<>();
            Iterator sliderIterator = sliders.iterator();
            while (sliderIterator.hasNext()) {
                Object next = sliderIterator.next();
                SliderSpec spec = (SliderSpec) next;
                UnaryFunction enabled = spec.getEnabled();
                if ((Boolean) enabled.invoke(appearance) && visibleParameter(spec, appearance)
                        && !isAdvancedSlider(spec, appearance)) {
                    shownSliders.add(next);
                }
            }
            Iterator sortedIterator = CollectionSorting.sortedWith(shownSliders,
                    new PartControlsKt$PartSettingsSheet$lambda$2$0$0$0$$inlined$sortedBy$1<>(appearance)).iterator();
            while (sortedIterator.hasNext()) {
                SliderRow((SliderSpec) sortedIterator.next(), settings, onUpdate, impl, 0);
            }
            impl.endGroup(false);
            // PairShape is never drawn with the basic controls above. It is drawn here, after the
            // sliders, and only when the part's controls include it.
            ContentControl pairShape = ContentControl.PairShape;
            if (controls.contains(pairShape)) {
                impl.startReplaceGroup(1725616361);
                ContentControlsKt.ContentControlRow(pairShape, settings, onUpdate, defaultSettings, impl, 6, 0);
            } else {
                impl.startReplaceGroup(1954568833);
            }
            impl.endGroup(false);
            impl.startReplaceGroup(1725620396);
            for (RoleColor color : (List<RoleColor>) colors) {
                String label = StringResources.get(color.getLabelRes(), impl);
                String summary = StringResources.get(R.string.color_field_summary, impl);
                ItemPadding settingsItemMargin = SettingsScreenKt.getSettingsItemMargin();
                boolean itemEnabled = appearance.glyph && appearance.roleColors;
                // The swatch content is remembered under a fixed key and is built from settings
                // and this color.
                ComposableContent swatches = ComposableLambdas.remember(-1353381341,
                        new SettingsContentLambda(settings, color, (byte) 12), impl);
                // The non-short-circuit | is deliberate: every changed call must run on every
                // composition so each input keeps its own slot in the composer. With || a true
                // first result would skip the second call and misalign the slots that follow.
                boolean inputsChanged = impl.changed(onColorClick) | impl.changedInt(color.ordinal());
                Object remembered = impl.rememberedValue();
                // The click adapter is rebuilt when onColorClick changes or the color's ordinal
                // differs, which ties the remembered callback to this row's color.
                if (inputsChanged || remembered == empty) {
                    remembered = new BoundCallbackAdapter(onColorClick, color, (byte) 21);
                    impl.updateRememberedValue(remembered);
                }
                SettingsItems.item(label, summary, swatches, null, null, settingsItemMargin,
                        (NullaryFunction) remembered, itemEnabled, impl, 100859904, 0, 1238);
            }
            impl.endGroup(false);
            impl.startReplaceGroup(1725656465);
            // Advanced sections come after the color rows. Each one receives the full slider and
            // control lists and does its own filtering for its group.
            for (Iterator groupIterator = advancedGroupsFor(sliders, controls, appearance).iterator(); groupIterator
                    .hasNext();) {
                AdvancedGroup group = (AdvancedGroup) groupIterator.next();
                // The movable group is keyed by part, group and appearance.style. Each section's
                // state follows its group if the list order changes, and it starts fresh when the
                // part or style changes.
                impl.startMovableGroup(438931870, impl.joinKey(impl.joinKey(part, group), appearance.style));
                AdvancedParameterSection(group, part, sliders, controls, appearance, settings, onUpdate,
                        defaultSettings, impl, 0);
                impl.endGroup(false);
            }
            impl.endGroup(false);
            // The per-component reset appears only when this part has colors. It resets every
            // color in the list at once.
            if (!colors.isEmpty()) {
                impl.startReplaceGroup(1956085849);
                String title = StringResources.get(R.string.color_reset_component, impl);
                String summary = StringResources.get(R.string.color_reset_summary, impl);
                ItemPadding settingsItemMargin = SettingsScreenKt.getSettingsItemMargin();
                boolean itemEnabled = appearance.glyph && appearance.roleColors;
                // Again | rather than ||, so both changed calls always run. changedInstance
                // compares by identity, so a new list with equal contents still rebuilds the reset
                // callback.
                boolean inputsChanged = impl.changed(onUpdate) | impl.changedInstance(colors);
                Object remembered = impl.rememberedValue();
                if (inputsChanged || remembered == empty) {
                    remembered = new BoundCallbackAdapter(onUpdate, colors, (byte) 22);
                    impl.updateRememberedValue(remembered);
                }
                SettingsItems.item(title, summary, null, null, null, settingsItemMargin,
                        (NullaryFunction) remembered, itemEnabled, impl, 100663296, 0, 1270);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1956515137);
                impl.endGroup(false);
            }
            // These two calls close the reusable nodes in reverse order of opening: the inner
            // scroll column first, then the outer column.
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            // This is the skip path. Nothing is re-emitted and the previously composed children
            // are kept.
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue PartSettingsSheet$lambda$2$0$0$0$2$0(UnaryFunction onUpdate, boolean enabled) {
        onUpdate.invoke(new BooleanSettingUpdate((byte) 18, enabled));
        return UnitValue.INSTANCE;
    }

    /**
     * This writes the role-color switch value to the repository.
     */
    private static final UnitValue PartSettingsSheet$lambda$2$0$0$0$2$0$0(boolean enabled,
            SettingsRepository repository) {
        repository.setRoleColors(enabled);
        return UnitValue.INSTANCE;
    }

    private static final UnitValue PartSettingsSheet$lambda$2$0$0$0$3$0(UnaryFunction onUpdate, int value) {
        onUpdate.invoke(new IntSettingUpdate(value, (byte) 22));
        return UnitValue.INSTANCE;
    }

    /**
     * This writes the low-threshold slider value to the repository unchanged.
     */
    private static final UnitValue PartSettingsSheet$lambda$2$0$0$0$3$0$0(int value, SettingsRepository repository) {
        repository.setLowThreshold(value);
        return UnitValue.INSTANCE;
    }

    /**
     * This draws the swatch row: two swatches spaced 6 apart and centered vertically, built from
     * colorFor with true first and false second.
     */
    private static final UnitValue PartSettingsSheet$lambda$2$0$0$0$7$0(TrioSettings settings, RoleColor color,
            UiComposer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int skipBit = changed & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(skipBit, shouldRun)) {
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(
                    new SpacedArrangement(6.0F, new ArrangementAlignment((byte) 0)), NodeProperties.CENTER_VERTICALLY,
                    impl, 6);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap localMap = impl.currentLocalMap();
            UiModifier rowModifier = ModifierMaterializer.materialize(impl, EmptyModifier.INSTANCE);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNodes.FACTORY);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, NodeProperties.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(impl, NodeProperties.SET_LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(impl, NodeProperties.SET_KEY_HASH, keyHashValue);
            NodeUpdater.commitKeyHash(impl);
            NodeUpdater.set(impl, NodeProperties.SET_MODIFIER, rowModifier);
            SettingsScreenKt.Swatch(SettingsScreenKt.colorFor(settings, color, true), impl, 0);
            SettingsScreenKt.Swatch(SettingsScreenKt.colorFor(settings, color, false), impl, 0);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue PartSettingsSheet$lambda$2$0$0$0$7$1$0(UnaryFunction onColorClick,
            RoleColor color) {
        onColorClick.invoke(color);
        return UnitValue.INSTANCE;
    }

    private static final UnitValue PartSettingsSheet$lambda$2$0$0$0$9$0(UnaryFunction onUpdate, List colors) {
        onUpdate.invoke(new ListSettingUpdate(colors, (byte) 3));
        return UnitValue.INSTANCE;
    }

    /**
     * The capacity is taken from the list's size. The value 10 is only a fallback. An empty list
     * results in resetComponentColors receiving an empty list.
     */
    private static final UnitValue PartSettingsSheet$lambda$2$0$0$0$9$0$0(List colors,
            SettingsRepository repository) {
        ArrayList<String> names = new ArrayList<>(CollectionSizing.sizeOrDefault(colors, 10));
        Iterator iterator = colors.iterator();
        while (iterator.hasNext()) {
            names.add(((RoleColor) iterator.next()).name());
        }
        repository.resetComponentColors(names);
        return UnitValue.INSTANCE;
    }

    /**
     * The low bit is set on the first flag word before it is updated, while the second word is
     * only updated. Both are then passed back into PartSettingsSheet.
     */
    private static final UnitValue PartSettingsSheet$lambda$3(boolean show, TrioSettingsPart part,
            TrioSettings settings, UnaryFunction onUpdate, UnaryFunction onColorClick, NullaryFunction callback,
            NullaryFunction secondCallback, NullaryFunction thirdCallback, BinaryFunction header,
            TrioSettings defaultSettings, BinaryFunction extraContent, int changed, int changed1, int defaultMask,
            UiComposer composer, int force) {
        PartSettingsSheet(show, part, settings, onUpdate, onColorClick, callback, secondCallback, thirdCallback,
                header, defaultSettings, extraContent, composer, ChangedFlags.update(changed | 1),
                ChangedFlags.update(changed1), defaultMask);
        return UnitValue.INSTANCE;
    }

    /**
     * This method and the ones below are public forwarders to private lambda bodies of this class,
     * so other classes can call them.
     */
    public static int readGeometryThreshold(TrioSettings settings) {
        return buildGeometrySliders$lambda$258(settings);
    }

    public static List readGeometryOptionList(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$323(appearance);
    }

    public static int readGeometryOffset(TrioSettings settings) {
        return buildGeometrySliders$lambda$20(settings);
    }

    public static int readGeometryStyleIndex(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$114(appearance);
    }

    public static int readGeometryGap(TrioSettings settings) {
        return buildGeometrySliders$lambda$211(settings);
    }

    public static int readGeometryScale(TrioSettings settings) {
        return buildGeometrySliders$lambda$85(settings);
    }

    public static int readGeometryRadius(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$98(appearance);
    }

    public static List readGeometryItemList(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$305(appearance);
    }

    public static UnitValue onRoleColorSelected(UnaryFunction onColorClick, RoleColor color) {
        return PartSettingsSheet$lambda$2$0$0$0$7$1$0(onColorClick, color);
    }

    public static int readGeometryWidth(TrioSettings settings) {
        return buildGeometrySliders$lambda$65(settings);
    }

    public static int readGeometryAlpha(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$186(appearance);
    }

    public static UnitValue writeGeometryIndex(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$21(repository, value);
    }

    public static UnitValue writeGeometryLevel(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$91(repository, value);
    }

    public static boolean isGeometryEnabled(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$203(appearance);
    }

    public static boolean isGeometryVisible(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$197(appearance);
    }

    public static int readGeometryColorIndex(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$82(appearance);
    }

    public static UnitValue showPartSettingsSheet(boolean show, TrioSettingsPart part, TrioSettings settings,
            UnaryFunction onUpdate, UnaryFunction onColorClick, NullaryFunction callback,
            NullaryFunction secondCallback, NullaryFunction thirdCallback, BinaryFunction header,
            TrioSettings defaultSettings, BinaryFunction extraContent, int changed, int changed1, int defaultMask,
            UiComposer composer, int force) {
        return PartSettingsSheet$lambda$3(show, part, settings, onUpdate, onColorClick, callback, secondCallback,
                thirdCallback, header, defaultSettings, extraContent, changed, changed1, defaultMask, composer, force);
    }

    public static int readGeometryMode(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$291(appearance);
    }

    public static int readGeometryDepth(TrioSettings settings) {
        return buildGeometrySliders$lambda$199(settings);
    }

    public static int readGeometryCount(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$363(appearance);
    }

    public static UnitValue writeGeometryDepth(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$279(repository, value);
    }

    public static int readGeometryBase(TrioSettings settings) {
        return buildGeometrySliders$lambda$0(settings);
    }

    public static int readGeometryLimit(TrioSettings settings) {
        return buildGeometrySliders$lambda$373(settings);
    }
}
