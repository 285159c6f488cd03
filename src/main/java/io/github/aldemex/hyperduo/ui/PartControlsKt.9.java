package io.github.aldemex.hyperduo.ui;

import io.github.aldemex.hyperduo.R;
import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioZones;

import java.util.ArrayList;
import java.util.List;
import unnamed.ie0;
import unnamed.wa;
import unnamed.x00;

public final class PartControlsKt {

    public static final Integer parameterHeading(SliderSpec spec, TrioAppearance appearance) {
        // The title resource is computed from the appearance, so the same spec can fall under a
        // different heading when the appearance changes.
        int title = ((Number) spec.getTitleRes().invoke(appearance)).intValue();
        if (spec.getPart() == TrioZones.Part.TYPE) {
            return R.string.parameters_network_type;
        }
        if (spec.getPart() == TrioZones.Part.WIFI) {
            boolean standard = ie0.A(new Integer[]{R.string.wifi_standard_scale_title,
                    R.string.wifi_standard_weight_title, R.string.wifi_standard_dx_title,
                    R.string.wifi_standard_dy_title}).contains(Integer.valueOf(title));
            return standard ? R.string.parameters_wifi_standard : R.string.parameters_wifi;
        }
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
            // Any other MOBILE title falls under the pair heading.
            return R.string.parameters_pair;
        }
        // Parts other than TYPE, WIFI and MOBILE get no heading.
        return null;
    }

    // Position of the slider in the editor; titles not in this list sort last.
    public static final int parameterOrder(SliderSpec spec, TrioAppearance appearance) {
        int index = ie0.A(new Integer[]{R.string.wifi_scale_title, R.string.arc_stroke_title, R.string.wifi_dx_title,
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
        // 1000 is past every listed index (0 to 31), so unlisted titles sort after all listed
        // ones; pair_bend_title gives 31, an unlisted title gives 1000.
        return index < 0 ? 1000 : index;
    }

    public static final List<RoleColor> roleColorsForEditor(TrioSettingsPart part) {
        x00 empty = x00.e;
        // Dispatches on the editor part's declaration order.
        switch (part.ordinal()) {
            case 1:
                return empty;
            case 2:
                return ie0.A(new RoleColor[]{RoleColor.Low, RoleColor.Charging, RoleColor.QuickCharging,
                        RoleColor.FlashCharging, RoleColor.SuperCharging, RoleColor.Critical});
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

    public static final List<RoleColor> roleColorsForPart(TrioZones.Part part) {
        x00 empty = x00.e;
        // Dispatches on the zone part's declaration order.
        switch (part.ordinal()) {
            case 3:
                return empty;
            case 0:
                return ie0.A(new RoleColor[]{RoleColor.BoltCharging, RoleColor.BoltQuickCharging,
                        RoleColor.BoltFlashCharging, RoleColor.BoltSuperCharging});
            default:
                return empty;
        }
    }

    private static final List sliderTable_delegate$lambda$0() {
        return buildGeometrySliders();
    }

    public static final List<SliderSpec> slidersForEditor(TrioSettingsPart part, TrioAppearance appearance) {
        Iterable source;
        switch (part) {
            case Structure:
            case Appearance:
            case Battery:
            case Readouts: {
                List<SliderSpec> owned = new ArrayList<>();
                for (Object item : geometrySliders()) {
                    SliderSpec spec = (SliderSpec) item;
                    // Only sliders with no zone part belong to these editors, and each one goes
                    // only to the editor named as its owner.
                    if (spec.getPart() == null && spec.getEditorOwner() == part) {
                        owned.add(spec);
                    }
                }
                source = owned;
                break;
            }
            case Memory: {
                List<SliderSpec> valueSliders = new ArrayList<>();
                // Memory owns no sliders; it takes just the size and weight sliders of the VALUE
                // part.
                for (Object item : slidersForPart(TrioZones.Part.VALUE)) {
                    SliderSpec spec = (SliderSpec) item;
                    if (ie0.A(new Integer[]{R.string.value_size_title, R.string.value_weight_title})
                            .contains(spec.getTitleRes().invoke(appearance))) {
                        valueSliders.add(spec);
                    }
                }
                source = valueSliders;
                break;
            }
            default: {
                TrioZones.Part zonePart = part.getPart();
                if (zonePart != null) {
                    source = slidersForPart(zonePart);
                } else {
                    source = null;
                }
                // An editor with no zone part ends up with the empty source and shows no sliders.
                if (source == null) {
                    source = x00.e;
                }
                break;
            }
        }
        // A slider must pass both the visibility check and its scope rule; source order is kept.
        List<SliderSpec> result = new ArrayList<>();
        for (Object item : source) {
            SliderSpec spec = (SliderSpec) item;
            if (visibleParameter(spec, appearance)) {
                boolean shown = false;
                switch (spec.getScope()) {
                    case Shared:
                        // Shared sliders are shown, except glyph scale, which this method never
                        // returns.
                        if (((Number) spec.getTitleRes().invoke(appearance)).intValue() != R.string.glyph_scale_title) {
                            shown = true;
                        }
                        break;
                    case CapsuleStructure:
                        shown = appearance.capsule;
                        break;
                    case SplitLeft:
                        if (appearance.ring && appearance.splitMode == 1) {
                            shown = true;
                        }
                        break;
                    case SplitRight:
                        // Right split sliders need everything the left ones need, plus splitLink
                        // 0.
                        if (appearance.ring && appearance.splitMode == 1 && appearance.splitLink == 0) {
                            shown = true;
                        }
                        break;
                    case PairedSignal:
                        // This is the same condition as pairedSignal in visibleParameter; the two
                        // must stay in step.
                        if (appearance.slotted && !appearance.signalOutOfRing && appearance.hasRingPart(9)) {
                            shown = true;
                        }
                        break;
                    default:
                        wa.o();
                        return null;
                }
                if (shown) {
                    result.add(spec);
                }
            }
        }
        return result;
    }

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

    public static final boolean visibleParameter(SliderSpec spec, TrioAppearance appearance) {
        // Only MOBILE sliders are filtered here; every other part is visible, and so is any MOBILE
        // title not tested below.
        if (spec.getPart() != TrioZones.Part.MOBILE) {
            return true;
        }
        int title = ((Number) spec.getTitleRes().invoke(appearance)).intValue();
        // Both signals are drawn as a pair inside the ring slot.
        boolean pairedSignal = appearance.slotted && !appearance.signalOutOfRing && appearance.hasRingPart(9);
        if (title == R.string.mobile_dx_title || title == R.string.mobile_dy_title) {
            // Offsets of the single mobile icon apply only when signals are not paired and the
            // icon is out of the ring, the layout is rect, or ring part 2 is present.
            return !pairedSignal && (appearance.signalOutOfRing || appearance.rect || appearance.hasRingPart(2));
        }
        if (title == R.string.sim1_dx_title || title == R.string.sim1_dy_title) {
            // Per-SIM offsets need unpaired signals inside the ring, plus either a dual-SIM rect
            // layout or that SIM being drawn.
            return !pairedSignal && !appearance.signalOutOfRing
                    && (appearance.rect && appearance.dualSim || appearance.drawsSim1());
        }
        if (title == R.string.sim2_dx_title || title == R.string.sim2_dy_title) {
            return !pairedSignal && !appearance.signalOutOfRing
                    && (appearance.rect && appearance.dualSim || appearance.drawsSim2());
        }
        if (title == R.string.signal_icon_scale_title || title == R.string.dot_scale_title) {
            return !appearance.signalOutOfRing;
        }
        if (title == R.string.sim_stack_gap_title) {
            return pairedSignal;
        }
        if (title == R.string.pair_bend_title) {
            // Bend applies only to paired signals, and not when pairShape is 1.
            return pairedSignal && appearance.pairShape != 1;
        }
        return true;
    }

    public static final AdvancedGroup advancedGroup(ContentControl control) {
        switch (control) {
            case PairMirror:
            case PairReverse:
            case PairSingle:
                // The pair mirror, reverse and single controls share the Position group; all other
                // controls have no group.
                return AdvancedGroup.Position;
            default:
                return null;
        }
    }
}
