/*
 * Holds every preference the hooks read as plain public fields, and moves those values between
 * SharedPreferences, a Bundle and other TrioSettings instances. The from overloads and fromBundle
 * read each key with a fallback, clamp most numbers to fixed ranges and resolve per-style keys
 * only after trioStyle is known, so the style has to be settled before any styled or style-limited
 * field is read. toBundle writes the whole snapshot as booleans, ints and strings, writeTo copies
 * that bundle into an editor, and fromBundle with a base applies only the keys a bundle carries,
 * through applyKeyFrom. copy, equals and hashCode compare the zone and order arrays by content,
 * and the two migrate methods store fallback-derived values so later reads find real keys.
 */
package io.github.aldemex.hyperduo;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Objects;

/**
 * Snapshot of every hook-affecting preference, with its defaults. Values read via
 * {@link #from} or {@link #fromBundle} are clamped to their allowed ranges.
 */
public final class TrioSettings {

    // ---- switches ----
    public boolean enabled;
    public boolean hideHd;
    public boolean showWifi;
    public boolean showMobile;
    public boolean showValue;
    public boolean showBolt;
    /**
     * Range 0..2 when read from a mobile_type_mode key; when only the boolean show_mobile_type
     * exists it becomes 1 for true and 0 for false. It is a per-style field, so toBundle writes it
     * under the styled key of the current style.
     */
    public int mobileTypeMode;
    /**
     * Stored under the swap_wifi_value key (styled per style), not under a key of its own name;
     * applyKeyFrom maps that key to this field.
     */
    public boolean valueCentred;

    // ---- layout ----
    public int navStyle;
    /**
     * Passed through Prefs.normalizeNavLabels on every read, in applyKeyFrom and again in
     * toBundle, so a raw out-of-range number never reaches a bundle.
     */
    public int navLabels;
    /**
     * Chooses which styled keys the readers use and caps valueSize, clockSize and typeSize through
     * the Prefs max helpers, so it is always resolved before those fields in from and fromBundle.
     */
    public int trioStyle;
    /** Five zones, each an array of ids. */
    public int[][] ringZones = Prefs.decodeLayout("||");

    // ---- SIM signal ----
    public boolean dualSim;
    /**
     * Clamped to 0..1 on read and clamped again when toBundle writes it; it is one of the
     * per-style fields read through readStyledInt.
     */
    public int signalMode;
    public boolean stackedSignal;
    /**
     * Per-style flags; in from, showSim1 is also forced to true when the stored ring layout text
     * mentions a retired meter, whatever show_sim_1 holds.
     */
    public boolean showSim1, showSim2;
    /**
     * Read from a plain key, not a styled one, so it is shared by all styles and is not touched by
     * withComponentsFrom.
     */
    public boolean dataSimOnly;
    public boolean perfPower, perfTemp, perfTempChargingOnly;
    /**
     * Read with clamps of 60..150 for perfScale, 100..900 for perfWeight and 60..300 for
     * glyphScale; a stored 500 glyph scale becomes 300.
     */
    public int perfScale, perfWeight, glyphScale;
    /**
     * Horizontal offsets clamp to -24..24, vertical ones to -20..20, length to -30..60 and columns
     * to 2..3; applyKeyFrom first maps a styled capsule key to its base name before matching these
     * keys.
     */
    public int capsuleLeftDx, capsuleLeftDy, capsuleRightDx, capsuleRightDy, capsuleLength, capsuleColumns;

    // ---- colors (ARGB ints) ----
    public boolean roleColors;
    /**
     * Color fields are read as stored, with no clamping, and compared and copied as plain ints.
     */
    public int criticalOnDark;
    public int criticalOnLight;
    /**
     * The resolved charging colors, after their own fallbacks, are the fallbacks for the matching
     * bolt colors, so they must be read first in from and fromBundle.
     */
    public int chargingOnDark;     // 充电
    public int chargingOnLight;
    public int quickChargingOnDark;    // 快充
    public int quickChargingOnLight;
    public int flashChargingOnDark;    // 闪电充电
    public int flashChargingOnLight;
    public int superChargingOnDark;    // 超级充电
    public int superChargingOnLight;
    /**
     * Colors of the charging bolt. When not stored, they fall back to the matching
     * charging colors above.
     */
    public int boltChargingOnDark;     // 充电 · 边上充电符号
    /**
     * Each bolt color pairs with the charging color of the same name and theme; applyKeyFrom and
     * toBundle treat every bolt color as its own key, so updating a charging color never changes a
     * bolt color that is already set.
     */
    public int boltChargingOnLight;
    public int boltQuickChargingOnDark;    // 快充 · 边上充电符号
    public int boltQuickChargingOnLight;
    public int boltFlashChargingOnDark;    // 闪电充电 · 边上充电符号
    public int boltFlashChargingOnLight;
    public int boltSuperChargingOnDark;    // 超级充电 · 边上充电符号
    public int boltSuperChargingOnLight;
    public int lowOnDark;
    public int lowOnLight;
    /**
     * Clamped to 5..50 on read; a stored 3 becomes 5 and a stored 80 becomes 50.
     */
    public int lowThreshold;

    // ---- geometry ----
    public int ringStroke;
    /**
     * Clamped to 3..16, while ringStroke clamps to 4..16 with a fallback of 14.
     */
    public int arcStroke;
    /**
     * The upper bound comes from Prefs.maxValueSize for the current trioStyle; the lower bound is
     * always 16.
     */
    public int valueSize;
    public int valueWeight;
    /**
     * When clock_size is not stored, the already clamped valueSize is used, so both start out the
     * same size; clockWeight follows valueWeight in the same way.
     */
    public int clockSize;
    public int clockWeight;
    public boolean clockSeconds;
    public int typeSize;
    /**
     * A dp value; from converts a stored legacy px value through readOutTypeSize, fromBundle reads
     * only out_type_size_dp, and both clamp to 8..26.
     */
    public int outTypeSize;
    public int outSignalSize;
    public int outTypeMarginLeft, outTypeMarginRight, outSignalMargin;
    /**
     * Clamped to 50..100 on read.
     */
    public int typeSuffixScale;
    public int boltScale;
    public int wifiScale;
    public boolean showWifiStandard;
    public int wifiStandardScale;
    /**
     * Clamped to 100..1000, one step wider than the 100..900 range of the other weight fields.
     */
    public int wifiStandardWeight;
    public int wifiStandardDx;
    /**
     * Normalized by Prefs.memoryIntervalSeconds rather than by a clamp with fixed bounds.
     */
    public int memoryIntervalSeconds;
    /**
     * All of these offsets clamp to -40..40 on read, and each has its own key pair such as wifi_dx
     * and wifi_dy.
     */
    public int wifiDx, wifiDy, mobileDx, mobileDy, sim1Dx, sim1Dy, sim2Dx, sim2Dy,
            valueDx, valueDy, boltDx, boltDy, typeDx, typeDy, clockDx, clockDy,
            batteryDx, batteryDy, perfDx, perfDy;
    public int wifiStandardDy;
    public boolean typeHideOnWifi;

    // ---- charging / alpha ----
    public boolean chargingShowsValue;
    public boolean pausedGrayAll;
    public boolean chargeFlow;
    /**
     * Clamped to 0..1 on read.
     */
    public int chargeFlowDirection;
    /**
     * Gradient clamps to 0..50, width to 1..100 and speed to 10..400; a stored speed of 5 reads
     * back as 10.
     */
    public int chargeFlowGradient, chargeFlowWidth, chargeFlowSpeed;
    /**
     * Empty by default; the readers turn a null stored string into an empty string, so values from
     * from and fromBundle are never null.
     */
    public String fontPath;
    public int dotScale;
    /**
     * splitMode, splitLink, splitCap and the pair on/off fields clamp to 0..1; pairPitch clamps to
     * 50..250, pairBend to -30..30 and pairX and pairY to -40..40.
     */
    public int splitMode, splitLink, splitCap, pairShape, pairMirror, pairReverse, pairSingle,
            pairPitch, pairBend, pairX, pairY;
    /**
     * Distance, bend, top and bottom clamp to 0..80, height to 20..110 and the Y offset to
     * -40..40; the right-side fields below use the same ranges.
     */
    public int splitLeftDistance, splitLeftBend, splitLeftHeight, splitLeftTop, splitLeftBottom, splitLeftY;
    public int splitRightDistance, splitRightBend, splitRightHeight, splitRightTop, splitRightBottom, splitRightY;
    /**
     * signalIconScale clamps to 50..200 and simStackGap to 0..300.
     */
    public int signalIconScale, simStackGap;
    /** Order of the outside-ring items, stored as "out_ring_order". */
    public int[] outOrder = Prefs.OUT_DEFAULT_ORDER.clone();
    /**
     * Clamped to 100..900 like valueWeight.
     */
    public int typeWeight;

    /**
     * Clamped to 0..255 and used as the fallback for signalTrackAlpha when signal_track_alpha is
     * not stored.
     */
    public int trackAlpha;
    /** Alpha of the signal bar track; defaults to the ring track alpha when not stored. */
    public int signalTrackAlpha;

    // ---- dev ----
    public boolean debugLog;

    /**
     * Always returns exactly five zones: a null array or a short one is padded with empty zones,
     * null zones become empty, any zone past the fifth is dropped, and each kept zone is cloned so
     * the result shares no array with the input. For example, an input holding two zones gives
     * those two clones followed by three empty arrays.
     */
    public static int[][] copyZones(int[][] zones) {
        int[][] out = new int[5][];
        for (int z = 0; z < 5; z++) {
            int[] zone = zones == null || z >= zones.length ? null : zones[z];
            out[z] = zone == null ? new int[0] : zone.clone();
        }
        return out;
    }

