// Stand-in for the libxposed service library (its service proxy), written from its callers.
package io.github.libxposed.service;

import android.os.IBinder;

/**
 * Holds the framework's service binder; callers write the transactions to {@link #binder}
 * themselves.
 */
public final class IXposedService {
    public final IBinder binder;

    public IXposedService(IBinder binder) {
        this.binder = binder;
    }
}
