/*
 * Lets a SharedPreferences change listener be detached or attached as a task. Code 0 calls
 * ColorOsReload.removePreferenceListener, and any other code calls
 * ColorOsReload.addPreferenceListener, each with the stored preferences and listener. Two
 * instances built from the same pair with different codes give a matching remove task and add
 * task.
 */
package io.github.aldemex.hyperduo;

import android.content.SharedPreferences;

public final class PreferenceRunnable implements Runnable {
    public final byte action;
    public final SharedPreferences preferences;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public PreferenceRunnable(SharedPreferences preferences,
            SharedPreferences.OnSharedPreferenceChangeListener listener, byte action) {
        this.action = action;
        this.preferences = preferences;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ColorOsReload.removePreferenceListener(this.preferences, this.listener);
                break;
            default:
                ColorOsReload.addPreferenceListener(this.preferences, this.listener);
                break;
        }
    }
}
