package unnamed;

import android.util.Log;

/**
 * Reports a failure the hook side survives (for example SystemUI classes this build lacks). It
 * runs before the module's logger is set, so it writes to logcat under the module's tag.
 */
public final class Failures {
    private Failures() {
    }

    public static void report(String message) {
        Log.w("ColorDuo", message);
    }
}
