/*
 * Classifies the active network as Wi-Fi, mobile, other or unknown, and caches the result in a
 * static field that any thread can read through current(). refresh asks ConnectivityManager for
 * the active network's capabilities, stores the new path and calls TrioHooks.invalidateHosts only
 * when the path changes. A VPN that reports no transport of its own is resolved through its
 * underlying networks. It gets a path only when every one of them agrees on the same transport.
 * wifiForDisplay then combines the cached path with host-level Wi-Fi flags.
 */
package io.github.aldemex.hyperduo;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

final class InternetRoute {
    /**
     * Volatile so that readers on other threads see the value refresh last wrote. It stays UNKNOWN
     * until the first refresh.
     */
    private static volatile Path current = Path.UNKNOWN;

    public enum Path { UNKNOWN, WIFI, MOBILE, OTHER }

    public InternetRoute() {}

    public static Path current() {
        return current;
    }

    public static void refresh(ConnectivityManager cm) {
        Path next = Path.UNKNOWN;
        // A RuntimeException from any connectivity call collapses to UNKNOWN instead of
        // propagating to the caller.
        try {
            if (cm != null) {
                Network network = cm.getActiveNetwork();
                if (network != null) next = read(cm, cm.getNetworkCapabilities(network));
            }
        } catch (RuntimeException ignored) {
            next = Path.UNKNOWN;
        }
        // Hosts are invalidated only on a real change, so repeated refreshes that give the same
        // path redraw nothing.
        if (current != next) {
            current = next;
            TrioHooks.invalidateHosts();
        }
    }

    private static Path read(ConnectivityManager cm, NetworkCapabilities caps) {
        if (caps == null) return Path.UNKNOWN;
        Path own = transport(caps);
        // A network keeps its own classification unless it is a VPN with none. For example, a VPN
        // that also reports TRANSPORT_WIFI returns WIFI here, while a VPN-only network counts zero
        // transports and falls through.
        if (!caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                || own != Path.UNKNOWN) {
            return own;
        }
        boolean resolved = false;
        Path result = Path.UNKNOWN;
        Object underlying = Refl.callByName(caps, "getUnderlyingNetworks");
        // A null or non-Iterable result gives UNKNOWN. An empty iterable skips the loop and also
        // ends as UNKNOWN.
        if (!(underlying instanceof Iterable<?>)) return Path.UNKNOWN;
        for (Object value : (Iterable<?>) underlying) {
            if (!(value instanceof Network)) continue;
            NetworkCapabilities nested = cm.getNetworkCapabilities((Network) value);
            // A missing or nested VPN underneath makes the whole answer UNKNOWN.
            if (nested == null || nested.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return Path.UNKNOWN;
            }
            Path path = transport(nested);
            // Mixed underlying transports give UNKNOWN; for example, one Wi-Fi and one cellular
            // network.
            if (path == Path.UNKNOWN || (resolved && result != path)) return Path.UNKNOWN;
            result = path;
            resolved = true;
        }
        return result;
    }

    private static Path transport(NetworkCapabilities caps) {
        // Ethernet and Bluetooth count as other. Any further transport type that is not VPN, Wi-Fi
        // or cellular also sets other, but only when the reflective call returns an int[].
        boolean other = caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH);
        Object types = Refl.callByName(caps, "getTransportTypes");
        if (types instanceof int[]) {
            for (int type : (int[]) types) {
                if (type != NetworkCapabilities.TRANSPORT_VPN
                        && type != NetworkCapabilities.TRANSPORT_WIFI
                        && type != NetworkCapabilities.TRANSPORT_CELLULAR) other = true;
            }
        }
        return transport(
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI),
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR),
                other);
    }

    public static boolean wifiForDisplay(boolean wifiHost, boolean globalWifi, Path path) {
        // With globalWifi set and a known path, the host shows Wi-Fi only when the route really is
        // WIFI. Otherwise wifiHost passes through unchanged.
        if (globalWifi && path != Path.UNKNOWN) return wifiHost && path == Path.WIFI;
        return wifiHost;
    }

    public static Path transport(boolean wifi, boolean mobile, boolean other) {
        // Exactly one flag must be set: Wi-Fi plus cellular sums to 2, and no flags sums to 0, and
        // both give UNKNOWN.
        int selected = (wifi ? 1 : 0) + (mobile ? 1 : 0) + (other ? 1 : 0);
        if (selected != 1) return Path.UNKNOWN;
        return wifi ? Path.WIFI : mobile ? Path.MOBILE : Path.OTHER;
    }
}
