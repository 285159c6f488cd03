// Stand-in adapter for androidx.lifecycle.Lifecycle (minified name nl0, b = removeObserver): hands the
// call on to the real lifecycle it wraps.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** The lifecycle a slider's observer was added to. */
public final class nl0 {
    private final Lifecycle real;

    public nl0(Lifecycle real) {
        this.real = real;
    }

    public void b(LifecycleObserver observer) {
        real.removeObserver(observer);
    }
}
