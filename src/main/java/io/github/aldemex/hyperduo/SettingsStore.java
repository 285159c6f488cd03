/*
 * Returns the settings preferences from device-protected storage, which can be read before the
 * user unlocks. After unlock, it copies keys from the credential-protected file of the same name
 * once, then records that in a separate flag file; the method is synchronized so two callers
 * cannot copy at the same time.
 */
package io.github.aldemex.hyperduo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.UserManager;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SettingsStore {
    private SettingsStore() {}

    public static synchronized SharedPreferences preferences(Context original) {
        Context context = original.createDeviceProtectedStorageContext();
        SharedPreferences preferences = context.getSharedPreferences("hyperduo_settings", Context.MODE_PRIVATE);
        SharedPreferences migration = context.getSharedPreferences("settings_storage", Context.MODE_PRIVATE);
        UserManager users = original.getSystemService(UserManager.class);
        boolean migrated = migration.getBoolean("credential_migrated", false);
        // Credential-protected storage cannot be read while the user is locked, so the copy waits
        // and is tried again on a later call.
        if (!migrated && users != null && users.isUserUnlocked()) {
            SharedPreferences.Editor editor = preferences.edit();
            for (Map.Entry<String, ?> entry : original.getSharedPreferences("hyperduo_settings", Context.MODE_PRIVATE).getAll().entrySet()) {
                // Keys already in device storage are kept, so values written before the copy are
                // not overwritten.
                if (preferences.contains(entry.getKey())) {
                    continue;
                }
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    editor.putBoolean(entry.getKey(), (Boolean) value);
                } else if (value instanceof Integer) {
                    editor.putInt(entry.getKey(), (Integer) value);
                } else if (value instanceof Long) {
                    editor.putLong(entry.getKey(), (Long) value);
                } else if (value instanceof Float) {
                    editor.putFloat(entry.getKey(), (Float) value);
                } else if (value instanceof String) {
                    editor.putString(entry.getKey(), (String) value);
                } else if (value instanceof Set) {
                    editor.putStringSet(entry.getKey(), new HashSet<>((Set<String>) value));
                }
            }
            // The flag is set only when the synchronous commit succeeds, so a failed copy is
            // retried next time.
            if (editor.commit()) {
                migration.edit().putBoolean("credential_migrated", true).commit();
            }
        }
        return preferences;
    }
}
