package io.github.aldemex.hyperduo;

/**
 * Action 0 runs delegate through runWithPriority; any other value runs it through
 * runBatteryRefresh.
 */
public final class DelegatingRunnable implements Runnable {
    public final byte action;
    public final Runnable delegate;

    public DelegatingRunnable(Runnable delegate, byte action) {
        this.action = action;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ColorOsHooks.runWithPriority(this.delegate);
                break;
            default:
                ColorOsHooks.runBatteryRefresh(this.delegate);
                break;
        }
    }
}
