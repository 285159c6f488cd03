/*
 * Packs a ConnectivityManager, a network callback and a byte code so that adding or removing the
 * callback can run as a task. Code 0 removes it through ColorOsReload.removeNetworkCallback, and
 * code 1 through WifiPresence.unregisterRoute.
 */
package io.github.aldemex.hyperduo;

import android.net.ConnectivityManager;

public final class NetworkCallbackRunnable implements Runnable {
    public final byte action;
    public final ConnectivityManager.NetworkCallback callback;
    public final ConnectivityManager manager;

    public NetworkCallbackRunnable(ConnectivityManager manager, ConnectivityManager.NetworkCallback callback,
            byte action) {
        this.action = action;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ColorOsReload.removeNetworkCallback(this.manager, this.callback);
                break;
            case 1:
                WifiPresence.unregisterRoute(this.manager, this.callback);
                break;
            default:
                // registerRoute uses registerDefaultNetworkCallback, so the callback follows the
                // system default network, not only Wi-Fi.
                WifiPresence.registerRoute(this.manager, this.callback);
                break;
        }
    }
}
