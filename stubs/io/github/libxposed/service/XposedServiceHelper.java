// Stand-in for the libxposed service library (its service helper), written from its callers.
package io.github.libxposed.service;

import android.os.IBinder;
import android.util.Log;

import java.util.HashSet;

/**
 * Where the framework's binder arrives. Binders that come before anyone listens wait in
 * {@link #pending}; the listener drains them when it is installed (FrameworkBridge.start does that
 * under the lock of the pending set).
 */
public final class XposedServiceHelper {
    public static final HashSet<XposedService> pending = new HashSet<>();
    public static OnServiceListener listener;

    private XposedServiceHelper() {}

    /** Called by the provider with the binder the framework sent. */
    public static void onBinderReceived(IBinder binder) {
        if (binder == null) {
            return;
        }
        XposedService handle = new XposedService(binder);
        synchronized (pending) {
            if (listener == null) {
                pending.add(handle);
                return;
            }
            try {
                binder.linkToDeath(new ServiceDeathRecipient(handle, (byte) 1), 0);
                listener.onServiceBind(handle);
            } catch (Throwable e) {
                Log.e("XposedServiceHelper", "onBinderReceived", e);
            }
        }
    }
}
