package io.github.aldemex.hyperduo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

final class BatteryPresence {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static {
        ColorOsReload.watch(MAIN);
    }

    /** Armed watchdog entry, or {@code -1} when nothing is pending (so rearming to
     *  the same instant doesn't churn the queue). */
    private static long scheduledAt = -1;
    private static int lastDemand = -1;
    private static boolean registered;
    private static boolean watchdogStarted;

    /** Context the sampling lifecycle hooks through (application context). Set by
     *  {@link #start} before {@link PowerSampling#watch} is armed. */
    private static Context samplingContext;

    /** Uptime at which the next watchdog sample is due; {@code 0} forces an immediate sample. */
    private static long nextSampleAt;

    /** Posted by {@link #schedule} for the armed sample time. */
    private static final Runnable WATCHDOG = new ActionRunnable((byte) 1);
    private static long lastInterval;

    private BatteryPresence() {}

    private static void publish(boolean charging, float powerW, int tempC) {
        if (ColorOsHooks.dispatchBatteryPublish(() -> publish(charging, powerW, tempC))
        ) {
            return;
        }
        boolean oldCharging = TrioState.sChargingAttached;
        TrioAppearance appearance = TrioConfig.appearance();
        // The old perf text must be read before the state fields are overwritten, or the change
        // check below would compare the new text to itself.
        String oldPerf = TrioHooks.perfText(appearance);
        TrioState.sChargingAttached = charging;
        TrioState.sChargePowerW = powerW;
        TrioState.sBatteryTempC = tempC;
        // Invalidate only when the charging state or the displayed perf text changes.
        if (oldCharging != charging
                || !oldPerf.equals(TrioHooks.perfText(appearance))) {
            TrioHooks.invalidateHosts();
        }
    }

