// Stand-in for the libxposed service library (its remote-preferences factory), written from its
// callers.
package io.github.libxposed.service;

import android.content.SharedPreferences;
import android.os.RemoteException;

import java.util.function.Function;

/** Opens a group of the framework's remote preferences on a miss in the handle's cache. */
public final class PreferencesFactory implements Function<String, SharedPreferences> {
    private final XposedService handle;

    public PreferencesFactory(XposedService handle) {
        this.handle = handle;
    }

    @Override
    public SharedPreferences apply(String group) {
        try {
            return new RemotePreferences(handle.binder.binder, group);
        } catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }
}
