/*
 * Decides whether periodic sampling may run: the feature must be enabled, the device interactive,
 * AOD not showing, and no ColorOsReload retirement in progress. It fans change notifications out
 * to registered listeners. The first watch call hooks config changes, ColorOsReload callbacks and
 * a screen on/off receiver into changed. changed coalesces bursts into one main-thread dispatch,
 * and pauseAll pauses MemoryTicker and BatteryPresence.
 */
package io.github.aldemex.hyperduo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.List;

final class PowerSampling {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Guarded by the class lock; each dispatch works on a copy.
     */
    private static final List<Runnable> LISTENERS = new ArrayList<>();

    private static boolean registered;
    /**
     * True while a dispatch is posted but has not yet run.
     */
    private static boolean queued;

    static {
        ColorOsReload.watch(MAIN);
    }

    public PowerSampling() {
    }

    public static boolean active(Context context) {
        if (context == null || ColorOsReload.retiring || !TrioConfig.get().enabled) {
            return false;
        }
        try {
            // A RuntimeException from the power service counts as inactive.
            PowerManager power = context.getSystemService(PowerManager.class);
            return power != null && power.isInteractive() && !ColorOsHooks.isAodShowing();
        } catch (RuntimeException ignored) {
            return false;
        }
    }

    public static synchronized void watch(Context context, Runnable listener) {
        // Listeners are added on every call, so a listener added twice runs twice per dispatch.
        LISTENERS.add(listener);
        // Only the first call's context is used to register the receiver.
        if (registered) return;
        registered = true;
        TrioConfig.addListener(PowerSampling::changed);
        ColorOsReload.watch(PowerSampling::changed, PowerSampling::pauseAll);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ignored, Intent intent) {
                changed();
            }
        };
        try {
            // From TIRAMISU on, the overload with an explicit export flag is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            ColorOsReload.watch(context, receiver, filter);
        } catch (RuntimeException ignored) {
            return;
        }
    }

    public static void changed() {
        synchronized (PowerSampling.class) {
            // Any number of changes before the main thread runs lead to a single dispatch.
            if (queued || ColorOsReload.retiring) return;
            queued = true;
        }
        MAIN.post(PowerSampling::dispatchChanged);
    }

    static void dispatchChanged() {
        List<Runnable> listeners;
        synchronized (PowerSampling.class) {
            // Cleared before copying, so a change raised during dispatch queues another pass.
            queued = false;
            listeners = new ArrayList<>(LISTENERS);
        }
        if (ColorOsReload.retiring) return;
        for (Runnable listener : listeners) {
            try {
                // A RuntimeException from one listener does not stop the rest.
                listener.run();
            } catch (RuntimeException ignored) {
                // keep notifying the remaining listeners
            }
        }
    }

    static void pauseAll() {
        synchronized (PowerSampling.class) {
            // Clearing the flag lets a later change post again. A dispatch already posted still
            // returns early while retiring.
            queued = false;
        }
        MemoryTicker.pause();
        BatteryPresence.pause();
    }
}