    /** The default settings. */
    public static TrioSettings defaults() {
        // Builds the settings with no storage behind them; most fallbacks used by from and
        // fromBundle repeat these numbers.
        TrioSettings s = new TrioSettings();
        s.enabled = true;
        s.hideHd = false;
        s.showWifi = true;
        s.showMobile = true;
        s.showValue = true;
        s.showBolt = true;
        s.mobileTypeMode = 0;
        s.valueCentred = false;
        s.navStyle = 1;
        s.navLabels = 0;
        s.trioStyle = 0;
        s.dualSim = false;
        s.signalMode = 0;
        s.stackedSignal = false;
        s.showSim1 = false;
        s.showSim2 = false;
        s.dataSimOnly = false;
        s.perfPower = false;
        s.perfTemp = false;
        s.perfTempChargingOnly = false;
        s.perfScale = 100;
        s.perfWeight = 700;
        s.glyphScale = 100;
        s.capsuleLeftDx = 0; s.capsuleLeftDy = 0; s.capsuleRightDx = 0;
        s.capsuleRightDy = 0; s.capsuleLength = 0; s.capsuleColumns = 2;
        s.roleColors = true;
        s.criticalOnDark = 0xFFFF3B30;
        s.criticalOnLight = 0xFFFF3B30;
        s.chargingOnDark = 0xFF34C759;
        s.chargingOnLight = 0xFF1F8F3D;
        s.quickChargingOnDark = 0xFF00FF00;
        s.quickChargingOnLight = 0xFF00FF00;
        s.flashChargingOnDark = 0xFF000080;
        s.flashChargingOnLight = 0xFF000080;
        s.superChargingOnDark = 0xFF800080;
        s.superChargingOnLight = 0xFF800080;
        s.boltChargingOnDark = 0xFF34C759;
        s.boltChargingOnLight = 0xFF1F8F3D;
        s.boltQuickChargingOnDark = 0xFF00FF00;
        s.boltQuickChargingOnLight = 0xFF00FF00;
        s.boltFlashChargingOnDark = 0xFF000080;
        s.boltFlashChargingOnLight = 0xFF000080;
        s.boltSuperChargingOnDark = 0xFF800080;
        s.boltSuperChargingOnLight = 0xFF800080;
        s.lowOnDark = 0xFFF2B900;
        s.lowOnLight = 0xFFC99700;
        s.lowThreshold = 20;
        // (int) truncates 8 * 1.8f = 14.4 to 14, the same number from uses as the ring_stroke
        // fallback.
        s.ringStroke = (int) (8 * 1.8f);
        s.arcStroke = 8;
        // 18 * 2f gives 36, matching the value_size fallback in from; clockSize gets the same 36
        // here.
        s.valueSize = (int) (18 * 2f);
        s.valueWeight = 700;
        s.clockSize = (int) (18 * 2f);
        s.clockWeight = 700;
        s.clockSeconds = false;
        // 18 * 1.8f = 32.4 truncates to 32, the type_size fallback in from; the out-side size on
        // the next line is 14 * 1f = 14.
        s.typeSize = (int) (18 * 1.8f);
        s.outTypeSize = (int) (14 * 1f);
        s.outSignalSize = 15;
        s.outTypeMarginLeft = 2;
        s.outTypeMarginRight = 2;
        s.outSignalMargin = 2;
        s.typeSuffixScale = 65;
        s.boltScale = 100;
        s.wifiScale = 100;
        s.showWifiStandard = false;
        s.wifiStandardScale = 100;
        s.wifiStandardWeight = 900;
        s.wifiStandardDx = 0;
        s.memoryIntervalSeconds = 3;
        s.wifiDx = 0;
        s.wifiDy = 0;
        s.mobileDx = 0;
        s.mobileDy = 0;
        s.sim1Dx = 0;
        s.sim1Dy = 0;
        s.sim2Dx = 0;
        s.sim2Dy = 0;
        s.valueDx = 0;
        s.valueDy = 0;
        s.boltDx = 0;
        s.boltDy = 0;
        s.typeDx = 0;
        s.typeDy = 0;
        s.clockDx = 0;
        s.clockDy = 0;
        s.batteryDx = 0;
        s.batteryDy = 0;
        s.perfDx = 0;
        s.perfDy = 0;
        s.wifiStandardDy = 0;
        s.typeHideOnWifi = false;
        s.chargingShowsValue = false;
        s.pausedGrayAll = true;
        s.chargeFlow = false;
        s.chargeFlowDirection = 0;
        s.chargeFlowGradient = 50;
        s.chargeFlowWidth = 18;
        s.chargeFlowSpeed = 100;
        // Empty string rather than null, so equals and toBundle see the same value the readers
        // produce for a missing font path.
        s.fontPath = "";
        s.dotScale = 100;
        s.splitMode = 0;
        s.splitLink = 1;
        s.splitCap = 1;
        s.pairShape = 0;
        s.pairMirror = 0;
        s.pairReverse = 0;
        s.pairSingle = 0;
        s.pairPitch = 100;
        s.pairBend = 8;
        s.pairX = 0;
        s.pairY = 0;
        s.splitLeftDistance = 28;
        s.splitLeftBend = 40;
        s.splitLeftHeight = 110;
        s.splitLeftTop = 48;
        s.splitLeftBottom = 48;
        s.splitLeftY = 0;
        s.splitRightDistance = 28;
        s.splitRightBend = 40;
        s.splitRightHeight = 110;
        s.splitRightTop = 48;
        s.splitRightBottom = 48;
        s.splitRightY = 0;
        s.signalIconScale = 100;
        s.simStackGap = 50;
        // Cloned so the instance never shares the Prefs default order array with any other
        // instance.
        s.outOrder = Prefs.OUT_DEFAULT_ORDER.clone();
        s.typeWeight = 700;
        s.trackAlpha = 56;
        s.signalTrackAlpha = 56; // matches the default ring alpha
        s.debugLog = false;
        return s;
    }

    /**
     * Passes -1 as the style override; any negative value means the stored trio_style is used.
     */
    public static TrioSettings from(SharedPreferences sp, float density) {
        return from(sp, density, -1);
    }

    /**
     * Uses 3.0 as the density, which only matters when a legacy px out-side type size has to be
     * converted to dp.
     */
    public static TrioSettings from(SharedPreferences sp) {
        return from(sp, 3.0f);
    }

