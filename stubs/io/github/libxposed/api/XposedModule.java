/*
 * Stand-in for the libxposed API (102), written from its callers in this project (ModernRuntime and
 * the module's entry class HyperDuoModule). A module's entry extends it; the framework constructs the
 * entry named in META-INF/xposed/java_init.list and calls the callbacks.
 */
package io.github.libxposed.api;

import android.content.SharedPreferences;

import java.lang.reflect.Executable;

/** A module's entry: the framework's interface, handed on, plus the callbacks a module overrides. */
public abstract class XposedModule implements XposedInterface {
    /** A package of the module's scope has been loaded into the process. */
    public interface PackageReadyParam {
        String getPackageName();

        ClassLoader getClassLoader();
    }

    /** Given to the running generation before a newer build of the module replaces it. */
    public interface HotReloadingParam {
        /** Handed to the next generation's onHotReloaded. */
        void setSavedInstanceState(Object state);
    }

    /** Given to the new generation once the old one has agreed to go. */
    public interface HotReloadedParam {
        Object getSavedInstanceState();
    }

    private final XposedInterface base;

    protected XposedModule(XposedInterface base) {
        this.base = base;
    }

    @Override
    public int getApiVersion() {
        return base.getApiVersion();
    }

    @Override
    public void log(int priority, String tag, String message) {
        base.log(priority, tag, message);
    }

    @Override
    public SharedPreferences getRemotePreferences(String group) {
        return base.getRemotePreferences(group);
    }

    @Override
    public HookBuilder hook(Executable origin) {
        return base.hook(origin);
    }

    public void onPackageReady(PackageReadyParam param) {
    }

    /** Returns whether this generation lets a newer one take over; by default it does not. */
    public boolean onHotReloading(HotReloadingParam param) {
        return false;
    }

    public void onHotReloaded(HotReloadedParam param) {
    }
}
