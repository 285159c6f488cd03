/*
 * Tracks whether Wi-Fi is connected, its signal level and its standard label, and writes them into
 * TrioState. Whenever a published value changes, it asks TrioHooks to invalidate hosts. start
 * installs a main-thread poll every 3 seconds, a broadcast receiver and a Wi-Fi network callback,
 * and observeRoute adds a default-network callback on the first refresh. Events go through
 * requestRefresh, which refreshes at once and again one second later; refresh does the reading and
 * deciding. Once ColorOsReload.retiring is set, every trigger stops acting.
 */
package io.github.aldemex.hyperduo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

final class WifiPresence {
    /**
     * Delayed work is posted to the main looper, and pendingRefresh is read and written only
     * inside tasks that run here.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Holds the last verdict from refresh. It stays null until refresh first decides, then holds
     * true or false. It is volatile so that resolve on any thread sees the latest value.
     */
    private static volatile Boolean connected;
    /**
     * Set once start has registered its broadcast receiver; it is never cleared in this class.
     */
    private static boolean registered;
    /**
     * Set once observeRoute has registered its default-network callback.
     */
    private static boolean routeRegistered;
    /**
     * Makes sure start posts the 3-second poll only once.
     */
    private static boolean watchdogStarted;
    /**
     * The delayed second refresh from scheduleRefresh, kept so that a newer request can cancel it.
     */
    private static Runnable pendingRefresh;

    static {
        // Hands the main handler to ColorOsReload.watch when the class is first initialized.
        ColorOsReload.watch(MAIN);
    }

    private WifiPresence() {
    }

    public static void unregisterRoute(ConnectivityManager manager, ConnectivityManager.NetworkCallback callback) {
        manager.unregisterNetworkCallback(callback);
    }

    public static void registerRoute(ConnectivityManager manager, ConnectivityManager.NetworkCallback callback) {
        manager.registerDefaultNetworkCallback(callback);
    }

    public static Handler mainHandler() {
        return MAIN;
    }

    public static Boolean connectedSnapshot() {
        return connected;
    }

    /**
     * Leaves the final display decision to InternetRoute, given the detected presence, the
     * typeHideOnWifi appearance setting and the current route.
     */
    public static boolean forDisplay(boolean detected) {
        return InternetRoute.wifiForDisplay(
                detected,
                TrioConfig.appearance().typeHideOnWifi,
                InternetRoute.current());
    }

