package io.github.aldemex.hyperduo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Publishes the local wall-clock time for the ring's clock capsule, ticking
 * on the next second or minute boundary.
 *
 * Correctness notes:
 *   - formatting uses the user's locale, timezone and 12/24-hour setting;
 *   - time, timezone and locale broadcasts invalidate both the cached
 *     formatter and the last bucket.
 */
final class ClockTicker {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Runnable TICK = ClockTicker::tick;

    static {
        ColorOsReload.watch(MAIN);
    }

    private static Context appContext;
    private static DateFormat formatter;
    // Locale, timezone, 12/24-hour setting and precision the cached formatter
    // was built for.
    private static String formatKey;
    private static long scheduledAt = -1L;
    private static long lastBucket = Long.MIN_VALUE;
    // Last displayed bucket's width; see lastBucket/refreshAt.
    private static long lastInterval;

    private ClockTicker() {
    }

    /** Runs a scheduled tick. */
    public static void tick() {
        tickScheduled();
    }

    /** Drops the cached formatter so the next refresh rebuilds it. */
    public static void resetFormatKey() { formatKey = null; }

    /** Pure boundary math: millis until the next wall-clock tick of the given period. */
    public static long boundaryDelay(long nowMillis, long tickMillis) {
        // The delay is always in 1..tickMillis: exactly on a boundary it waits a full period,
        // never 0. floorMod keeps it positive for negative times. Example: now=125_300,
        // tick=60_000 gives 60_000 - 5_300 = 54_700.
        return tickMillis - Math.floorMod(nowMillis, tickMillis);
    }

    private static void tickScheduled() {
        // Marks the fired tick as spent so the refresh's new deadline is never skipped as a
        // near-duplicate of the old one.
        scheduledAt = -1L;
        refreshNow();
    }

    /**
     * Cancels the pending tick and forgets the last published bucket, so a
     * later refresh republishes from a clean slate.
     */
    public static void pause() {
        schedule(-1L);
        // Forgetting the bucket makes the next refresh publish even if the minute has not changed.
        lastBucket = Long.MIN_VALUE;
    }

    /** Hands changed clock text to the hosts; unchanged text raises nothing. */
    private static void publish(String text) {
        // Null text is dropped; hosts are invalidated only on a real change.
        if (text == null || text.equals(TrioState.sClockText)) return;
        TrioState.sClockText = text;
        TrioHooks.invalidateHosts();
    }

    private static void refreshAt(long now) {
        TrioAppearance appearance = TrioConfig.appearance();
        // Without a context, while retiring, or with no clock in the layout, nothing stays
        // scheduled.
        if (appContext == null || ColorOsReload.retiring || !usesClock(appearance)) {
            pause();
            return;
        }
        boolean precise = appearance.clockSeconds && PowerSampling.active(appContext);
        // Tick every second when seconds are shown and sampling is active,
        // otherwise every minute.
        long interval = precise ? 1000L : 60_000L;
        Locale defaultLocale = Locale.getDefault();
        TimeZone defaultZone = TimeZone.getDefault();
        boolean use24Hour = android.text.format.DateFormat.is24HourFormat(appContext);
        String key = defaultLocale.toLanguageTag() + "|" + defaultZone.getID()
                + "|" + use24Hour + "|" + precise;
        // Example: now=125_300 at a minute interval gives bucket 2; at a second interval it gives
        // bucket 125.
        long bucket = Math.floorDiv(now, interval);
        if (!key.equals(formatKey)) {
            DateFormat next;
            if (precise) {
                // Time-only pattern with seconds, in the user's 12/24-hour form.
                String pattern = android.text.format.DateFormat.getBestDateTimePattern(
                        defaultLocale, use24Hour ? "Hms" : "hms");
                next = new SimpleDateFormat(pattern, defaultLocale);
            } else {
                next = android.text.format.DateFormat.getTimeFormat(appContext);
            }
            formatter = next;
            // Freeze the zone the pattern was built against.
            next.setTimeZone(defaultZone);
            formatKey = key;
            // A rebuilt formatter forces a publish even within the same bucket.
            lastBucket = Long.MIN_VALUE;
        }
        // Buckets of different widths are not comparable, so an interval change always
        // republishes.
        if (bucket != lastBucket || interval != lastInterval) {
            publish(formatter.format(new Date(now)));
            lastBucket = bucket;
            lastInterval = interval;
        }
        // The delay comes from wall time but the deadline is in uptime, so a wall-clock jump is
        // corrected only by the time broadcast or the next tick.
        schedule(SystemClock.uptimeMillis() + boundaryDelay(now, interval));
    }

    public static void refreshNow() {
        if (ColorOsReload.retiring) {
            pause();
            return;
        }
        // Formatting and scheduling run on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-enters on the main thread and returns, so the body below only runs there.
            MAIN.post(ClockTicker::refreshNow);
            return;
        }
        try {
            refreshAt(System.currentTimeMillis());
        } catch (RuntimeException failure) {
            // Retry within a minute instead of leaving the clock frozen.
            if (appContext != null && usesClock(TrioConfig.appearance())) {
                schedule(SystemClock.uptimeMillis() + 60_000L);
            }
        }
    }
    // Deadline in uptime millis; -1 cancels. A deadline within a millisecond
    // of the pending one is not reposted.
    private static void schedule(long at) {
        // Equal deadlines, including -1 twice, return early without touching the handler.
        if (at == scheduledAt || (at >= 0 && scheduledAt >= 0 && Math.abs(at - scheduledAt) <= 1)) return;
        MAIN.removeCallbacks(TICK);
        scheduledAt = at;
        if (at >= 0) {
            // A deadline already passed still posts, after 1 ms.
            MAIN.postDelayed(TICK, Math.max(1L, at - SystemClock.uptimeMillis()));
        }
    }

    private static boolean usesClock(TrioAppearance style) {
        // The clock is needed as a ring part or in a capsule with room for it.
        if (!style.glyph || !style.slotted) return false;
        // && binds tighter than ||, so the three capsule conditions form one alternative to the
        // ring part.
        return style.hasRingPart(6)
                || style.capsule
                && style.ringZones[TrioZones.Zone.LEFT.ordinal()].length == 0
                && (style.capsuleColumns == 3 || style.ringZones[TrioZones.Zone.MIDDLE.ordinal()].length == 0);
    }

    public static synchronized void start(Context context) {
        // Synchronized and idempotent: only the first non-null context is kept, and later calls do
        // nothing.
        if (context == null || appContext != null || ColorOsReload.retiring) return;
        // Prefer the application context when there is one.
        Context process = context.getApplicationContext();
        appContext = process != null ? process : context;
        PowerSampling.watch(appContext, ClockTicker::refreshNow);
        ColorOsReload.watch(ClockTicker::pause, ClockTicker::refreshNow);
        // Rebuild the formatter on time, timezone and locale changes.
        IntentFilter timeFilter = new IntentFilter();
        timeFilter.addAction(Intent.ACTION_TIME_CHANGED);
        timeFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        timeFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        BroadcastReceiver timeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ignored, Intent intent) {
                resetFormatKey();
                refreshNow();
            }
        };
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                appContext.registerReceiver(timeReceiver, timeFilter,
                        Context.RECEIVER_EXPORTED);
            } else {
                appContext.registerReceiver(timeReceiver, timeFilter);
            }
            ColorOsReload.watch(appContext, timeReceiver, timeFilter);
        } catch (RuntimeException ignored) {
            // The regular ticks still refresh the clock without the receiver.
        }
        // The first refresh is posted so it runs on the main thread after start returns.
        MAIN.post(ClockTicker::refreshNow);
    }

}