    /**
     * Snapshot from SharedPreferences. {@code density} converts the legacy px out-side
     * type size into dp; a {@code styleOverride} of 0 or more replaces the stored style.
     */
    public static TrioSettings from(SharedPreferences sp, float density, int styleOverride) {
        // Starts from a blank instance and sets every field, so no value is carried over from
        // defaults(); each read supplies its own fallback.
        TrioSettings s = new TrioSettings();
        s.enabled = sp.getBoolean("enabled", true);
        s.hideHd = sp.getBoolean("hide_hd", false);
        s.navStyle = Prefs.normalizeNavStyle(sp.getInt("nav_style", 1));
        s.navLabels = Prefs.normalizeNavLabels(sp.getInt("nav_labels", 0));
        // An override of 0 or more replaces the stored style before normalizing, so every styled
        // read below and the style-dependent size caps use the override. For example, an override
        // of 2 reads the style-2 keys even when trio_style holds 0.
        s.trioStyle = styleOverride >= 0
                ? Prefs.normalizeTrioStyle(styleOverride)
                : Prefs.normalizeTrioStyle(sp.getInt("trio_style", 0));
        // These styled reads need trioStyle already set: each checks the styled key of that style
        // first and falls back to the base key, then to the given default.
        s.showWifi = readStyledBoolean(sp, "show_wifi", true, s.trioStyle);
        s.showMobile = readStyledBoolean(sp, "show_mobile", true, s.trioStyle);
        s.showValue = readStyledBoolean(sp, "show_value", true, s.trioStyle);
        s.showBolt = readStyledBoolean(sp, "show_bolt", true, s.trioStyle);
        s.mobileTypeMode = readMobileTypeMode(sp, s.trioStyle);
        s.valueCentred = readStyledBoolean(sp, "swap_wifi_value", false, s.trioStyle);
        // readRingLayout returns the styled layout string, the unsuffixed one for style 2, or a
        // layout built from the packed int slot keys, and Prefs.decodeLayout turns it into the
        // zone arrays.
        s.ringZones = Prefs.decodeLayout(readRingLayout(sp, s.trioStyle));
        s.dualSim = readStyledBoolean(sp, "dual_sim_signal", false, s.trioStyle);
        // The styled int is read first and clamped afterwards, so a stored 7 under either key
        // gives 1.
        s.signalMode = Prefs.clamp(readStyledInt(sp, "signal_mode", 0, s.trioStyle), 0, 1);
        s.stackedSignal = readStyledBoolean(sp, "stacked_signal", false, s.trioStyle);
        s.showSim1 = readStyledBoolean(sp, "show_sim_1", false, s.trioStyle);
        s.showSim2 = readStyledBoolean(sp, "show_sim_2", false, s.trioStyle);
        // Reads the layout string a second time through the same lookup; when it names a retired
        // meter, showSim1 is forced to true after show_sim_1 has been read, so this step must stay
        // after that read.
        if (Prefs.mentionsRetiredMeter(readRingLayout(sp, s.trioStyle))) {
            s.showSim1 = true;
        }
        // From here on most keys are not styled and are shared by all styles.
        s.dataSimOnly = sp.getBoolean("data_sim_only", false);
        s.perfPower = sp.getBoolean("perf_power", false);
        s.perfTemp = sp.getBoolean("perf_temp", false);
        s.perfTempChargingOnly = sp.getBoolean("perf_temp_charging_only", false);
        // Every clamp keeps the stored value when it is in range and otherwise uses the nearer
        // bound; the fallback is clamped as well.
        s.perfScale = Prefs.clamp(sp.getInt("perf_scale_pct", 100), 60, 150);
        s.perfWeight = Prefs.clamp(sp.getInt("perf_weight", 700), 100, 900);
        s.glyphScale = Prefs.clamp(sp.getInt("glyph_scale_pct", 100), 60, 300);
        s.capsuleLeftDx = Prefs.clamp(sp.getInt("capsule_left_dx", 0), -24, 24);
        s.capsuleLeftDy = Prefs.clamp(sp.getInt("capsule_left_dy", 0), -20, 20);
        s.capsuleRightDx = Prefs.clamp(sp.getInt("capsule_right_dx", 0), -24, 24);
        s.capsuleRightDy = Prefs.clamp(sp.getInt("capsule_right_dy", 0), -20, 20);
        s.capsuleLength = Prefs.clamp(sp.getInt("capsule_length", 0), -30, 60);
        s.capsuleColumns = Prefs.clamp(sp.getInt("capsule_columns", 2), 2, 3);
        s.roleColors = sp.getBoolean("role_colors", true);
        // Colors are taken as stored, with no range check.
        s.criticalOnDark = sp.getInt("color_critical_on_dark", 0xFFFF3B30);
        s.criticalOnLight = sp.getInt("color_critical_on_light", 0xFFFF3B30);
        s.chargingOnDark = sp.getInt("color_charging_on_dark", 0xFF34C759);
        s.chargingOnLight = sp.getInt("color_charging_on_light", 0xFF1F8F3D);
        s.quickChargingOnDark = sp.getInt("color_quick_charging_on_dark", 0xFF00FF00);
        s.quickChargingOnLight = sp.getInt("color_quick_charging_on_light", 0xFF00FF00);
        s.flashChargingOnDark = sp.getInt("color_flash_charging_on_dark", 0xFF000080);
        s.flashChargingOnLight = sp.getInt("color_flash_charging_on_light", 0xFF000080);
        s.superChargingOnDark = sp.getInt("color_super_charging_on_dark", 0xFF800080);
        s.superChargingOnLight = sp.getInt("color_super_charging_on_light", 0xFF800080);
        // Missing bolt colors inherit the already-resolved charging colors.
        s.boltChargingOnDark = sp.getInt("color_bolt_charging_on_dark", s.chargingOnDark);
        s.boltChargingOnLight = sp.getInt("color_bolt_charging_on_light", s.chargingOnLight);
        // For example, with color_quick_charging_on_dark stored and no bolt quick-charging key,
        // boltQuickChargingOnDark takes the stored quick-charging color, not the literal default.
        s.boltQuickChargingOnDark = sp.getInt("color_bolt_quick_charging_on_dark", s.quickChargingOnDark);
        s.boltQuickChargingOnLight = sp.getInt("color_bolt_quick_charging_on_light", s.quickChargingOnLight);
        s.boltFlashChargingOnDark = sp.getInt("color_bolt_flash_charging_on_dark", s.flashChargingOnDark);
        s.boltFlashChargingOnLight = sp.getInt("color_bolt_flash_charging_on_light", s.flashChargingOnLight);
        s.boltSuperChargingOnDark = sp.getInt("color_bolt_super_charging_on_dark", s.superChargingOnDark);
        s.boltSuperChargingOnLight = sp.getInt("color_bolt_super_charging_on_light", s.superChargingOnLight);
        s.lowOnDark = sp.getInt("color_low_on_dark", 0xFFF2B900);
        s.lowOnLight = sp.getInt("color_low_on_light", 0xFFC99700);
        // The numeric section below clamps each value; the fallbacks are the numbers that
        // defaults() sets.
        s.lowThreshold = Prefs.clamp(sp.getInt("low_threshold", 20), 5, 50);
        // The fallback 14 equals the (int)(8 * 1.8f) that defaults() computes.
        s.ringStroke = Prefs.clamp(sp.getInt("ring_stroke", 14), 4, 16);
        s.arcStroke = Prefs.clamp(sp.getInt("arc_stroke", 8), 3, 16);
        // The upper bound is looked up per style, so the same stored value can read back smaller
        // under one style than under another.
        s.valueSize = Prefs.clamp(sp.getInt("value_size", 36), 16, Prefs.maxValueSize(s.trioStyle));
        s.valueWeight = Prefs.clamp(sp.getInt("value_weight", 700), 100, 900);
        // The fallback is valueSize after its clamp, and the result is clamped again with the
        // clock cap for this style; a missing clock_size with value_size 40 gives 40 when the
        // clock cap allows it.
        s.clockSize = Prefs.clamp(sp.getInt("clock_size", s.valueSize), 16, Prefs.maxClockSize(s.trioStyle));
        // As with size, a missing clock_weight copies the clamped valueWeight.
        s.clockWeight = Prefs.clamp(sp.getInt("clock_weight", s.valueWeight), 100, 900);
        s.clockSeconds = sp.getBoolean("clock_seconds", false);
        s.typeSize = Prefs.clamp(sp.getInt("type_size", 32), 16, Prefs.maxTypeSize(s.trioStyle));
        // Prefers the dp key and only then converts a legacy px value with the given density.
        s.outTypeSize = readOutTypeSize(sp, density);
        s.outSignalSize = Prefs.clamp(sp.getInt("out_signal_size_dp", 15), 6, 20);
        s.outTypeMarginLeft = Prefs.clamp(sp.getInt("out_type_margin_left_dp", 2), 0, 16);
        s.outTypeMarginRight = Prefs.clamp(sp.getInt("out_type_margin_right_dp", 2), 0, 16);
        s.outSignalMargin = Prefs.clamp(sp.getInt("out_signal_margin_dp", 2), 0, 16);
        s.typeSuffixScale = Prefs.clamp(sp.getInt("type_suffix_scale", 65), 50, 100);
        s.boltScale = Prefs.clamp(sp.getInt("bolt_scale", 100), 60, 160);
        s.wifiScale = Prefs.clamp(sp.getInt("wifi_scale", 100), 60, 160);
        s.showWifiStandard = sp.getBoolean("show_wifi_standard", false);
        s.wifiStandardScale = Prefs.clamp(sp.getInt("wifi_standard_scale", 100), 50, 250);
        // The range ends at 1000 here instead of 900.
        s.wifiStandardWeight = Prefs.clamp(sp.getInt("wifi_standard_weight", 900), 100, 1000);
        s.wifiStandardDx = Prefs.clamp(sp.getInt("wifi_standard_dx", 0), -40, 40);
        // Prefs.memoryIntervalSeconds decides the allowed value; no fixed clamp is applied in this
        // class.
        s.memoryIntervalSeconds = Prefs.memoryIntervalSeconds(
                sp.getInt("memory_interval_seconds", 3));
        // Every position offset from here to wifi_standard_dy clamps to -40..40.
        s.wifiDx = Prefs.clamp(sp.getInt("wifi_dx", 0), -40, 40);
        s.wifiDy = Prefs.clamp(sp.getInt("wifi_dy", 0), -40, 40);
        s.mobileDx = Prefs.clamp(sp.getInt("mobile_dx", 0), -40, 40);
        s.mobileDy = Prefs.clamp(sp.getInt("mobile_dy", 0), -40, 40);
        s.sim1Dx = Prefs.clamp(sp.getInt("sim1_dx", 0), -40, 40);
        s.sim1Dy = Prefs.clamp(sp.getInt("sim1_dy", 0), -40, 40);
        s.sim2Dx = Prefs.clamp(sp.getInt("sim2_dx", 0), -40, 40);
        s.sim2Dy = Prefs.clamp(sp.getInt("sim2_dy", 0), -40, 40);
        s.valueDx = Prefs.clamp(sp.getInt("value_dx", 0), -40, 40);
        s.valueDy = Prefs.clamp(sp.getInt("value_dy", 0), -40, 40);
        s.boltDx = Prefs.clamp(sp.getInt("bolt_dx", 0), -40, 40);
        s.boltDy = Prefs.clamp(sp.getInt("bolt_dy", 0), -40, 40);
        s.typeDx = Prefs.clamp(sp.getInt("type_dx", 0), -40, 40);
        s.typeDy = Prefs.clamp(sp.getInt("type_dy", 0), -40, 40);
        s.clockDx = Prefs.clamp(sp.getInt("clock_dx", 0), -40, 40);
        s.clockDy = Prefs.clamp(sp.getInt("clock_dy", 0), -40, 40);
        s.batteryDx = Prefs.clamp(sp.getInt("battery_dx", 0), -40, 40);
        s.batteryDy = Prefs.clamp(sp.getInt("battery_dy", 0), -40, 40);
        s.perfDx = Prefs.clamp(sp.getInt("perf_dx", 0), -40, 40);
        s.perfDy = Prefs.clamp(sp.getInt("perf_dy", 0), -40, 40);
        s.wifiStandardDy = Prefs.clamp(sp.getInt("wifi_standard_dy", 0), -40, 40);
        s.typeHideOnWifi = sp.getBoolean("type_hide_on_wifi", false);
        s.pausedGrayAll = sp.getBoolean("paused_gray_all", true);
        s.chargeFlow = sp.getBoolean("charge_flow", false);
        // Two-state int settings such as direction clamp to 0..1, so any stored value outside maps
        // to 0 or 1.
        s.chargeFlowDirection = Prefs.clamp(sp.getInt("charge_flow_direction", 0), 0, 1);
        s.chargeFlowGradient = Prefs.clamp(sp.getInt("charge_flow_gradient", 50), 0, 50);
        s.chargeFlowWidth = Prefs.clamp(sp.getInt("charge_flow_width", 18), 1, 100);
        s.chargeFlowSpeed = Prefs.clamp(sp.getInt("charge_flow_speed", 100), 10, 400);
        s.chargingShowsValue = sp.getBoolean("charging_shows_value", false);
        // readFontPath turns a null stored string into an empty one.
        s.fontPath = readFontPath(sp.getString("font_path", ""));
        // The split and pair fields below use the same ranges as fromBundle.
        s.splitMode = Prefs.clamp(sp.getInt("split_mode", 0), 0, 1);
        s.splitLink = Prefs.clamp(sp.getInt("split_link", 1), 0, 1);
        s.splitCap = Prefs.clamp(sp.getInt("split_cap", 1), 0, 1);
        s.pairShape = Prefs.clamp(sp.getInt("pair_shape", 0), 0, 1);
        s.pairMirror = Prefs.clamp(sp.getInt("pair_mirror", 0), 0, 1);
        s.pairReverse = Prefs.clamp(sp.getInt("pair_reverse", 0), 0, 1);
        s.pairSingle = Prefs.clamp(sp.getInt("pair_single", 0), 0, 1);
        s.pairPitch = Prefs.clamp(sp.getInt("pair_pitch", 100), 50, 250);
        s.pairBend = Prefs.clamp(sp.getInt("pair_bend", 8), -30, 30);
        s.pairX = Prefs.clamp(sp.getInt("pair_x", 0), -40, 40);
        s.pairY = Prefs.clamp(sp.getInt("pair_y", 0), -40, 40);
        s.splitLeftDistance = Prefs.clamp(sp.getInt("split_left_distance", 28), 0, 80);
        s.splitLeftBend = Prefs.clamp(sp.getInt("split_left_bend", 40), 0, 80);
        s.splitLeftHeight = Prefs.clamp(sp.getInt("split_left_height", 110), 20, 110);
        s.splitLeftTop = Prefs.clamp(sp.getInt("split_left_top", 48), 0, 80);
        s.splitLeftBottom = Prefs.clamp(sp.getInt("split_left_bottom", 48), 0, 80);
        s.splitLeftY = Prefs.clamp(sp.getInt("split_left_y", 0), -40, 40);
        s.splitRightDistance = Prefs.clamp(sp.getInt("split_right_distance", 28), 0, 80);
        s.splitRightBend = Prefs.clamp(sp.getInt("split_right_bend", 40), 0, 80);
        s.splitRightHeight = Prefs.clamp(sp.getInt("split_right_height", 110), 20, 110);
        s.splitRightTop = Prefs.clamp(sp.getInt("split_right_top", 48), 0, 80);
        s.splitRightBottom = Prefs.clamp(sp.getInt("split_right_bottom", 48), 0, 80);
        s.splitRightY = Prefs.clamp(sp.getInt("split_right_y", 0), -40, 40);
        s.signalIconScale = Prefs.clamp(sp.getInt("signal_icon_scale", 100), 50, 200);
        s.simStackGap = Prefs.clamp(sp.getInt("sim_stack_gap", 50), 0, 300);
        s.dotScale = Prefs.clamp(sp.getInt("dot_scale", 100), 50, 160);
        // The fallback string is decoded like a stored one, so a missing key goes through
        // Prefs.decodeOutOrder too.
        s.outOrder = Prefs.decodeOutOrder(sp.getString("out_ring_order", "1,2,3"));
        s.typeWeight = Prefs.clamp(sp.getInt("type_weight", 700), 100, 900);
        s.trackAlpha = Prefs.clamp(sp.getInt("track_alpha", 56), 0, 255);
        // A missing signal_track_alpha takes the clamped trackAlpha; with track_alpha stored as 90
        // and no signal key the result is 90.
        s.signalTrackAlpha = Prefs.clamp(sp.getInt("signal_track_alpha", s.trackAlpha), 0, 255);
        s.debugLog = sp.getBoolean("debug_log", false);
        return s;
    }

    /**
     * Writes the resolved bolt colors for every bolt color key that is not stored yet.
     * The write is synchronous.
     */
    public static boolean migrateBoltColors(SharedPreferences sp) {
        // The eight bolt color keys, in the same order as the values array below, since the loop
        // pairs them by index.
        String[] newKeys = {
                "color_bolt_charging_on_dark", "color_bolt_charging_on_light",
                "color_bolt_quick_charging_on_dark", "color_bolt_quick_charging_on_light",
                "color_bolt_flash_charging_on_dark", "color_bolt_flash_charging_on_light",
                "color_bolt_super_charging_on_dark", "color_bolt_super_charging_on_light"
        };
        // Reads through from so each missing bolt key resolves to its charging-color fallback
        // exactly as a normal read would.
        TrioSettings old = from(sp);
        int[] values = {
                old.boltChargingOnDark, old.boltChargingOnLight,
                old.boltQuickChargingOnDark, old.boltQuickChargingOnLight,
                old.boltFlashChargingOnDark, old.boltFlashChargingOnLight,
                old.boltSuperChargingOnDark, old.boltSuperChargingOnLight
        };
        // The editor is created only when at least one key is missing, so a fully migrated store
        // causes no write.
        SharedPreferences.Editor editor = null;
        for (int i = 0; i < newKeys.length; i++) {
            // Keys already stored are left as they are; only absent ones receive the resolved
            // value.
            if (!sp.contains(newKeys[i])) {
                if (editor == null) editor = sp.edit();
                editor.putInt(newKeys[i], values[i]);
            }
        }
        // Returns true when nothing needed writing, otherwise the result of the synchronous
        // commit.
        return editor == null || editor.commit();
    }

    /**
     * Seeds the signal track alpha from the ring track alpha when it is not stored yet;
     * a stored value is never overwritten.
     */
    public static boolean migrateSignalTrackAlpha(SharedPreferences sp) {
        // Already stored means nothing to do, and that counts as success.
        if (sp.contains("signal_track_alpha")) return true;
        // Uses the same 0..255 clamp and 56 fallback as the ring alpha read in from, so the seeded
        // value matches what from would have produced.
        int seed = Prefs.clamp(sp.getInt("track_alpha", 56), 0, 255);
        // Commits synchronously and returns whether the write succeeded.
        return sp.edit().putInt("signal_track_alpha", seed).commit();
    }

    /**
     * Maps null to an empty string and passes any other string through unchanged, including an
     * empty one.
     */
    private static String readFontPath(String stored) {
        return stored == null ? "" : stored;
    }

    /**
     * Turns a packed int layout stored under key into its decimal text, or null when the key is
     * absent, which is the form Prefs.migrateLayout takes.
     */
    private static String packedAsString(SharedPreferences sp, String key) {
        return sp.contains(key) ? String.valueOf(sp.getInt(key, 0)) : null;
    }

