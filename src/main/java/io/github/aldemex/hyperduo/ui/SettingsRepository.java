/*
 * Persists the app's settings and sends each change to two more places: the framework's remote
 * preferences and the SystemUI process. Every setter goes through writeBoolean, writeInt,
 * writeString, writeStyled or applyRingAssignment. Each of these commits to the local
 * SharedPreferences first, then replays the same edit on the remote store through push, then
 * broadcasts a reload with a bundle rebuilt from the local store. Reads build a TrioSettings from
 * the local preferences and the display density. Ring-placement methods load the current
 * TrioSettings, derive a changed copy through TrioZones, and write back the whole per-style group
 * of layout keys in one edit.
 */
package io.github.aldemex.hyperduo.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.util.Log;

import io.github.aldemex.hyperduo.FrameworkService;
import io.github.aldemex.hyperduo.HyperDuoApp;
import io.github.aldemex.hyperduo.Prefs;
import io.github.aldemex.hyperduo.SettingsStore;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.TrioZones;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;


/**
 * Holds only the application context, so an instance does not keep the creating component alive.
 * All other state lives in the preference stores.
 */
public final class SettingsRepository {
    @Deprecated
    public static final String TAG = "HyperDuo";
    private static final Companion Companion = new Companion();

    private final Context appContext;

    /**
     * Runs both TrioSettings migrations against the local store on every construction. A false
     * result is only logged and construction continues, so later reads see whatever the migration
     * left behind.
     */
    public SettingsRepository(Context context) {
        this.appContext = context.getApplicationContext();
        if (!TrioSettings.migrateSignalTrackAlpha(preferences())) {
            Log.w(TAG, "cannot persist independent signal opacity");
        }
        if (!TrioSettings.migrateBoltColors(preferences())) {
            Log.w(TAG, "cannot persist independent bolt colors");
        }
    }

    /**
     * Fetched anew on each call instead of cached in a field, so every method uses whatever
     * SettingsStore returns for the application context.
     */
    private final SharedPreferences preferences() {
        return SettingsStore.preferences(appContext);
    }

    /** Current display density, passed on to {@link TrioSettings#from}. */
    private final float getDensity() {
        return appContext.getResources().getDisplayMetrics().density;
    }

    /**
     * Builds a fresh TrioSettings from the local store on every call. Nothing is cached, so the
     * result reflects the most recent commit.
     */
    public final TrioSettings read() {
        return TrioSettings.from(preferences(), getDensity());
    }

    /**
     * Like read, but for an explicit style. The style first passes through
     * Prefs.normalizeTrioStyle, the same normalization that style() and setTrioStyle apply.
     */
    public final TrioSettings readForStyle(int trioStyle) {
        return TrioSettings.from(preferences(), getDensity(), Prefs.normalizeTrioStyle(trioStyle));
    }

    /**
     * Broadcasts the complete settings bundle to SystemUI so the hooked process can reload it.
     */
    private final void notifyModule() {
        // The bundle is rebuilt from the local store, which is why every write path commits
        // locally before calling here. Called earlier, the broadcast would carry the previous
        // value.
        try {
            // setPackage limits delivery to the SystemUI package.
            Intent intent = new Intent("io.github.example.colorduo.action.RELOAD")
                    .setPackage("com.android.systemui")
                    .putExtras(TrioSettings.from(preferences(), getDensity()).toBundle());
            appContext.sendBroadcast(intent);
        }
        catch (Throwable th) {
            Log.w(TAG, "cannot notify the hooked process", th);
        }
    }

    /**
     * May return null when the framework service is not bound. push, the only caller here, checks
     * for that.
     */
    private final FrameworkService getService() {
        return HyperDuoApp.Companion.getXposedService();
    }

    /** Applies the same change to the framework's remote preferences, if the service is bound. */
    private final void push(Function1<? super SharedPreferences.Editor, Unit> change) {
        FrameworkService service = this.getService();
        // With no service, the change is dropped for the remote store only. Callers have already
        // committed locally and still send the broadcast afterwards.
        if (service == null) {
            Log.w(TAG, "framework not bound, settings will sync on connect");
            return;
        }
        try {
            // The same change function that filled the local editor is replayed on the remote
            // store's editor, so both stores receive identical keys and values.
            SharedPreferences.Editor putter = service.getRemotePreferences("hyperduo_settings").edit();
            change.invoke(putter);
            putter.commit();
        }
        catch (Throwable th) {
            Log.e(TAG, "cannot push settings to framework", th);
        }
    }

    /**
     * Order is local commit, then remote push, then broadcast. The broadcast must come last
     * because notifyModule rereads the local store to build its bundle.
     */
    private final void writeBoolean(final String key, final boolean value) {
        SharedPreferences prefs = this.preferences();
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean(key, value);
        e.commit();
        this.push(putter -> {
            putter.putBoolean(key, value);
            return Unit.INSTANCE;
        });
        this.notifyModule();
    }

