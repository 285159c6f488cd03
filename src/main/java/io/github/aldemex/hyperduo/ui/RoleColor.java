/*
 * Lists the ten color roles that can be set, from low and critical battery to each charging speed
 * with and without the bolt variant. Each role carries the string resource used as its label, and
 * the entries list is built once from values() when the enum loads.
 */
package io.github.aldemex.hyperduo.ui;

import kotlin.enums.EnumEntries;
import unnamed.UiCommon;

public enum RoleColor {
    Low(io.github.aldemex.hyperduo.R.string.color_low_title),
    Charging(io.github.aldemex.hyperduo.R.string.color_charging_title),
    QuickCharging(io.github.aldemex.hyperduo.R.string.color_quick_charging_title),
    FlashCharging(io.github.aldemex.hyperduo.R.string.color_flash_charging_title),
    SuperCharging(io.github.aldemex.hyperduo.R.string.color_super_charging_title),
    BoltCharging(io.github.aldemex.hyperduo.R.string.color_bolt_charging_title),
    BoltQuickCharging(io.github.aldemex.hyperduo.R.string.color_bolt_quick_charging_title),
    BoltFlashCharging(io.github.aldemex.hyperduo.R.string.color_bolt_flash_charging_title),
    BoltSuperCharging(io.github.aldemex.hyperduo.R.string.color_bolt_super_charging_title),
    Critical(io.github.aldemex.hyperduo.R.string.color_critical_title);

    private static final EnumEntries $ENTRIES = UiCommon.entriesOf(values());
    /**
     * Resource id given by each constant; getLabelRes returns it unchanged.
     */
    private final int labelRes;

    private RoleColor(int labelRes) {
        this.labelRes = labelRes;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    /**
     * Returns the same list on every call, with the roles in declaration order.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
