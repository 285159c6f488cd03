// Stand-in for the libxposed service library (its binder death recipient), written from its callers.
package unnamed;

import android.os.IBinder;

/**
 * Reports the death of one service to the registry's listener. The id tells which registry step
 * linked it (0 when the listener drained the backlog, 1 for a binder received later); both report
 * the same way.
 */
public final class ServiceDeathRecipient implements IBinder.DeathRecipient {
    private final ServiceHandle service;

    public ServiceDeathRecipient(ServiceHandle service, byte id) {
        this.service = service;
    }

    @Override
    public void binderDied() {
        ServiceRegistry.listener.onServiceDied(service);
    }
}