    /**
     * Looks up three sources in order: the styled key, the unsuffixed key for style 2 only, and
     * the older boolean show_mobile_type.
     */
    private static int readMobileTypeMode(SharedPreferences sp, int style) {
        String styled = Prefs.styledKey("mobile_type_mode", style);
        // Both int keys clamp to 0..2.
        if (sp.contains(styled)) return Prefs.clamp(sp.getInt(styled, 0), 0, 2);
        // Style 2 also accepts the unsuffixed key.
        if (style == 2 && sp.contains("mobile_type_mode")) {
            return Prefs.clamp(sp.getInt("mobile_type_mode", 0), 0, 2);
        }
        // No int key under either name: true maps to 1 and false or missing to 0.
        return sp.getBoolean("show_mobile_type", false) ? 1 : 0;
    }

    /**
     * Same order as readMobileTypeMode: styled key, then the unsuffixed key for style 2, then a
     * layout rebuilt from the packed int slots.
     */
    private static String readRingLayout(SharedPreferences sp, int style) {
        String styled = Prefs.styledKey("ring_layout", style);
        // The key is known to exist here, so the "||" fallback is only used if the stored value
        // cannot be returned.
        if (sp.contains(styled)) return sp.getString(styled, "||");
        if (style == 2 && sp.contains("ring_layout")) {
            return sp.getString("ring_layout", "||");
        }
        // Neither string key exists, so the older packed slot keys are passed as text, with null
        // for each absent key, and Prefs.migrateLayout builds the layout string.
        return Prefs.migrateLayout(packedAsString(sp, "ring_slots_v2"), packedAsString(sp, "ring_slots"));
    }

    /**
     * Reads one value of type T by key; readStyled uses it so the same styled lookup serves
     * booleans and ints.
     */
    public interface Reader<T> { T read(String key); }

    /**
     * Checks for the styled key of this style and reads it when present; otherwise reads the base
     * key, so the reader's own default applies only when neither key is stored.
     */
    private static <T> T readStyled(SharedPreferences sp, String key, int style, Reader<T> reader) {
        String styled = Prefs.styledKey(key, style);
        return sp.contains(styled) ? reader.read(styled) : reader.read(key);
    }

    private static boolean readStyledBoolean(SharedPreferences sp, String key, boolean d, int style) {
        // The lambda captures d, so a missing base key yields the caller's default.
        return readStyled(sp, key, style, k -> sp.getBoolean(k, d));
    }

    private static int readStyledInt(SharedPreferences sp, String key, int d, int style) {
        return readStyled(sp, key, style, k -> sp.getInt(k, d));
    }

    /**
     * Copies the single field behind one preference key from an already parsed snapshot into this
     * instance. Returns true when the key named a known field and false otherwise, leaving every
     * field unchanged in the false case and for a null snapshot or key.
     */
    public boolean applyKeyFrom(TrioSettings bundleSnapshot, String key) {
        if (bundleSnapshot == null || key == null) return false;
        // Styled capsule keys map to their base name.
        if (Prefs.isCapsuleKey(key)) key = Prefs.styledBase(key);
        // Only exact case labels match, after the capsule mapping; any other key, including styled
        // keys that are not capsule keys, reaches the default branch.
        switch (key) {
            // Normalized again here, so a snapshot built by hand with an out-of-range style cannot
            // set one directly.
            case "trio_style" -> trioStyle = Prefs.normalizeTrioStyle(bundleSnapshot.trioStyle);
            case "stacked_signal" -> stackedSignal = bundleSnapshot.stackedSignal;
            case "signal_track_alpha" -> signalTrackAlpha = bundleSnapshot.signalTrackAlpha;
            case "mobile_type_mode" -> mobileTypeMode = bundleSnapshot.mobileTypeMode;
            // Deep-copied so this instance never shares zone arrays with the snapshot.
            case "ring_layout" -> ringZones = copyZones(bundleSnapshot.ringZones);
            case "show_wifi" -> showWifi = bundleSnapshot.showWifi;
            case "show_mobile" -> showMobile = bundleSnapshot.showMobile;
            case "show_value" -> showValue = bundleSnapshot.showValue;
            case "show_bolt" -> showBolt = bundleSnapshot.showBolt;
            case "show_sim_1" -> showSim1 = bundleSnapshot.showSim1;
            case "show_sim_2" -> showSim2 = bundleSnapshot.showSim2;
            case "dual_sim_signal" -> dualSim = bundleSnapshot.dualSim;
            case "enabled" -> enabled = bundleSnapshot.enabled;
            case "swap_wifi_value" -> valueCentred = bundleSnapshot.valueCentred;
            case "nav_style" -> navStyle = Prefs.normalizeNavStyle(bundleSnapshot.navStyle);
            case "nav_labels" -> navLabels = Prefs.normalizeNavLabels(bundleSnapshot.navLabels);
            case "hide_hd" -> hideHd = bundleSnapshot.hideHd;
            case "signal_mode" -> signalMode = bundleSnapshot.signalMode;
            case "data_sim_only" -> dataSimOnly = bundleSnapshot.dataSimOnly;
            case "perf_power" -> perfPower = bundleSnapshot.perfPower;
            case "perf_temp" -> perfTemp = bundleSnapshot.perfTemp;
            case "perf_temp_charging_only" -> perfTempChargingOnly = bundleSnapshot.perfTempChargingOnly;
            case "perf_scale_pct" -> perfScale = bundleSnapshot.perfScale;
            case "perf_weight" -> perfWeight = bundleSnapshot.perfWeight;
            case "glyph_scale_pct" -> glyphScale = bundleSnapshot.glyphScale;
            case "capsule_left_dx" -> capsuleLeftDx = bundleSnapshot.capsuleLeftDx;
            case "capsule_left_dy" -> capsuleLeftDy = bundleSnapshot.capsuleLeftDy;
            case "capsule_right_dx" -> capsuleRightDx = bundleSnapshot.capsuleRightDx;
            case "capsule_right_dy" -> capsuleRightDy = bundleSnapshot.capsuleRightDy;
            case "capsule_length" -> capsuleLength = bundleSnapshot.capsuleLength;
            case "capsule_columns" -> capsuleColumns = bundleSnapshot.capsuleColumns;
            case "role_colors" -> roleColors = bundleSnapshot.roleColors;
            case "color_critical_on_dark" -> criticalOnDark = bundleSnapshot.criticalOnDark;
            case "color_critical_on_light" -> criticalOnLight = bundleSnapshot.criticalOnLight;
            case "color_charging_on_dark" -> chargingOnDark = bundleSnapshot.chargingOnDark;
            case "color_charging_on_light" -> chargingOnLight = bundleSnapshot.chargingOnLight;
            case "color_quick_charging_on_dark" -> quickChargingOnDark = bundleSnapshot.quickChargingOnDark;
            case "color_quick_charging_on_light" -> quickChargingOnLight = bundleSnapshot.quickChargingOnLight;
            case "color_flash_charging_on_dark" -> flashChargingOnDark = bundleSnapshot.flashChargingOnDark;
            case "color_flash_charging_on_light" -> flashChargingOnLight = bundleSnapshot.flashChargingOnLight;
            case "color_super_charging_on_dark" -> superChargingOnDark = bundleSnapshot.superChargingOnDark;
            case "color_super_charging_on_light" -> superChargingOnLight = bundleSnapshot.superChargingOnLight;
            case "color_bolt_charging_on_dark" -> boltChargingOnDark = bundleSnapshot.boltChargingOnDark;
            case "color_bolt_charging_on_light" -> boltChargingOnLight = bundleSnapshot.boltChargingOnLight;
            case "color_bolt_quick_charging_on_dark" -> boltQuickChargingOnDark = bundleSnapshot.boltQuickChargingOnDark;
            case "color_bolt_quick_charging_on_light" -> boltQuickChargingOnLight = bundleSnapshot.boltQuickChargingOnLight;
            case "color_bolt_flash_charging_on_dark" -> boltFlashChargingOnDark = bundleSnapshot.boltFlashChargingOnDark;
            case "color_bolt_flash_charging_on_light" -> boltFlashChargingOnLight = bundleSnapshot.boltFlashChargingOnLight;
            case "color_bolt_super_charging_on_dark" -> boltSuperChargingOnDark = bundleSnapshot.boltSuperChargingOnDark;
            case "color_bolt_super_charging_on_light" -> boltSuperChargingOnLight = bundleSnapshot.boltSuperChargingOnLight;
            case "color_low_on_dark" -> lowOnDark = bundleSnapshot.lowOnDark;
            case "color_low_on_light" -> lowOnLight = bundleSnapshot.lowOnLight;
            case "low_threshold" -> lowThreshold = bundleSnapshot.lowThreshold;
            case "ring_stroke" -> ringStroke = bundleSnapshot.ringStroke;
            case "arc_stroke" -> arcStroke = bundleSnapshot.arcStroke;
            case "value_size" -> valueSize = bundleSnapshot.valueSize;
            case "value_weight" -> valueWeight = bundleSnapshot.valueWeight;
            case "clock_size" -> clockSize = bundleSnapshot.clockSize;
            case "clock_weight" -> clockWeight = bundleSnapshot.clockWeight;
            case "clock_seconds" -> clockSeconds = bundleSnapshot.clockSeconds;
            case "type_size" -> typeSize = bundleSnapshot.typeSize;
            case "out_type_size_dp" -> outTypeSize = bundleSnapshot.outTypeSize;
            case "out_signal_size_dp" -> outSignalSize = bundleSnapshot.outSignalSize;
            case "out_type_margin_left_dp" -> outTypeMarginLeft = bundleSnapshot.outTypeMarginLeft;
            case "out_type_margin_right_dp" -> outTypeMarginRight = bundleSnapshot.outTypeMarginRight;
            case "out_signal_margin_dp" -> outSignalMargin = bundleSnapshot.outSignalMargin;
            case "type_suffix_scale" -> typeSuffixScale = bundleSnapshot.typeSuffixScale;
            case "bolt_scale" -> boltScale = bundleSnapshot.boltScale;
            case "wifi_scale" -> wifiScale = bundleSnapshot.wifiScale;
            case "show_wifi_standard" -> showWifiStandard = bundleSnapshot.showWifiStandard;
            case "wifi_standard_scale" -> wifiStandardScale = bundleSnapshot.wifiStandardScale;
            case "wifi_standard_weight" -> wifiStandardWeight = bundleSnapshot.wifiStandardWeight;
            case "wifi_standard_dx" -> wifiStandardDx = bundleSnapshot.wifiStandardDx;
            case "memory_interval_seconds" -> memoryIntervalSeconds = bundleSnapshot.memoryIntervalSeconds;
            case "wifi_dx" -> wifiDx = bundleSnapshot.wifiDx;
            case "wifi_dy" -> wifiDy = bundleSnapshot.wifiDy;
            case "mobile_dx" -> mobileDx = bundleSnapshot.mobileDx;
            case "mobile_dy" -> mobileDy = bundleSnapshot.mobileDy;
            case "sim1_dx" -> sim1Dx = bundleSnapshot.sim1Dx;
            case "sim1_dy" -> sim1Dy = bundleSnapshot.sim1Dy;
            case "sim2_dx" -> sim2Dx = bundleSnapshot.sim2Dx;
            case "sim2_dy" -> sim2Dy = bundleSnapshot.sim2Dy;
            case "value_dx" -> valueDx = bundleSnapshot.valueDx;
            case "value_dy" -> valueDy = bundleSnapshot.valueDy;
            case "bolt_dx" -> boltDx = bundleSnapshot.boltDx;
            case "bolt_dy" -> boltDy = bundleSnapshot.boltDy;
            case "type_dx" -> typeDx = bundleSnapshot.typeDx;
            case "type_dy" -> typeDy = bundleSnapshot.typeDy;
            case "clock_dx" -> clockDx = bundleSnapshot.clockDx;
            case "clock_dy" -> clockDy = bundleSnapshot.clockDy;
            case "battery_dx" -> batteryDx = bundleSnapshot.batteryDx;
            case "battery_dy" -> batteryDy = bundleSnapshot.batteryDy;
            case "perf_dx" -> perfDx = bundleSnapshot.perfDx;
            case "perf_dy" -> perfDy = bundleSnapshot.perfDy;
            case "wifi_standard_dy" -> wifiStandardDy = bundleSnapshot.wifiStandardDy;
            case "type_hide_on_wifi" -> typeHideOnWifi = bundleSnapshot.typeHideOnWifi;
            case "paused_gray_all" -> pausedGrayAll = bundleSnapshot.pausedGrayAll;
            case "charge_flow" -> chargeFlow = bundleSnapshot.chargeFlow;
            case "charge_flow_direction" -> chargeFlowDirection = bundleSnapshot.chargeFlowDirection;
            case "charge_flow_gradient" -> chargeFlowGradient = bundleSnapshot.chargeFlowGradient;
            case "charge_flow_width" -> chargeFlowWidth = bundleSnapshot.chargeFlowWidth;
            case "charge_flow_speed" -> chargeFlowSpeed = bundleSnapshot.chargeFlowSpeed;
            case "charging_shows_value" -> chargingShowsValue = bundleSnapshot.chargingShowsValue;
            case "font_path" -> fontPath = bundleSnapshot.fontPath;
            case "split_mode" -> splitMode = bundleSnapshot.splitMode;
            case "split_link" -> splitLink = bundleSnapshot.splitLink;
            case "split_cap" -> splitCap = bundleSnapshot.splitCap;
            case "pair_shape" -> pairShape = bundleSnapshot.pairShape;
            case "pair_mirror" -> pairMirror = bundleSnapshot.pairMirror;
            case "pair_reverse" -> pairReverse = bundleSnapshot.pairReverse;
            case "pair_single" -> pairSingle = bundleSnapshot.pairSingle;
            case "pair_pitch" -> pairPitch = bundleSnapshot.pairPitch;
            case "pair_bend" -> pairBend = bundleSnapshot.pairBend;
            case "pair_x" -> pairX = bundleSnapshot.pairX;
            case "pair_y" -> pairY = bundleSnapshot.pairY;
            case "split_left_distance" -> splitLeftDistance = bundleSnapshot.splitLeftDistance;
            case "split_left_bend" -> splitLeftBend = bundleSnapshot.splitLeftBend;
            case "split_left_height" -> splitLeftHeight = bundleSnapshot.splitLeftHeight;
            case "split_left_top" -> splitLeftTop = bundleSnapshot.splitLeftTop;
            case "split_left_bottom" -> splitLeftBottom = bundleSnapshot.splitLeftBottom;
            case "split_left_y" -> splitLeftY = bundleSnapshot.splitLeftY;
            case "split_right_distance" -> splitRightDistance = bundleSnapshot.splitRightDistance;
            case "split_right_bend" -> splitRightBend = bundleSnapshot.splitRightBend;
            case "split_right_height" -> splitRightHeight = bundleSnapshot.splitRightHeight;
            case "split_right_top" -> splitRightTop = bundleSnapshot.splitRightTop;
            case "split_right_bottom" -> splitRightBottom = bundleSnapshot.splitRightBottom;
            case "split_right_y" -> splitRightY = bundleSnapshot.splitRightY;
            case "signal_icon_scale" -> signalIconScale = bundleSnapshot.signalIconScale;
            case "sim_stack_gap" -> simStackGap = bundleSnapshot.simStackGap;
            case "dot_scale" -> dotScale = bundleSnapshot.dotScale;
            // A null order in the snapshot becomes a fresh default order; otherwise the array is
            // cloned.
            case "out_ring_order" -> outOrder = bundleSnapshot.outOrder == null
                    ? Prefs.OUT_DEFAULT_ORDER.clone()
                    : bundleSnapshot.outOrder.clone();
            case "type_weight" -> typeWeight = bundleSnapshot.typeWeight;
            case "track_alpha" -> trackAlpha = bundleSnapshot.trackAlpha;
            case "debug_log" -> debugLog = bundleSnapshot.debugLog;
            // Unknown keys return false without any assignment.
            default -> {
                return false;
            }
        }
        // Reached only after a matching case assigned its field.
        return true;
    }

