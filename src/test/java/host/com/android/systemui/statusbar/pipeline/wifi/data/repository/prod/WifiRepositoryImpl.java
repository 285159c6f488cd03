/*
 * Stand-in for SystemUI's Wi-Fi repository, test scope: the network flow the module captures through
 * a hook on its getter.
 */
package com.android.systemui.statusbar.pipeline.wifi.data.repository.prod;

import com.android.systemui.statusbar.pipeline.wifi.shared.model.WifiNetworkModel;

import host.HookedViews;
import host.XposedFramework;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The Wi-Fi network as SystemUI's flow. */
public class WifiRepositoryImpl {
    public final MutableStateFlow<WifiNetworkModel> network;

    public WifiRepositoryImpl(WifiNetworkModel network) {
        this.network = StateFlowKt.MutableStateFlow(network);
    }

    public StateFlow<WifiNetworkModel> getWifiNetwork() {
        return (StateFlow<WifiNetworkModel>) XposedFramework.call(
                HookedViews.method(WifiRepositoryImpl.class, "getWifiNetwork"), this,
                new Object[0], args -> network);
    }
}
