/*
 * Defines the fixed battery and network states that the drawing preview can show. Each constant
 * carries a label resource, a level, charging flags, a ChargeSpeed, power-save and low flags, a
 * Wi-Fi level, optional slot levels and a paused flag. The mask constructor fills every masked
 * argument with a default value and passes the result to the private constructor, which stores the
 * values; the getters only read them back.
 */
package io.github.aldemex.hyperduo.ui;

import io.github.aldemex.hyperduo.ChargeSpeed;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.UiCommon;

public enum PreviewScene {
    /**
     * Mask 1020 sets all bits from 4 to 0x200, so every optional argument takes its default: not
     * charging, NORMAL speed, Wi-Fi level 3, null slot levels, not paused.
     */
    Normal(io.github.aldemex.hyperduo.R.string.drawing_scene_normal, 64, false, false, null, false, false, 0, null, false, 1020, null),
    /**
     * 1016 is 1020 without the 4 bit, so only charging = true is kept from the arguments.
     */
    Charging(io.github.aldemex.hyperduo.R.string.drawing_scene_charging, 88, true, false, null, false, false, 0, null, false, 1016, null),
    /**
     * 992 also clears the 8 and 0x10 bits, so the quick flag and the given ChargeSpeed are kept;
     * the next two scenes differ only in speed.
     */
    QuickCharging(io.github.aldemex.hyperduo.R.string.drawing_scene_quick, 88, true, true, ChargeSpeed.QUICK, false, false, 0, null, false, 992, null),
    FlashCharging(io.github.aldemex.hyperduo.R.string.drawing_scene_flash, 88, true, true, ChargeSpeed.FLASH, false, false, 0, null, false, 992, null),
    SuperCharging(io.github.aldemex.hyperduo.R.string.drawing_scene_super, 88, true, true, ChargeSpeed.SUPER, false, false, 0, null, false, 992, null),
    /**
     * 504 is 1016 without the 0x200 bit, so both charging and chargingPaused stay true.
     */
    ChargingPaused(io.github.aldemex.hyperduo.R.string.drawing_scene_paused, 88, true, false, null, false, false, 0, null, true, 504, null),
    /**
     * 924 clears the 0x20 and 0x40 bits, so powerSave and low both stay true.
     */
    Low(io.github.aldemex.hyperduo.R.string.drawing_scene_low, 24, false, false, null, true, true, 0, null, false, 924, null),
    /**
     * 956 clears only the 0x40 bit, so low is true while powerSave falls back to false.
     */
    Critical(io.github.aldemex.hyperduo.R.string.drawing_scene_critical, 12, false, false, null, false, true, 0, null, false, 956, null),
    /**
     * 892 clears the 0x80 bit, so -1 replaces the default Wi-Fi level of 3.
     */
    NoWifi(io.github.aldemex.hyperduo.R.string.drawing_scene_no_wifi, 79, false, false, null, false, false, -1, null, false, 892, null);

    private static final EnumEntries $ENTRIES = UiCommon.entriesOf(values());
    private final boolean charging;
    private final boolean chargingPaused;
    private final ChargeSpeed chargingSpeed;
    private final int labelRes;
    private final int level;
    private final boolean low;
    private final boolean powerSave;
    private final boolean quickCharging;
    /**
     * Every declared scene sets the 0x100 bit, so this is null for all of them.
     */
    private final int[] slotLevels;
    private final int wifiLevel;

    // Each set bit in mask replaces the matching argument with its default value
    PreviewScene(int labelRes, int level, boolean charging, boolean quickCharging, ChargeSpeed chargingSpeed,
            boolean powerSave, boolean low, int wifiLevel, int[] slotLevels, boolean chargingPaused, int mask,
            DefaultConstructorMarker marker) {
        this(labelRes, level, (mask & 4) != 0 ? false : charging, (mask & 8) != 0 ? false : quickCharging,
                (mask & 0x10) != 0 ? ChargeSpeed.NORMAL : chargingSpeed, (mask & 0x20) != 0 ? false : powerSave,
                (mask & 0x40) != 0 ? false : low, (mask & 0x80) != 0 ? 3 : wifiLevel,
                (mask & 0x100) != 0 ? null : slotLevels, (mask & 0x200) != 0 ? false : chargingPaused);
    }

    /**
     * Stores each value as given; any defaulting has already happened in the mask constructor.
     */
    private PreviewScene(int labelRes, int level, boolean charging, boolean quickCharging, ChargeSpeed chargingSpeed, boolean powerSave, boolean low, int wifiLevel, int[] slotLevels, boolean chargingPaused) {
        this.labelRes = labelRes;
        this.level = level;
        this.charging = charging;
        this.quickCharging = quickCharging;
        this.chargingSpeed = chargingSpeed;
        this.powerSave = powerSave;
        this.low = low;
        this.wifiLevel = wifiLevel;
        this.slotLevels = slotLevels;
        this.chargingPaused = chargingPaused;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    public final int getLevel() {
        return this.level;
    }

    public final boolean getCharging() {
        return this.charging;
    }

    public final boolean getQuickCharging() {
        return this.quickCharging;
    }

    public final ChargeSpeed getChargingSpeed() {
        return this.chargingSpeed;
    }

    public final boolean getPowerSave() {
        return this.powerSave;
    }

    public final boolean getLow() {
        return this.low;
    }

    public final int getWifiLevel() {
        return this.wifiLevel;
    }

    public final int[] getSlotLevels() {
        return this.slotLevels;
    }

    public final boolean getChargingPaused() {
        return this.chargingPaused;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
