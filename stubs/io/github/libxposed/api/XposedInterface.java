/*
 * Stand-in for the libxposed API (102), written from its callers in this project (ModernRuntime and
 * the module's entry class HyperDuoModule). The framework that loads the module implements it.
 */
package io.github.libxposed.api;

import android.content.SharedPreferences;

import java.lang.reflect.Executable;
import java.util.List;

/** What the framework offers a module: its API level, a log, remote preferences and hooks. */
public interface XposedInterface {
    /** One call of a hooked method, as one hooker sees it. */
    interface Chain {
        Object getThisObject();

        /** The arguments this hooker was given. */
        List<Object> getArgs();

        Object getArg(int index);

        /** Runs the next hooker, or the original method after the last one, with the same args. */
        Object proceed() throws Throwable;

        /** Same, with these args in place of the ones given. */
        Object proceed(Object[] args) throws Throwable;
    }

    /**
     * Wraps a hooked method: returns without proceeding to return early, and throws to make the
     * call throw.
     */
    @FunctionalInterface
    interface Hooker {
        Object intercept(Chain chain) throws Throwable;
    }

    /** Returned by hook, so an id can be set before the hooker is given. */
    interface HookBuilder {
        /**
         * A hook with the id of one the module already holds takes its place, so a reloaded module
         * replaces its old hooks instead of adding a second copy.
         */
        HookBuilder setId(String id);

        void intercept(Hooker hooker);
    }

    int getApiVersion();

    void log(int priority, String tag, String message);

    SharedPreferences getRemotePreferences(String group);

    HookBuilder hook(Executable origin);
}
