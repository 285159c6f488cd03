/*
 * Lets ColorOsHooks.snapshotForReload run wherever a Callable is expected.
 */
package io.github.aldemex.hyperduo;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {
    @Override
    public final Object call() {
        return ColorOsHooks.snapshotForReload();
    }
}