    /** Deep copy; the zone and order arrays are cloned, not shared. */
    public TrioSettings copy() {
        // Copies every field by value; the two arrays are rebuilt through copyZones and clone, and
        // the string is shared, which is harmless for an immutable String.
        TrioSettings c = new TrioSettings();
        c.enabled = enabled;
        c.hideHd = hideHd;
        c.showWifi = showWifi;
        c.showMobile = showMobile;
        c.showValue = showValue;
        c.showBolt = showBolt;
        c.mobileTypeMode = mobileTypeMode;
        c.valueCentred = valueCentred;
        c.navStyle = navStyle;
        c.navLabels = navLabels;
        c.trioStyle = trioStyle;
        // copyZones also pads or trims the result to five zones, so a copy can differ in shape
        // from a malformed source array.
        c.ringZones = copyZones(ringZones);
        c.dualSim = dualSim; c.signalMode = signalMode; c.stackedSignal = stackedSignal;
        c.showSim1 = showSim1; c.showSim2 = showSim2;
        c.dataSimOnly = dataSimOnly; c.perfPower = perfPower; c.perfTemp = perfTemp;
        c.perfTempChargingOnly = perfTempChargingOnly; c.perfScale = perfScale;
        c.perfWeight = perfWeight; c.glyphScale = glyphScale; c.capsuleLeftDx = capsuleLeftDx;
        c.capsuleLeftDy = capsuleLeftDy; c.capsuleRightDx = capsuleRightDx;
        c.capsuleRightDy = capsuleRightDy; c.capsuleLength = capsuleLength;
        c.capsuleColumns = capsuleColumns;
        c.roleColors = roleColors;
        c.criticalOnDark = criticalOnDark; c.criticalOnLight = criticalOnLight;
        c.chargingOnDark = chargingOnDark; c.chargingOnLight = chargingOnLight;
        c.quickChargingOnDark = quickChargingOnDark; c.quickChargingOnLight = quickChargingOnLight;
        c.flashChargingOnDark = flashChargingOnDark; c.flashChargingOnLight = flashChargingOnLight;
        c.superChargingOnDark = superChargingOnDark; c.superChargingOnLight = superChargingOnLight;
        c.boltChargingOnDark = boltChargingOnDark; c.boltChargingOnLight = boltChargingOnLight;
        c.boltQuickChargingOnDark = boltQuickChargingOnDark; c.boltQuickChargingOnLight = boltQuickChargingOnLight;
        c.boltFlashChargingOnDark = boltFlashChargingOnDark; c.boltFlashChargingOnLight = boltFlashChargingOnLight;
        c.boltSuperChargingOnDark = boltSuperChargingOnDark; c.boltSuperChargingOnLight = boltSuperChargingOnLight;
        c.lowOnDark = lowOnDark;
        c.lowOnLight = lowOnLight;
        c.lowThreshold = lowThreshold;
        c.ringStroke = ringStroke;
        c.arcStroke = arcStroke;
        c.valueSize = valueSize;
        c.valueWeight = valueWeight;
        c.clockSize = clockSize;
        c.clockWeight = clockWeight;
        c.clockSeconds = clockSeconds;
        c.typeSize = typeSize;
        c.outTypeSize = outTypeSize;
        c.outSignalSize = outSignalSize;
        c.outTypeMarginLeft = outTypeMarginLeft;
        c.outTypeMarginRight = outTypeMarginRight;
        c.outSignalMargin = outSignalMargin;
        c.typeSuffixScale = typeSuffixScale;
        c.boltScale = boltScale;
        c.wifiScale = wifiScale;
        c.showWifiStandard = showWifiStandard;
        c.wifiStandardScale = wifiStandardScale;
        c.wifiStandardWeight = wifiStandardWeight;
        c.wifiStandardDx = wifiStandardDx;
        c.memoryIntervalSeconds = memoryIntervalSeconds;
        c.wifiDx = wifiDx; c.wifiDy = wifiDy; c.mobileDx = mobileDx; c.mobileDy = mobileDy;
        c.sim1Dx = sim1Dx; c.sim1Dy = sim1Dy; c.sim2Dx = sim2Dx; c.sim2Dy = sim2Dy;
        c.valueDx = valueDx; c.valueDy = valueDy; c.boltDx = boltDx; c.boltDy = boltDy;
        c.typeDx = typeDx; c.typeDy = typeDy; c.clockDx = clockDx; c.clockDy = clockDy;
        c.batteryDx = batteryDx; c.batteryDy = batteryDy; c.perfDx = perfDx; c.perfDy = perfDy;
        c.wifiStandardDy = wifiStandardDy;
        c.typeHideOnWifi = typeHideOnWifi;
        c.chargingShowsValue = chargingShowsValue;
        c.pausedGrayAll = pausedGrayAll;
        c.chargeFlow = chargeFlow;
        c.chargeFlowDirection = chargeFlowDirection;
        c.chargeFlowGradient = chargeFlowGradient;
        c.chargeFlowWidth = chargeFlowWidth;
        c.chargeFlowSpeed = chargeFlowSpeed;
        c.fontPath = fontPath;
        c.dotScale = dotScale;
        c.splitMode = splitMode; c.splitLink = splitLink; c.splitCap = splitCap;
        c.pairShape = pairShape; c.pairMirror = pairMirror; c.pairReverse = pairReverse;
        c.pairSingle = pairSingle; c.pairPitch = pairPitch; c.pairBend = pairBend;
        c.pairX = pairX; c.pairY = pairY;
        c.splitLeftDistance = splitLeftDistance; c.splitLeftBend = splitLeftBend;
        c.splitLeftHeight = splitLeftHeight; c.splitLeftTop = splitLeftTop;
        c.splitLeftBottom = splitLeftBottom; c.splitLeftY = splitLeftY;
        c.splitRightDistance = splitRightDistance; c.splitRightBend = splitRightBend;
        c.splitRightHeight = splitRightHeight; c.splitRightTop = splitRightTop;
        c.splitRightBottom = splitRightBottom; c.splitRightY = splitRightY;
        c.signalIconScale = signalIconScale; c.simStackGap = simStackGap;
        // A null order becomes the default order, so copies never carry a null outOrder.
        c.outOrder = outOrder == null ? Prefs.OUT_DEFAULT_ORDER.clone() : outOrder.clone();
        c.typeWeight = typeWeight;
        c.trackAlpha = trackAlpha;
        c.signalTrackAlpha = signalTrackAlpha;
        c.debugLog = debugLog;
        return c;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference is equal without comparing fields.
        if (this == o) return true;
        // instanceof also makes a null argument unequal.
        if (!(o instanceof TrioSettings)) return false;
        TrioSettings that = (TrioSettings) o;
        // Compares every field: primitives with ==, zones with Arrays.deepEquals, the order with
        // Arrays.equals and the font path with Objects.equals, so arrays count as equal by
        // content.
        return enabled == that.enabled
                && hideHd == that.hideHd
                && showWifi == that.showWifi
                && showMobile == that.showMobile
                && showValue == that.showValue
                && showBolt == that.showBolt
                && mobileTypeMode == that.mobileTypeMode
                && valueCentred == that.valueCentred
                && navStyle == that.navStyle
                && navLabels == that.navLabels
                && trioStyle == that.trioStyle
                && Arrays.deepEquals(ringZones, that.ringZones)
                && dualSim == that.dualSim
                && signalMode == that.signalMode
                && stackedSignal == that.stackedSignal
                && showSim1 == that.showSim1
                && showSim2 == that.showSim2
                && dataSimOnly == that.dataSimOnly
                && perfPower == that.perfPower
                && perfTemp == that.perfTemp
                && perfTempChargingOnly == that.perfTempChargingOnly
                && perfScale == that.perfScale
                && perfWeight == that.perfWeight
                && glyphScale == that.glyphScale
                && capsuleLeftDx == that.capsuleLeftDx
                && capsuleLeftDy == that.capsuleLeftDy
                && capsuleRightDx == that.capsuleRightDx
                && capsuleRightDy == that.capsuleRightDy
                && capsuleLength == that.capsuleLength
                && capsuleColumns == that.capsuleColumns
                && roleColors == that.roleColors
                && criticalOnDark == that.criticalOnDark
                && criticalOnLight == that.criticalOnLight
                && chargingOnDark == that.chargingOnDark
                && chargingOnLight == that.chargingOnLight
                && quickChargingOnDark == that.quickChargingOnDark
                && quickChargingOnLight == that.quickChargingOnLight
                && flashChargingOnDark == that.flashChargingOnDark
                && flashChargingOnLight == that.flashChargingOnLight
                && superChargingOnDark == that.superChargingOnDark
                && superChargingOnLight == that.superChargingOnLight
                && boltChargingOnDark == that.boltChargingOnDark
                && boltChargingOnLight == that.boltChargingOnLight
                && boltQuickChargingOnDark == that.boltQuickChargingOnDark
                && boltQuickChargingOnLight == that.boltQuickChargingOnLight
                && boltFlashChargingOnDark == that.boltFlashChargingOnDark
                && boltFlashChargingOnLight == that.boltFlashChargingOnLight
                && boltSuperChargingOnDark == that.boltSuperChargingOnDark
                && boltSuperChargingOnLight == that.boltSuperChargingOnLight
                && lowOnDark == that.lowOnDark
                && lowOnLight == that.lowOnLight
                && lowThreshold == that.lowThreshold
                && ringStroke == that.ringStroke
                && arcStroke == that.arcStroke
                && valueSize == that.valueSize
                && valueWeight == that.valueWeight
                && clockSize == that.clockSize
                && clockWeight == that.clockWeight
                && clockSeconds == that.clockSeconds
                && typeSize == that.typeSize
                && outTypeSize == that.outTypeSize
                && outSignalSize == that.outSignalSize
                && outTypeMarginLeft == that.outTypeMarginLeft
                && outTypeMarginRight == that.outTypeMarginRight
                && outSignalMargin == that.outSignalMargin
                && typeSuffixScale == that.typeSuffixScale
                && boltScale == that.boltScale
                && wifiScale == that.wifiScale
                && showWifiStandard == that.showWifiStandard
                && wifiStandardScale == that.wifiStandardScale
                && wifiStandardWeight == that.wifiStandardWeight
                && wifiStandardDx == that.wifiStandardDx
                && memoryIntervalSeconds == that.memoryIntervalSeconds
                && wifiDx == that.wifiDx && wifiDy == that.wifiDy
                && mobileDx == that.mobileDx && mobileDy == that.mobileDy
                && sim1Dx == that.sim1Dx && sim1Dy == that.sim1Dy
                && sim2Dx == that.sim2Dx && sim2Dy == that.sim2Dy
                && valueDx == that.valueDx && valueDy == that.valueDy
                && boltDx == that.boltDx && boltDy == that.boltDy
                && typeDx == that.typeDx && typeDy == that.typeDy
                && clockDx == that.clockDx && clockDy == that.clockDy
                && batteryDx == that.batteryDx && batteryDy == that.batteryDy
                && perfDx == that.perfDx && perfDy == that.perfDy
                && wifiStandardDy == that.wifiStandardDy
                && typeHideOnWifi == that.typeHideOnWifi
                && chargingShowsValue == that.chargingShowsValue
                && pausedGrayAll == that.pausedGrayAll
                && chargeFlow == that.chargeFlow
                && chargeFlowDirection == that.chargeFlowDirection
                && chargeFlowGradient == that.chargeFlowGradient
                && chargeFlowWidth == that.chargeFlowWidth
                && chargeFlowSpeed == that.chargeFlowSpeed
                && Objects.equals(fontPath, that.fontPath)
                && dotScale == that.dotScale
                && splitMode == that.splitMode && splitLink == that.splitLink
                && splitCap == that.splitCap
                && pairShape == that.pairShape && pairMirror == that.pairMirror
                && pairReverse == that.pairReverse && pairSingle == that.pairSingle
                && pairPitch == that.pairPitch && pairBend == that.pairBend
                && pairX == that.pairX && pairY == that.pairY
                && splitLeftDistance == that.splitLeftDistance
                && splitLeftBend == that.splitLeftBend
                && splitLeftHeight == that.splitLeftHeight
                && splitLeftTop == that.splitLeftTop
                && splitLeftBottom == that.splitLeftBottom
                && splitLeftY == that.splitLeftY
                && splitRightDistance == that.splitRightDistance
                && splitRightBend == that.splitRightBend
                && splitRightHeight == that.splitRightHeight
                && splitRightTop == that.splitRightTop
                && splitRightBottom == that.splitRightBottom
                && splitRightY == that.splitRightY
                && signalIconScale == that.signalIconScale
                && simStackGap == that.simStackGap
                && Arrays.equals(outOrder, that.outOrder)
                && typeWeight == that.typeWeight
                && trackAlpha == that.trackAlpha
                && signalTrackAlpha == that.signalTrackAlpha
                && debugLog == that.debugLog;
    }

