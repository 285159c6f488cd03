// Stand-in for the libxposed service library (its service proxy), written from its callers.
package unnamed;

import android.os.IBinder;

/**
 * Holds the framework's service binder; callers write the transactions to {@link #binder}
 * themselves.
 */
public final class BinderWrapper {
    public final IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }
}
