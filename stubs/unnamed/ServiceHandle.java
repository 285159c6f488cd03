// Stand-in for the libxposed service library (a bound service), written from its callers.
package unnamed;

import android.content.SharedPreferences;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * One binder the framework sent. The remote preferences are cached here per group, so every
 * caller of one group edits the same instance for as long as this binder lives.
 */
public final class ServiceHandle {
    public final BinderWrapper binder;
    public final Map<String, SharedPreferences> preferences = new HashMap<>();

    public ServiceHandle(IBinder binder) {
        this.binder = new BinderWrapper(binder);
    }
}
