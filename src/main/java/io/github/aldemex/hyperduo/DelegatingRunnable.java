/*
 * Wraps another Runnable so the same task can run under either of two policies picked by a byte at
 * construction. HookThreadFactory builds its worker thread with code 0.
 */
package io.github.aldemex.hyperduo;

/**
 * Action 0 runs delegate at background priority; any other value runs it through
 * runBatteryReadGuarded.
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
                // The priority change stays on the current thread after delegate returns, so when
                // this wraps a thread's whole body, all of that thread's work runs at background
                // priority.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                this.delegate.run();
                break;
            default:
                ColorOsHooks.runBatteryReadGuarded(this.delegate);
                break;
        }
    }
}
