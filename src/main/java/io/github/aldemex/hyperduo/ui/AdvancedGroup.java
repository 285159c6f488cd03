/*
 * Lists the six advanced-settings groups in declaration order, each tied to the string resource
 * used as its title, and exposes them as an entries list built once when the enum loads.
 */
package io.github.aldemex.hyperduo.ui;

import kotlin.enums.EnumEntries;
import unnamed.UiCommon;

public enum AdvancedGroup {
    LeftArc(io.github.aldemex.hyperduo.R.string.advanced_left_arc),
    RightArc(io.github.aldemex.hyperduo.R.string.advanced_right_arc),
    Capsule(io.github.aldemex.hyperduo.R.string.advanced_capsule),
    DualSim(io.github.aldemex.hyperduo.R.string.advanced_dual_sim),
    NetworkType(io.github.aldemex.hyperduo.R.string.advanced_network_type),
    Position(io.github.aldemex.hyperduo.R.string.advanced_parameters_title);

    private static final EnumEntries $ENTRIES = UiCommon.entriesOf(values());
    /**
     * Resource id given by each constant; getTitleRes returns it unchanged.
     */
    private final int titleRes;

    AdvancedGroup(int titleRes) {
        this.titleRes = titleRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
