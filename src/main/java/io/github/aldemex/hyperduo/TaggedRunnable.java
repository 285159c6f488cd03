/*
 * Runs a task on one stored target. Code 0 treats the target as a Context and passes it to
 * BatteryPresence.onBatteryChanged. Any other code treats it as a View and calls
 * TrioHooks.refreshView. The target's type must match the code, or the cast throws.
 */
package io.github.aldemex.hyperduo;

import android.content.Context;
import android.view.View;

public final class TaggedRunnable implements Runnable {
    public final byte action;
    public final Object target;

    public TaggedRunnable(Object target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                BatteryPresence.onBatteryChanged((Context) this.target);
                break;
            default:
                TrioHooks.refreshView((View) this.target);
                break;
        }
    }
}