    @Override
    public int hashCode() {
        // Hashes only a subset of fields; every field used is also compared in equals, so equal
        // objects always hash the same. The shift binds tighter than XOR: enabled true,
        // mobileTypeMode 2 and trioStyle 1 give 1 ^ 4 ^ 1 = 4.
        int result = (enabled ? 1 : 0) ^ mobileTypeMode << 1 ^ trioStyle;
        // Each further field is mixed in with the usual multiply-by-31 step; fields left out only
        // raise the chance of collisions, not wrong results.
        result = 31 * result + (hideHd ? 1 : 0);
        result = 31 * result + (perfPower ? 1 : 0);
        result = 31 * result + (perfTemp ? 1 : 0);
        result = 31 * result + perfScale;
        result = 31 * result + perfWeight;
        result = 31 * result + glyphScale;
        result = 31 * result + (perfTempChargingOnly ? 1 : 0);
        result = 31 * result + capsuleLeftDx;
        result = 31 * result + capsuleLeftDy;
        result = 31 * result + capsuleRightDx;
        result = 31 * result + capsuleRightDy;
        // A zero hash is reported as 1.
        return result != 0 ? result : 1;
    }

    /**
     * The whole settings object as one primitive bundle. Per-style component fields
     * are stored under the styled key of the current style.
     */
    public Bundle toBundle() {
        // Each key written here matches the key that fromBundle reads, so fromBundle(toBundle())
        // reads the snapshot back, with the read clamps applied.
        Bundle b = new Bundle();
        // Styles are normalized before they are put into the bundle.
        b.putInt("nav_style", Prefs.normalizeNavStyle(navStyle));
        b.putInt("nav_labels", Prefs.normalizeNavLabels(navLabels));
        b.putInt("trio_style", Prefs.normalizeTrioStyle(trioStyle));
        // The normalized style picks the suffix for all per-style keys below; components of other
        // styles are not written.
        int style = Prefs.normalizeTrioStyle(trioStyle);
        b.putBoolean("enabled", enabled);
        b.putBoolean("hide_hd", hideHd);
        b.putBoolean(Prefs.styledKey("show_wifi", style), showWifi);
        b.putBoolean(Prefs.styledKey("show_mobile", style), showMobile);
        b.putBoolean(Prefs.styledKey("show_value", style), showValue);
        b.putBoolean(Prefs.styledKey("show_bolt", style), showBolt);
        // Written under the styled key, which fromBundle checks first through readMobileTypeMode.
        b.putInt(Prefs.styledKey("mobile_type_mode", style), mobileTypeMode);
        b.putBoolean(Prefs.styledKey("swap_wifi_value", style), valueCentred);
        // The zones are written as a layout string through Prefs.encodeLayout, so a bundle holds
        // only primitive and string values.
        b.putString(Prefs.styledKey("ring_layout", style), Prefs.encodeLayout(ringZones));
        b.putBoolean(Prefs.styledKey("dual_sim_signal", style), dualSim);
        // The only field clamped on write besides the normalized styles.
        b.putInt(Prefs.styledKey("signal_mode", style), Prefs.clamp(signalMode, 0, 1));
        b.putBoolean(Prefs.styledKey("stacked_signal", style), stackedSignal);
        b.putBoolean(Prefs.styledKey("show_sim_1", style), showSim1);
        b.putBoolean(Prefs.styledKey("show_sim_2", style), showSim2);
        b.putBoolean("data_sim_only", dataSimOnly);
        b.putBoolean("perf_power", perfPower);
        b.putBoolean("perf_temp", perfTemp);
        b.putBoolean("perf_temp_charging_only", perfTempChargingOnly);
        b.putInt("perf_scale_pct", perfScale);
        b.putInt("perf_weight", perfWeight);
        b.putInt("glyph_scale_pct", glyphScale);
        b.putInt("capsule_left_dx", capsuleLeftDx);
        b.putInt("capsule_left_dy", capsuleLeftDy);
        b.putInt("capsule_right_dx", capsuleRightDx);
        b.putInt("capsule_right_dy", capsuleRightDy);
        b.putInt("capsule_length", capsuleLength);
        b.putInt("capsule_columns", capsuleColumns);
        b.putBoolean("role_colors", roleColors);
        b.putInt("color_critical_on_dark", criticalOnDark);
        b.putInt("color_critical_on_light", criticalOnLight);
        b.putInt("color_charging_on_dark", chargingOnDark);
        b.putInt("color_charging_on_light", chargingOnLight);
        b.putInt("color_quick_charging_on_dark", quickChargingOnDark);
        b.putInt("color_quick_charging_on_light", quickChargingOnLight);
        b.putInt("color_flash_charging_on_dark", flashChargingOnDark);
        b.putInt("color_flash_charging_on_light", flashChargingOnLight);
        b.putInt("color_super_charging_on_dark", superChargingOnDark);
        b.putInt("color_super_charging_on_light", superChargingOnLight);
        b.putInt("color_bolt_charging_on_dark", boltChargingOnDark);
        b.putInt("color_bolt_charging_on_light", boltChargingOnLight);
        b.putInt("color_bolt_quick_charging_on_dark", boltQuickChargingOnDark);
        b.putInt("color_bolt_quick_charging_on_light", boltQuickChargingOnLight);
        b.putInt("color_bolt_flash_charging_on_dark", boltFlashChargingOnDark);
        b.putInt("color_bolt_flash_charging_on_light", boltFlashChargingOnLight);
        b.putInt("color_bolt_super_charging_on_dark", boltSuperChargingOnDark);
        b.putInt("color_bolt_super_charging_on_light", boltSuperChargingOnLight);
        b.putInt("color_low_on_dark", lowOnDark);
        b.putInt("color_low_on_light", lowOnLight);
        b.putInt("low_threshold", lowThreshold);
        b.putInt("ring_stroke", ringStroke);
        b.putInt("arc_stroke", arcStroke);
        b.putInt("value_size", valueSize);
        b.putInt("value_weight", valueWeight);
        b.putInt("clock_size", clockSize);
        b.putInt("clock_weight", clockWeight);
        b.putBoolean("clock_seconds", clockSeconds);
        b.putInt("type_size", typeSize);
        b.putInt("out_type_size_dp", outTypeSize);
        b.putInt("out_signal_size_dp", outSignalSize);
        b.putInt("out_type_margin_left_dp", outTypeMarginLeft);
        b.putInt("out_type_margin_right_dp", outTypeMarginRight);
        b.putInt("out_signal_margin_dp", outSignalMargin);
        b.putInt("type_suffix_scale", typeSuffixScale);
        b.putInt("bolt_scale", boltScale);
        b.putInt("wifi_scale", wifiScale);
        b.putBoolean("show_wifi_standard", showWifiStandard);
        b.putInt("wifi_standard_scale", wifiStandardScale);
        b.putInt("wifi_standard_weight", wifiStandardWeight);
        b.putInt("wifi_standard_dx", wifiStandardDx);
        b.putInt("memory_interval_seconds", memoryIntervalSeconds);
        b.putInt("wifi_dx", wifiDx);
        b.putInt("wifi_dy", wifiDy);
        b.putInt("mobile_dx", mobileDx);
        b.putInt("mobile_dy", mobileDy);
        b.putInt("sim1_dx", sim1Dx);
        b.putInt("sim1_dy", sim1Dy);
        b.putInt("sim2_dx", sim2Dx);
        b.putInt("sim2_dy", sim2Dy);
        b.putInt("value_dx", valueDx);
        b.putInt("value_dy", valueDy);
        b.putInt("bolt_dx", boltDx);
        b.putInt("bolt_dy", boltDy);
        b.putInt("type_dx", typeDx);
        b.putInt("type_dy", typeDy);
        b.putInt("clock_dx", clockDx);
        b.putInt("clock_dy", clockDy);
        b.putInt("battery_dx", batteryDx);
        b.putInt("battery_dy", batteryDy);
        b.putInt("perf_dx", perfDx);
        b.putInt("perf_dy", perfDy);
        b.putInt("wifi_standard_dy", wifiStandardDy);
        b.putBoolean("type_hide_on_wifi", typeHideOnWifi);
        b.putBoolean("charging_shows_value", chargingShowsValue);
        b.putBoolean("paused_gray_all", pausedGrayAll);
        b.putBoolean("charge_flow", chargeFlow);
        b.putInt("charge_flow_direction", chargeFlowDirection);
        b.putInt("charge_flow_gradient", chargeFlowGradient);
        b.putInt("charge_flow_width", chargeFlowWidth);
        b.putInt("charge_flow_speed", chargeFlowSpeed);
        // Written as is; a null fontPath would put a null string.
        b.putString("font_path", fontPath);
        b.putInt("dot_scale", dotScale);
        b.putInt("split_mode", splitMode);
        b.putInt("split_link", splitLink);
        b.putInt("split_cap", splitCap);
        b.putInt("pair_shape", pairShape);
        b.putInt("pair_mirror", pairMirror);
        b.putInt("pair_reverse", pairReverse);
        b.putInt("pair_single", pairSingle);
        b.putInt("pair_pitch", pairPitch);
        b.putInt("pair_bend", pairBend);
        b.putInt("pair_x", pairX);
        b.putInt("pair_y", pairY);
        b.putInt("split_left_distance", splitLeftDistance);
        b.putInt("split_left_bend", splitLeftBend);
        b.putInt("split_left_height", splitLeftHeight);
        b.putInt("split_left_top", splitLeftTop);
        b.putInt("split_left_bottom", splitLeftBottom);
        b.putInt("split_left_y", splitLeftY);
        b.putInt("split_right_distance", splitRightDistance);
        b.putInt("split_right_bend", splitRightBend);
        b.putInt("split_right_height", splitRightHeight);
        b.putInt("split_right_top", splitRightTop);
        b.putInt("split_right_bottom", splitRightBottom);
        b.putInt("split_right_y", splitRightY);
        b.putInt("signal_icon_scale", signalIconScale);
        b.putInt("sim_stack_gap", simStackGap);
        // The order array is written as text, the form decodeOutOrder reads back.
        b.putString("out_ring_order", Prefs.encodeOutOrder(outOrder));
        b.putInt("type_weight", typeWeight);
        b.putInt("track_alpha", trackAlpha);
        b.putInt("signal_track_alpha", signalTrackAlpha);
        b.putBoolean("debug_log", debugLog);
        return b;
    }

