package io.github.aldemex.hyperduo;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.View;

import java.util.List;

/**
 * The readings one glyph host draws, plus the process-wide readings the tickers, receivers and
 * samplers publish for every host (the {@code s*} statics).
 */
final class TrioState {
    // Written by BatteryPresence.
    static volatile boolean sChargingAttached;
    static volatile float sChargePowerW = Float.NaN;
    static volatile int sBatteryTempC = Integer.MIN_VALUE;
    // Written by ClockTicker; null until the first tick.
    static volatile String sClockText;
    // Written by MemoryTicker; -1 while unreadable.
    static volatile int sMemoryPercent = -1;
    // Written by WifiPresence.
    static volatile int sWifiLevel = -1;
    static volatile String sWifiStandard = "";
    // Written by pollSimsNow: the level of each SIM slot (-1 = no SIM there) and the data slot.
    static volatile int[] sSlotLevels = {-1, -1};
    static volatile int sDataSlot = -1;

    private static volatile boolean sWifiPresent;
    private static volatile String sMobileType = "";
    private static volatile Context sContext;

    private final View host;
    int level = -1;
    boolean useTint;
    int tintColor;
    boolean charging;
    boolean chargingPaused;
    ChargeSpeed chargingSpeed = ChargeSpeed.NORMAL;
    boolean quickCharging;
    boolean powerSave;
    boolean low;
    int wifiLevel = -1;
    boolean wifiPresent;
    String wifiStandard = "";
    int[] slotLevels = {-1, -1};
    int mobileLevel = -1;
    String mobileType = "";
    int dataSlot = -1;
    DuoPolicy.Radio mobileService = DuoPolicy.Radio.UNKNOWN;
    int sims;

    TrioState(View host) {
        this.host = host;
    }

    /**
     * Keeps the SystemUI context and starts the process-wide samplers; each start runs once, so
     * later calls only refresh the context.
     */
    static void attachContext(Context context) {
        if (context == null) return;
        sContext = context;
        BatteryPresence.start(context);
        ClockTicker.start(context);
        MemoryTicker.start(context);
        WifiPresence.start(context);
    }

    /** Reads each SIM slot's signal level and the data slot from telephony. */
    static void pollSimsNow() {
        Context context = sContext;
        if (context == null) return;
        try {
            SubscriptionManager subscriptions = context.getSystemService(SubscriptionManager.class);
            TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
            if (subscriptions == null || telephony == null) return;
            int[] levels = {-1, -1};
            List<SubscriptionInfo> infos = subscriptions.getActiveSubscriptionInfoList();
            if (infos != null) {
                for (SubscriptionInfo info : infos) {
                    int slot = info.getSimSlotIndex();
                    if (slot < 0 || slot >= levels.length) continue;
                    SignalStrength strength =
                            telephony.createForSubscriptionId(info.getSubscriptionId()).getSignalStrength();
                    // A SIM without a reading is present but shows no bars.
                    levels[slot] = strength == null ? 0 : strength.getLevel();
                }
            }
            sSlotLevels = levels;
            sDataSlot = SubscriptionManager.getSlotIndex(SubscriptionManager.getDefaultDataSubscriptionId());
        } catch (RuntimeException unavailable) {
            // Without phone-state access the last readings stay.
        }
    }

    /** Returns whether the presence changed, so the caller knows to redraw. */
    static boolean setWifiPresent(boolean present) {
        boolean changed = sWifiPresent != present;
        sWifiPresent = present;
        return changed;
    }

    static void setMobileType(String type) {
        sMobileType = type == null ? "" : type;
    }

    /** The icon colour: SystemUI's tint where it gives one, else white on the dark status bar. */
    int foreground() {
        return new TrioTint.Inputs(null, 0f, tintColor, 0xffffffff, 0xff000000, useTint).colour(host);
    }

    /**
     * Fills this state from the process-wide readings, for hosts that have no view model to read
     * (the direct-draw path).
     */
    void refresh() {
        charging = sChargingAttached;
        wifiLevel = sWifiLevel;
        wifiPresent = sWifiPresent;
        wifiStandard = wifiPresent ? sWifiStandard : "";
        slotLevels = sSlotLevels.clone();
        dataSlot = sDataSlot;
        mobileLevel = dataSlot >= 0 && dataSlot < slotLevels.length ? slotLevels[dataSlot] : -1;
        mobileType = sMobileType;
        sims = (slotLevels[0] >= 0 ? 1 : 0) + (slotLevels[1] >= 0 ? 1 : 0);
        Context context = sContext;
        if (context == null) return;
        // A null receiver only reads the sticky battery broadcast.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            int raw = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            level = raw < 0 || scale <= 0 ? -1 : Math.round(raw * 100f / scale);
        }
        low = level >= 0 && level <= 15;
        PowerManager power = context.getSystemService(PowerManager.class);
        powerSave = power != null && power.isPowerSaveMode();
    }
}
