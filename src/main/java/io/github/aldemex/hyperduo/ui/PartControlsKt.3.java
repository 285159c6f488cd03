package io.github.aldemex.hyperduo.ui;

import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.TrioZones;

import java.util.ArrayList;
import java.util.List;
import unnamed.Callback;
import unnamed.ChangedFlags;
import unnamed.CollectionUtils;
import unnamed.ComposerConstants;
import unnamed.ContentCallback;
import unnamed.EmptySlot;
import unnamed.ListUtils;
import unnamed.RangeUtils;
import unnamed.RestartScope;
import unnamed.StringResources;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiModifier;
import unnamed.UnitValue;
import unnamed.vc;
import unnamed.vq0;
import unnamed.xq;

public final class PartControlsKt {

    /**
     * Draws one slider row for a setting. The getClass calls throw NullPointerException at once if
     * spec, settings or onChange is null.
     */
    public static final void SliderRow(SliderSpec spec, TrioSettings settings, Callback onChange, UiComposer composer, int changed) {
        spec.getClass();
        settings.getClass();
        onChange.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(850439839);
        // Change flags: two bits per parameter, lowest bit marks a forced recomposition.
        int $dirty = changed;
        // If the caller did not say whether spec changed, the composer compares it: 4 means
        // changed, 2 means unchanged. The checks for settings and onChange below follow the same
        // pattern.
        if ((changed & 6) == 0) {
            $dirty |= composerImpl.changed(spec) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= composerImpl.changedInstance(settings) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composerImpl.changedInstance(onChange) ? 256 : 128;
        }
        // 146 is the "unchanged" bit of all three parameters (2|16|128), and bit 1 is a forced
        // run. The body is skipped only when every parameter is known to be unchanged and nothing
        // forces a rerun.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // rememberedValue takes no key, so slots are read by position. The changed check and
            // the remembered reads below must run in the same order on every pass.
            boolean settingsChanged = composerImpl.changed(settings);
            Object cached = composerImpl.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            // The appearance is rebuilt only on the first pass or when settings change. Otherwise
            // the cached one is reused.
            if (settingsChanged || cached == empty) {
                cached = TrioAppearance.of(settings);
                composerImpl.updateRememberedValue(cached);
            }
            TrioAppearance appearance = (TrioAppearance) cached;
            Callback maxFor = spec.getMaxFor();
            appearance.getClass();
            int maxValue = ((Number) maxFor.invoke(appearance)).intValue();
            Object cachedDefaults = composerImpl.rememberedValue();
            // Defaults are computed once and never refreshed, unlike the appearance.
            if (cachedDefaults == empty) {
                cachedDefaults = TrioSettings.defaults();
                composerImpl.updateRememberedValue(cachedDefaults);
            }
            TrioSettings defaults = (TrioSettings) cachedDefaults;
            int currentValue = ((Number) spec.getRead().invoke(settings)).intValue();
            // Only the upper bound is applied. A stored 40 with a max of 30 shows 30, but a value
            // below min passes through unchanged.
            int thisValue = Math.min(currentValue, maxValue);
            int min = spec.getMin();
            int step = spec.getStep();
            String title = StringResources.string(((Number) spec.getTitleRes().invoke(appearance)).intValue(), composerImpl);
            String summary;
            // VALUE rows have no summary. The two branches use different group keys so their slots
            // never mix when the part changes.
            if (spec.getPart() == TrioZones.Part.VALUE) {
                composerImpl.startReplaceGroup(-558312546);
                composerImpl.endGroup(false);
                summary = null;
            } else {
                composerImpl.startReplaceGroup(1228916384);
                int summaryRes = ((Number) spec.getSummaryRes().invoke(appearance)).intValue();
                // The summary shows the default value clamped into the slider's range.
                Object[] formatArgs = {RangeUtils.clamp(((Number) spec.getRead().invoke(defaults)).intValue(), spec.getMin(), maxValue), Integer.valueOf(spec.getMin()), Integer.valueOf(maxValue)};
                summary = StringResources.formatString(summaryRes, formatArgs, composerImpl);
                composerImpl.endGroup(false);
            }
            boolean booleanValue = ((Boolean) spec.getEnabled().invoke(appearance)).booleanValue();
            String suffix = spec.getSuffix();
            // True only when onChange's flag field reads "changed" (256). An unchanged or static
            // reading keeps the cached callback.
            boolean onChangeChanged = ($dirty & 896) == 256;
            boolean specChanged = ($dirty & 14) == 4;
            Object cachedCallback = composerImpl.rememberedValue();
            // The callback is rebuilt when onChange or spec changes, so the slider never reports
            // through a stale onChange or spec. It captures neither settings nor appearance, so
            // those are not part of the key.
            if (onChangeChanged || specChanged || cachedCallback == empty) {
                cachedCallback = new vq0(onChange, spec, (byte) 7);
                composerImpl.updateRememberedValue(cachedCallback);
            }
            // Shifting by 27 moves spec's flag bits (mask 14) into bits 28–30 (0x70000000), the
            // field IntSlider reads for its tenth argument, which is spec.
            SettingsScreenKt.IntSlider(thisValue, min, maxValue, title, summary, booleanValue, (Callback) cachedCallback, step, suffix, spec, composerImpl, ($dirty << 27) & 1879048192, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block lets this row be recomposed on its own, with the original arguments
        // and flags.
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new vc(spec, settings, onChange, changed, (byte) 7);
        }
    }