    /**
     * A copy of these settings under style {@code target}, with the per-style component
     * fields taken from {@code source}.
     */
    public TrioSettings withComponentsFrom(TrioSettings source, int target) {
        // A null source returns this same instance, not a copy, so a caller that changes the
        // result in that case changes the receiver.
        if (source == null) return this;
        // Works on a copy, so the receiver keeps its own style and components.
        TrioSettings t = copy();
        // Normalized so toBundle and the style caps see a valid style.
        t.trioStyle = Prefs.normalizeTrioStyle(target);
        t.showWifi = source.showWifi;
        t.showMobile = source.showMobile;
        t.showValue = source.showValue;
        t.showBolt = source.showBolt;
        t.showSim1 = source.showSim1;
        t.showSim2 = source.showSim2;
        t.mobileTypeMode = source.mobileTypeMode;
        t.valueCentred = source.valueCentred;
        t.dualSim = source.dualSim;
        t.signalMode = source.signalMode;
        t.stackedSignal = source.stackedSignal;
        // Only the per-style fields come from source; every shared field stays as in this
        // instance.
        t.ringZones = copyZones(source.ringZones);
        return t;
    }

    /** Puts every key of {@link #toBundle()} into the editor. */
    public void writeTo(SharedPreferences.Editor e) {
        // Builds the full bundle and copies each entry by its runtime type; nothing is committed
        // here, so the caller must apply or commit the editor.
        BaseBundle b = toBundle();
        for (String key : b.keySet()) {
            // BaseBundle.get returns the boxed value, which the checks below sort by type.
            Object value = b.get(key);
            // toBundle puts only booleans, ints and strings, so the throw below is reached only
            // when a value of another type is in the bundle.
            if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
            else if (value instanceof Integer) e.putInt(key, (Integer) value);
            else if (value == null || value instanceof String) e.putString(key, (String) value);
            else throw new IllegalStateException("Unsupported setting type: " + key);
        }
    }

