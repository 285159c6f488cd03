package io.github.aldemex.hyperduo;

import java.util.concurrent.ThreadFactory;

/**
 * Every thread this factory creates comes from ColorOsHooks.newChargerThread.
 */
public final class HookThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable target) {
        return ColorOsHooks.newChargerThread(target);
    }
}
