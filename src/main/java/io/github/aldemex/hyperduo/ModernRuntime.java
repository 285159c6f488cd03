/*
 * Adapts a libxposed XposedModule to the HookRuntime interface. API version, remote preferences
 * and logging are forwarded directly. intercept wraps the libxposed chain in a Chain view for the
 * hooker. hook emulates before/after callbacks around one libxposed interceptor by passing a
 * shared Call object through both steps.
 */
package io.github.aldemex.hyperduo;

import android.content.SharedPreferences;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Executable;
import java.util.List;

final class ModernRuntime implements HookRuntime {
    private final XposedModule module;

    public ModernRuntime(XposedModule module) {
        this.module = module;
    }

    @Override
    public int getApiVersion() {
        return module.getApiVersion();
    }

    @Override
    public SharedPreferences getRemotePreferences(String group) {
        return module.getRemotePreferences(group);
    }

    @Override
    public void log(int priority, String tag, String message) {
        module.log(priority, tag, message);
    }

    @Override
    public void intercept(Executable target, String id, Hooker hooker) {
        // Each hook is registered under the given id. Every Chain method delegates straight to the
        // libxposed chain.
        module.hook(target).setId(id).intercept(chain -> hooker.intercept(new Chain() {
            @Override
            public Object getArg(int index) {
                return chain.getArg(index);
            }

            @Override
            public List<Object> getArgs() {
                return chain.getArgs();
            }

            @Override
            public Object getThisObject() {
                return chain.getThisObject();
            }

            @Override
            public Object proceed() throws Throwable {
                return chain.proceed();
            }

            @Override
            public Object proceed(Object[] args) throws Throwable {
                return chain.proceed(args);
            }
        }));
    }

    @Override
    public void hook(Executable target, String id, Step before, Step after) {
        module.hook(target).setId(id).intercept(chain -> {
            // Call starts with an array of the current arguments, which the before step may
            // change.
            Call call = new Call(target, chain.getThisObject(), chain.getArgs().toArray());
            step(before, call);
            // When before sets returnEarly, the target is never invoked and whatever result before
            // left is returned, although after still runs.
            if (!call.returnEarly) {
                try {
                    // Proceeds with call.args so argument edits from before take effect. A thrown
                    // exception is captured so that after can inspect or replace it.
                    call.result = chain.proceed(call.args);
                } catch (Throwable throwable) {
                    call.throwable = throwable;
                }
            }
            // The receiver is read from the chain again after the call, before the after step sees
            // it.
            call.receiver = chain.getThisObject();
            step(after, call);
            // after may clear throwable to turn an exception into a normal return, or set one to
            // make the call throw.
            if (call.throwable != null) throw call.throwable;
            return call.result;
        });
    }
}
