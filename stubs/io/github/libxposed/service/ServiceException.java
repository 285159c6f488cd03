// Stand-in for the libxposed service library (its service exception), written from its callers.
package io.github.libxposed.service;

import android.os.RemoteException;

/** Unchecked, so callers of the service handle no checked exception. */
public final class ServiceException extends RuntimeException {
    public ServiceException(RemoteException cause) {
        super(cause);
    }
}