    private static void observeRoute(Context context, ConnectivityManager connectivity) {
        // InternetRoute is refreshed on every call, even when the callback already exists or
        // connectivity is null.
        InternetRoute.refresh(connectivity);
        if (connectivity == null || routeRegistered) return;
        try {
            ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override public void onAvailable(Network network) {
                    WifiPresence.requestRefresh(context);
                }
                @Override public void onLost(Network network) {
                    WifiPresence.requestRefresh(context);
                }
                @Override public void onCapabilitiesChanged(Network network,
                        NetworkCapabilities capabilities) {
                    WifiPresence.requestRefresh(context);
                }
            };
            connectivity.registerDefaultNetworkCallback(callback);
            // ColorOsReload.watch receives a matching remove action and re-add action for this
            // same callback.
            ColorOsReload.watch(() -> connectivity.unregisterNetworkCallback(callback),
                    () -> connectivity.registerDefaultNetworkCallback(callback));
            // The flag is set only after registration and watch both succeed. A RuntimeException
            // leaves it false, so the next refresh tries again.
            routeRegistered = true;
        } catch (RuntimeException transientFailure) {
        }
    }

    private static void publishStandard(String standard) {
        // Invalidates only on a real change. standard must not be null, and an empty string means
        // no label.
        if (!standard.equals(TrioState.sWifiStandard)) {
            TrioState.sWifiStandard = standard;
            TrioHooks.invalidateHosts();
        }
    }

    /**
     * Records the verdict. When Wi-Fi is absent, it also clears the label and sets the level to
     * -1.
     */
    private static void publish(boolean present) {
        connected = present;
        if (!present) publishStandard("");
        int oldSignal = TrioState.sWifiLevel;
        if (!present) TrioState.sWifiLevel = -1;
        // Hosts are invalidated when setWifiPresent returns true or the level moved. For example,
        // going from level 3 to absent gives -1 and an invalidation even if setWifiPresent returns
        // false.
        boolean changed = TrioState.setWifiPresent(present) || oldSignal != TrioState.sWifiLevel;
        if (changed) TrioHooks.invalidateHosts();
    }

    private static void refresh(Context context) {
        // Does nothing once retiring has begun.
        if (ColorOsReload.retiring) return;
        try {
            observeRoute(context, context.getSystemService(ConnectivityManager.class));
            WifiManager wifi = context.getSystemService(WifiManager.class);
            // Without a WifiManager nothing is published, so the last verdict stays in place.
            if (wifi == null) return;
            // A disabled radio is a definite disconnected verdict.
            if (!wifi.isWifiEnabled()) {
                publish(false);
                return;
            }

            WifiInfo transportInfo = null;
            try {
                // A failure here leaves transportInfo null, and the network scan below decides
                // instead.
                transportInfo = wifi.getConnectionInfo();
            } catch (RuntimeException ignored) {
            }

            ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
            boolean wifiConnected = false;
            boolean definitiveSnapshot = false;
            WifiInfo primaryInfo = null;
            WifiInfo singleInfo = null;
            int wifiNetworks = 0;
            if (connectivity != null) {
                try {
                    // Counts Wi-Fi networks, skipping any that also carry the VPN transport, and
                    // collects WifiInfo from them.
                    for (Network candidate : connectivity.getAllNetworks()) {
                        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(candidate);
                        if (capabilities == null
                                || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                            continue;
                        }
                        wifiNetworks++;
                        wifiConnected = true;
                        if (capabilities.getTransportInfo() instanceof WifiInfo) {
                            WifiInfo current = (WifiInfo) capabilities.getTransportInfo();
                            // A TRUE result marks the primary network. A TRUE or null result keeps
                            // the network as a candidate, which is used only if it turns out to be
                            // the only Wi-Fi network.
                            Object isPrimary = Refl.callByName(current, "isPrimary");
                            if (Boolean.TRUE.equals(isPrimary)) primaryInfo = current;
                            if (!Boolean.FALSE.equals(isPrimary)) singleInfo = current;
                        }
                    }
                    // Only a snapshot that walked every network counts as complete.
                    definitiveSnapshot = true;
                } catch (RuntimeException ignored) {
                }
            }
            // Precedence is: the primary network's info; then the legacy info, if its supplicant
            // state is COMPLETED; then the lone network's info. For example, two Wi-Fi networks
            // with none marked primary, and legacy info that is not COMPLETED, give null, so no
            // label or level is read.
            if (primaryInfo != null) transportInfo = primaryInfo;
            else if (transportInfo == null || transportInfo.getSupplicantState() != SupplicantState.COMPLETED) {
                // Without a primary marker, only a single Wi-Fi network is unambiguous.
                transportInfo = wifiNetworks == 1 ? singleInfo : null;
            }

            Boolean authoritativeConnected = null;
            // Seeing any Wi-Fi network, or a completed supplicant state, counts as connected
            // without further checks.
            if (wifiConnected || transportInfo != null
                    && transportInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                authoritativeConnected = true;
            } else {
                NetworkInfo connection = null;
                if (connectivity != null) {
                    try {
                        // When nothing was found, the older per-type query is used as a fallback;
                        // a failure leaves connection null.
                        connection = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    } catch (RuntimeException ignored) {
                    }
                }
                // If that query gives nothing, a complete scan or a non-null info still means
                // disconnected. Otherwise the verdict stays null.
                if (connection != null) authoritativeConnected = connection.isConnected();
                else if (definitiveSnapshot || transportInfo != null) authoritativeConnected = false;
            }
            // With no verdict, the method returns without publishing, leaving the state, level and
            // label unchanged.
            if (authoritativeConnected == null) return;
            // The level is captured before publish, so a change made either by publish or by the
            // RSSI step below leads to the invalidation at the end.
            int oldSignal = TrioState.sWifiLevel;
            publish(authoritativeConnected);
            // The label is read only while connected with info available; otherwise it is cleared
            // to an empty string.
            publishStandard(authoritativeConnected && transportInfo != null
                    ? WifiStandard.label(transportInfo.getWifiStandard(), transportInfo.getFrequency())
                    : "");
            // When connected but with no info, or with an RSSI of -127 or lower, the previous
            // level is kept.
            if (!authoritativeConnected) TrioState.sWifiLevel = -1;
            else if (transportInfo != null && transportInfo.getRssi() > -127) {
                // Android R and newer use the WifiManager instance method. Older versions ask for
                // 5 levels, which gives 0 to 4.
                int level = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? wifi.calculateSignalLevel(transportInfo.getRssi())
                        : WifiManager.calculateSignalLevel(transportInfo.getRssi(), 5);
                // The level is clamped to 0..4 whatever the device reports; for example, a raw
                // level of 6 is stored as 4.
                TrioState.sWifiLevel = Math.max(0, Math.min(4, level));
            }
            if (oldSignal != TrioState.sWifiLevel) TrioHooks.invalidateHosts();
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Returns the recorded verdict when there is one. Before the first verdict, it returns true
     * when cellularPresent is true or localSignal is 0 or above. For example, a null verdict with
     * cellularPresent false and localSignal -1 gives false.
     */
    public static boolean resolve(boolean cellularPresent, int localSignal) {
        Boolean authoritative = connected;
        if (authoritative != null) return authoritative;
        return cellularPresent || localSignal >= 0;
    }

    private static void scheduleRefresh(Context context) {
        if (ColorOsReload.retiring) return;
        // Refresh now, then once more after a short delay.
        MAIN.post(() -> {
            refreshNow(context);
            // Cancelling the previous delayed task means a burst of events leaves only one
            // trailing refresh, 1000 ms after the last request.
            if (pendingRefresh != null) MAIN.removeCallbacks(pendingRefresh);
            pendingRefresh = () -> refreshNow(context);
            MAIN.postDelayed(pendingRefresh, 1000);
        });
    }

    /**
     * Runs refresh synchronously on the calling thread, with no follow-up refresh.
     */
    public static void refreshNow(Context context) {
        refresh(context);
    }

    public static void requestRefresh(Context context) {
        scheduleRefresh(context);
    }

    /**
     * Synchronized, so concurrent calls cannot post two polls or register two receivers. Neither
     * flag is reset in this class.
     */
    public static synchronized void start(Context context) {
        if (ColorOsReload.retiring) return;
        if (!watchdogStarted) {
            watchdogStarted = true;
            MAIN.post(new Runnable() {
                @Override public void run() {
                    if (ColorOsReload.retiring) return;
                    refresh(context);
                    // Reposts itself every 3000 ms. Once retiring is set, it returns without
                    // reposting, which ends the poll.
                    mainHandler().postDelayed(this, 3000);
                }
            });
        }
        // The poll is started even when the receiver is already registered; only the registration
        // part below is skipped.
        if (registered) return;
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override public void onReceive(Context ignored, Intent intent) {
                // Refreshes at once on the receiver's thread, and also queues the main-thread
                // refresh with its one-second follow-up.
                refreshNow(context);
                requestRefresh(context);
            }
        };
        try {
            // From Android 13 a receiver export flag is required; RECEIVER_EXPORTED lets system
            // broadcasts reach this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            else context.registerReceiver(receiver, filter);
            // Set right after registration, so if a later step fails, later start calls do not
            // retry the callback setup.
            registered = true;
            ColorOsReload.watch(context, receiver, filter);
            refresh(context);

            ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
            if (connectivity != null) {
                ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                    @Override public void onAvailable(Network network) {
                        requestRefresh(context);
                    }

                    @Override public void onLost(Network network) {
                        requestRefresh(context);
                    }

                    @Override public void onCapabilitiesChanged(Network network,
                            NetworkCapabilities capabilities) {
                        requestRefresh(context);
                    }
                };
                // This callback covers every Wi-Fi network, unlike observeRoute's default-network
                // callback.
                NetworkRequest request = new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build();
                connectivity.registerNetworkCallback(request, callback);
                ColorOsReload.watch(connectivity, callback, request);
            }
        } catch (RuntimeException ignored) {
        }
    }
}
