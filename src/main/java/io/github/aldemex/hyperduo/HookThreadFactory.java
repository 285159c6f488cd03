package io.github.aldemex.hyperduo;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the charger worker's daemon thread, which runs its work at background priority.
 */
public final class HookThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable target) {
        Thread thread = new Thread(new DelegatingRunnable(target, (byte) 0), "ColorDuo-charger");
        thread.setDaemon(true);
        return thread;
    }
}
