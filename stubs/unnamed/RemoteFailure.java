// Stand-in for the libxposed service library (its service exception), written from its callers.
package unnamed;

import android.os.RemoteException;

/** Unchecked, so callers of the service handle no checked exception. */
public final class RemoteFailure extends RuntimeException {
    public RemoteFailure(RemoteException cause) {
        super(cause);
    }
}
