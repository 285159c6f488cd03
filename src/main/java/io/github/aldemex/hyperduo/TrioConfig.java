package io.github.aldemex.hyperduo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The hook side's live settings. They come from the framework's remote preferences (the group the
 * settings app pushes to) and from the app's RELOAD broadcast, whichever arrives; until either
 * does, the defaults apply, so early readers never see null.
 */
final class TrioConfig {
    private TrioConfig() {
    }

    /** Told after the settings changed, on whichever thread brought the change. */
    @FunctionalInterface
    interface Listener {
        void onConfigChanged();
    }

    /** The group SettingsRepository pushes every edit to. */
    static final String GROUP = "hyperduo_settings";
    /** Sent by SettingsRepository.notifyModule with the whole settings bundle as extras. */
    static final String ACTION_RELOAD = "io.github.example.colorduo.action.RELOAD";

    private static volatile TrioSettings current = TrioSettings.defaults();
    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();
    // SharedPreferences holds its listeners weakly, so this one is kept here.
    private static SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    static TrioSettings get() {
        return current;
    }

    /** The same instance for as long as the settings stay the same. */
    static TrioAppearance appearance() {
        return TrioAppearance.of(current);
    }

    static boolean debugLog() {
        return current.debugLog;
    }

    static void addListener(Listener listener) {
        LISTENERS.add(listener);
    }

    /** Reads the remote preferences and follows their changes until the next hot reload. */
    static synchronized void install(HookRuntime runtime) {
        SharedPreferences preferences;
        try {
            preferences = runtime.getRemotePreferences(GROUP);
        } catch (RuntimeException unavailable) {
            runtime.log(Log.WARN, "ColorDuo", "remote preferences unavailable: " + unavailable);
            return;
        }
        float density = Resources.getSystem().getDisplayMetrics().density;
        preferenceListener = (changed, key) -> publish(TrioSettings.from(changed, density));
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        ColorOsReload.watch(preferences, preferenceListener);
        publish(TrioSettings.from(preferences, density));
    }

    /** Takes the settings app's RELOAD broadcast in the SystemUI process. */
    static void installReceiver(Context context) {
        IntentFilter filter = new IntentFilter(ACTION_RELOAD);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ignored, Intent intent) {
                Bundle extras = intent.getExtras();
                if (extras != null) publish(TrioSettings.fromBundle(extras, current));
            }
        };
        ColorOsReload.addReceiver(context, receiver, filter);
        ColorOsReload.watch(context, receiver, filter);
    }

    /** The settings the previous module generation handed over in its reload snapshot. */
    static void restoreForReload(Bundle settings) {
        current = TrioSettings.fromBundle(settings);
    }

    private static void publish(TrioSettings next) {
        synchronized (TrioConfig.class) {
            if (next.equals(current)) return;
            current = next;
        }
        for (Listener listener : LISTENERS) {
            listener.onConfigChanged();
        }
    }
}
