// Stand-in for the libxposed service library (a bound service), written from its callers.
package io.github.libxposed.service;

import android.content.SharedPreferences;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * One binder the framework sent. The remote preferences are cached here per group, so every
 * caller of one group edits the same instance for as long as this binder lives.
 */
public final class XposedService {
    public final IXposedService binder;
    public final Map<String, SharedPreferences> preferences = new HashMap<>();

    public XposedService(IBinder binder) {
        this.binder = new IXposedService(binder);
    }
}