    /**
     * Same three steps as writeBoolean for an int. The value is stored exactly as given, so any
     * clamping happens in the calling setter.
     */
    private final void writeInt(final String key, final int value) {
        SharedPreferences prefs = this.preferences();
        SharedPreferences.Editor e = prefs.edit();
        e.putInt(key, value);
        e.commit();
        this.push(putter -> {
            putter.putInt(key, value);
            return Unit.INSTANCE;
        });
        this.notifyModule();
    }

    /**
     * Same three steps for strings, used for encoded values such as the out-ring order and the
     * font path.
     */
    private final void writeString(final String key, final String value) {
        SharedPreferences prefs = this.preferences();
        SharedPreferences.Editor e = prefs.edit();
        e.putString(key, value);
        e.commit();
        this.push(putter -> {
            putter.putString(key, value);
            return Unit.INSTANCE;
        });
        this.notifyModule();
    }

    /** Writes a value under the key scoped to the given trio style. */
    private final void writeStyled(int style, final String key, final Function2<? super SharedPreferences.Editor, ? super String, Unit> write) {
        // The styled key is computed once and captured, so the local and remote edits target the
        // same key. The write callback runs twice, once per editor, so it should do nothing
        // besides the put.
        final String styledKey = Prefs.styledKey(key, style);
        SharedPreferences prefs = this.preferences();
        SharedPreferences.Editor e = prefs.edit();
        write.invoke(e, styledKey);
        e.commit();
        this.push(putter -> {
            write.invoke(putter, styledKey);
            return Unit.INSTANCE;
        });
        this.notifyModule();
    }

    /**
     * Reads the style from the local store at call time, defaulting to 0 when unset. Styled
     * setters therefore write under the style selected at that moment, and calling setTrioStyle
     * first changes where later styled writes land.
     */
    private final int style() {
        return Prefs.normalizeTrioStyle(this.preferences().getInt("trio_style", 0));
    }

    /**
     * Global flags like this one use a fixed, unstyled key shared by all trio styles, unlike the
     * show_* setters further down.
     */
    public final void setEnabled(boolean v) {
        this.writeBoolean("enabled", v);
    }

    public final void setDebugLog(boolean v) {
        this.writeBoolean("debug_log", v);
    }

    public final void setDataSimOnly(boolean v) {
        this.writeBoolean("data_sim_only", v);
    }

    /**
     * Weights, sizes and scales in this group are stored without clamping.
     */
    public final void setTypeWeight(int v) {
        this.writeInt("type_weight", v);
    }

    public final void setValueWeight(int v) {
        this.writeInt("value_weight", v);
    }

    public final void setTypeSuffixScale(int v) {
        this.writeInt("type_suffix_scale", v);
    }

    public final void setTypeSize(int v) {
        this.writeInt("type_size", v);
    }

    public final void setValueSize(int v) {
        this.writeInt("value_size", v);
    }

    public final void setGlyphScale(int v) {
        this.writeInt("glyph_scale_pct", v);
    }

    public final void setWifiScale(int v) {
        this.writeInt("wifi_scale", v);
    }

    /**
     * Clamped to 50..200 before storing: 30 is written as 50, and 250 as 200.
     */
    public final void setSignalIconScale(int v) {
        this.writeInt("signal_icon_scale", RangesKt.coerceIn(v, 50, 200));
    }

    public final void setDotScale(int v) {
        this.writeInt("dot_scale", v);
    }

    public final void setHideHd(boolean v) {
        this.writeBoolean("hide_hd", v);
    }

    public final void setChargingShowsValue(boolean v) {
        this.writeBoolean("charging_shows_value", v);
    }

    public final void setChargeFlow(boolean v) {
        this.writeBoolean("charge_flow", v);
    }

    /**
     * Clamped to 10..400, so a speed of 5 is stored as 10.
     */
    public final void setChargeFlowSpeed(int v) {
        this.writeInt("charge_flow_speed", RangesKt.coerceIn(v, 10, 400));
    }

    /**
     * Clamped to 1..100, so 0 is stored as 1.
     */
    public final void setChargeFlowWidth(int v) {
        this.writeInt("charge_flow_width", RangesKt.coerceIn(v, 1, 100));
    }

    /**
     * Clamped to 0..1: any negative value stores 0 and any value above 1 stores 1.
     */
    public final void setChargeFlowDirection(int v) {
        this.writeInt("charge_flow_direction", RangesKt.coerceIn(v, 0, 1));
    }