    /** Complete settings read from a bundle; a null bundle gives the defaults. */
    public static TrioSettings fromBundle(Bundle b) {
        // Mirrors from(SharedPreferences) key by key, with Bundle lookups in place of preference
        // lookups.
        TrioSettings s = new TrioSettings();
        // A null bundle yields a fresh defaults() instance; the blank instance above is not used
        // in that case.
        if (b == null) return defaults();
        s.enabled = b.getBoolean("enabled", true);
        s.hideHd = b.getBoolean("hide_hd", false);
        s.navStyle = Prefs.normalizeNavStyle(b.getInt("nav_style", 1));
        s.navLabels = Prefs.normalizeNavLabels(b.getInt("nav_labels", 0));
        // No style override exists on this path; the bundle's trio_style decides the styled keys.
        s.trioStyle = Prefs.normalizeTrioStyle(b.getInt("trio_style", 0));
        s.showWifi = readStyledBoolean(b, "show_wifi", true, s.trioStyle);
        s.showMobile = readStyledBoolean(b, "show_mobile", true, s.trioStyle);
        s.showValue = readStyledBoolean(b, "show_value", true, s.trioStyle);
        s.showBolt = readStyledBoolean(b, "show_bolt", true, s.trioStyle);
        s.mobileTypeMode = readMobileTypeMode(b, s.trioStyle);
        s.valueCentred = readStyledBoolean(b, "swap_wifi_value", false, s.trioStyle);
        // Uses the Bundle overload of readRingLayout, with the same styled, style-2 and
        // packed-slot order.
        s.ringZones = Prefs.decodeLayout(readRingLayout(b, s.trioStyle));
        s.dualSim = readStyledBoolean(b, "dual_sim_signal", false, s.trioStyle);
        s.signalMode = Prefs.clamp(readStyledInt(b, "signal_mode", 0, s.trioStyle), 0, 1);
        s.stackedSignal = readStyledBoolean(b, "stacked_signal", false, s.trioStyle);
        s.showSim1 = readStyledBoolean(b, "show_sim_1", false, s.trioStyle);
        // show_sim_1 is taken as read; the retired-meter adjustment is made only on the
        // SharedPreferences path.
        s.showSim2 = readStyledBoolean(b, "show_sim_2", false, s.trioStyle);
        s.dataSimOnly = b.getBoolean("data_sim_only", false);
        s.perfPower = b.getBoolean("perf_power", false);
        s.perfTemp = b.getBoolean("perf_temp", false);
        s.perfTempChargingOnly = b.getBoolean("perf_temp_charging_only", false);
        s.perfScale = Prefs.clamp(b.getInt("perf_scale_pct", 100), 60, 150);
        s.perfWeight = Prefs.clamp(b.getInt("perf_weight", 700), 100, 900);
        s.glyphScale = Prefs.clamp(b.getInt("glyph_scale_pct", 100), 60, 300);
        s.capsuleLeftDx = Prefs.clamp(b.getInt("capsule_left_dx", 0), -24, 24);
        s.capsuleLeftDy = Prefs.clamp(b.getInt("capsule_left_dy", 0), -20, 20);
        s.capsuleRightDx = Prefs.clamp(b.getInt("capsule_right_dx", 0), -24, 24);
        s.capsuleRightDy = Prefs.clamp(b.getInt("capsule_right_dy", 0), -20, 20);
        s.capsuleLength = Prefs.clamp(b.getInt("capsule_length", 0), -30, 60);
        s.capsuleColumns = Prefs.clamp(b.getInt("capsule_columns", 2), 2, 3);
        s.roleColors = b.getBoolean("role_colors", true);
        s.criticalOnDark = b.getInt("color_critical_on_dark", 0xFFFF3B30);
        s.criticalOnLight = b.getInt("color_critical_on_light", 0xFFFF3B30);
        s.chargingOnDark = b.getInt("color_charging_on_dark", 0xFF34C759);
        s.chargingOnLight = b.getInt("color_charging_on_light", 0xFF1F8F3D);
        s.quickChargingOnDark = b.getInt("color_quick_charging_on_dark", 0xFF00FF00);
        s.quickChargingOnLight = b.getInt("color_quick_charging_on_light", 0xFF00FF00);
        s.flashChargingOnDark = b.getInt("color_flash_charging_on_dark", 0xFF000080);
        s.flashChargingOnLight = b.getInt("color_flash_charging_on_light", 0xFF000080);
        s.superChargingOnDark = b.getInt("color_super_charging_on_dark", 0xFF800080);
        s.superChargingOnLight = b.getInt("color_super_charging_on_light", 0xFF800080);
        // As in from, missing bolt colors take the charging colors already read from the bundle.
        s.boltChargingOnDark = b.getInt("color_bolt_charging_on_dark", s.chargingOnDark);
        s.boltChargingOnLight = b.getInt("color_bolt_charging_on_light", s.chargingOnLight);
        s.boltQuickChargingOnDark = b.getInt("color_bolt_quick_charging_on_dark", s.quickChargingOnDark);
        s.boltQuickChargingOnLight = b.getInt("color_bolt_quick_charging_on_light", s.quickChargingOnLight);
        s.boltFlashChargingOnDark = b.getInt("color_bolt_flash_charging_on_dark", s.flashChargingOnDark);
        s.boltFlashChargingOnLight = b.getInt("color_bolt_flash_charging_on_light", s.flashChargingOnLight);
        s.boltSuperChargingOnDark = b.getInt("color_bolt_super_charging_on_dark", s.superChargingOnDark);
        s.boltSuperChargingOnLight = b.getInt("color_bolt_super_charging_on_light", s.superChargingOnLight);
        s.lowOnDark = b.getInt("color_low_on_dark", 0xFFF2B900);
        s.lowOnLight = b.getInt("color_low_on_light", 0xFFC99700);
        s.lowThreshold = Prefs.clamp(b.getInt("low_threshold", 20), 5, 50);
        s.ringStroke = Prefs.clamp(b.getInt("ring_stroke", 14), 4, 16);
        s.arcStroke = Prefs.clamp(b.getInt("arc_stroke", 8), 3, 16);
        s.valueSize = Prefs.clamp(b.getInt("value_size", 36), 16, Prefs.maxValueSize(s.trioStyle));
        s.valueWeight = Prefs.clamp(b.getInt("value_weight", 700), 100, 900);
        // clockSize falls back to the clamped valueSize, so valueSize must be read first.
        s.clockSize = Prefs.clamp(b.getInt("clock_size", s.valueSize), 16, Prefs.maxClockSize(s.trioStyle));
        s.clockWeight = Prefs.clamp(b.getInt("clock_weight", s.valueWeight), 100, 900);
        s.clockSeconds = b.getBoolean("clock_seconds", false);
        s.typeSize = Prefs.clamp(b.getInt("type_size", 32), 16, Prefs.maxTypeSize(s.trioStyle));
        // Reads only the dp key; the legacy px conversion exists only on the SharedPreferences
        // path.
        s.outTypeSize = Prefs.clamp(b.getInt("out_type_size_dp", 14), 8, 26);
        s.outSignalSize = Prefs.clamp(b.getInt("out_signal_size_dp", 15), 6, 20);
        s.outTypeMarginLeft = Prefs.clamp(b.getInt("out_type_margin_left_dp", 2), 0, 16);
        s.outTypeMarginRight = Prefs.clamp(b.getInt("out_type_margin_right_dp", 2), 0, 16);
        s.outSignalMargin = Prefs.clamp(b.getInt("out_signal_margin_dp", 2), 0, 16);
        s.typeSuffixScale = Prefs.clamp(b.getInt("type_suffix_scale", 65), 50, 100);
        s.boltScale = Prefs.clamp(b.getInt("bolt_scale", 100), 60, 160);
        s.wifiScale = Prefs.clamp(b.getInt("wifi_scale", 100), 60, 160);
        s.showWifiStandard = b.getBoolean("show_wifi_standard", false);
        s.wifiStandardScale = Prefs.clamp(b.getInt("wifi_standard_scale", 100), 50, 250);
        s.wifiStandardWeight = Prefs.clamp(b.getInt("wifi_standard_weight", 900), 100, 1000);
        s.wifiStandardDx = Prefs.clamp(b.getInt("wifi_standard_dx", 0), -40, 40);
        // Normalized by Prefs.memoryIntervalSeconds, as in from.
        s.memoryIntervalSeconds = Prefs.memoryIntervalSeconds(b.getInt("memory_interval_seconds", 3));
        s.wifiDx = Prefs.clamp(b.getInt("wifi_dx", 0), -40, 40);
        s.wifiDy = Prefs.clamp(b.getInt("wifi_dy", 0), -40, 40);
        s.mobileDx = Prefs.clamp(b.getInt("mobile_dx", 0), -40, 40);
        s.mobileDy = Prefs.clamp(b.getInt("mobile_dy", 0), -40, 40);
        s.sim1Dx = Prefs.clamp(b.getInt("sim1_dx", 0), -40, 40);
        s.sim1Dy = Prefs.clamp(b.getInt("sim1_dy", 0), -40, 40);
        s.sim2Dx = Prefs.clamp(b.getInt("sim2_dx", 0), -40, 40);
        s.sim2Dy = Prefs.clamp(b.getInt("sim2_dy", 0), -40, 40);
        s.valueDx = Prefs.clamp(b.getInt("value_dx", 0), -40, 40);
        s.valueDy = Prefs.clamp(b.getInt("value_dy", 0), -40, 40);
        s.boltDx = Prefs.clamp(b.getInt("bolt_dx", 0), -40, 40);
        s.boltDy = Prefs.clamp(b.getInt("bolt_dy", 0), -40, 40);
        s.typeDx = Prefs.clamp(b.getInt("type_dx", 0), -40, 40);
        s.typeDy = Prefs.clamp(b.getInt("type_dy", 0), -40, 40);
        s.clockDx = Prefs.clamp(b.getInt("clock_dx", 0), -40, 40);
        s.clockDy = Prefs.clamp(b.getInt("clock_dy", 0), -40, 40);
        s.batteryDx = Prefs.clamp(b.getInt("battery_dx", 0), -40, 40);
        s.batteryDy = Prefs.clamp(b.getInt("battery_dy", 0), -40, 40);
        s.perfDx = Prefs.clamp(b.getInt("perf_dx", 0), -40, 40);
        s.perfDy = Prefs.clamp(b.getInt("perf_dy", 0), -40, 40);
        s.wifiStandardDy = Prefs.clamp(b.getInt("wifi_standard_dy", 0), -40, 40);
        s.typeHideOnWifi = b.getBoolean("type_hide_on_wifi", false);
        s.pausedGrayAll = b.getBoolean("paused_gray_all", true);
        s.chargeFlow = b.getBoolean("charge_flow", false);
        s.chargeFlowDirection = Prefs.clamp(b.getInt("charge_flow_direction", 0), 0, 1);
        s.chargeFlowGradient = Prefs.clamp(b.getInt("charge_flow_gradient", 50), 0, 50);
        s.chargeFlowWidth = Prefs.clamp(b.getInt("charge_flow_width", 18), 1, 100);
        s.chargeFlowSpeed = Prefs.clamp(b.getInt("charge_flow_speed", 100), 10, 400);
        s.chargingShowsValue = b.getBoolean("charging_shows_value", false);
        // A missing or null font_path becomes an empty string.
        s.fontPath = readFontPath(b.getString("font_path", ""));
        s.splitMode = Prefs.clamp(b.getInt("split_mode", 0), 0, 1);
        s.splitLink = Prefs.clamp(b.getInt("split_link", 1), 0, 1);
        s.splitCap = Prefs.clamp(b.getInt("split_cap", 1), 0, 1);
        s.pairShape = Prefs.clamp(b.getInt("pair_shape", 0), 0, 1);
        s.pairMirror = Prefs.clamp(b.getInt("pair_mirror", 0), 0, 1);
        s.pairReverse = Prefs.clamp(b.getInt("pair_reverse", 0), 0, 1);
        s.pairSingle = Prefs.clamp(b.getInt("pair_single", 0), 0, 1);
        s.pairPitch = Prefs.clamp(b.getInt("pair_pitch", 100), 50, 250);
        s.pairBend = Prefs.clamp(b.getInt("pair_bend", 8), -30, 30);
        s.pairX = Prefs.clamp(b.getInt("pair_x", 0), -40, 40);
        s.pairY = Prefs.clamp(b.getInt("pair_y", 0), -40, 40);
        s.splitLeftDistance = Prefs.clamp(b.getInt("split_left_distance", 28), 0, 80);
        s.splitLeftBend = Prefs.clamp(b.getInt("split_left_bend", 40), 0, 80);
        s.splitLeftHeight = Prefs.clamp(b.getInt("split_left_height", 110), 20, 110);
        s.splitLeftTop = Prefs.clamp(b.getInt("split_left_top", 48), 0, 80);
        s.splitLeftBottom = Prefs.clamp(b.getInt("split_left_bottom", 48), 0, 80);
        s.splitLeftY = Prefs.clamp(b.getInt("split_left_y", 0), -40, 40);
        s.splitRightDistance = Prefs.clamp(b.getInt("split_right_distance", 28), 0, 80);
        s.splitRightBend = Prefs.clamp(b.getInt("split_right_bend", 40), 0, 80);
        s.splitRightHeight = Prefs.clamp(b.getInt("split_right_height", 110), 20, 110);
        s.splitRightTop = Prefs.clamp(b.getInt("split_right_top", 48), 0, 80);
        s.splitRightBottom = Prefs.clamp(b.getInt("split_right_bottom", 48), 0, 80);
        s.splitRightY = Prefs.clamp(b.getInt("split_right_y", 0), -40, 40);
        s.signalIconScale = Prefs.clamp(b.getInt("signal_icon_scale", 100), 50, 200);
        s.simStackGap = Prefs.clamp(b.getInt("sim_stack_gap", 50), 0, 300);
        s.dotScale = Prefs.clamp(b.getInt("dot_scale", 100), 50, 160);
        // The fallback "1,2,3" goes through the same decoder as a stored order.
        s.outOrder = Prefs.decodeOutOrder(b.getString("out_ring_order", "1,2,3"));
        s.typeWeight = Prefs.clamp(b.getInt("type_weight", 700), 100, 900);
        s.trackAlpha = Prefs.clamp(b.getInt("track_alpha", 56), 0, 255);
        // Falls back to the clamped trackAlpha just read, as from does.
        s.signalTrackAlpha = Prefs.clamp(b.getInt("signal_track_alpha", s.trackAlpha), 0, 255);
        s.debugLog = b.getBoolean("debug_log", false);
        return s;
    }

    /**
     * Bundle version of the mode lookup: styled key, then the unsuffixed key for style 2, then the
     * boolean show_mobile_type.
     */
    private static int readMobileTypeMode(Bundle b, int style) {
        String styled = Prefs.styledKey("mobile_type_mode", style);
        if (b.containsKey(styled)) return Prefs.clamp(b.getInt(styled, 0), 0, 2);
        if (style == 2 && b.containsKey("mobile_type_mode")) {
            return Prefs.clamp(b.getInt("mobile_type_mode", 0), 0, 2);
        }
        return b.getBoolean("show_mobile_type", false) ? 1 : 0;
    }

    /**
     * Bundle version of the styled int read: the styled key wins when present, otherwise the base
     * key, otherwise fallback.
     */
    private static int readStyledInt(Bundle b, String base, int fallback, int style) {
        String styled = Prefs.styledKey(base, style);
        if (b.containsKey(styled)) return b.getInt(styled, fallback);
        return b.getInt(base, fallback);
    }

    /**
     * Same styled-first order for booleans.
     */
    private static boolean readStyledBoolean(Bundle b, String base, boolean fallback, int style) {
        String styled = Prefs.styledKey(base, style);
        if (b.containsKey(styled)) return b.getBoolean(styled, fallback);
        return b.getBoolean(base, fallback);
    }

    /**
     * Bundle version of the packed slot read: decimal text of the stored int, or null when absent.
     */
    private static String packedAsString(Bundle b, String key) {
        return b.containsKey(key) ? String.valueOf(b.getInt(key, 0)) : null;
    }

    /**
     * Bundle version of the ring layout lookup, with "||" as the fallback string for present keys.
     */
    private static String readRingLayout(Bundle b, int style) {
        String styled = Prefs.styledKey("ring_layout", style);
        if (b.containsKey(styled)) return b.getString(styled, "||");
        if (style == 2 && b.containsKey("ring_layout")) {
            return b.getString("ring_layout", "||");
        }
        return Prefs.migrateLayout(packedAsString(b, "ring_slots_v2"), packedAsString(b, "ring_slots"));
    }

    /**
     * Returns the out-side type size in dp, preferring the dp key, then converting a legacy px
     * key, then 14.
     */
    private static int readOutTypeSize(SharedPreferences sp, float density) {
        // A stored dp value wins even when the legacy px key is also present.
        if (sp.contains("out_type_size_dp")) {
            return Prefs.clamp(sp.getInt("out_type_size_dp", 14), 8, 26);
        }

        // Legacy px value, converted to dp.
        if (sp.contains("out_type_size")) {
            // A density of zero or below would make the division meaningless, so 3 is used
            // instead.
            float scale = density > 0f ? density : 3f;
            int legacyPx = sp.getInt("out_type_size", 32);
            // Rounds px / density to the nearest dp before clamping: 42 px at density 3 gives 14,
            // and the 32 px fallback at density 2.75 gives 11.64, rounded to 12.
            return Prefs.clamp(Math.round(legacyPx / scale), 8, 26);
        }
        // Neither key is stored, so the result is 14, already inside 8..26.
        return Prefs.clamp(14, 8, 26);
    }

    /**
     * A copy of {@code base} (or the defaults) with every key present in the bundle
     * applied from it.
     */
    public static TrioSettings fromBundle(Bundle b, TrioSettings base) {
        // Starts from a deep copy of base, or the defaults when base is null, so base itself is
        // never changed.
        TrioSettings s = base == null ? defaults() : base.copy();
        // A null bundle returns that copy unchanged.
        if (b == null) return s;
        // Parsing the whole bundle resolves fallbacks and clamps once; only the keys present are
        // copied over next.
        TrioSettings parsed = fromBundle(b);
        // Each key present in the bundle copies its field from the parsed snapshot; keys
        // applyKeyFrom does not know are skipped, and its return value is ignored.
        for (String key : b.keySet()) s.applyKeyFrom(parsed, key);
        return s;
    }
}
