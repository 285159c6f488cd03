// Stand-in for the libxposed service library (its binder death recipient), written from its callers.
package io.github.libxposed.service;

import android.os.IBinder;

/**
 * Reports the death of one service to the helper's listener. The id tells which helper step
 * linked it (0 when the listener drained the backlog, 1 for a binder received later); both report
 * the same way.
 */
public final class ServiceDeathRecipient implements IBinder.DeathRecipient {
    private final XposedService service;

    public ServiceDeathRecipient(XposedService service, byte id) {
        this.service = service;
    }

    @Override
    public void binderDied() {
        XposedServiceHelper.listener.onServiceDied(service);
    }
}