    /**
     * Clamped to 0..50, so 80 is stored as 50.
     */
    public final void setChargeFlowGradient(int v) {
        this.writeInt("charge_flow_gradient", RangesKt.coerceIn(v, 0, 50));
    }

    /**
     * The whole order is encoded by Prefs.encodeOutOrder into one string under out_ring_order, so
     * each call replaces the previous order entirely.
     */
    public final void setOutOrder(int[] order) {
        String s = Prefs.encodeOutOrder(order);
        this.writeString("out_ring_order", s);
    }

    /**
     * Styled toggle stored under Prefs.styledKey("show_sim_1", style()), so each trio style keeps
     * its own value. applyRingAssignment also overwrites this key.
     */
    public final void setShowSim1(boolean v) {
        this.writeStyled(this.style(), "show_sim_1", (editor, key) -> {
            editor.putBoolean(key, v);
            return Unit.INSTANCE;
        });
    }

    public final void setShowSim2(boolean v) {
        this.writeStyled(this.style(), "show_sim_2", (editor, key) -> {
            editor.putBoolean(key, v);
            return Unit.INSTANCE;
        });
    }

    public final void setShowWifi(boolean v) {
        this.writeStyled(this.style(), "show_wifi", (editor, key) -> {
            editor.putBoolean(key, v);
            return Unit.INSTANCE;
        });
    }

    public final void setShowBolt(boolean v) {
        this.writeStyled(this.style(), "show_bolt", (editor, key) -> {
            editor.putBoolean(key, v);
            return Unit.INSTANCE;
        });
    }

    public final void setShowMobile(boolean v) {
        this.writeStyled(this.style(), "show_mobile", (editor, key) -> {
            editor.putBoolean(key, v);
            return Unit.INSTANCE;
        });
    }

    public final void setShowValue(boolean v) {
        this.writeStyled(this.style(), "show_value", (editor, key) -> {
            editor.putBoolean(key, v);
            return Unit.INSTANCE;
        });
    }

    /**
     * Styled like the show_* toggles, so switching trio style can bring back a different stored
     * value.
     */
    public final void setDualSim(boolean v) {
        this.writeStyled(this.style(), "dual_sim_signal", (editor, key) -> {
            editor.putBoolean(key, v);
            return Unit.INSTANCE;
        });
    }

    public final void setStackedSignal(boolean v) {
        this.writeStyled(this.style(), "stacked_signal", (editor, key) -> {
            editor.putBoolean(key, v);
            return Unit.INSTANCE;
        });
    }

    /**
     * Writes the styled key swap_wifi_value under the current style.
     */
    public final void setValueCentred(boolean v) {
        this.writeStyled(this.style(), "swap_wifi_value", (editor, key) -> {
            editor.putBoolean(key, v);
            return Unit.INSTANCE;
        });
    }

