/*
 * Reacts to each configuration change with one fixed action. Code 0 calls
 * ColorOsHooks.invalidateHosts, and every other code calls PowerSampling.changed.
 */
package io.github.aldemex.hyperduo;

public final class ConfigListener implements TrioConfig.Listener {
    public final byte action;

    public ConfigListener(byte action) {
        this.action = action;
    }

    @Override
    public final void onConfigChanged() {
        switch (this.action) {
            case 0:
                ColorOsHooks.invalidateHosts();
                break;
            default:
                PowerSampling.changed();
                break;
        }
    }
}
