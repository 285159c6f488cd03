/*
 * Describes what a hook framework must offer: logging, an API version, and before/after hooks
 * around an Executable whose Step callbacks work on a Call. Intercept-style hooks go through
 * Hooker and Chain. The default methods throw UnsupportedOperationException where a framework
 * lacks a feature.
 */
package io.github.aldemex.hyperduo;

import android.content.SharedPreferences;
import android.util.Log;

import java.lang.reflect.Executable;
import java.util.List;

/** The hook framework behind the small interface the feature hooks use. */
interface HookRuntime {
    /**
     * A mutable record of one hooked invocation that Step callbacks read and change.
     */
    final class Call {
        final Executable executable;
        Object receiver;
        Object[] args;
        Object result;
        Throwable throwable;
        Object data;
        boolean entered;
        boolean returnEarly;

        public Call(Executable executable, Object receiver, Object[] args) {
            this.executable = executable;
            this.receiver = receiver;
            this.args = args;
        }

        /**
         * Clears any pending throwable so the value replaces it, and sets returnEarly.
         */
        public void returnValue(Object value) {
            result = value;
            throwable = null;
            returnEarly = true;
        }
    }

    interface Chain {
        Object getThisObject();

        List<Object> getArgs();

        Object getArg(int index);

        Object proceed() throws Throwable;

        Object proceed(Object[] args) throws Throwable;
    }

    @FunctionalInterface
    interface Hooker {
        Object intercept(Chain chain) throws Throwable;
    }

    @FunctionalInterface
    interface Step {
        void run(Call call);
    }

    int getApiVersion();

    void log(int priority, String tag, String message);

    default SharedPreferences getRemotePreferences(String group) {
        throw new UnsupportedOperationException("This framework uses the settings provider");
    }

    default void intercept(Executable member, String name, Hooker hooker) {
        throw new UnsupportedOperationException("The legacy build supports ColorOS only");
    }

    void hook(Executable member, String name, Step before, Step after);

    /**
     * A null step is skipped, and any Throwable it raises is logged as a warning instead of being
     * thrown to the caller of step.
     */
    default void step(Step step, Call call) {
        if (step == null) {
            return;
        }
        try {
            step.run(call);
        } catch (Throwable t) {
            log(Log.WARN, "ColorDuo", "hook callback " + call.executable + ": " + t);
        }
    }
}