    /**
     * The clamp to 0..1 happens inside the callback, so both editors receive the same clamped
     * value.
     */
    public final void setSignalMode(int v) {
        this.writeStyled(this.style(), "signal_mode", (editor, key) -> {
            editor.putInt(key, RangesKt.coerceIn(v, 0, 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * Not clamped here, unlike signal_mode. setRingPartPosition writes 0 or 2 into the same styled
     * key through applyRingAssignment.
     */
    public final void setMobileTypeMode(int v) {
        this.writeStyled(this.style(), "mobile_type_mode", (editor, key) -> {
            editor.putInt(key, v);
            return Unit.INSTANCE;
        });
    }

    /**
     * The stored value is what Prefs.normalizeNavStyle returns, which is not necessarily the
     * argument.
     */
    public final void setNavStyle(int v) {
        this.writeInt("nav_style", Prefs.normalizeNavStyle(v));
    }

    public final void setNavLabels(int v) {
        this.writeInt("nav_labels", Prefs.normalizeNavLabels(v));
    }

    public final void setPausedGrayAll(boolean v) {
        this.writeBoolean("paused_gray_all", v);
    }

    public final void setTrackAlpha(int v) {
        this.writeInt("track_alpha", v);
    }

    /**
     * Kept under its own key, separate from track_alpha.
     */
    public final void setSignalTrackAlpha(int v) {
        this.writeInt("signal_track_alpha", v);
    }

    /**
     * Only trio_style is rewritten. Values stored under other styles stay as they are and return
     * when that style is selected again.
     */
    public final void setTrioStyle(int v) {
        this.writeInt("trio_style", Prefs.normalizeTrioStyle(v));
    }

    public final void setFontPath(String v) {
        this.writeString("font_path", v);
    }

    public final void setClockSeconds(boolean v) {
        this.writeBoolean("clock_seconds", v);
    }

    /**
     * Stores whatever Prefs.memoryIntervalSeconds returns for the argument.
     */
    public final void setMemoryIntervalSeconds(int v) {
        this.writeInt("memory_interval_seconds", Prefs.memoryIntervalSeconds(v));
    }

    public final void setPerfTemp(boolean v) {
        this.writeBoolean("perf_temp", v);
    }

    public final void setPerfPower(boolean v) {
        this.writeBoolean("perf_power", v);
    }

    public final void setPerfTempChargingOnly(boolean v) {
        this.writeBoolean("perf_temp_charging_only", v);
    }

    public final void setLowThreshold(int v) {
        this.writeInt("low_threshold", v);
    }

    public final void setRoleColors(boolean v) {
        this.writeBoolean("role_colors", v);
    }

    /**
     * Role colors are stored as raw ints with no validation, one key per role and per dark or
     * light theme.
     */
    public final void setColorCriticalOnDark(int v) {
        this.writeInt("color_critical_on_dark", v);
    }

    public final void setColorCriticalOnLight(int v) {
        this.writeInt("color_critical_on_light", v);
    }

    public final void setColorChargingOnDark(int v) {
        this.writeInt("color_charging_on_dark", v);
    }

    public final void setColorChargingOnLight(int v) {
        this.writeInt("color_charging_on_light", v);
    }

    public final void setColorQuickChargingOnDark(int v) {
        this.writeInt("color_quick_charging_on_dark", v);
    }

    public final void setColorQuickChargingOnLight(int v) {
        this.writeInt("color_quick_charging_on_light", v);
    }

    public final void setColorFlashChargingOnDark(int v) {
        this.writeInt("color_flash_charging_on_dark", v);
    }

    public final void setColorFlashChargingOnLight(int v) {
        this.writeInt("color_flash_charging_on_light", v);
    }

    public final void setColorSuperChargingOnDark(int v) {
        this.writeInt("color_super_charging_on_dark", v);
    }

    public final void setColorSuperChargingOnLight(int v) {
        this.writeInt("color_super_charging_on_light", v);
    }

    public final void setColorBoltChargingOnDark(int v) {
        this.writeInt("color_bolt_charging_on_dark", v);
    }

    public final void setColorBoltChargingOnLight(int v) {
        this.writeInt("color_bolt_charging_on_light", v);
    }

    public final void setColorBoltQuickChargingOnDark(int v) {
        this.writeInt("color_bolt_quick_charging_on_dark", v);
    }

    public final void setColorBoltQuickChargingOnLight(int v) {
        this.writeInt("color_bolt_quick_charging_on_light", v);
    }

    public final void setColorBoltFlashChargingOnDark(int v) {
        this.writeInt("color_bolt_flash_charging_on_dark", v);
    }

    public final void setColorBoltFlashChargingOnLight(int v) {
        this.writeInt("color_bolt_flash_charging_on_light", v);
    }

    public final void setColorBoltSuperChargingOnDark(int v) {
        this.writeInt("color_bolt_super_charging_on_dark", v);
    }

    public final void setColorBoltSuperChargingOnLight(int v) {
        this.writeInt("color_bolt_super_charging_on_light", v);
    }

    public final void setColorLowOnDark(int v) {
        this.writeInt("color_low_on_dark", v);
    }

    public final void setColorLowOnLight(int v) {
        this.writeInt("color_low_on_light", v);
    }

    /**
     * Writes all twenty role color keys in one local edit and a single commit. It then syncs the
     * whole settings set instead of pushing each key separately.
     */
    public final void resetRoleColors() {
        SharedPreferences prefs = this.preferences();
        SharedPreferences.Editor e = prefs.edit();
        e.putInt("color_critical_on_dark", -50384);
        e.putInt("color_critical_on_light", -50384);
        e.putInt("color_charging_on_dark", -13318311);
        e.putInt("color_charging_on_light", -14708931);
        e.putInt("color_quick_charging_on_dark", -16711936);
        e.putInt("color_quick_charging_on_light", -16711936);
        e.putInt("color_flash_charging_on_dark", -16777088);
        e.putInt("color_flash_charging_on_light", -16777088);
        e.putInt("color_super_charging_on_dark", -8388480);
        e.putInt("color_super_charging_on_light", -8388480);
        e.putInt("color_bolt_charging_on_dark", -13318311);
        e.putInt("color_bolt_charging_on_light", -14708931);
        e.putInt("color_bolt_quick_charging_on_dark", -16711936);
        e.putInt("color_bolt_quick_charging_on_light", -16711936);
        e.putInt("color_bolt_flash_charging_on_dark", -16777088);
        e.putInt("color_bolt_flash_charging_on_light", -16777088);
        e.putInt("color_bolt_super_charging_on_dark", -8388480);
        e.putInt("color_bolt_super_charging_on_light", -8388480);
        e.putInt("color_low_on_dark", -870144);
        e.putInt("color_low_on_light", -3565824);
        e.commit();
        // The local commit must come first because syncAllToFramework rereads the local store to
        // build what it pushes and broadcasts.
        syncAllToFramework();
    }

    /**
     * Restores dark and light colors for each named component from TrioSettings.defaults() instead
     * of from literals.
     */
    public final void resetComponentColors(final List<String> components) {
        BaseBundle defaultBundle = TrioSettings.defaults().toBundle();
        // Component name -> key fragment used in the color keys
        Map keyParts = MapsKt.mapOf(new Pair("Low", "low"), new Pair("Critical", "critical"),
                new Pair("Charging", "charging"), new Pair("QuickCharging", "quick_charging"),
                new Pair("FlashCharging", "flash_charging"), new Pair("SuperCharging", "super_charging"),
                new Pair("BoltCharging", "bolt_charging"), new Pair("BoltQuickCharging", "bolt_quick_charging"),
                new Pair("BoltFlashCharging", "bolt_flash_charging"),
                new Pair("BoltSuperCharging", "bolt_super_charging"));
        SharedPreferences prefs = this.preferences();
        SharedPreferences.Editor e = prefs.edit();
        // Each component yields two keys. For example, "QuickCharging" maps to quick_charging and
        // gives color_quick_charging_on_dark and color_quick_charging_on_light.
        for (String component : components) {
            for (String theme : (List<String>) CollectionsKt.listOf(new String[] { "dark", "light" })) {
                String key = "color_" + MapsKt.getValue(keyParts, component) + "_on_" + theme;
                // A key missing from the default bundle stops the method before commit, so none of
                // the puts made so far in this call reach either store.
                if (!defaultBundle.containsKey(key)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                e.putInt(key, defaultBundle.getInt(key));
            }
        }
        // An empty component list still commits an empty edit and runs a full sync and broadcast.
        e.commit();
        this.syncAllToFramework();
    }

    /**
     * Strokes, clock settings and per-element dx/dy offsets from here on go through writeInt
     * without clamping.
     */
    public final void setArcStroke(int v) {
        this.writeInt("arc_stroke", v);
    }

    public final void setRingStroke(int v) {
        this.writeInt("ring_stroke", v);
    }

    public final void setClockDx(int v) {
        this.writeInt("clock_dx", v);
    }

    public final void setClockDy(int v) {
        this.writeInt("clock_dy", v);
    }

    public final void setClockSize(int v) {
        this.writeInt("clock_size", v);
    }

    public final void setClockWeight(int v) {
        this.writeInt("clock_weight", v);
    }

    public final void setTypeDx(int v) {
        this.writeInt("type_dx", v);
    }

    public final void setTypeDy(int v) {
        this.writeInt("type_dy", v);
    }

    public final void setWifiDx(int v) {
        this.writeInt("wifi_dx", v);
    }

    public final void setWifiDy(int v) {
        this.writeInt("wifi_dy", v);
    }

    public final void setSim1Dx(int v) {
        this.writeInt("sim1_dx", v);
    }

    public final void setSim1Dy(int v) {
        this.writeInt("sim1_dy", v);
    }

    public final void setSim2Dx(int v) {
        this.writeInt("sim2_dx", v);
    }

    public final void setSim2Dy(int v) {
        this.writeInt("sim2_dy", v);
    }

    public final void setBatteryDx(int v) {
        this.writeInt("battery_dx", v);
    }

    public final void setBatteryDy(int v) {
        this.writeInt("battery_dy", v);
    }

    public final void setBoltDx(int v) {
        this.writeInt("bolt_dx", v);
    }

    public final void setBoltDy(int v) {
        this.writeInt("bolt_dy", v);
    }

    public final void setPerfDx(int v) {
        this.writeInt("perf_dx", v);
    }

    public final void setPerfDy(int v) {
        this.writeInt("perf_dy", v);
    }

    public final void setMobileDx(int v) {
        this.writeInt("mobile_dx", v);
    }

    public final void setMobileDy(int v) {
        this.writeInt("mobile_dy", v);
    }

    public final void setValueDx(int v) {
        this.writeInt("value_dx", v);
    }

    public final void setValueDy(int v) {
        this.writeInt("value_dy", v);
    }

    /**
     * Perf and bolt scales and weights are stored unclamped, unlike the signal icon scale.
     */
    public final void setPerfWeight(int v) {
        this.writeInt("perf_weight", v);
    }

    public final void setPerfScale(int v) {
        this.writeInt("perf_scale_pct", v);
    }

    public final void setBoltScale(int v) {
        this.writeInt("bolt_scale", v);
    }

    /**
     * The Wi-Fi standard toggle is a global key, not styled like show_wifi.
     */
    public final void setShowWifiStandard(boolean v) {
        this.writeBoolean("show_wifi_standard", v);
    }

    public final void setWifiStandardWeight(int v) {
        this.writeInt("wifi_standard_weight", v);
    }

    public final void setWifiStandardScale(int v) {
        this.writeInt("wifi_standard_scale", v);
    }

    public final void setWifiStandardDx(int v) {
        this.writeInt("wifi_standard_dx", v);
    }

    public final void setWifiStandardDy(int v) {
        this.writeInt("wifi_standard_dy", v);
    }

    public final void setTypeHideOnWifi(boolean v) {
        this.writeBoolean("type_hide_on_wifi", v);
    }

    /**
     * Pair offsets are clamped to -40..40, so -55 is stored as -40.
     */
    public final void setPairX(int v) {
        this.writeInt("pair_x", RangesKt.coerceIn(v, -40, 40));
    }

    public final void setPairY(int v) {
        this.writeInt("pair_y", RangesKt.coerceIn(v, -40, 40));
    }

    /**
     * Pitch is clamped to 50..250.
     */
    public final void setPairPitch(int v) {
        this.writeInt("pair_pitch", RangesKt.coerceIn(v, 50, 250));
    }

    /**
     * Bend is clamped to -30..30.
     */
    public final void setPairBend(int v) {
        this.writeInt("pair_bend", RangesKt.coerceIn(v, -30, 30));
    }

    /**
     * Shape, mirror, single and reverse are 0/1 switches stored as ints. Any value outside that
     * range is clamped to the nearer end.
     */
    public final void setPairShape(int v) {
        this.writeInt("pair_shape", RangesKt.coerceIn(v, 0, 1));
    }

    public final void setPairMirror(int v) {
        this.writeInt("pair_mirror", RangesKt.coerceIn(v, 0, 1));
    }

    public final void setPairSingle(int v) {
        this.writeInt("pair_single", RangesKt.coerceIn(v, 0, 1));
    }

    public final void setPairReverse(int v) {
        this.writeInt("pair_reverse", RangesKt.coerceIn(v, 0, 1));
    }

    /**
     * Length is stored unclamped, while columns are limited below.
     */
    public final void setCapsuleLength(int v) {
        this.writeInt("capsule_length", v);
    }

    /**
     * Only 2 or 3 is ever stored: 1 becomes 2 and 4 becomes 3.
     */
    public final void setCapsuleColumns(int v) {
        this.writeInt("capsule_columns", RangesKt.coerceIn(v, 2, 3));
    }

    public final void setCapsuleLeftDx(int v) {
        this.writeInt("capsule_left_dx", v);
    }

    public final void setCapsuleLeftDy(int v) {
        this.writeInt("capsule_left_dy", v);
    }

    public final void setCapsuleRightDx(int v) {
        this.writeInt("capsule_right_dx", v);
    }

    public final void setCapsuleRightDy(int v) {
        this.writeInt("capsule_right_dy", v);
    }

    /**
     * Split mode, cap and link are 0/1 switches clamped like the pair switches.
     */
    public final void setSplitMode(int v) {
        this.writeInt("split_mode", RangesKt.coerceIn(v, 0, 1));
    }

    public final void setSplitCap(int v) {
        this.writeInt("split_cap", RangesKt.coerceIn(v, 0, 1));
    }

    public final void setSplitLink(int v) {
        this.writeInt("split_link", RangesKt.coerceIn(v, 0, 1));
    }

    /**
     * Vertical offsets share the pair range of -40..40.
     */
    public final void setSplitLeftY(int v) {
        this.writeInt("split_left_y", RangesKt.coerceIn(v, -40, 40));
    }

    public final void setSplitRightY(int v) {
        this.writeInt("split_right_y", RangesKt.coerceIn(v, -40, 40));
    }

    /**
     * Top, bottom, bend and distance values are all clamped to 0..80.
     */
    public final void setSplitLeftTop(int v) {
        this.writeInt("split_left_top", RangesKt.coerceIn(v, 0, 80));
    }

    public final void setSplitLeftBottom(int v) {
        this.writeInt("split_left_bottom", RangesKt.coerceIn(v, 0, 80));
    }

    public final void setSplitRightTop(int v) {
        this.writeInt("split_right_top", RangesKt.coerceIn(v, 0, 80));
    }

    public final void setSplitRightBottom(int v) {
        this.writeInt("split_right_bottom", RangesKt.coerceIn(v, 0, 80));
    }

    public final void setSplitLeftBend(int v) {
        this.writeInt("split_left_bend", RangesKt.coerceIn(v, 0, 80));
    }

    public final void setSplitRightBend(int v) {
        this.writeInt("split_right_bend", RangesKt.coerceIn(v, 0, 80));
    }

    /**
     * Heights are clamped to 20..110, so 10 is stored as 20.
     */
    public final void setSplitLeftHeight(int v) {
        this.writeInt("split_left_height", RangesKt.coerceIn(v, 20, 110));
    }

    public final void setSplitRightHeight(int v) {
        this.writeInt("split_right_height", RangesKt.coerceIn(v, 20, 110));
    }

    public final void setSplitLeftDistance(int v) {
        this.writeInt("split_left_distance", RangesKt.coerceIn(v, 0, 80));
    }

    public final void setSplitRightDistance(int v) {
        this.writeInt("split_right_distance", RangesKt.coerceIn(v, 0, 80));
    }

    /**
     * The gap is clamped to 0..300.
     */
    public final void setSimStackGap(int v) {
        this.writeInt("sim_stack_gap", RangesKt.coerceIn(v, 0, 300));
    }

    /**
     * Out-ring sizes and margins under the _dp keys are stored unclamped.
     */
    public final void setOutSignalSize(int v) {
        this.writeInt("out_signal_size_dp", v);
    }

    public final void setOutTypeSize(int v) {
        this.writeInt("out_type_size_dp", v);
    }

    public final void setOutSignalMargin(int v) {
        this.writeInt("out_signal_margin_dp", v);
    }

    public final void setOutTypeMarginLeft(int v) {
        this.writeInt("out_type_margin_left_dp", v);
    }

    public final void setOutTypeMarginRight(int v) {
        this.writeInt("out_type_margin_right_dp", v);
    }

    /**
     * Places part in the zone at 1-based index, or removes it from every ring when index is
     * outside 1..zone count. SIM_PAIR always chooses from the fixed TOP, CENTRE, BOTTOM list,
     * while other parts use TrioZones.zonesFor for the current settings. With three zones, index 2
     * uses previous.get(1), and index 0 or 4 removes the part.
     */
    public final void setRingPartPosition(final TrioZones.Part part, final int index) {
        // Loaded once. Every branch derives its result from this snapshot and writes it back whole
        // through applyRingAssignment.
        TrioSettings s = TrioSettings.from(this.preferences(), this.getDensity());
        List previous;
        if (part == TrioZones.Part.SIM_PAIR) {
            previous = CollectionsKt.listOf(new TrioZones.Zone[] { TrioZones.Zone.TOP, TrioZones.Zone.CENTRE, TrioZones.Zone.BOTTOM });
        }
        else {
            previous = ArraysKt.toList(TrioZones.zonesFor(s));
        }
        if (1 <= index && index <= previous.size()) {
            // withPiece receives the zone's ordinal, not the index, so which ring a given index
            // reaches depends on the order of the list above.
            final TrioSettings placed = TrioZones.withPiece(s, ((TrioZones.Zone) previous.get(index - 1)).ordinal(), part);
            applyRingAssignment(placed);
        }
        else {
            // An index outside the zones takes the part off every ring.
            final TrioSettings cleared = s.copy();
            // For SIM_PAIR, showMobile is turned off only when some ring row contains the code 9.
            // The loop stops at the first match.
            if (part == TrioZones.Part.SIM_PAIR) {
                for (int[] zone : s.ringZones) {
                    if (ArraysKt.contains(zone, 9)) {
                        cleared.showMobile = false;
                        break;
                    }
                }
            }
            if (part == TrioZones.Part.SIM_1) {
                cleared.showSim1 = false;
            }
            if (part == TrioZones.Part.SIM_2) {
                cleared.showSim2 = false;
            }
            // Every occurrence of the part's code is removed from every row, and the remaining
            // codes keep their order. A row that held only that code becomes empty instead of
            // being dropped, so the row count never changes.
            int piece = TrioZones.encodePart(part);
            // Filtered rows are written into the array returned by copyZones, not into the
            // snapshot's s.ringZones.
            cleared.ringZones = TrioSettings.copyZones(s.ringZones);
            for (int j = 0, length2 = cleared.ringZones.length; j < length2; ++j) {
                final ArrayList<Integer> kept = new ArrayList<Integer>();
                for (final int code : cleared.ringZones[j]) {
                    if (code != piece) {
                        kept.add(code);
                    }
                }
                cleared.ringZones[j] = CollectionsKt.toIntArray(kept);
            }
            // Removing TYPE also sets mobileTypeMode: one past the last zone selects 2, and any
            // other out-of-range index selects 0. With three zones, index 4 gives 2, while 0 or 5
            // gives 0.
            if (part == TrioZones.Part.TYPE) {
                int mobileTypeMode = 0;
                if (index == previous.size() + 1) {
                    mobileTypeMode = 2;
                }
                cleared.mobileTypeMode = mobileTypeMode;
            }
            this.applyRingAssignment(cleared);
        }
    }

    /**
     * Leaves the rearrangement to TrioZones.withSignalArrangement and persists the result the same
     * way as the other placement methods.
     */
    public final void setSignalLayout(final boolean inside) {
        final TrioSettings settings = TrioZones.withSignalArrangement(TrioSettings.from(this.preferences(), this.getDensity()), inside);
        this.applyRingAssignment(settings);
    }

    /**
     * Same shape as setRingPartPosition but for WIFI, and it keeps showWifi in step. A rank in
     * 1..zone count forces the flag true; any other rank clears it and strips the WIFI code from
     * every row.
     */
    public final void setWifiPosition(final int rank) {
        final TrioSettings settings = TrioSettings.from(this.preferences(), this.getDensity());
        final List list = ArraysKt.toList(TrioZones.zonesFor(settings));
        if (1 <= rank && rank <= list.size()) {
            final TrioSettings placed = TrioZones.withPiece(settings, ((TrioZones.Zone) list.get(rank - 1)).ordinal(), TrioZones.Part.WIFI);
            // The flag is set after withPiece returns, so it ends up true even if the loaded
            // settings had Wi-Fi hidden.
            placed.showWifi = true;
            this.applyRingAssignment(placed);
        }
        else {
            final TrioSettings cleared = settings.copy();
            cleared.showWifi = false;
            final int piece = TrioZones.encodePart(TrioZones.Part.WIFI);
            cleared.ringZones = TrioSettings.copyZones(settings.ringZones);
            for (int i = 0, length = cleared.ringZones.length; i < length; ++i) {
                final ArrayList<Integer> kept = new ArrayList<Integer>();
                for (final int code : cleared.ringZones[i]) {
                    if (code != piece) {
                        kept.add(code);
                    }
                }
                cleared.ringZones[i] = CollectionsKt.toIntArray(kept);
            }
            this.applyRingAssignment(cleared);
        }
    }

    /**
     * All index handling, including out-of-range values, is left to TrioZones.withBoltPosition.
     */
    public final void setBoltPosition(final int index) {
        final TrioSettings settings = TrioZones.withBoltPosition(TrioSettings.from(this.preferences(), this.getDensity()), index);
        this.applyRingAssignment(settings);
    }

    /**
     * Writes the nine per-style layout keys under the normalized ringAssignment.trioStyle, not
     * under style(). Settings read for another style therefore land under that style.
     */
    public final void applyRingAssignment(final TrioSettings ringAssignment) {
        final int normalizeTrioStyle = Prefs.normalizeTrioStyle(ringAssignment.trioStyle);
        // One function fills both editors, so the local and remote stores get the same nine
        // values. The ring rows are stored as the string from Prefs.encodeLayout.
        final Function1<SharedPreferences.Editor, Unit> assign = putter -> {
            putter.putString(Prefs.styledKey("ring_layout", normalizeTrioStyle), Prefs.encodeLayout(ringAssignment.ringZones));
            putter.putBoolean(Prefs.styledKey("show_wifi", normalizeTrioStyle), ringAssignment.showWifi);
            putter.putBoolean(Prefs.styledKey("show_mobile", normalizeTrioStyle), ringAssignment.showMobile);
            putter.putInt(Prefs.styledKey("signal_mode", normalizeTrioStyle), ringAssignment.signalMode);
            putter.putBoolean(Prefs.styledKey("show_value", normalizeTrioStyle), ringAssignment.showValue);
            putter.putBoolean(Prefs.styledKey("show_bolt", normalizeTrioStyle), ringAssignment.showBolt);
            putter.putBoolean(Prefs.styledKey("show_sim_1", normalizeTrioStyle), ringAssignment.showSim1);
            putter.putBoolean(Prefs.styledKey("show_sim_2", normalizeTrioStyle), ringAssignment.showSim2);
            putter.putInt(Prefs.styledKey("mobile_type_mode", normalizeTrioStyle), ringAssignment.mobileTypeMode);
            return Unit.INSTANCE;
        };
        SharedPreferences.Editor e = this.preferences().edit();
        assign.invoke(e);
        e.commit();
        // The remote push follows the local commit, and the broadcast comes last so its rebuilt
        // bundle already includes the new layout.
        this.push(assign);
        this.notifyModule();
    }

    /**
     * Pushes every setting at once, letting TrioSettings.writeTo fill the remote editor from a
     * fresh read of the local store. The broadcast is still sent when push skips an unbound
     * service.
     */
    public final void syncAllToFramework() {
        final TrioSettings settings = this.read();
        this.push(editor -> {
            settings.writeTo(editor);
            return Unit.INSTANCE;
        });
        this.notifyModule();
    }

    /**
     * Has no members. The only instance is the private static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
