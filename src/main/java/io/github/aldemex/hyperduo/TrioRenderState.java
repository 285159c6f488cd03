/*
 * Snapshots every value a render depends on, from a TrioState, the appearance and the layout size,
 * scale and animation flag, so a later call can tell whether drawing again would give the same
 * result. The constructor copies the values and matches compares the same set one by one. Any
 * field added to one must be added to the other, or matches will miss changes.
 */
package io.github.aldemex.hyperduo;

import java.util.Arrays;
import java.util.Objects;

final class TrioRenderState {

    private final TrioAppearance appearance;
    private final int level;
    private final int wifi;
    private final int mobile;
    private final int dataSlot;
    private final int foreground;
    private final int width;
    private final int height;
    private final float scale;
    private final boolean animate;
    private final int[] levels;
    private final boolean charging;
    private final boolean quick;
    private final boolean paused;
    private final boolean saving;
    private final boolean low;
    private final boolean wifiPresent;
    private final ChargeSpeed speed;
    private final DuoPolicy.Radio radio;
    private final String type;
    private final String standard;
    private final String clock;
    private final int memory;

    public TrioRenderState(TrioState state, TrioAppearance appearance, int width, int height, float scale,
            boolean animate) {
        this.appearance = appearance;
        level = state.level;
        wifi = state.wifiLevel;
        mobile = state.mobileLevel;
        dataSlot = state.dataSlot;
        foreground = state.foreground();
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.animate = animate;
        // The array is cloned so later writes to the state's array cannot change the snapshot. A
        // null stays null, and Arrays.equals treats two nulls as equal.
        levels = state.slotLevels == null ? null : state.slotLevels.clone();
        charging = state.charging;
        quick = state.quickCharging;
        paused = state.chargingPaused;
        saving = state.powerSave;
        low = state.low;
        wifiPresent = state.wifiPresent;
        speed = state.chargingSpeed;
        radio = state.mobileService;
        type = state.mobileType;
        standard = state.wifiStandard;
        // Clock text and memory percent come from static fields shared across states, not from the
        // passed state.
        clock = TrioState.sClockText;
        memory = TrioState.sMemoryPercent;
    }

    public boolean matches(TrioState state, TrioAppearance appearance, int newWidth, int newHeight, float newScale,
            boolean newAnimate) {
        // Appearance is compared by reference, so an equal but separate instance counts as
        // changed. Scale uses float ==, so NaN never matches and 0.0 equals -0.0. Strings are
        // compared null-safely.
        return this.appearance == appearance
                && level == state.level
                && wifi == state.wifiLevel
                && mobile == state.mobileLevel
                && dataSlot == state.dataSlot
                && foreground == state.foreground()
                && width == newWidth
                && height == newHeight
                && scale == newScale
                && animate == newAnimate
                && Arrays.equals(levels, state.slotLevels)
                && charging == state.charging
                && quick == state.quickCharging
                && paused == state.chargingPaused
                && saving == state.powerSave
                && low == state.low
                && wifiPresent == state.wifiPresent
                && speed == state.chargingSpeed
                && radio == state.mobileService
                && Objects.equals(type, state.mobileType)
                && Objects.equals(standard, state.wifiStandard)
                && Objects.equals(clock, TrioState.sClockText)
                && memory == TrioState.sMemoryPercent;
    }
}
