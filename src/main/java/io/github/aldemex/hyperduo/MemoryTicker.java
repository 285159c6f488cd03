/*
 * Measures system memory use as a percentage on the main thread at the configured interval and
 * publishes each change to TrioState.sMemoryPercent, then invalidates hosts. start records a
 * context once, subscribes refreshNow to PowerSampling changes and posts a first tick. Each
 * refreshNow samples when the interval is due and reposts TICK for the next due time. It cancels
 * the schedule when the memory ring is not shown or sampling is not allowed. refreshNow reposts
 * itself to the main thread, so its sampling and scheduling state is updated there.
 */
package io.github.aldemex.hyperduo;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

final class MemoryTicker {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long INTERVAL_MS = 3_000L;
    /**
     * Clears scheduledAt before ticking, so that schedule does not mistake the next due time for
     * one that is still posted.
     */
    private static final Runnable TICK = () -> {
        scheduledAt = -1L;
        tick();
    };

    private static volatile Context sContext;
    private static boolean started;
    /**
     * Uptime at which the next sample is due. A value of 0 makes the next refresh sample at once.
     */
    private static long nextSampleAt;
    /**
     * The interval used for the last due time. When it changes, the next refresh resamples
     * immediately.
     */
    private static long lastInterval;
    /**
     * Uptime that TICK is currently posted for, or -1 when nothing is posted.
     */
    private static long scheduledAt = -1L;

    private MemoryTicker() {}

    static {
        ColorOsReload.watch(MAIN);
    }

    public static void runTick() {
        tick();
    }

    public static void fireScheduled() {
        scheduledAt = -1L;
        tick();
    }

    public static synchronized void start(Context context) {
        // start runs only once; later calls, even with another context, are ignored.
        if (ColorOsReload.retiring || started || context == null) return;
        started = true;
        // Prefers the application context and falls back to the given one when it is null.
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
        PowerSampling.watch(sContext, MemoryTicker::refreshNow);
        MAIN.post(MemoryTicker::runTick);
    }

    public static void pause() {
        schedule(-1L);
        // Resetting the due time means the first refresh after a resume takes a fresh reading.
        nextSampleAt = 0L;
    }

    private static void tick() {
        if (ColorOsReload.retiring) return;
        try {
            refreshNow();
        } catch (Throwable t) {
            // After a failure, retries in 3 s only while the memory ring is in use and sampling is
            // active. Otherwise nothing is scheduled.
            if (usesMemory() && PowerSampling.active(sContext)) {
                schedule(SystemClock.uptimeMillis() + INTERVAL_MS);
            }
        }
    }

    public static void refreshNow() {
        if (ColorOsReload.retiring) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(MemoryTicker::refreshNow);
            return;
        }
        Context context = sContext;
        if (context == null || !usesMemory() || !allowsSampling(context)) {
            nextSampleAt = 0L;
            schedule(-1L);
            return;
        }
        long now = SystemClock.uptimeMillis();
        // For example, memoryIntervalSeconds 5 gives 5000 ms.
        long interval = TrioConfig.appearance().memoryIntervalSeconds * 1000L;
        if (interval != lastInterval) {
            nextSampleAt = 0L;
            lastInterval = interval;
        }
        // Refreshes that arrive early, such as from power changes, only re-arm the timer and do
        // not resample.
        if (now >= nextSampleAt) {
            nextSampleAt = now + interval;
            publish(sample(context));
        }
        schedule(nextSampleAt);
    }

    private static boolean allowsSampling(Context context) {
        return PowerSampling.active(context);
    }

    private static boolean usesMemory() {
        TrioAppearance appearance = TrioConfig.appearance();
        return appearance.glyph && appearance.slotted
                && appearance.hasRingPart(10);
    }

    private static int sample(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) return -1;
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            // Guards the division; -1 marks an unknown reading.
            if (info.totalMem <= 0L) return -1;
            // For example, 8000 total and 2000 available gives 75.0, which rounds to 75 and is
            // clamped to 0..100.
            double used = (info.totalMem - info.availMem) * 100.0 / info.totalMem;
            return Math.max(0, Math.min(100, (int) Math.round(used)));
        } catch (Throwable ignored) {
            return -1;
        }
    }

    private static void publish(int percent) {
        // An unchanged value, including a repeated -1, triggers no invalidation.
        if (percent == TrioState.sMemoryPercent) return;
        TrioState.sMemoryPercent = percent;
        TrioHooks.invalidateHosts();
    }

    private static void schedule(long atMs) {
        // The same target keeps the existing post. A negative target only cancels. A past target
        // posts with no delay.
        if (scheduledAt == atMs) return;
        MAIN.removeCallbacks(TICK);
        scheduledAt = atMs;
        if (atMs >= 0L) MAIN.postDelayed(TICK, Math.max(0L, atMs - SystemClock.uptimeMillis()));
    }
}
