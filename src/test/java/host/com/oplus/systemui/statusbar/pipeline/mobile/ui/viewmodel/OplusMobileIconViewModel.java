/*
 * Stand-in for SystemUI's ColorOS mobile icon view model, test scope: one per subscription, with the
 * signal and type flows the module captures when it is constructed.
 */
package com.oplus.systemui.statusbar.pipeline.mobile.ui.viewmodel;

import com.android.systemui.statusbar.pipeline.mobile.domain.model.SignalIconModel;

import host.XposedFramework;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A SIM's signal icon and network type. */
public class OplusMobileIconViewModel {
    public final int subscriptionId;
    public final StateFlow<SignalIconModel> icon;
    public final StateFlow<String> networkTypeText;

    public OplusMobileIconViewModel(int subscriptionId, int level, String networkType) {
        this.subscriptionId = subscriptionId;
        icon = StateFlowKt.MutableStateFlow(new SignalIconModel.Cellular(level, true));
        networkTypeText = StateFlowKt.MutableStateFlow(networkType);
        // The constructor's hookers run once the fields are set, as after-hooks see them.
        XposedFramework.call(OplusMobileIconViewModel.class.getConstructors()[0], this,
                new Object[]{subscriptionId, level, networkType}, args -> null);
    }
}
