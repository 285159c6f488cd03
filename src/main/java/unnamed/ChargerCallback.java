package unnamed;

import android.os.SystemClock;

import java.util.function.LongSupplier;

/** The charger reader's clock: the same elapsedRealtime its samples are compared against. */
public final class ChargerCallback implements LongSupplier {
    @Override
    public long getAsLong() {
        return SystemClock.elapsedRealtime();
    }
}