    private static void refresh(Context context) {
        if (ColorOsReload.retiring) return;
        if (!TrioConfig.get().enabled) return;
        if (ColorOsHooks.dispatchBatteryRefresh(new TaggedRunnable(context, (byte) 0))) { return; }
        try {
            // A null receiver only reads the sticky broadcast and registers nothing.
            Intent intent = context.registerReceiver(null,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (intent == null) return;
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS,
                    BatteryManager.BATTERY_STATUS_UNKNOWN);
            boolean charging = plugged != 0
                    || status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL;
            // When ColorOsHooks is installed, its verdict replaces the one computed above.
            charging = ColorOsHooks.isInstalled()
                    ? ColorOsHooks.batteryStatus(status, plugged) : charging;
            int raw = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Integer.MIN_VALUE);
            int voltageMv = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            // The extra is in tenths of a degree: 345 becomes 34.5, which rounds to 35. The
            // MIN_VALUE "absent" marker is passed through unchanged.
            int tempC = raw == Integer.MIN_VALUE ? Integer.MIN_VALUE : Math.round(raw / 10f);
            // Current and temperature are only sampled while power sampling is active.
            TrioAppearance appearance = TrioConfig.appearance();
            boolean active = PowerSampling.active(context);
            boolean needsPower = active
                    && appearance.perfPower && charging;
            // MIN_VALUE when power isn't needed, which makes wattsOf() return NaN.
            int microAmps = needsPower ? currentNow(context) : Integer.MIN_VALUE;
            if (needsPower && ColorOsHooks.isInstalled()) {
                ColorOsBattery.Sample sample = ColorOsHooks.batterySample(microAmps, voltageMv);
                microAmps = sample.currentMicroAmps;
                voltageMv = sample.voltageMilliVolts;
            }
            float powerW = wattsOf(microAmps, voltageMv);
            boolean needsTemp = active && appearance.perfTemp
                    && (!appearance.perfTempChargingOnly || charging);
            publish(charging, powerW,
                    needsTemp ? tempC : Integer.MIN_VALUE);
        } catch (RuntimeException ignored) {
        }
    }

    /** Evaluates the real refresh path for the given context. */
    public static void refreshForTest(Context context) { refresh(context); }

    /** Watchdog entry: clears the armed time and re-evaluates sampling. */
    public static void fireWatchdog() {
        // Clearing the armed time keeps schedule() from skipping the rearm when the next sample
        // time equals the old one.
        scheduledAt = -1;
        refreshNow();
    }

    /** Instantaneous battery current in microamperes; {@code MIN_VALUE} when
     *  unavailable or throwing. */
    private static int currentNow(Context context) {
        try {
            BatteryManager manager = context.getSystemService(BatteryManager.class);
            return manager == null ? Integer.MIN_VALUE
                    : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
        } catch (RuntimeException ignored) {
            return Integer.MIN_VALUE;
        }
    }

    /** (Re)arms the watchdog for the given uptime; a negative time cancels it. */
    private static void schedule(long when) {
        // Rearming to the armed instant is a no-op, so repeated calls don't remove and repost the
        // watchdog.
        if (scheduledAt == when) return;
        MAIN.removeCallbacks(WATCHDOG);
        scheduledAt = when;
        // A due time already in the past posts with zero delay instead of a negative one.
        if (when >= 0) MAIN.postDelayed(WATCHDOG, Math.max(0, when - SystemClock.uptimeMillis()));
    }

    public static void refreshNow() {
        if (ColorOsReload.retiring) return;
        // Sampling state is only touched on the main looper; calls from other threads are reposted
        // there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(new ActionRunnable((byte) 0));
            return;
        }
        Context context = samplingContext;
        if (!PowerSampling.active(context)) {
            // Sampling inactive: stop the watchdog and drop any pending one-shot refresh.
            schedule(-1);
            // Reset so the next activation samples at once and recomputes its cadence.
            nextSampleAt = 0;
            lastDemand = -1;
            Runnable pending = pendingRefresh;
            if (pending != null) {
                MAIN.removeCallbacks(pending);
                pendingRefresh = null;
            }
            return;
        }

        // Sample every 3 s while a charging-dependent metric is shown, otherwise every 15 s;
        // a changed interval or metric selection restarts the cadence immediately.
        TrioAppearance appearance = TrioConfig.appearance();
        // Note that && binds tighter than ||. A 3 s interval applies when power is shown while
        // charging, or when temperature is shown and isn't restricted to charging (or charging is
        // on).
        long interval = appearance.perfPower && TrioState.sChargingAttached
                || (appearance.perfTemp && (!appearance.perfTempChargingOnly || TrioState.sChargingAttached))
                ? 3_000 : 15_000;
        // Bitmask of metric settings; power plus temperature gives 3. Any change restarts the
        // cadence even if the interval stays the same.
        int demand = (appearance.perfPower ? 1 : 0)
                | (appearance.perfTemp ? 2 : 0)
                | (appearance.perfTempChargingOnly ? 4 : 0);
        if (interval != lastInterval || demand != lastDemand) {
            nextSampleAt = 0L;
            lastInterval = interval;
            lastDemand = demand;
        }
        long now = SystemClock.uptimeMillis();
        if (now >= nextSampleAt) {
            nextSampleAt = now + interval;
            refresh(context);
        }
        schedule(nextSampleAt);
    }

    /** Delayed one-shot refresh; {@code null} when none pending. */
    private static Runnable pendingRefresh;

    public static void onBatteryChanged(Context context) { refresh(context); }
    public static Handler getMainHandler() { return MAIN; }
    public static Runnable getPendingRefresh() { return pendingRefresh; }
    public static void setPendingRefresh(Runnable value) { pendingRefresh = value; }
    public static void resetSampleTime() { nextSampleAt = 0L; }

    /** Schedules one refresh a second after the latest battery broadcast, coalescing bursts. */
    public static void requestRefresh(Context context) {
        scheduleRefresh(context);
    }

    public static void pause() {
        schedule(-1);
        nextSampleAt = 0;
    }

    private static void scheduleRefresh(Context context) {
        if (ColorOsReload.retiring) return;
        if (!PowerSampling.active(context)) return;
        MAIN.post(new Runnable() {
            @Override public void run() {
                if (!PowerSampling.active(context)) return;
                // Cancelling the previous one-shot means a burst of broadcasts yields one refresh,
                // one second after the last.
                if (getPendingRefresh() != null) getMainHandler().removeCallbacks(getPendingRefresh());
                setPendingRefresh(new Runnable() {
                    @Override public void run() {
                        setPendingRefresh(null);
                        // Zeroing the due time makes refreshNow() sample now instead of waiting
                        // for the cadence.
                        resetSampleTime();
                        refreshNow();
                    }
                });
                getMainHandler().postDelayed(getPendingRefresh(), 1000L);
            }
        });
    }

    /** Registers the dynamic BATTERY_CHANGED receiver and starts the sampling watchdog;
     *  safe to call more than once. */
    public static synchronized void start(Context context) {
        if (ColorOsReload.retiring) return;
        // The watchdog and the sampling watch are set up once, whether or not receiver
        // registration succeeds.
        if (!watchdogStarted) {
            watchdogStarted = true;
            Context appContext = context.getApplicationContext();
            // Falls back to the given context when no application context is available.
            samplingContext = appContext != null ? appContext : context;
            PowerSampling.watch(samplingContext, new ActionRunnable((byte) 0));
            MAIN.post(new ActionRunnable((byte) 0));
        }
        // registered is set only after a successful registration, so a refused one is retried on
        // the next start().
        if (registered) return;
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override public void onReceive(Context ignored, Intent intent) {
                // This uses the context captured by start(), not the one delivered to onReceive.
                onBatteryChanged(context); requestRefresh(context);
            }
        };
        try {
            // The flag overload exists from API 33; older releases use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            registered = true;
            ColorOsReload.watch(context, receiver, filter);
            refresh(context);   // seed the initial state
        } catch (RuntimeException ignored) {
            // Registration refused; the receiver stays unregistered.
        }
    }

    private static float wattsOf(int currentMicroAmps, int voltageMilliVolts) {
        if (currentMicroAmps == Integer.MIN_VALUE || voltageMilliVolts <= 0) return Float.NaN;
        // Current may be negative depending on direction, so its magnitude is used. Example: 4200
        // mV and -1,500,000 µA give 4.2 V × 1.5 A = 6.3 W. An unknown current or a non-positive
        // voltage yields NaN.
        return voltageMilliVolts / 1000f * Math.abs(currentMicroAmps) / 1_000_000f;
    }
}