    /**
     * Sends a slider move to onChange, tagged with the spec it belongs to.
     */
    private static final UnitValue SliderRow$lambda$2$0(Callback onChange, SliderSpec spec, int value) {
        onChange.invoke(new xq(spec, value, (byte) 4));
        return UnitValue.INSTANCE;
    }

    /**
     * Writes the new value into the repository through the spec's own writer.
     */
    private static final UnitValue SliderRow$lambda$2$0$0(SliderSpec spec, int value, SettingsRepository repository) {
        repository.getClass();
        spec.getWrite().invoke(repository, value);
        return UnitValue.INSTANCE;
    }

    private static final UnitValue SliderRow$lambda$3(SliderSpec spec, TrioSettings settings, Callback onChange, int changed, UiComposer composer, int force) {
        // OR-ing in bit 1 forces the restarted call to run its body instead of skipping.
        SliderRow(spec, settings, onChange, composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }

    // Accessors through which lambda classes outside this class reach its private lambdas.

    public static int geometrySliderLambda229(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$229(appearance);
    }

    public static int geometrySliderLambda196(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$196(appearance);
    }

    public static int geometrySliderLambda331(TrioSettings settings) {
        return buildGeometrySliders$lambda$331(settings);
    }

    public static UnitValue geometrySliderLambda307(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$307(repository, value);
    }

    public static int geometrySliderLambda236(TrioSettings settings) {
        return buildGeometrySliders$lambda$236(settings);
    }

    public static List geometrySliderLambda330(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$330(appearance);
    }

    public static int geometrySliderLambda130(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$130(appearance);
    }

    public static UnitValue geometrySliderLambda16(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$16(repository, value);
    }

    public static int geometrySliderLambda83(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$83(appearance);
    }

    public static int geometrySliderLambda40(TrioSettings settings) {
        return buildGeometrySliders$lambda$40(settings);
    }

    public static UnitValue partSettingsSheetContentLambda(float fraction, float otherFraction, boolean flag, ContentCallback content,
            TrioSettingsPart part, UiModifier modifier, List sliders, List advancedSliders, List extraControls,
            TrioAppearance appearance, Callback onChange, TrioSettings settings, ContentCallback secondContent,
            TrioSettings otherSettings, Callback onUpdate, UiComposer composer, int changed) {
        return PartSettingsSheet$lambda$2$0(fraction, otherFraction, flag, content, part, modifier, sliders, advancedSliders,
                extraControls, appearance, onChange, settings, secondContent, otherSettings, onUpdate, composer, changed);
    }

    public static int geometrySliderLambda32(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$32(appearance);
    }

    public static boolean geometrySliderLambda14(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$14(appearance);
    }

    public static int geometrySliderLambda188(TrioSettings settings) {
        return buildGeometrySliders$lambda$188(settings);
    }

    public static boolean geometrySliderLambda282(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$282(appearance);
    }

    public static int geometrySliderLambda208(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$208(appearance);
    }

    public static List geometrySliderLambda348(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$348(appearance);
    }

    public static boolean geometrySliderLambda142(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$142(appearance);
    }

    public static UnitValue geometrySliderLambda11(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$11(repository, value);
    }

    public static int geometrySliderLambda87(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$87(appearance);
    }

    public static boolean geometrySliderLambda162(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$162(appearance);
    }

    public static UnitValue geometrySliderLambda362(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$362(repository, value);
    }

    public static int geometrySliderLambda190(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$190(appearance);
    }

    public static int geometrySliderLambda133(TrioSettings settings) {
        return buildGeometrySliders$lambda$133(settings);
    }

    public static int geometrySliderLambda318(TrioSettings settings) {
        return buildGeometrySliders$lambda$318(settings);
    }

    public static int geometrySliderLambda175(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$175(appearance);
    }

    public static List geometrySliderLambda204(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$204(appearance);
    }

    public static UnitValue geometrySliderLambda36(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$36(repository, value);
    }

    public static int geometrySliderLambda67(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$67(appearance);
    }

    public static int geometrySliderLambda288(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$288(appearance);
    }

    public static int geometrySliderLambda73(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$73(appearance);
    }

    public static int geometrySliderLambda58(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$58(appearance);
    }

    public static UnitValue geometrySliderLambda154(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$154(repository, value);
    }

    public static boolean geometrySliderLambda19(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$19(appearance);
    }

    public static UnitValue partSettingsColorRowLambda(TrioSettings settings, RoleColor color, UiComposer composer, int changed) {
        return PartSettingsSheet$lambda$2$0$0$0$7$0(settings, color, composer, changed);
    }

    public static UnitValue geometrySliderLambda332(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$332(repository, value);
    }

    public static int geometrySliderLambda300(TrioSettings settings) {
        return buildGeometrySliders$lambda$300(settings);
    }

    public static UnitValue partSettingsToggleLambda(Callback onChange, boolean checked) {
        return PartSettingsSheet$lambda$2$0$0$0$2$0(onChange, checked);
    }

    public static UnitValue geometrySliderLambda81(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$81(repository, value);
    }

    public static int geometrySliderLambda306(TrioSettings settings) {
        return buildGeometrySliders$lambda$306(settings);
    }

    public static UnitValue geometrySliderLambda295(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$295(repository, value);
    }

    public static int geometrySliderLambda185(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$185(appearance);
    }

    public static int geometrySliderLambda22(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$22(appearance);
    }

    public static int geometrySliderLambda275(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$275(appearance);
    }

    public static int geometrySliderLambda8(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$8(appearance);
    }

    public static int geometrySliderLambda221(TrioSettings settings) {
        return buildGeometrySliders$lambda$221(settings);
    }

    public static int geometrySliderLambda118(TrioSettings settings) {
        return buildGeometrySliders$lambda$118(settings);
    }

    public static UnitValue partSettingsSelectLambda(Callback onChange, int value) {
        return PartSettingsSheet$lambda$2$0$0$0$3$0(onChange, value);
    }

    public static int geometrySliderLambda255(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$255(appearance);
    }

    public static UnitValue geometrySliderLambda159(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$159(repository, value);
    }

    public static UnitValue geometrySliderLambda86(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$86(repository, value);
    }

    public static int geometrySliderLambda163(TrioSettings settings) {
        return buildGeometrySliders$lambda$163(settings);
    }

    public static int geometrySliderLambda273(TrioSettings settings) {
        return buildGeometrySliders$lambda$273(settings);
    }

    public static int geometrySliderLambda218(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$218(appearance);
    }

    public static boolean geometrySliderLambda152(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$152(appearance);
    }

    public static boolean geometrySliderLambda110(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$110(appearance);
    }

    public static UnitValue advancedParameterSectionLambda(AdvancedGroup group, TrioSettingsPart part, List sliders, List extraControls,
            TrioAppearance appearance, TrioSettings settings, Callback onChange, TrioSettings otherSettings, int index,
            UiComposer composer, int changed) {
        return AdvancedParameterSection$lambda$7(group, part, sliders, extraControls, appearance, settings, onChange,
                otherSettings, index, composer, changed);
    }

    /**
     * Picks the advanced section a slider belongs to. The checks run in priority order: WIFI and
     * TYPE parts, and position sliders, go to Position before scope is looked at. Returns null
     * when nothing matches, and such a slider is then in no group.
     */
    public static final AdvancedGroup advancedGroup(SliderSpec spec, TrioAppearance appearance) {
        spec.getClass();
        appearance.getClass();
        List list = ListUtils.listOf(new TrioZones.Part[]{TrioZones.Part.WIFI, TrioZones.Part.TYPE});
        if (CollectionUtils.contains(list, spec.getPart())) {
            return AdvancedGroup.Position;
        }
        if (isPositionSlider(spec, appearance)) {
            return AdvancedGroup.Position;
        }
        if (spec.getScope() == SliderScope.SplitLeft) {
            return AdvancedGroup.LeftArc;
        }
        if (spec.getScope() == SliderScope.SplitRight) {
            return AdvancedGroup.RightArc;
        }
        if (spec.getScope() == SliderScope.CapsuleStructure) {
            return AdvancedGroup.Capsule;
        }
        if (spec.getScope() == SliderScope.PairedSignal) {
            return AdvancedGroup.Position;
        }
        // A MOBILE slider with no matching scope lands in Position only if it is an advanced
        // slider.
        if (isAdvancedSlider(spec, appearance) && spec.getPart() == TrioZones.Part.MOBILE) {
            return AdvancedGroup.Position;
        }
        return null;
    }

    /**
     * Lists the advanced groups that have content, in the order of AdvancedGroup's entries, with
     * each group at most once. Empty inputs give an empty list.
     */
    public static final List<AdvancedGroup> advancedGroupsFor(List<SliderSpec> advancedSliders, List<? extends ContentControl> extraControls, TrioAppearance appearance) {
        advancedSliders.getClass();
        extraControls.getClass();
        appearance.getClass();
        Iterable entries = AdvancedGroup.getEntries();
        List<AdvancedGroup> groups = new ArrayList<>();
        // A group is shown when an extra control or an enabled, visible slider belongs to it.
        for (Object entry : entries) {
            AdvancedGroup group = (AdvancedGroup) entry;
            boolean used = false;
            // Extra controls are checked first. A group they use is kept without looking at any
            // slider.
            for (ContentControl control : extraControls) {
                if (advancedGroup(control) == group) {
                    used = true;
                    break;
                }
            }
            if (!used) {
                for (SliderSpec spec : advancedSliders) {
                    // A disabled or hidden slider does not keep its group on screen.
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

    public static int geometrySliderLambda160(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$160(appearance);
    }

    public static boolean geometrySliderLambda34(TrioAppearance appearance) {
        return buildGeometrySliders$lambda$34(appearance);
    }

    public static UnitValue geometrySliderLambda290(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$290(repository, value);
    }

    public static UnitValue geometrySliderLambda129(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$129(repository, value);
    }

    public static UnitValue geometrySliderLambda164(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$164(repository, value);
    }

    public static UnitValue geometrySliderLambda222(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$222(repository, value);
    }

    public static int geometrySliderLambda45(TrioSettings settings) {
        return buildGeometrySliders$lambda$45(settings);
    }

    public static UnitValue geometrySliderLambda237(int value, SettingsRepository repository) {
        return buildGeometrySliders$lambda$237(repository, value);
    }
}
